/*
 * Expression for the token "colour" that reads, compares and writes the colour of the shared
 * subject c_EX_Gel.m_subject. When the subject has no colour of its own, reads and comparisons
 * fall back to the top of the shared stack c_Gel.m_colstack. p_Make returns the shared instance
 * m_inst after advancing the parse cursor, so m_inst must already be set when parsing reaches this
 * token.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_Colour extends c_EX_NonInstantiated{
	static c_EX_Gel_Colour m__pool;
	static c_EX_Gel_Colour m_inst;
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public c_Instantiatable p__Fact(){
		return (new c_EX_Gel_Colour().m_EX_Gel_Colour_new());
	}
	public final c_EX_Gel_Colour m_EX_Gel_Colour_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	@Override public c_GColour p_AsColour(){
		if((c_EX_Gel.m_subject.m_colour)!=null){
			return c_EX_Gel.m_subject.m_colour;
		}
		return c_Gel.m_colstack.p_Top();
	}
	/**
	 * Evaluation wraps the resolved colour, including the stack fallback, in a new c_EX_Colour.
	 */
	@Override public c_Expression p_Evaluate(){
		return ((new c_EX_Colour().m_EX_Colour_new(p_AsColour())));
	}
	@Override public String p_token(){
		return "colour";
	}
	/**
	 * Both branches measure p_Distance between the source colour and the subject's own or fallback
	 * colour.
	 */
	@Override public float p_Compare7(c_Expression t_with){
		if((c_EX_Gel.m_subject.m_colour)!=null){
			return t_with.p_AsColour().p_Distance(c_EX_Gel.m_subject.m_colour);
		}else{
			return (c_Gel.m_colstack.p_Top()).p_Distance(t_with.p_AsColour());
		}
	}
	@Override public int p_Set15(c_Expression t_from){
		// The first write allocates a subject colour built from the source. Later writes call
		// p_Clone4 on the existing object instead of replacing it. Writes never touch the stack
		// fallback.
		if((c_EX_Gel.m_subject.m_colour)==null){
			c_EX_Gel.m_subject.m_colour=new c_GColour().m_GColour_new4(t_from.p_AsColour());
		}else{
			c_EX_Gel.m_subject.m_colour.p_Clone4(t_from.p_AsColour());
		}
		return 0;
	}
	@Override public c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return (c_EX_Gel_Colour.m_inst);
	}
	@Override public boolean p_Complete(){
		return true;
	}
}
