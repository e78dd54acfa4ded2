/*
 * Base for infix operators that take one operand before and one after.
 */
package uk.seltedor.newstarcricket;

class c_EX_InlineOp extends c_Expression
{
	static c_EX_InlineOp m__pool;
	public final c_EX_InlineOp m_EX_InlineOp_new()
	{
		super.m_Expression_new();
		return this;
	}
	public c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	public c_Instantiatable p__Fact()
	{
		return (new c_EX_InlineOp().m_EX_InlineOp_new());
	}
	public final c_PooledNode2 p_ForceComplete(c_PooledNode2 t_e)
	{
		// Marks the phrase as changed and shelves this operator before its node is reused or
		// removed.
		c_Phrase.m_phraseChanged = true;
		p_Shelve();
		c_PooledNode2 t_eN = t_e.p_PrevNode();
		if (t_eN != null)
		{
			c_EX_String t_lastString = bb_std_lang.as(c_EX_String.class, t_eN.p_Value());
			if (t_lastString != null)
			{
				// Appends the token to the existing string and drops this node, so the two merge
				// into one literal.
				t_lastString.m_value = t_lastString.m_value + p_token();
				t_e.p_Remove();
				return t_eN.p_NextNode();
			}
		}
		// With no string before it, this node's value is replaced by a new string holding just the
		// token.
		t_e.p_SetValue2(new c_EX_String().m_EX_String_new(p_token()));
		return t_e.p_NextNode();
	}
	public int p_ParamsBefore()
	{
		return 1;
	}
	public int p_ParamsAfter()
	{
		return 1;
	}
}
