/*
 * Implements the "cos(" function, which takes one argument after the token. The argument is
 * multiplied by D2R before Math.cos is applied, and the boolean form is derived from the float
 * result.
 */
package uk.seltedor.newstarcricket;

class c_EX_Cos extends c_Expression
{
	static c_EX_Cos m__pool;
	static c_EX_Cos m_inst;

	public final c_EX_Cos m_EX_Cos_new()
	{
		super.m_Expression_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool()
	{
		return c_EX_Cos.m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_EX_Cos().m_EX_Cos_new();
	}

	@Override
	public final float p_AsFloat()
	{
		return (float)( Math.cos( (double)( m_children[ 0 ].p_AsFloat() * bb_std_lang.D2R ) ));
	}

	@Override
	public final boolean p_AsBool()
	{
		// The result is truncated to an int, so only a result of exactly 1.0 or -1.0 counts as
		// true. For example, 0.99 truncates to 0 and gives false.
		return (int)p_AsFloat() != 0;
	}

	@Override
	public final c_Expression p_Make()
	{
		// Advances one character less than the token length, which leaves the cursor on "(" so the
		// parenthesis is still read as the next token.
		c_Phrase.m_toke += p_token().length() - 1;
		return c_Instance179.m_Allocate();
	}

	@Override
	public final int p_Bake2( c_PooledNode2 n )
	{
		// Nothing is baked for this expression.
		return 0;
	}

	@Override
	public final int p_ParamsAfter()
	{
		return 1;
	}

	@Override
	public final int p_ParamsBefore()
	{
		return 0;
	}

	@Override
	public final String p_token()
	{
		return "cos(";
	}
}
