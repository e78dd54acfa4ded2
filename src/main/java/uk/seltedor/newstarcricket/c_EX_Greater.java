/*
 * Parses the ">" token and, by peeking at the next character, also the ">=" form. The test is done
 * in p_AsBool on the sign of the left child's comparison with the right child.
 */
package uk.seltedor.newstarcricket;

class c_EX_Greater extends c_EX_FloatComparison
{
	static c_EX_Greater m__pool;
	static c_EX_Greater m_inst;
	public final c_EX_Greater m_EX_Greater_new()
	{
		super.m_EX_FloatComparison_new();
		return this;
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	public final c_Instantiatable p__Fact()
	{
		return (new c_EX_Greater().m_EX_Greater_new());
	}
	public final boolean p_AsBool()
	{
		// True only for a strictly positive comparison result, so two equal values give false.
		return m_children[0].p_Compare7(m_children[1]) > 0;
	}
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += p_token().length();
		// The value 61 is the character code for '='. For the input ">=3", the cursor steps past
		// ">" and then also past '=', and the node comes from the other allocator.
		if (c_Phrase.m_line[ c_Phrase.m_toke ] == 61)
		{
			c_Phrase.m_toke++;
			return c_Instance163.m_Allocate();
		}
		else
		{
			// With no '=' after the token, the cursor stays just after ">".
			return c_Instance164.m_Allocate();
		}
	}
	public final String p_token()
	{
		return ">";
	}
}
