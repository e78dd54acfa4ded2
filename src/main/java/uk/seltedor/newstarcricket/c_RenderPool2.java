package uk.seltedor.newstarcricket;

class c_RenderPool2 extends c_ScratchPool3
{
	/**
	 * Takes the next packet from the pool and queues it on the current strata.
	 */
	public static c_ShadowPacket m_AllocateAndQueue(){
		// Requires c_GStrata.m_current to be set, or the next line throws.
		c_ShadowPacket t_p=c_ScratchPool3.m_Allocate();
		c_GStrata.m_current.p_AddPacket(t_p);
		return t_p;
	}
}
