/*
 * Implements the "endswith" operator. One operand comes before the token and a tuple of operands
 * follows it. The result is true when the first child's text ends with the text of any later
 * child, and the float, string and evaluated forms all derive from that test.
 */
package uk.seltedor.newstarcricket;

class c_EX_EndsWith extends c_ExpressionWithVariableTuple
{
	static c_EX_EndsWith m__pool;
	static c_EX_EndsWith m_inst;

	public final c_EX_EndsWith m_EX_EndsWith_new()
	{
		super.m_ExpressionWithVariableTuple_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool()
	{
		return c_EX_EndsWith.m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_EX_EndsWith().m_EX_EndsWith_new();
	}

	@Override
	public final boolean p_AsBool()
	{
		int count;
		c_Expression[] children = m_children;
		count = bb_std_lang.length(children);
		String t = m_children[0].p_AsString();
		for (int i = 1; i < count; i = i + 1) {
			// Each candidate from index 1 onwards is tested against the subject in child 0. For
			// "bowler" with candidates "bat" and "er", the second candidate matches and the result
			// is true. An empty candidate always matches, because endsWith of an empty string is
			// true.
			if (t.endsWith( children[ i ].p_AsString())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final float p_AsFloat()
	{
		// The boolean is mapped to 1.0 or 0.0 so the result can be used in arithmetic.
		if (p_AsBool()) {
			return 1.0F;
		}
		return 0.0F;
	}

	@Override
	public final String p_AsString()
	{
		if ( p_AsBool())
		{
			return "true";
		}
		return "false";
	}

	@Override
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += p_token().length();
		// After the token is skipped, the phrase is asked to collect the following operands as a
		// tuple.
		c_Phrase.m_RequestTuple();
		return c_Instance172.m_Allocate();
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
		// The expression is complete only once it has the subject and at least one suffix to test.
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
		return "endswith";
	}
}
