/*
 * Expression for the token "parent.y" that reads and writes the y translation of the shared
 * subject's parent, which is cast to c_Gel for both reads and writes.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_Parent_Y extends c_EX_NonInstantiated{
	static c_EX_Gel_Parent_Y m__pool;
	static c_EX_Gel_Parent_Y m_inst;
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public c_Instantiatable p__Fact(){
		return (new c_EX_Gel_Parent_Y().m_EX_Gel_Parent_Y_new());
	}
	public final c_EX_Gel_Parent_Y m_EX_Gel_Parent_Y_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	@Override public float p_AsFloat(){
		// Assumes the subject has a parent of type c_Gel. No null check is made before m_trans is
		// read.
		return bb_std_lang.as(c_Gel.class,c_EX_Gel.m_subject.m_parent).m_trans.m_y;
	}
	@Override public String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	@Override public c_Expression p_Evaluate(){
		return ((new c_EX_Float().m_EX_Float_new2(p_AsFloat())));
	}
	@Override public String p_token(){
		return "parent.y";
	}
	@Override public int p_Set15(c_Expression t_from){
		// Writing sets the parent's m_trans.m_y directly, so it moves the parent rather than the
		// subject itself.
		bb_std_lang.as(c_Gel.class,c_EX_Gel.m_subject.m_parent).m_trans.m_y=t_from.p_AsFloat();
		return 0;
	}
	/**
	 * Advances c_Phrase.m_toke by the eight characters of "parent.y" and reuses this node.
	 */
	@Override public c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return this;
	}
	@Override public boolean p_Complete(){
		return true;
	}
}
