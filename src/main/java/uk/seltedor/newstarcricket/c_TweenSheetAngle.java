/*
 * Animates a sheet gel's camera rotation from the angles it has when the tween is parsed toward
 * three target angles. Parse takes a pooled instance, attaches it to the current doodad gel, and
 * reads targets and easing powers from the buffered tuple. Update2 blends start and target on each
 * axis with the eased factor from c_Tweener.GetLerp, and ImprintInstance copies all six endpoints
 * after the base fields.
 */
package uk.seltedor.newstarcricket;

class c_TweenSheetAngle extends c_Tweener{
	float m_fx=0.0f;
	float m_fy=0.0f;
	float m_fz=0.0f;
	float m_tx=0.0f;
	float m_ty=0.0f;
	float m_tz=0.0f;
	public final c_TweenSheetAngle m_TweenSheetAngle_new(){
		super.m_Tweener_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return new c_TweenSheetAngle().m_TweenSheetAngle_new();
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_TweenSheetAngle t_b=(c_TweenSheetAngle)bb_std_lang.as(c_TweenSheetAngle.class,super.m_instance);
		t_b.m_fx=m_fx;
		t_b.m_fy=m_fy;
		t_b.m_fz=m_fz;
		t_b.m_tx=m_tx;
		t_b.m_ty=m_ty;
		t_b.m_tz=m_tz;
		return 0;
	}
	public final int p_Parse(final String t_word){
		c_Phrase t_pl=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_TweenSheetAngle t_t=c_Instance102.m_Allocate();
		t_t.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_t);
		c_GelSheet t_gell=(c_GelSheet)bb_std_lang.as(c_GelSheet.class,c_Doodad.m_gelForDoodads());
		// Start angles are taken from the gel when the script is parsed, not when the tween begins
		// to play.
		t_t.m_fx=t_gell.m_rotX;
		t_t.m_fy=t_gell.m_rotY;
		t_t.m_fz=t_gell.m_rotZ;
		// Target values missing from the tuple fall back to 0, and any values after the third are
		// read as the easing powers.
		t_t.m_tx=t_pl.p_PopFloat(0.0f);
		t_t.m_ty=t_pl.p_PopFloat(0.0f);
		t_t.m_tz=t_pl.p_PopFloat(0.0f);
		t_t.p_ParsePowers2(t_pl);
		t_pl.p_Shelve();
		t_t.p_ParseCaveats();
		return 0;
	}
	public final int p_Update2(c_Gel t_gel){
		float t_lerp=p_GetLerp();
		c_GelSheet t_s=(c_GelSheet)bb_std_lang.as(c_GelSheet.class,t_gel);
		t_s.p_ChangeCameraRot(bb_functions.g_Lerp(m_fx,m_tx,t_lerp),bb_functions.g_Lerp(m_fy,m_ty,t_lerp),bb_functions.g_Lerp(m_fz,m_tz,t_lerp));
		return 0;
	}
	static c_TweenSheetAngle m__pool;
}
