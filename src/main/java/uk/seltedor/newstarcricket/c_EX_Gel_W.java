/*
 * Expression node for the "w" token, the subject gel's width. Reads use p_Width and writes use
 * p_SetWidth. No type check is made on the subject.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_W extends c_EX_NonInstantiated{
	public c_EX_Gel_W() {
	}

	static c_EX_Gel_W m__pool = null;
	static c_EX_Gel_W m_inst;

	public final c_EX_Gel_W m_EX_Gel_W_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_Gel_W().m_EX_Gel_W_new();
	}

	@Override
	public final float p_AsFloat() {
		return c_EX_Gel.m_subject.p_Width();
	}

	@Override
	public final String p_AsString() {
		// Text uses g_StringIntOrFloat, the same form the arithmetic operators use.
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}

	@Override
	public final int p_Set15(c_Expression a_exValue) {
		// Goes through p_SetWidth rather than writing a field, so the gel's own width handling
		// runs.
		c_EX_Gel.m_subject.p_SetWidth(a_exValue.p_AsFloat());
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
		return "w";
	}

	@Override
	public final c_Expression p_Evaluate() {
		return new c_EX_Float().m_EX_Float_new2(p_AsFloat());
	}
}
