/*
 * Expression for the token "depth" that exposes the shared subject's integer m_depth as a float
 * for reading and evaluation, and sets it from any expression's float value.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_Depth extends c_EX_NonInstantiated{
	static c_EX_Gel_Depth m__pool;
	static c_EX_Gel_Depth m_inst;
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public c_Instantiatable p__Fact(){
		return (new c_EX_Gel_Depth().m_EX_Gel_Depth_new());
	}
	public final c_EX_Gel_Depth m_EX_Gel_Depth_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	@Override public float p_AsFloat(){
		return (float)(c_EX_Gel.m_subject.m_depth);
	}
	@Override public String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	@Override public c_Expression p_Evaluate(){
		return ((new c_EX_Float().m_EX_Float_new2(p_AsFloat())));
	}
	@Override public String p_token(){
		return "depth";
	}
	@Override public int p_Set15(c_Expression t_from){
		// The cast truncates toward zero, so 2.9 stores 2 and -1.5 stores -1.
		c_EX_Gel.m_subject.m_depth=(int)(t_from.p_AsFloat());
		return 0;
	}
	/**
	 * Advances the shared parse cursor by the token length and reuses this node rather than
	 * allocating a new one.
	 */
	@Override public c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return this;
	}
	@Override public boolean p_Complete(){
		return true;
	}
}
