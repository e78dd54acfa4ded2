/*
 * Implements the "contains" operator. One operand comes before the token and a tuple of operands
 * follows it. The result is true when the first child's text contains the text of any later child,
 * and the float, string and evaluated forms all derive from that one test.
 */
package uk.seltedor.newstarcricket;

class c_EX_Contains extends c_ExpressionWithVariableTuple
{
	static c_EX_Contains m__pool;
	static c_EX_Contains m_inst;

	public final c_EX_Contains m_EX_Contains_new()
	{
		super.m_ExpressionWithVariableTuple_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool()
	{
		return c_EX_Contains.m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_EX_Contains().m_EX_Contains_new();
	}

	@Override
	public final boolean p_AsBool()
	{
		c_Expression[] children = m_children;
		int count;
		count = bb_std_lang.length( children );
		String t = m_children[ 0 ].p_AsString();
		// The scan starts at index 1 because child 0 is the text being searched. For "batsman"
		// with candidates "bowl" and "bat", "bowl" fails, "bat" is found at index 0, and the
		// result is true. An empty candidate always matches, because indexOf of an empty string
		// returns 0.
		for (int i=1; i < count; i = i + 1) {
			if (t.indexOf( children[ i ].p_AsString() ) != -1) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final float p_AsFloat()
	{
		if (p_AsBool())
		{
			return 1.0F;
		}
		return 0.0F;
	}

	@Override
	public final String p_AsString()
	{
		if (p_AsBool())
		{
			return "true";
		}
		return "false";
	}

	@Override
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += p_token().length();
		// After the token is skipped, the phrase is asked to gather the operands that follow as a
		// tuple.
		c_Phrase.m_RequestTuple();
		return c_Instance171.m_Allocate();
	}

	@Override
	public final c_Expression p_Evaluate()
	{
		if (p_AsBool())
		{
			return c_EX_True.m_inst;
		}
		return c_EX_False.m_inst;
	}

	@Override
	public final boolean p_Complete()
	{
		// The expression is complete only once it has the subject and at least one candidate.
		return bb_std_lang.length( m_children ) > 1;
	}

	@Override
	public final int p_ParamsBefore()
	{
		return 1;
	}

	@Override
	public final String p_token()
	{
		return "contains";
	}
}
