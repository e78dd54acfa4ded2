package uk.seltedor.newstarcricket;

class c_RenderPool11 extends c_ScratchPool12
{
	/**
	 * Takes the next packet from the pool and queues it on the current strata.
	 */
	public static c_SetIlluminationMapPacket m_AllocateAndQueue(){
		// Queues on whichever strata is current at the moment of the call.
		c_SetIlluminationMapPacket t_p=c_ScratchPool12.m_Allocate();
		c_GStrata.m_current.p_AddPacket(t_p);
		return t_p;
	}
}
