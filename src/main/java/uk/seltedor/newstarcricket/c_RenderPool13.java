package uk.seltedor.newstarcricket;

class c_RenderPool13 extends c_ScratchPool14
{
	/**
	 * Takes the next packet from the pool and queues it on the current strata.
	 */
	public static c_TransformModelPacket m_AllocateAndQueue(){
		// Requires c_GStrata.m_current to be set, or the next line throws.
		c_TransformModelPacket t_p=c_ScratchPool14.m_Allocate();
		c_GStrata.m_current.p_AddPacket(t_p);
		return t_p;
	}
}
