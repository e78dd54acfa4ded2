/*
 * Base for inline operators whose result is boolean. It maps that result to 1 or 0 as a float, or
 * to the shared true and false singletons on evaluation. It reports blocking on both sides for as
 * long as p_Complete is false.
 */
package uk.seltedor.newstarcricket;

class c_EX_BoolInlineOp extends c_EX_InlineOp
{
	public final c_EX_BoolInlineOp m_EX_BoolInlineOp_new() {
		super.m_EX_InlineOp_new();
		return this;
	}
	static c_EX_BoolInlineOp m__pool;
	@Override public c_Instantiatable p__Pool() {
		return (c_Instantiatable)m__pool;
	}
	@Override public c_Instantiatable p__Fact() {
		return new c_EX_BoolInlineOp().m_EX_BoolInlineOp_new();
	}
	@Override public final float p_AsFloat() {
		if (p_AsBool()) {
			return 1.0f;
		} else {
			return 0.0f;
		}
	}
	@Override public final c_Expression p_Evaluate() {
		if (p_AsBool()) {
			// The shared singleton instances are returned rather than new nodes.
			return (c_Expression)c_EX_True.m_inst;
		} else {
			return (c_Expression)c_EX_False.m_inst;
		}
	}
	@Override public final boolean p_BlockLeft() {
		return !p_Complete();
	}
	@Override public final boolean p_BlockRight() {
		return !p_Complete();
	}
}
