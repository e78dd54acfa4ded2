package uk.seltedor.newstarcricket;

/**
 * Random numbers for scripts and emitters, drawn from the same generator as bb_various.
 */
class c_RandUtils{
	/**
	 * Only forwards; range inclusivity and seeding are decided by bb_various.
	 */
	public static int m_Rand(int t_vmax){
		return bb_various.g_Rand(t_vmax);
	}
	public static int m_Rand2(int t_vmin,int t_vmax){
		return bb_various.g_Rand2(t_vmin,t_vmax);
	}
	public static float m_RandFloat(float t_min,float t_max){
		return bb_various.g_RandFloat(t_min,t_max);
	}
}
