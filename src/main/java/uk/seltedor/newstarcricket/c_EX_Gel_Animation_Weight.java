/*
 * Expression node for the token ".weight" that reads and writes the weight of the shared subject
 * c_EX_Gel.m_subject when that subject is a c_AnimInterface. For any other subject, reads give 0
 * and writes do nothing. p_Make only advances the shared parse cursor c_Phrase.m_toke past the
 * token and returns this same object, so no new node is allocated for each use.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_Animation_Weight extends c_EX_NonInstantiated{
	static c_EX_Gel_Animation_Weight m__pool;
	static c_EX_Gel_Animation_Weight m_inst;
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public c_Instantiatable p__Fact(){
		return (new c_EX_Gel_Animation_Weight().m_EX_Gel_Animation_Weight_new());
	}
	public final c_EX_Gel_Animation_Weight m_EX_Gel_Animation_Weight_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	@Override public float p_AsFloat(){
		c_AnimInterface t_ai=bb_std_lang.as(c_AnimInterface.class,c_EX_Gel.m_subject);
		if((t_ai)!=null){
			return t_ai.p_GetWeight();
		}
		return 0.0f;
	}
	@Override public String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	@Override public c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return this;
	}
	/**
	 * Unlike p_AsFloat, evaluation yields a fixed 0 and does not read the subject's weight.
	 */
	@Override public c_Expression p_Evaluate(){
		return ((new c_EX_Float().m_EX_Float_new2(0.0f)));
	}
	@Override public String p_token(){
		return ".weight";
	}
	/**
	 * The source is converted with p_AsFloat only when the subject is a c_AnimInterface; otherwise
	 * it is not read at all.
	 */
	@Override public int p_Set15(c_Expression t_from){
		c_AnimInterface t_ai=bb_std_lang.as(c_AnimInterface.class,c_EX_Gel.m_subject);
		if((t_ai)!=null){
			t_ai.p_SetWeight(t_from.p_AsFloat());
		}
		return 0;
	}
	@Override public boolean p_Complete(){
		return true;
	}
}
