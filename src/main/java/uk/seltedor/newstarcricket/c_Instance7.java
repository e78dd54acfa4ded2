package uk.seltedor.newstarcricket;

class c_Instance7
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelApplySkinAndGradient m_Allocate()
	{
		return (c_GelApplySkinAndGradient) c_GelApplySkinAndGradient.m__pool.p_Allocate();
	}
}
