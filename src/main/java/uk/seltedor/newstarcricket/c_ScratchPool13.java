/*
 * Scratch pool for c_UnpackAnimFramePacket objects, built as a singly linked chain with one shared
 * cursor. m_Allocate steps the cursor and extends the chain only at its end. p_BeginFrame rewinds
 * to c_UnpackAnimFramePacket.m_pool, so nodes handed out in the previous frame are reused.
 */
package uk.seltedor.newstarcricket;

class c_ScratchPool13 implements c_IPoolValidation
{
	static c_UnpackAnimFramePacket m_pointer;
	static int m_allocationCount;
	static String m_poolName;
	public final c_ScratchPool13 m_ScratchPool_new(c_UnpackAnimFramePacket t_pool){
		m_pointer=t_pool;
		return this;
	}
	public final c_ScratchPool13 m_ScratchPool_new2(){
		return this;
	}
	public static c_UnpackAnimFramePacket m_Allocate(){
		if(m_pointer.m__poolnxt==null){
			m_pointer.m__poolnxt=new c_UnpackAnimFramePacket().m_UnpackAnimFramePacket_new();
			// Counts only newly created nodes, so the count equals the chain's growth, not the
			// number of calls.
			m_allocationCount+=1;
		}
		m_pointer=(c_UnpackAnimFramePacket)(m_pointer.m__poolnxt);
		return m_pointer;
	}
	public static c_UnpackAnimFramePacket m_MakePool(String t_name,int t_size){
		c_UnpackAnimFramePacket l_head=new c_UnpackAnimFramePacket().m_UnpackAnimFramePacket_new();
		m_poolName=t_name;
		c_ScratchPoolHub.m_Register(new c_ScratchPool13().m_ScratchPool_new(l_head));
		return l_head;
	}
	@Override
	public final int p_Validate(){
		return 0;
	}
	@Override
	public final int p_BeginFrame(){
		m_pointer=c_UnpackAnimFramePacket.m_pool;
		return 0;
	}
}
