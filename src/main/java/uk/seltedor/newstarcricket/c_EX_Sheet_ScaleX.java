/*
 * Exposes the X scale of the sheet held in c_EX_Sheet.m_subject as an expression term matched by
 * the token "scalex". Reading returns the stored float, and writing stores a new value and then
 * rebuilds the sheet's 3D transform.
 */
package uk.seltedor.newstarcricket;

class c_EX_Sheet_ScaleX extends c_EX_NonInstantiated{
	static c_EX_Sheet_ScaleX m__pool;
	static c_EX_Sheet_ScaleX m_inst;
	public final c_EX_Sheet_ScaleX m_EX_Sheet_ScaleX_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_Sheet_ScaleX().m_EX_Sheet_ScaleX_new());
	}
	public final String p_token(){
		return "scalex";
	}
	public final float p_AsFloat(){
		return c_EX_Sheet.m_subject.m_scaleX;
	}
	public final String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	public final int p_Set15(c_Expression t_from){
		if(c_EX_Sheet.m_subject==null){
			bb_std_lang.error("Can't set sheet properties to a non sheet object");
		}
		c_EX_Sheet.m_subject.m_scaleX=t_from.p_AsFloat();
		// This runs after the field is stored, so the rebuilt transform uses the new scale.
		c_EX_Sheet.m_subject.p_UpdateTrans3D();
		return 0;
	}
	public final c_Expression p_Make(){
		// Moves the shared parse cursor past all six characters of "scalex". The term is complete
		// on its own, so it returns itself instead of allocating an instance.
		c_Phrase.m_toke+=p_token().length();
		return this;
	}
	public final boolean p_Complete(){
		return true;
	}
}
