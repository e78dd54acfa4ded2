/*
 * Expression for the token "scale" over the scale of the shared subject's transform m_trans. It
 * reads one field and writes through p_SetScale.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_Scale extends c_EX_NonInstantiated{
	static c_EX_Gel_Scale m__pool;
	static c_EX_Gel_Scale m_inst;
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public c_Instantiatable p__Fact(){
		return (new c_EX_Gel_Scale().m_EX_Gel_Scale_new());
	}
	public final c_EX_Gel_Scale m_EX_Gel_Scale_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	@Override public float p_AsFloat(){
		// Reads only the transform's m_si field.
		return c_EX_Gel.m_subject.m_trans.m_si;
	}
	@Override public String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	@Override public c_Expression p_Evaluate(){
		return ((new c_EX_Float().m_EX_Float_new2(p_AsFloat())));
	}
	@Override public String p_token(){
		return "scale";
	}
	@Override public int p_Set15(c_Expression t_from){
		// One value is applied to both arguments of p_SetScale, so a scale of 2 sets (2, 2), and
		// any differing per-axis values are overwritten.
		float t_s=t_from.p_AsFloat();
		c_EX_Gel.m_subject.m_trans.p_SetScale(t_s,t_s);
		return 0;
	}
	/**
	 * Advances the parse cursor by five characters and returns this node.
	 */
	@Override public c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return this;
	}
	@Override public boolean p_Complete(){
		return true;
	}
}
