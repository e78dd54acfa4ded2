package uk.seltedor.newstarcricket;

/**
 * Infix multiplication of the float forms of the two operands.
 */
class c_EX_Multiply extends c_EX_InlineFloatOp
{
	static c_EX_Multiply m__pool;
	static c_EX_Multiply m_inst;
	public final c_EX_Multiply m_EX_Multiply_new()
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
		return (new c_EX_Multiply().m_EX_Multiply_new());
	}
	public final float p_AsFloat()
	{
		// The product is computed fresh from both children on each read.
		return m_children[0].p_AsFloat() * m_children[1].p_AsFloat();
	}
	public final c_Expression p_Make()
	{
		// Advances past the one-character token.
		c_Phrase.m_toke += p_token().length();
		return c_Instance140.m_Allocate();
	}
	public final String p_token()
	{
		return "*";
	}
}
