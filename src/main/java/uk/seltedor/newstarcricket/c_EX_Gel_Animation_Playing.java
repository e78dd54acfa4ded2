/*
 * The ".playing" animation sub-property: whether the subject's animation is running, and false for
 * subjects that are not c_AnimInterface. The number and text views come from AsBool as 1/0 and
 * "true"/"false". Evaluate always returns the shared false constant.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_Animation_Playing extends c_EX_NonInstantiated{
	static c_EX_Gel_Animation_Playing m_inst;
	static c_EX_Gel_Animation_Playing m__pool;
	public final c_EX_Gel_Animation_Playing m_EX_Gel_Animation_Playing_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return new c_EX_Gel_Animation_Playing().m_EX_Gel_Animation_Playing_new();
	}
	public final boolean p_AsBool(){
		c_AnimInterface t_db=bb_std_lang.as(c_AnimInterface.class, c_EX_Gel.m_subject);
		if(t_db!=null){
			return t_db.p_IsAnimationRunning();
		}
		return false;
	}
	public final float p_AsFloat(){
		if(p_AsBool()){
			return 1.0f;
		}
		return 0.0f;
	}
	public final String p_AsString(){
		if(p_AsBool()){
			return "true";
		}
		return "false";
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return this;
	}
	public final c_Expression p_Evaluate(){
		return c_EX_False.m_inst;
	}
	public final boolean p_Complete(){
		return true;
	}
	public final String p_token(){
		return ".playing";
	}
}
