package uk.seltedor.newstarcricket;

class c_RenderPool21 extends c_ScratchPool22
{
	/**
	 * Takes the next packet from the pool and queues it on the current strata.
	 */
	public static c_ObjectPacket m_AllocateAndQueue(){
		// Nodes are reused, so fields left from earlier frames may still be set.
		c_ObjectPacket t_p=c_ScratchPool22.m_Allocate();
		c_GStrata.m_current.p_AddPacket(t_p);
		return t_p;
	}
}
