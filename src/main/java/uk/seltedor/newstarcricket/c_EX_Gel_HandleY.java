/*
 * Expression for the token "hy" that reads and writes the vertical handle of the shared subject
 * c_EX_Gel.m_subject, through p_GetHandleY and p_SetHandle.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_HandleY extends c_EX_NonInstantiated{
	static c_EX_Gel_HandleY m__pool;
	static c_EX_Gel_HandleY m_inst;
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public c_Instantiatable p__Fact(){
		return (new c_EX_Gel_HandleY().m_EX_Gel_HandleY_new());
	}
	public final c_EX_Gel_HandleY m_EX_Gel_HandleY_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	@Override public float p_AsFloat(){
		return c_EX_Gel.m_subject.p_GetHandleY();
	}
	@Override public String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	@Override public c_Expression p_Evaluate(){
		return ((new c_EX_Float().m_EX_Float_new2(p_AsFloat())));
	}
	@Override public String p_token(){
		return "hy";
	}
	@Override public int p_Set15(c_Expression t_from){
		// p_SetHandle takes both coordinates, so the current x handle is read back and passed
		// unchanged. Only y takes the new value.
		c_EX_Gel.m_subject.p_SetHandle(c_EX_Gel.m_subject.p_GetHandleX(),t_from.p_AsFloat());
		return 0;
	}
	/**
	 * Advances the shared parse cursor by the two-character token and reuses this node.
	 */
	@Override public c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return this;
	}
	@Override public boolean p_Complete(){
		return true;
	}
}
