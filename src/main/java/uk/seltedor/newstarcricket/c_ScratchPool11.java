/*
 * Frame-scoped pool of c_ApplySkinAndGradientPacket objects, linked through m__poolnxt. m_MakePool
 * creates the head and registers a pool with c_ScratchPoolHub. Each m_Allocate step moves to the
 * next node, creating it if absent. p_BeginFrame rewinds to c_ApplySkinAndGradientPacket.m_pool so
 * later frames reuse nodes instead of allocating.
 */
package uk.seltedor.newstarcricket;

class c_ScratchPool11 implements c_IPoolValidation
{
	static c_ApplySkinAndGradientPacket m_pointer;
	static int m_allocationCount;
	static String m_poolName;
	public final c_ScratchPool11 m_ScratchPool_new(c_ApplySkinAndGradientPacket t_pool){
		m_pointer=t_pool;
		return this;
	}
	public final c_ScratchPool11 m_ScratchPool_new2(){
		return this;
	}
	public static c_ApplySkinAndGradientPacket m_Allocate(){
		if(m_pointer.m__poolnxt==null){
			m_pointer.m__poolnxt=new c_ApplySkinAndGradientPacket().m_ApplySkinAndGradientPacket_new();
			m_allocationCount+=1;
		}
		// The cast is needed because m__poolnxt is declared with a more general type than this
		// pool's packet.
		m_pointer=(c_ApplySkinAndGradientPacket)(m_pointer.m__poolnxt);
		return m_pointer;
	}
	public static c_ApplySkinAndGradientPacket m_MakePool(String t_name,int t_size){
		c_ApplySkinAndGradientPacket l_head=new c_ApplySkinAndGradientPacket().m_ApplySkinAndGradientPacket_new();
		m_poolName=t_name;
		c_ScratchPoolHub.m_Register(new c_ScratchPool11().m_ScratchPool_new(l_head));
		return l_head;
	}
	@Override
	public final int p_Validate(){
		return 0;
	}
	@Override
	public final int p_BeginFrame(){
		m_pointer=c_ApplySkinAndGradientPacket.m_pool;
		return 0;
	}
}
