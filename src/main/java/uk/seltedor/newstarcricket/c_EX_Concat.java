/*
 * Implements the "::" inline operator, which joins the text of its two children. Numeric reads
 * parse the joined text, and evaluation folds the result into a string expression.
 */
package uk.seltedor.newstarcricket;

class c_EX_Concat extends c_EX_InlineOp
{
	static c_EX_Concat m__pool;
	static c_EX_Concat m_inst;

	public final c_EX_Concat m_EX_Concat_new()
	{
		super.m_EX_InlineOp_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool()
	{
		return c_EX_Concat.m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_EX_Concat().m_EX_Concat_new();
	}

	@Override
	public final String p_AsString()
	{
		return m_children[ 0 ].p_AsString() + m_children[ 1 ].p_AsString();
	}

	@Override
	public final float p_AsFloat()
	{
		// The joined text is parsed as a number, so children "1" and "5" are read as the text
		// "15".
		return bb_numberparser.g_TryStrToFloat( p_AsString() );
	}

	@Override
	public final c_Expression p_Make()
	{
		// Moves the parser cursor past both characters of "::" before allocating a fresh node from
		// the pool.
		c_Phrase.m_toke += p_token().length();
		return c_Instance183.m_Allocate();
	}

	@Override
	public final c_Expression p_Evaluate()
	{
		return new c_EX_String().m_EX_String_new( p_AsString() );
	}

	@Override
	public final String p_token()
	{
		return "::";
	}
}
