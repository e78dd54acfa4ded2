/*
 * Hands out c_ScissorRect objects by walking a linked chain and adding a node only when the chain
 * ends. m_MakePool builds a head node and registers a pool with c_ScratchPoolHub. p_BeginFrame
 * rewinds the cursor to c_ScissorRect.m_pool so the same nodes are handed out again.
 */
package uk.seltedor.newstarcricket;

class c_ScratchPool implements c_IPoolValidation
{
	static c_ScissorRect m_pointer;
	static int m_allocationCount;
	static String m_poolName;
	public final c_ScratchPool m_ScratchPool_new(c_ScissorRect t_pool){
		m_pointer=t_pool;
		return this;
	}
	public final c_ScratchPool m_ScratchPool_new2(){
		return this;
	}
	/**
	 * Advances before returning, so the node the cursor starts on is never handed out. After a
	 * rewind to node 0, three calls return nodes 1, 2 and 3.
	 */
	public static c_ScissorRect m_Allocate(){
		if(m_pointer.m__poolnxt==null){
			m_pointer.m__poolnxt=new c_ScissorRect().m_ScissorRect_new();
			m_allocationCount+=1;
		}
		m_pointer=m_pointer.m__poolnxt;
		return m_pointer;
	}
	public static c_ScissorRect m_MakePool(String t_name,int t_size){
		c_ScissorRect l_head=new c_ScissorRect().m_ScissorRect_new();
		m_poolName=t_name;
		c_ScratchPoolHub.m_Register(new c_ScratchPool().m_ScratchPool_new(l_head));
		return l_head;
	}
	@Override
	public final int p_Validate(){
		return 0;
	}
	@Override
	public final int p_BeginFrame(){
		m_pointer=c_ScissorRect.m_pool;
		return 0;
	}
}
