package uk.seltedor.newstarcricket;

class c_RenderPool19 extends c_ScratchPool20
{
	/**
	 * Takes the next packet from the pool and queues it on the current strata.
	 */
	public static c_PolyPacket m_AllocateAndQueue(){
		// Nodes are reused, so fields left from earlier frames may still be set.
		c_PolyPacket t_p=c_ScratchPool20.m_Allocate();
		c_GStrata.m_current.p_AddPacket(t_p);
		return t_p;
	}
}
