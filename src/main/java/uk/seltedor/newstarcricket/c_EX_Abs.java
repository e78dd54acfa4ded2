/*
 * Expression node for the absolute value of its single operand. The numeric result also drives the
 * boolean and string forms. p_Make advances the shared parse cursor past the token and allocates a
 * fresh node.
 */
package uk.seltedor.newstarcricket;

class c_EX_Abs extends c_Expression
{
	public final c_EX_Abs m_EX_Abs_new() {
		super.m_Expression_new();
		return this;
	}
	static c_EX_Abs m__pool;
	@Override public final c_Instantiatable p__Pool() {
		return (c_Instantiatable)m__pool;
	}
	@Override public final c_Instantiatable p__Fact() {
		return new c_EX_Abs().m_EX_Abs_new();
	}
	@Override public final float p_AsFloat() {
		return bb_math2.g_Abs2(m_children[0].p_AsFloat());
	}
	@Override public final boolean p_AsBool() {
		// The value is truncated to an int, so 0.5 counts as false and 1.5 as true.
		return (int)p_AsFloat() != 0;
	}
	@Override public final String p_AsString() {
		return "" + String.valueOf(p_AsFloat());
	}
	/**
	 * One operand is taken from after the token.
	 */
	@Override public final int p_ParamsAfter() {
		return 1;
	}
	@Override public final c_Expression p_Make() {
		// The parse cursor moves past the whole token, three characters for "abs".
		c_Phrase.m_toke += p_token().length();
		return (c_Expression)c_Instance180.m_Allocate();
	}
	@Override public final int p_Bake2(c_PooledNode2 t_startNode) {
		return 0;
	}
	@Override public final String p_token() {
		return "abs";
	}
	static c_EX_Abs m_inst;
}
