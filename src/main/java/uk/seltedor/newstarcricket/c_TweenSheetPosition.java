/*
 * Animates a sheet gel's camera position from where it stands at parse time toward a target
 * position. Unlike the rotation tween, Parse reads comma-separated parameters and evaluates each
 * one with c_MathUtils.EvalFloat2. Update2 then interpolates each axis with the shared eased
 * factor and pushes the result through ChangeCameraPos. ImprintInstance copies the six endpoints
 * after the base tweener fields.
 */
package uk.seltedor.newstarcricket;

class c_TweenSheetPosition extends c_Tweener{
	float m_fx=0.0f;
	float m_fy=0.0f;
	float m_fz=0.0f;
	float m_tx=0.0f;
	float m_ty=0.0f;
	float m_tz=0.0f;
	public final c_TweenSheetPosition m_TweenSheetPosition_new(){
		super.m_Tweener_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return new c_TweenSheetPosition().m_TweenSheetPosition_new();
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_TweenSheetPosition t_b=(c_TweenSheetPosition)bb_std_lang.as(c_TweenSheetPosition.class,super.m_instance);
		t_b.m_fx=m_fx;
		t_b.m_fy=m_fy;
		t_b.m_fz=m_fz;
		t_b.m_tx=m_tx;
		t_b.m_ty=m_ty;
		t_b.m_tz=m_tz;
		return 0;
	}
	public final int p_Parse(final String t_word){
		String[] t_pl=c_Language.m_ParseParamsFromBuffer(2,2,",");
		c_TweenSheetPosition t_t=c_Instance103.m_Allocate();
		t_t.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_t);
		c_GelSheet t_gell=(c_GelSheet)bb_std_lang.as(c_GelSheet.class,c_Doodad.m_gelForDoodads());
		// The start position is taken from the gel during parsing, so any later moves before
		// playback are not reflected in it.
		t_t.m_fx=t_gell.m_posX;
		t_t.m_fy=t_gell.m_posY;
		t_t.m_fz=t_gell.m_posZ;
		t_t.m_tx=c_MathUtils.m_EvalFloat2(t_pl[0],0);
		t_t.m_ty=c_MathUtils.m_EvalFloat2(t_pl[1],0);
		t_t.m_tz=c_MathUtils.m_EvalFloat2(t_pl[2],0);
		// Parameters from index 3 onward, if present, set the easing powers; with none given, the
		// shelved defaults of 1 stay.
		t_t.p_ParsePowers(t_pl,3);
		// The reference name reported by the language parser is stored in hashed form.
		t_t.m_ref=bb_gel.g_HashRef(c_Language.m_got_ref);
		return 0;
	}
	public final int p_Update2(c_Gel t_gel){
		float t_lerp=p_GetLerp();
		c_GelSheet t_s=(c_GelSheet)bb_std_lang.as(c_GelSheet.class,t_gel);
		t_s.p_ChangeCameraPos(bb_functions.g_Lerp(m_fx,m_tx,t_lerp),bb_functions.g_Lerp(m_fy,m_ty,t_lerp),bb_functions.g_Lerp(m_fz,m_tz,t_lerp));
		return 0;
	}
	static c_TweenSheetPosition m__pool;
}
