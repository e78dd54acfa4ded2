/*
 * Expression node that returns the angle, in degrees, of its two operands passed to Math.atan2.
 * The first operand goes in as y and the second as x. Two operands are taken from after the token.
 */
package uk.seltedor.newstarcricket;

class c_EX_Atan2 extends c_Expression
{
	public final c_EX_Atan2 m_EX_Atan2_new() {
		super.m_Expression_new();
		return this;
	}
	static c_EX_Atan2 m__pool;
	@Override public final c_Instantiatable p__Pool() {
		return (c_Instantiatable)m__pool;
	}
	@Override public final c_Instantiatable p__Fact() {
		return new c_EX_Atan2().m_EX_Atan2_new();
	}
	@Override public final float p_AsFloat() {
		// The radian result is scaled by R2D; atan2(1,1) gives 45.
		return (float)(Math.atan2((double)(m_children[0].p_AsFloat()), (double)(m_children[1].p_AsFloat())) * (double)bb_std_lang.R2D);
	}
	@Override public final boolean p_AsBool() {
		// The angle is truncated to an int, so anything under 1 degree in size reads as false.
		return (int)p_AsFloat() != 0;
	}
	@Override public final int p_ParamsAfter() {
		return 2;
	}
	@Override public final int p_Bake2(c_PooledNode2 t_startNode) {
		return 0;
	}
	@Override public final String p_token() {
		return "atan2";
	}
	@Override public final c_Expression p_Make() {
		c_Phrase.m_toke += p_token().length();
		return (c_Expression)c_Instance200.m_Allocate();
	}
	static c_EX_Atan2 m_inst;
}
