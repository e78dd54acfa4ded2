package uk.seltedor.newstarcricket;

/**
 * Two-argument maximum written in prefix call form, as "max(a, b)".
 */
class c_EX_Max extends c_EX_InlineFloatOp
{
	static c_EX_Max m__pool;
	static c_EX_Max m_inst;
	public final c_EX_Max m_EX_Max_new()
	{
		super.m_EX_InlineFloatOp_new();
		return this;
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	public final c_Instantiatable p__Fact()
	{
		return (new c_EX_Max().m_EX_Max_new());
	}
	public final float p_AsFloat()
	{
		// Uses the float forms of both arguments, so integer inputs are compared as floats.
		return bb_math2.g_Max2(m_children[0].p_AsFloat(), m_children[1].p_AsFloat());
	}
	public final boolean p_AsBool()
	{
		// Truncation means max(0.5, 0.2), which is 0.5, reads as false.
		return ((int)p_AsFloat()) != 0;
	}
	public final c_Expression p_Make()
	{
		// Advances three characters, stopping on "(" so the argument list is parsed next.
		c_Phrase.m_toke += p_token().length() - 1;
		return c_Instance181.m_Allocate();
	}
	public final int p_ParamsBefore()
	{
		// Zero operands before and two after make this a prefix function, unlike the infix float
		// operators.
		return 0;
	}
	public final int p_ParamsAfter()
	{
		return 2;
	}
	public final String p_token()
	{
		return "max(";
	}
}
