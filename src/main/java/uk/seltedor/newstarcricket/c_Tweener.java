/*
 * Base class for tweens that are attached to gels as doodads. It holds two easing powers and turns
 * the shared progress value m_tween into an eased interpolation factor. Subclasses parse their
 * powers either from string parameters or from a phrase, and then call GetLerp in their Update2.
 */
package uk.seltedor.newstarcricket;

abstract class c_Tweener extends c_Doodad{
	float m_powerIn=1.0f;
	float m_powerOut=1.0f;
	public final c_Tweener m_Tweener_new(){
		super.m_Doodad_new();
		return this;
	}
	public int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Tweener t_b=(c_Tweener)bb_std_lang.as(c_Tweener.class,super.m_instance);
		t_b.m_powerIn=m_powerIn;
		t_b.m_powerOut=m_powerOut;
		return 0;
	}
	public int p_Shelve(){
		m_powerIn=1.0f;
		m_powerOut=1.0f;
		super.p_Shelve();
		return 0;
	}
	/**
	 * Two values from index t_i set powerIn to the first plus 1 and powerOut to 1 minus the
	 * second. A single value feeds both powers, and with no values the fields keep their current
	 * state.
	 */
	public final int p_ParsePowers(String[] t_pl,int t_i){
		if(bb_std_lang.length(t_pl)>t_i+1){
			m_powerIn=c_MathUtils.m_EvalFloat2(t_pl[t_i],0)+1.0f;
			m_powerOut=1.0f-c_MathUtils.m_EvalFloat2(t_pl[t_i+1],0);
		}else if(bb_std_lang.length(t_pl)>t_i){
			m_powerIn=c_MathUtils.m_EvalFloat2(t_pl[t_i],0)+1.0f;
			m_powerOut=1.0f-c_MathUtils.m_EvalFloat2(t_pl[t_i],0);
		}
		return 0;
	}
	public final int p_ParsePowers2(c_Phrase t_pl){
		float t_in=t_pl.p_PopFloat(0.0f);
		m_powerIn=t_in+1.0f;
		// The second value defaults to the first, so one number sets a symmetric ease.
		m_powerOut=1.0f-t_pl.p_PopFloat(t_in);
		return 0;
	}
	/**
	 * The result is 0 at tween 0 and 1 at tween 1. With both powers 1 the curve is linear: at 0.5,
	 * lerpIn is 0.125 and lerpOut is 0.375, summing to 0.5.
	 */
	public final float p_GetLerp(){
		float t_invLerp=1.0f-c_Tweener.m_tween;
		float t_lerpIn=t_invLerp*t_invLerp*c_Tweener.m_tween;
		float t_lerpOut=(1.0f+t_invLerp*m_powerOut)*c_Tweener.m_tween*c_Tweener.m_tween;
		return (t_lerpIn*m_powerIn+t_lerpOut);
	}
	/**
	 * Progress shared by every tweener, read by GetLerp.
	 */
	static float m_tween;
}
