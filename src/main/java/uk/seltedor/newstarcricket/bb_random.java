/*
 * Pseudo-random floats from a linear congruential step on the shared g_Seed.
 */
package uk.seltedor.newstarcricket;

class bb_random{
	static int g_Seed;
	public static float g_Rnd(){
		bb_random.g_Seed=bb_random.g_Seed*1664525+1013904223;
		// Keeps the 24 bits above the low 8 and divides by 2^24, so results lie in [0,1).
		return (float)(bb_random.g_Seed>>8&16777215)/16777216.0f;
	}
	public static float g_Rnd2(float t_low,float t_high){
		return g_Rnd3(t_high-t_low)+t_low;
	}
	public static float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
}
