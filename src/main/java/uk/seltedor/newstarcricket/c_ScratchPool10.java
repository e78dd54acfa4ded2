/*
 * Recycles c_ModelPacket_Legacy objects through a linked chain whose cursor is static and shared
 * by every instance. Allocate moves one node forward and creates a node only at the end of the
 * chain, so m_allocationCount grows only while the chain is lengthening. p_BeginFrame resets the
 * cursor to c_ModelPacket_Legacy.m_pool.
 */
package uk.seltedor.newstarcricket;

class c_ScratchPool10 implements c_IPoolValidation
{
	static c_ModelPacket_Legacy m_pointer;
	static int m_allocationCount;
	static String m_poolName;
	/**
	 * The cursor is static, so constructing any instance moves the one shared cursor.
	 */
	public final c_ScratchPool10 m_ScratchPool_new(c_ModelPacket_Legacy t_pool){
		m_pointer=t_pool;
		return this;
	}
	public final c_ScratchPool10 m_ScratchPool_new2(){
		return this;
	}
	public static c_ModelPacket_Legacy m_Allocate(){
		if(m_pointer.m__poolnxt==null){
			m_pointer.m__poolnxt=new c_ModelPacket_Legacy().m_ModelPacket_Legacy_new();
			m_allocationCount+=1;
		}
		m_pointer=(c_ModelPacket_Legacy)(m_pointer.m__poolnxt);
		return m_pointer;
	}
	public static c_ModelPacket_Legacy m_MakePool(String t_name,int t_size){
		c_ModelPacket_Legacy l_head=new c_ModelPacket_Legacy().m_ModelPacket_Legacy_new();
		m_poolName=t_name;
		c_ScratchPoolHub.m_Register(new c_ScratchPool10().m_ScratchPool_new(l_head));
		return l_head;
	}
	@Override
	public final int p_Validate(){
		return 0;
	}
	@Override
	public final int p_BeginFrame(){
		m_pointer=c_ModelPacket_Legacy.m_pool;
		return 0;
	}
}
