package uk.seltedor.newstarcricket;

class c_RenderPool12 extends c_ScratchPool13
{
	/**
	 * Takes the next packet from the pool and queues it on the current strata.
	 */
	public static c_UnpackAnimFramePacket m_AllocateAndQueue(){
		// The same packet is both queued and returned for the caller to fill.
		c_UnpackAnimFramePacket t_p=c_ScratchPool13.m_Allocate();
		c_GStrata.m_current.p_AddPacket(t_p);
		return t_p;
	}
}
