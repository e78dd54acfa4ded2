/*
 * The "anim" property of the current gel subject, read and written as text through
 * c_AnimInterface. Subjects without that interface read "" and ignore writes, and the number view
 * is always 0. When the token is followed by '.', parsing hands off to a sub-property looked up in
 * m_propertyMap.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_Animation extends c_EX_NonInstantiated{
	static c_EX_Gel_Animation m_inst;
	static c_StringMap14 m_propertyMap;
	static c_EX_Gel_Animation m__pool;
	public final c_EX_Gel_Animation m_EX_Gel_Animation_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return new c_EX_Gel_Animation().m_EX_Gel_Animation_new();
	}
	public final float p_AsFloat(){
		return .0f;
	}
	public final String p_AsString(){
		c_AnimInterface t_db=bb_std_lang.as(c_AnimInterface.class,  c_EX_Gel.m_subject);
		if(t_db!=null){
			return t_db.p_GetAnimation2();
		}
		return "";
	}
	public final int p_Set15( c_Expression t_from ){
		c_AnimInterface t_db=bb_std_lang.as(c_AnimInterface.class, c_EX_Gel.m_subject);
		if(t_db!=null){
			t_db.p_SetAnimation(t_from.p_AsString());
		}
		return 0;
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		// The length check stops a line that ends right after "anim" from being indexed past its
		// end; 46 is the '.' character.
		if(bb_std_lang.length(c_Phrase.m_line)>c_Phrase.m_toke){
			if(c_Phrase.m_line[c_Phrase.m_toke]==46){
				// Matching starts at the '.', and the matched entry's Make consumes its own token.
				// So "anim" followed by a sub-property yields that sub-property's expression
				// instead of this one.
				return m_propertyMap.p_GetNodeMatchingAt2(c_Phrase.m_line,c_Phrase.m_toke,c_Phrase.m_length).p_Value().p_Make();
			}
		}
		return this;
	}
	public final c_Expression p_Evaluate(){
		return new c_EX_String().m_EX_String_new(p_AsString());
	}
	public final boolean p_Complete(){
		return true;
	}
	public final String p_token(){
		return "anim";
	}
}
