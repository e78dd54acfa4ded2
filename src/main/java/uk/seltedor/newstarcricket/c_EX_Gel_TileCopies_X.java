/*
 * Expression node for the horizontal tile count m_tx of the subject gel, parsed from its ".x"
 * token. Reads and writes act only when c_EX_Gel.m_subject is a c_GelDrawTiled. Otherwise reads
 * give 0 and writes are ignored.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_TileCopies_X extends c_EX_NonInstantiated{
	public c_EX_Gel_TileCopies_X() {
	}

	static c_EX_Gel_TileCopies_X m__pool = null;
	static c_EX_Gel_TileCopies_X m_inst;

	public final c_EX_Gel_TileCopies_X m_EX_Gel_TileCopies_X_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_Gel_TileCopies_X().m_EX_Gel_TileCopies_X_new();
	}

	@Override
	public final float p_AsFloat() {
		c_GelDrawTiled a_st = bb_std_lang.as(c_GelDrawTiled.class, c_EX_Gel.m_subject);
		if (a_st != null) {
			return a_st.m_tx;
		} else {
			return 0.0f;
		}
	}

	@Override
	public final String p_AsString() {
		// The text comes from String.valueOf on the float, so a count of 3 reads as "3.0", not
		// "3".
		return String.valueOf(p_AsFloat());
	}

	@Override
	public final int p_Set15(c_Expression a_exValue) {
		c_GelDrawTiled a_st = bb_std_lang.as(c_GelDrawTiled.class, c_EX_Gel.m_subject);
		if (a_st != null) {
			// m_tx is an int, so the cast truncates toward zero. For example, 2.9 stores 2 and
			// -1.5 stores -1.
			a_st.m_tx = (int) a_exValue.p_AsFloat();
		}
		return 0;
	}

	@Override
	public final c_Expression p_Make() {
		c_Phrase.m_toke += p_token().length();
		return this;
	}

	@Override
	public final c_Expression p_Evaluate() {
		// Evaluation yields the element's current count, as asFloat and asString do.
		return new c_EX_Float().m_EX_Float_new2(p_AsFloat());
	}

	@Override
	public final boolean p_Complete() {
		return true;
	}

	@Override
	public final String p_token() {
		return ".x";
	}
}
