/*
 * Recycles c_ModelShadowPacket objects each frame. A static cursor walks a linked chain, and
 * m_Allocate appends a node only when the chain runs out and counts that creation. p_BeginFrame
 * rewinds to c_ModelShadowPacket.m_pool. m_MakePool creates the head and registers a pool with
 * c_ScratchPoolHub.
 */
package uk.seltedor.newstarcricket;

class c_ScratchPool16 implements c_IPoolValidation
{
	static c_ModelShadowPacket m_pointer;
	static int m_allocationCount;
	static String m_poolName;
	public final c_ScratchPool16 m_ScratchPool_new(c_ModelShadowPacket t_pool){
		m_pointer=t_pool;
		return this;
	}
	public final c_ScratchPool16 m_ScratchPool_new2(){
		return this;
	}
	/**
	 * Nodes handed out earlier are not cleared here, so each one still holds whatever data it had
	 * before.
	 */
	public static c_ModelShadowPacket m_Allocate(){
		if(m_pointer.m__poolnxt==null){
			m_pointer.m__poolnxt=new c_ModelShadowPacket().m_ModelShadowPacket_new();
			m_allocationCount+=1;
		}
		m_pointer=(c_ModelShadowPacket)(m_pointer.m__poolnxt);
		return m_pointer;
	}
	public static c_ModelShadowPacket m_MakePool(String t_name,int t_size){
		c_ModelShadowPacket l_head=new c_ModelShadowPacket().m_ModelShadowPacket_new();
		m_poolName=t_name;
		c_ScratchPoolHub.m_Register(new c_ScratchPool16().m_ScratchPool_new(l_head));
		return l_head;
	}
	@Override
	public final int p_Validate(){
		return 0;
	}
	@Override
	public final int p_BeginFrame(){
		m_pointer=c_ModelShadowPacket.m_pool;
		return 0;
	}
}
