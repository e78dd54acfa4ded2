/*
 * Quintic ease-out: p_Scale2 returns 1-(1-l)^5, so l=0.5 gives 0.96875, and p_Do lerps between the
 * ends with (1-l)^5.
 */
package uk.seltedor.newstarcricket;

class c_GLerp5 extends c_GLerp
{
	public final c_GLerp5 m_GLerp5_new()
	{
		super.m_GLerp_new();
		return this;
	}
	@Override
	public final float p_Do(float t_f,float t_t,float t_l){
		float t_ll=1.0f-t_l;
		float t_m=t_ll*t_ll;
		return bb_functions.g_Lerp(t_t,t_f,t_m*t_m*t_ll);
	}
	@Override
	public final float p_Scale2(float t_l){
		float t_ll=1.0f-t_l;
		float t_m=t_ll*t_ll;
		return 1.0f-(t_m*t_m*t_ll);
	}
}
