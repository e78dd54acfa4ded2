/*
 * Exposes the Y position of the sheet held in c_EX_Sheet.m_subject as an expression term matched
 * by the token "y". Reading returns the stored float, and writing stores a new value and then
 * rebuilds the sheet's 3D transform.
 */
package uk.seltedor.newstarcricket;

class c_EX_Sheet_Y extends c_EX_NonInstantiated{
	static c_EX_Sheet_Y m__pool;
	static c_EX_Sheet_Y m_inst;
	public final c_EX_Sheet_Y m_EX_Sheet_Y_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_Sheet_Y().m_EX_Sheet_Y_new());
	}
	public final String p_token(){
		return "y";
	}
	public final float p_AsFloat(){
		return c_EX_Sheet.m_subject.m_posY;
	}
	public final String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	public final int p_Set15(c_Expression t_from){
		if(c_EX_Sheet.m_subject==null){
			bb_std_lang.error("Can't set sheet properties to a non sheet object");
		}
		c_EX_Sheet.m_subject.m_posY=t_from.p_AsFloat();
		// This runs after the field is stored, so the rebuilt transform uses the new position.
		c_EX_Sheet.m_subject.p_UpdateTrans3D();
		return 0;
	}
	public final c_Expression p_Make(){
		// Moves the shared parse cursor past the single character "y". The term is complete on its
		// own, so it returns itself.
		c_Phrase.m_toke+=p_token().length();
		return this;
	}
	public final boolean p_Complete(){
		return true;
	}
}
