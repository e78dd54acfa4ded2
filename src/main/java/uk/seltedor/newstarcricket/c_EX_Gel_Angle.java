/*
 * The "angle" property of the current gel subject. It is read from the transform's m_angle but
 * written through p_SetAngle rather than the field. Evaluate captures the current angle as a float
 * constant, and Make returns this shared instance.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_Angle extends c_EX_NonInstantiated{
	static c_EX_Gel_Angle m_inst;
	static c_EX_Gel_Angle m__pool;
	public final c_EX_Gel_Angle m_EX_Gel_Angle_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return new c_EX_Gel_Angle().m_EX_Gel_Angle_new();
	}
	public final float p_AsFloat(){
		return c_EX_Gel.m_subject.m_trans.m_angle;
	}
	public final String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	public final int p_Set15( c_Expression t_from ){
		c_EX_Gel.m_subject.m_trans.p_SetAngle(t_from.p_AsFloat());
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
		return "angle";
	}
}
