/*
 * Hands out c_CachedTextPacketFR objects from a chain that grows on demand and is rewound each
 * frame. m_Allocate steps a static cursor forward and creates a node only at the tail, counting it
 * in m_allocationCount. p_BeginFrame resets the cursor to c_CachedTextPacketFR.m_pool.
 */
package uk.seltedor.newstarcricket;

class c_ScratchPool18 implements c_IPoolValidation
{
	static c_CachedTextPacketFR m_pointer;
	static int m_allocationCount;
	static String m_poolName;
	public final c_ScratchPool18 m_ScratchPool_new(c_CachedTextPacketFR t_pool){
		m_pointer=t_pool;
		return this;
	}
	public final c_ScratchPool18 m_ScratchPool_new2(){
		return this;
	}
	public static c_CachedTextPacketFR m_Allocate(){
		// A null next link marks the tail; any other node is reused as it is.
		if(m_pointer.m__poolnxt==null){
			m_pointer.m__poolnxt=new c_CachedTextPacketFR().m_CachedTextPacketFR_new();
			m_allocationCount+=1;
		}
		m_pointer=(c_CachedTextPacketFR)(m_pointer.m__poolnxt);
		return m_pointer;
	}
	public static c_CachedTextPacketFR m_MakePool(String t_name,int t_size){
		c_CachedTextPacketFR l_head=new c_CachedTextPacketFR().m_CachedTextPacketFR_new();
		m_poolName=t_name;
		c_ScratchPoolHub.m_Register(new c_ScratchPool18().m_ScratchPool_new(l_head));
		return l_head;
	}
	@Override
	public final int p_Validate(){
		return 0;
	}
	@Override
	public final int p_BeginFrame(){
		m_pointer=c_CachedTextPacketFR.m_pool;
		return 0;
	}
}
