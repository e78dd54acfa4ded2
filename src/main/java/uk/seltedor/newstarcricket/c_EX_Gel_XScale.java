/*
 * Expression node for "scalex", the subject gel's horizontal scale, read from m_trans.m_si.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_XScale extends c_EX_NonInstantiated{
	public c_EX_Gel_XScale() {
	}

	static c_EX_Gel_XScale m__pool = null;
	static c_EX_Gel_XScale m_inst;

	public final c_EX_Gel_XScale m_EX_Gel_XScale_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_Gel_XScale().m_EX_Gel_XScale_new();
	}

	@Override
	public final float p_AsFloat() {
		return c_EX_Gel.m_subject.m_trans.m_si;
	}

	@Override
	public final String p_AsString() {
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}

	@Override
	public final int p_Set15(c_Expression a_exValue) {
		// The scale is set through p_SetScale rather than by assigning m_si. The current m_sj is
		// passed in so the vertical scale is kept. For example, with m_sj 2 and a value of 3, the
		// call is p_SetScale(3, 2).
		c_EX_Gel.m_subject.m_trans.p_SetScale(a_exValue.p_AsFloat(), c_EX_Gel.m_subject.m_trans.m_sj);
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
		return "scalex";
	}

	@Override
	public final c_Expression p_Evaluate() {
		return new c_EX_Float().m_EX_Float_new2(p_AsFloat());
	}
}
