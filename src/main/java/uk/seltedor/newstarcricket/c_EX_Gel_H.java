/*
 * Expression for the token "h" that forwards reads to the shared subject's p_Height and writes to
 * its p_SetHeight. The source expression is converted through p_AsFloat.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_H extends c_EX_NonInstantiated{
	static c_EX_Gel_H m__pool;
	static c_EX_Gel_H m_inst;
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public c_Instantiatable p__Fact(){
		return (new c_EX_Gel_H().m_EX_Gel_H_new());
	}
	public final c_EX_Gel_H m_EX_Gel_H_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	@Override public float p_AsFloat(){
		return c_EX_Gel.m_subject.p_Height();
	}
	@Override public String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	/**
	 * Evaluation wraps the height read at that moment in a new c_EX_Float.
	 */
	@Override public c_Expression p_Evaluate(){
		return ((new c_EX_Float().m_EX_Float_new2(p_AsFloat())));
	}
	@Override public String p_token(){
		return "h";
	}
	@Override public int p_Set15(c_Expression t_from){
		c_EX_Gel.m_subject.p_SetHeight(t_from.p_AsFloat());
		return 0;
	}
	/**
	 * Advances c_Phrase.m_toke by the token's length of 1 and returns this node itself.
	 */
	@Override public c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return this;
	}
	@Override public boolean p_Complete(){
		return true;
	}
}
