package uk.seltedor.newstarcricket;

class c_RenderPool9 extends c_ScratchPool10
{
	/**
	 * Takes the next packet from the pool and queues it on the current strata.
	 */
	public static c_ModelPacket_Legacy m_AllocateAndQueue(){
		// Queues on whichever strata is current at the moment of the call.
		c_ModelPacket_Legacy t_p=c_ScratchPool10.m_Allocate();
		c_GStrata.m_current.p_AddPacket(t_p);
		return t_p;
	}
}
