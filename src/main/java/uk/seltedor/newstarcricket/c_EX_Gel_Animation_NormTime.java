/*
 * The ".normtime" animation sub-property: the position as a fraction of the animation length for
 * c_AnimInterface subjects, and 0 for other subjects. Writing scales the fraction back to a time,
 * then sets speed to 0 and resets the reference time, in the same order as .time.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_Animation_NormTime extends c_EX_NonInstantiated{
	static c_EX_Gel_Animation_NormTime m_inst;
	static c_EX_Gel_Animation_NormTime m__pool;
	public final c_EX_Gel_Animation_NormTime m_EX_Gel_Animation_NormTime_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return new c_EX_Gel_Animation_NormTime().m_EX_Gel_Animation_NormTime_new();
	}
	public final float p_AsFloat(){
		c_AnimInterface t_db=bb_std_lang.as(c_AnimInterface.class, c_EX_Gel.m_subject);
		if(t_db!=null){
			// For example, time 1.5 of length 3 reads 0.5. A zero length gives infinity or NaN
			// under float division.
			return t_db.p_GetAnimationTimeFloat()/t_db.p_GetAnimationLengthFloat();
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
	 * Always yields a float constant of 0.
	 */
	public final c_Expression p_Evaluate(){
		return new c_EX_Float().m_EX_Float_new2(0.0f);
	}
	public final int p_Set15( c_Expression t_from ){
		c_AnimInterface t_db=bb_std_lang.as(c_AnimInterface.class, c_EX_Gel.m_subject);
		if(t_db!=null){
			// Assigning 0.25 to an animation of length 4 sets its time to 1.0.
			t_db.p_SetAnimationTimeFloat(t_from.p_AsFloat()*t_db.p_GetAnimationLengthFloat());
			t_db.p_SetSpeed(0.0f);
			t_db.p_ResetReferenceTime();
		}
		return 0;
	}
	public final boolean p_Complete(){
		return true;
	}
	public final String p_token(){
		return ".normtime";
	}
}
