/*
 * Expression node for "x", the x of the subject gel's local transform m_trans. Unlike "gx", it
 * reads and writes m_trans directly with no baking step.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_X extends c_EX_NonInstantiated{
	public c_EX_Gel_X() {
	}

	static c_EX_Gel_X m__pool = null;
	static c_EX_Gel_X m_inst;

	public final c_EX_Gel_X m_EX_Gel_X_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_Gel_X().m_EX_Gel_X_new();
	}

	@Override
	public final float p_AsFloat() {
		return c_EX_Gel.m_subject.m_trans.m_x;
	}

	@Override
	public final String p_AsString() {
		// Text uses g_StringIntOrFloat, like the other gel number properties.
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}

	@Override
	public final int p_Set15(c_Expression a_exValue) {
		// Assigned straight to the field. No other m_trans value is touched and no setter runs.
		c_EX_Gel.m_subject.m_trans.m_x = a_exValue.p_AsFloat();
		return 0;
	}

	@Override
	public final c_Expression p_Make() {
		c_Phrase.m_toke += p_token().length();
		return this;
	}

	@Override
	public final boolean p_Complete() {
		return true;
	}

	@Override
	public final String p_token() {
		return "x";
	}

	@Override
	public final c_Expression p_Evaluate() {
		return new c_EX_Float().m_EX_Float_new2(p_AsFloat());
	}
}
