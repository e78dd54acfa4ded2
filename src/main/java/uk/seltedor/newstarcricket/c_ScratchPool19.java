/*
 * Scratch pool of c_TextPacketFR objects in a linked chain shared through one static cursor.
 * m_Allocate advances one link, adding a node only past the tail. p_BeginFrame rewinds to
 * c_TextPacketFR.m_pool, and m_MakePool registers a pool with c_ScratchPoolHub.
 */
package uk.seltedor.newstarcricket;

class c_ScratchPool19 implements c_IPoolValidation
{
	static c_TextPacketFR m_pointer;
	static int m_allocationCount;
	static String m_poolName;
	public final c_ScratchPool19 m_ScratchPool_new(c_TextPacketFR t_pool){
		m_pointer=t_pool;
		return this;
	}
	public final c_ScratchPool19 m_ScratchPool_new2(){
		return this;
	}
	/**
	 * With the cursor at the head, the first call creates node 1 and returns it. After a rewind,
	 * node 1 is returned again without a new object.
	 */
	public static c_TextPacketFR m_Allocate(){
		if(m_pointer.m__poolnxt==null){
			m_pointer.m__poolnxt=new c_TextPacketFR().m_TextPacketFR_new();
			m_allocationCount+=1;
		}
		m_pointer=(c_TextPacketFR)(m_pointer.m__poolnxt);
		return m_pointer;
	}
	public static c_TextPacketFR m_MakePool(String t_name,int t_size){
		c_TextPacketFR l_head=new c_TextPacketFR().m_TextPacketFR_new();
		m_poolName=t_name;
		c_ScratchPoolHub.m_Register(new c_ScratchPool19().m_ScratchPool_new(l_head));
		return l_head;
	}
	@Override
	public final int p_Validate(){
		return 0;
	}
	@Override
	public final int p_BeginFrame(){
		m_pointer=c_TextPacketFR.m_pool;
		return 0;
	}
}
