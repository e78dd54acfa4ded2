package uk.seltedor.newstarcricket;

class c_RenderPool4 extends c_ScratchPool5
{
	/**
	 * Takes the next packet from the pool and queues it on the current strata.
	 */
	public static c_RenderFromCachePacket m_AllocateAndQueue(){
		// The same packet is both queued and returned for the caller to fill.
		c_RenderFromCachePacket t_p=c_ScratchPool5.m_Allocate();
		c_GStrata.m_current.p_AddPacket(t_p);
		return t_p;
	}
}
