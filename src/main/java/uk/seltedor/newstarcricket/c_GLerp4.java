package uk.seltedor.newstarcricket;

/**
 * The lerp of c_GLerp applied 4 times over, for a frame that lasted 4 60 Hz frames.
 */
class c_GLerp4 extends c_GLerp
{
	public final c_GLerp4 m_GLerp4_new()
	{
		super.m_GLerp_new();
		return this;
	}
	@Override
	public final float p_Do(float t_f,float t_t,float t_l){
		float t_ll=1.0f-t_l;
		return bb_functions.g_Lerp(t_t,t_f,t_ll*t_ll*t_ll*t_ll);
	}
	@Override
	public final float p_Scale2(float t_l){
		float t_ll=1.0f-t_l;
		// With l=0.5 this gives 1-0.0625=0.9375, the same as four steps of 0.5.
		return 1.0f-(t_ll*t_ll*t_ll*t_ll);
	}
}
