/*
 * Boolean operator node that combines its two operands with a logical and. Float and Evaluate
 * forms come from c_EX_BoolInlineOp.
 */
package uk.seltedor.newstarcricket;

class c_EX_And extends c_EX_BoolInlineOp
{
	public final c_EX_And m_EX_And_new() {
		super.m_EX_BoolInlineOp_new();
		return this;
	}
	static c_EX_And m__pool;
	@Override public final c_Instantiatable p__Pool() {
		return (c_Instantiatable)m__pool;
	}
	@Override public final c_Instantiatable p__Fact() {
		return new c_EX_And().m_EX_And_new();
	}
	@Override public final boolean p_AsBool() {
		// This short-circuits: the second operand is not evaluated when the first is false.
		return m_children[0].p_AsBool() && m_children[1].p_AsBool();
	}
	@Override public final String p_token() {
		return "and";
	}
	@Override public final c_Expression p_Make() {
		c_Phrase.m_toke += p_token().length();
		return (c_Expression)c_Instance160.m_Allocate();
	}
	static c_EX_And m_inst;
}
