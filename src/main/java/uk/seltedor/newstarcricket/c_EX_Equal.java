/*
 * Implements the "=" comparison. The result is true when the first child's p_Compare7 against the
 * second child returns exactly zero.
 */
package uk.seltedor.newstarcricket;

class c_EX_Equal extends c_EX_BoolInlineOp
{
	static c_EX_Equal m__pool;
	static c_EX_Equal m_inst;

	public final c_EX_Equal m_EX_Equal_new()
	{
		super.m_EX_BoolInlineOp_new();
		return this;
	}
	
	@Override
	public final c_Instantiatable p__Pool()
	{
		return c_EX_Equal.m__pool;
	}
	
	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_EX_Equal().m_EX_Equal_new();
	}
	
	@Override
	public final boolean p_AsBool()
	{
		// A float 3 compared with a float 3 gives 3 - 3 = 0, so the result is true. The constant
		// false compared with a float 0 also gives 0, so it is true as well.
		return this.m_children[ 0 ].p_Compare7( this.m_children[ 1 ] ) == 0.0F;
	}

	@Override
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += this.p_token().length();
		return c_Instance167.m_Allocate();
	}

	@Override
	public final String p_token()
	{
		return "=";
	}	
}
