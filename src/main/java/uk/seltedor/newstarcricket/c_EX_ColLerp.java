/*
 * Expression node that blends two colour operands by a third, numeric operand through
 * p_LerpColMix. The result is written into the static m_workCol, so each call overwrites the
 * colour returned by the previous one.
 */
package uk.seltedor.newstarcricket;

class c_EX_ColLerp extends c_Expression
{
	public final c_EX_ColLerp m_EX_ColLerp_new() {
		super.m_Expression_new();
		return this;
	}
	static c_EX_ColLerp m__pool;
	@Override public final c_Instantiatable p__Pool() {
		return (c_Instantiatable)m__pool;
	}
	@Override public final c_Instantiatable p__Fact() {
		return new c_EX_ColLerp().m_EX_ColLerp_new();
	}
	@Override public final c_GColour p_AsColour() {
		m_workCol.p_LerpColMix(m_children[0].p_AsColour(), m_children[1].p_AsColour(), m_children[2].p_AsFloat());
		return m_workCol;
	}
	@Override public final int p_ParamsAfter() {
		return 3;
	}
	@Override public final int p_Bake2(c_PooledNode2 t_startNode) {
		return 0;
	}
	@Override public final String p_token() {
		return "collerp(";
	}
	@Override public final c_Expression p_Make() {
		// The cursor moves one character short of the token, leaving it on the "(" for the parser
		// to read next.
		c_Phrase.m_toke += p_token().length() - 1;
		return (c_Expression)c_Instance143.m_Allocate();
	}
	/**
	 * Shared by all instances, so callers must take what they need from the returned colour before
	 * the next evaluation.
	 */
	static c_GColour m_workCol;
	static c_EX_ColLerp m_inst;
}
