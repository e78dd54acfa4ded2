package uk.seltedor.newstarcricket;

class c_RenderPool5 extends c_ScratchPool6
{
	/**
	 * Takes the next packet from the pool and queues it on the current strata.
	 */
	public static c_BeginCachingPacket m_AllocateAndQueue(){
		// Requires c_GStrata.m_current to be set, or the next line throws.
		c_BeginCachingPacket t_p=c_ScratchPool6.m_Allocate();
		c_GStrata.m_current.p_AddPacket(t_p);
		return t_p;
	}
}
