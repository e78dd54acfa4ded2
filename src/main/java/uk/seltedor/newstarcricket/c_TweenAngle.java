/*
 * Rotates a gel from the angle it has when parsed to a target angle. p_Parse attaches a pooled
 * instance to the current doodad gel. p_ImprintInstance copies the endpoints, and p_Update2 sets
 * the blended angle through the transform.
 */
package uk.seltedor.newstarcricket;

class c_TweenAngle extends c_Tweener{
	float m_fa=.0f;
	float m_ta=.0f;
	public final c_TweenAngle m_TweenAngle_new(){
		super.m_Tweener_new();
		return this;
	}
	static c_TweenAngle m__pool;
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_TweenAngle().m_TweenAngle_new();
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_TweenAngle t_ia=bb_std_lang.as(c_TweenAngle.class,m_instance);
		t_ia.m_fa=m_fa;
		t_ia.m_ta=m_ta;
		return 0;
	}
	@Override
	public final int p_Parse(String t_word){
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_TweenAngle t_ta=c_Instance100.m_Allocate();
		t_ta.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_ta);
		// The start angle is taken from the gel's transform at parse time, so the tween begins
		// from whatever angle was set before it.
		t_ta.m_fa=c_Doodad.m_gelForDoodads().m_trans.m_angle;
		// The target angle defaults to 0 when the tuple omits it.
		t_ta.m_ta=t_p.p_PopFloat(0.0f);
		t_ta.p_ParsePowers2(t_p);
		t_ta.p_ParseCaveats();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_ge){
		float t_lerp=p_GetLerp();
		t_ge.m_trans.p_SetAngle(bb_functions.g_Lerp(m_fa,m_ta,t_lerp));
		return 0;
	}
}
