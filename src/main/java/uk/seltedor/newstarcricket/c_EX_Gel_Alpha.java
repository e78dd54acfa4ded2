/*
 * The "alpha" property of the current gel subject. Reads give its colour's alpha and writes set
 * it. Make returns this shared instance, so one object serves every occurrence.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_Alpha extends c_EX_NonInstantiated{
	static c_EX_Gel_Alpha m_inst;
	static c_EX_Gel_Alpha m__pool;
	public final c_EX_Gel_Alpha m_EX_Gel_Alpha_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return new c_EX_Gel_Alpha().m_EX_Gel_Alpha_new();
	}
	public final float p_AsFloat(){
		// A subject with no colour reads as alpha 1.
		if(c_EX_Gel.m_subject.m_colour==null){
			return 1.0f;
		}
		return c_EX_Gel.m_subject.m_colour.m_a;
	}
	public final String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	public final int p_Set15( c_Expression t_from ){
		// A subject with no colour first gets a new colour built from c_GColour.m_White, and then
		// only its alpha is written.
		if(c_EX_Gel.m_subject.m_colour==null){
			c_EX_Gel.m_subject.m_colour=(new c_GColour()).m_GColour_new4(c_GColour.m_White);
		}
		c_EX_Gel.m_subject.m_colour.m_a=t_from.p_AsFloat();
		return 0;
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return this;
	}
	public final c_Expression p_Evaluate(){
		return new c_EX_Float().m_EX_Float_new2(p_AsFloat());
	}
	public final boolean p_Complete(){
		return true;
	}
	public final String p_token(){
		return "alpha";
	}
}
