package uk.seltedor.newstarcricket;

class c_GLerp extends Object
{
	public final c_GLerp m_GLerp_new()
	{
		return this;
	}
	public float p_Do(float t_f,float t_t,float t_l){
		return bb_functions.g_Lerp(t_f,t_t,t_l);
	}
	// Like p_Do, but the change from t_f is capped at t_m per frame (scaled by the frame delta).
	public final float p_Do2(float t_f,float t_t,float t_l,float t_m){
		// The lerp result is truncated to an int before clamping, so fractional progress is lost
		// every frame.
		int t_hold=(int)(p_Do(t_f,t_t,t_l));
		// For example, with t_m 5 and a frame delta of 2, the step is limited to 10 in either
		// direction.
		float t_max=t_m*bb_timers.g_gameFrameDelta;
		if(t_hold-t_f>t_max){
			t_hold=(int)((float)(t_f)+t_max);
		}
		if(t_f-t_hold>t_max){
			t_hold=(int)((float)(t_f)-t_max);
		}
		return (float)(t_hold);
	}
	public float p_Scale2(float t_l){
		return t_l;
	}
}
