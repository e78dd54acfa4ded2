package uk.seltedor.newstarcricket;

class c_RenderPool15 extends c_ScratchPool16
{
	/**
	 * Takes the next packet from the pool and queues it on the current strata.
	 */
	public static c_ModelShadowPacket m_AllocateAndQueue(){
		// The same packet is both queued and returned for the caller to fill.
		c_ModelShadowPacket t_p=c_ScratchPool16.m_Allocate();
		c_GStrata.m_current.p_AddPacket(t_p);
		return t_p;
	}
}
