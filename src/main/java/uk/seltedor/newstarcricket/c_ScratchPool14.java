/*
 * Keeps a growable chain of c_TransformModelPacket objects that is reused from frame to frame.
 * m_MakePool makes the head and registers a pool with c_ScratchPoolHub. m_Allocate hands out the
 * next link, creating it on first need. p_BeginFrame sets the shared cursor back to
 * c_TransformModelPacket.m_pool.
 */
package uk.seltedor.newstarcricket;

class c_ScratchPool14 implements c_IPoolValidation
{
	static c_TransformModelPacket m_pointer;
	static int m_allocationCount;
	static String m_poolName;
	public final c_ScratchPool14 m_ScratchPool_new(c_TransformModelPacket t_pool){
		m_pointer=t_pool;
		return this;
	}
	public final c_ScratchPool14 m_ScratchPool_new2(){
		return this;
	}
	public static c_TransformModelPacket m_Allocate(){
		// The cursor must not be null here; it is set by the constructor or by p_BeginFrame.
		if(m_pointer.m__poolnxt==null){
			m_pointer.m__poolnxt=new c_TransformModelPacket().m_TransformModelPacket_new();
			m_allocationCount+=1;
		}
		m_pointer=(c_TransformModelPacket)(m_pointer.m__poolnxt);
		return m_pointer;
	}
	public static c_TransformModelPacket m_MakePool(String t_name,int t_size){
		c_TransformModelPacket l_head=new c_TransformModelPacket().m_TransformModelPacket_new();
		m_poolName=t_name;
		c_ScratchPoolHub.m_Register(new c_ScratchPool14().m_ScratchPool_new(l_head));
		return l_head;
	}
	@Override
	public final int p_Validate(){
		return 0;
	}
	@Override
	public final int p_BeginFrame(){
		m_pointer=c_TransformModelPacket.m_pool;
		return 0;
	}
}
