package uk.seltedor.newstarcricket;

class c_Instance10
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelTransformModel m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_GelTransformModel) c_GelTransformModel.m__pool.p_Allocate();
	}
}
