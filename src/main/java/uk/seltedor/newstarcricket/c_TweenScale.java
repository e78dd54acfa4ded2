/*
 * Scales a gel from its scale at parse time to a target width and height scale. p_Parse attaches a
 * pooled instance to the current doodad gel, and p_ImprintInstance copies the four endpoints.
 * p_Update2 sets both blended factors together through the transform.
 */
package uk.seltedor.newstarcricket;

class c_TweenScale extends c_Tweener{
	float m_fw=.0f;
	float m_fh=.0f;
	float m_tw=.0f;
	float m_th=.0f;
	public final c_TweenScale m_TweenScale_new(){
		super.m_Tweener_new();
		return this;
	}
	static c_TweenScale m__pool;
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_TweenScale().m_TweenScale_new();
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_TweenScale t_is=bb_std_lang.as(c_TweenScale.class,m_instance);
		t_is.m_fw=m_fw;
		t_is.m_fh=m_fh;
		t_is.m_tw=m_tw;
		t_is.m_th=m_th;
		return 0;
	}
	@Override
	public final int p_Parse(String t_word){
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_TweenScale t_ts=c_Instance101.m_Allocate();
		t_ts.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_ts);
		// The start scale is read from the transform's si and sj at parse time.
		t_ts.m_fw=c_Doodad.m_gelForDoodads().m_trans.m_si;
		t_ts.m_fh=c_Doodad.m_gelForDoodads().m_trans.m_sj;
		// The target width and height are read in that order, and each defaults to 0 when omitted.
		t_ts.m_tw=t_p.p_PopFloat(0.0f);
		t_ts.m_th=t_p.p_PopFloat(0.0f);
		t_ts.p_ParsePowers2(t_p);
		t_p.p_Shelve();
		t_ts.p_ParseCaveats();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_ge){
		float t_lerp=p_GetLerp();
		// Both axes use the same lerp value, so they reach their targets together.
		t_ge.m_trans.p_SetScale(bb_functions.g_Lerp(m_fw,m_tw,t_lerp),bb_functions.g_Lerp(m_fh,m_th,t_lerp));
		return 0;
	}
}
