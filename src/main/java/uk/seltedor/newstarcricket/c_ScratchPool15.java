/*
 * Frame pool of c_ModelPacket objects chained through m__poolnxt under one static cursor.
 * Allocation steps one link forward and builds a node only past the current tail. p_BeginFrame
 * returns the cursor to c_ModelPacket.m_pool, so the existing nodes are reused.
 */
package uk.seltedor.newstarcricket;

class c_ScratchPool15 implements c_IPoolValidation
{
	static c_ModelPacket m_pointer;
	static int m_allocationCount;
	static String m_poolName;
	public final c_ScratchPool15 m_ScratchPool_new(c_ModelPacket t_pool){
		m_pointer=t_pool;
		return this;
	}
	public final c_ScratchPool15 m_ScratchPool_new2(){
		return this;
	}
	public static c_ModelPacket m_Allocate(){
		if(m_pointer.m__poolnxt==null){
			m_pointer.m__poolnxt=new c_ModelPacket().m_ModelPacket_new();
			m_allocationCount+=1;
		}
		m_pointer=(c_ModelPacket)(m_pointer.m__poolnxt);
		return m_pointer;
	}
	/**
	 * Registers a new pool object whose constructor points the static cursor at the fresh head.
	 */
	public static c_ModelPacket m_MakePool(String t_name,int t_size){
		c_ModelPacket l_head=new c_ModelPacket().m_ModelPacket_new();
		m_poolName=t_name;
		c_ScratchPoolHub.m_Register(new c_ScratchPool15().m_ScratchPool_new(l_head));
		return l_head;
	}
	@Override
	public final int p_Validate(){
		return 0;
	}
	@Override
	public final int p_BeginFrame(){
		m_pointer=c_ModelPacket.m_pool;
		return 0;
	}
}
