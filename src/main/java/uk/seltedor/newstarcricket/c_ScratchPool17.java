/*
 * Pool of c_TiledImagePacket objects kept in a singly linked chain that is only ever lengthened.
 * m_Allocate moves the shared cursor to the next node, creating it first if needed. p_BeginFrame
 * rewinds the cursor to c_TiledImagePacket.m_pool so the same nodes are handed out again in order.
 */
package uk.seltedor.newstarcricket;

class c_ScratchPool17 implements c_IPoolValidation
{
	static c_TiledImagePacket m_pointer;
	static int m_allocationCount;
	static String m_poolName;
	public final c_ScratchPool17 m_ScratchPool_new(c_TiledImagePacket t_pool){
		m_pointer=t_pool;
		return this;
	}
	public final c_ScratchPool17 m_ScratchPool_new2(){
		return this;
	}
	public static c_TiledImagePacket m_Allocate(){
		if(m_pointer.m__poolnxt==null){
			m_pointer.m__poolnxt=new c_TiledImagePacket().m_TiledImagePacket_new();
			m_allocationCount+=1;
		}
		m_pointer=(c_TiledImagePacket)(m_pointer.m__poolnxt);
		return m_pointer;
	}
	/**
	 * Builds the head node, records the name, and registers a pool with c_ScratchPoolHub.
	 */
	public static c_TiledImagePacket m_MakePool(String t_name,int t_size){
		c_TiledImagePacket l_head=new c_TiledImagePacket().m_TiledImagePacket_new();
		m_poolName=t_name;
		c_ScratchPoolHub.m_Register(new c_ScratchPool17().m_ScratchPool_new(l_head));
		return l_head;
	}
	@Override
	public final int p_Validate(){
		return 0;
	}
	@Override
	public final int p_BeginFrame(){
		m_pointer=c_TiledImagePacket.m_pool;
		return 0;
	}
}
