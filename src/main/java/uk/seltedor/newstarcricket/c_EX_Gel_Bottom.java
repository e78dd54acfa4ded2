/*
 * Read-only expression for the token "bottom" that gives the subject's lower edge as its own
 * extent plus its translation m_trans.m_y. A c_GelTextBoxFR supplies p_GetBottom; otherwise a
 * c_GelRect supplies p_Height. No p_Set15 override appears here.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_Bottom extends c_EX_NonInstantiated{
	static c_EX_Gel_Bottom m__pool;
	static c_EX_Gel_Bottom m_inst;
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public c_Instantiatable p__Fact(){
		return (new c_EX_Gel_Bottom().m_EX_Gel_Bottom_new());
	}
	public final c_EX_Gel_Bottom m_EX_Gel_Bottom_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	@Override public float p_AsFloat(){
		float t_a=0.0f;
		c_GelTextBoxFR t_fr=bb_std_lang.as(c_GelTextBoxFR.class,c_EX_Gel.m_subject);
		if((t_fr)!=null){
			t_a=t_fr.p_GetBottom();
		}else{
			c_GelRect t_r=bb_std_lang.as(c_GelRect.class,c_EX_Gel.m_subject);
			if((t_r)!=null){
				t_a=t_r.p_Height();
			}
		}
		// Any other subject type adds 0, so the result is just m_y. For example, a rect of height
		// 40 at y 100 gives 140.
		return t_a+c_EX_Gel.m_subject.m_trans.m_y;
	}
	@Override public String p_AsString(){
		// String.valueOf keeps the decimal point, so 140 prints as "140.0".
		return String.valueOf(p_AsFloat());
	}
	@Override public c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return this;
	}
	/**
	 * Evaluation yields a fixed 0 rather than the computed edge.
	 */
	@Override public c_Expression p_Evaluate(){
		return ((new c_EX_Float().m_EX_Float_new2(0.0f)));
	}
	@Override public String p_token(){
		return "bottom";
	}
	@Override public boolean p_Complete(){
		return true;
	}
}
