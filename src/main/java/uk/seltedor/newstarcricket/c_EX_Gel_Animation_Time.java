/*
 * The ".time" animation sub-property: the raw animation time, where .normtime gives a fraction of
 * the length. Assigning sets the time, then sets speed to 0, then resets the reference time, in
 * that order. Subjects that are not c_AnimInterface read 0 and ignore writes.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_Animation_Time extends c_EX_NonInstantiated{
	static c_EX_Gel_Animation_Time m_inst;
	static c_EX_Gel_Animation_Time m__pool;
	public final c_EX_Gel_Animation_Time m_EX_Gel_Animation_Time_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return new c_EX_Gel_Animation_Time().m_EX_Gel_Animation_Time_new();
	}
	public final float p_AsFloat(){
		c_AnimInterface t_db=bb_std_lang.as(c_AnimInterface.class, c_EX_Gel.m_subject);
		if(t_db!=null){
			return t_db.p_GetAnimationTimeFloat();
		}
		return 0.0f;
	}
	public final String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return this;
	}
	/**
	 * Always yields a float constant of 0, whatever the subject's time.
	 */
	public final c_Expression p_Evaluate(){
		return new c_EX_Float().m_EX_Float_new2(0.0f);
	}
	public final int p_Set15( c_Expression t_from ){
		c_AnimInterface t_db=bb_std_lang.as(c_AnimInterface.class, c_EX_Gel.m_subject);
		if(t_db!=null){
			t_db.p_SetAnimationTimeFloat(t_from.p_AsFloat());
			t_db.p_SetSpeed(0.0f);
			t_db.p_ResetReferenceTime();
		}
		return 0;
	}
	public final boolean p_Complete(){
		return true;
	}
	public final String p_token(){
		return ".time";
	}
}
