/*
 * Reuses c_SetIlluminationMapPacket objects across frames through a static cursor over a linked
 * chain. Allocate grows the chain by one node only when the cursor is at its end and counts each
 * creation. p_BeginFrame moves the cursor back to c_SetIlluminationMapPacket.m_pool. m_MakePool
 * registers a pool for the new head with c_ScratchPoolHub.
 */
package uk.seltedor.newstarcricket;

class c_ScratchPool12 implements c_IPoolValidation
{
	static c_SetIlluminationMapPacket m_pointer;
	static int m_allocationCount;
	static String m_poolName;
	public final c_ScratchPool12 m_ScratchPool_new(c_SetIlluminationMapPacket t_pool){
		m_pointer=t_pool;
		return this;
	}
	public final c_ScratchPool12 m_ScratchPool_new2(){
		return this;
	}
	/**
	 * Returns the node after the cursor, so a frame needing five packets walks five links past the
	 * starting node.
	 */
	public static c_SetIlluminationMapPacket m_Allocate(){
		if(m_pointer.m__poolnxt==null){
			m_pointer.m__poolnxt=new c_SetIlluminationMapPacket().m_SetIlluminationMapPacket_new();
			m_allocationCount+=1;
		}
		m_pointer=(c_SetIlluminationMapPacket)(m_pointer.m__poolnxt);
		return m_pointer;
	}
	public static c_SetIlluminationMapPacket m_MakePool(String t_name,int t_size){
		c_SetIlluminationMapPacket l_head=new c_SetIlluminationMapPacket().m_SetIlluminationMapPacket_new();
		m_poolName=t_name;
		c_ScratchPoolHub.m_Register(new c_ScratchPool12().m_ScratchPool_new(l_head));
		return l_head;
	}
	@Override
	public final int p_Validate(){
		return 0;
	}
	@Override
	public final int p_BeginFrame(){
		m_pointer=c_SetIlluminationMapPacket.m_pool;
		return 0;
	}
}
