package uk.seltedor.newstarcricket;

/**
 * Binary subtraction that also handles a leading minus as unary negation while the phrase is being
 * collapsed.
 */
class c_EX_Minus extends c_EX_InlineFloatOp
{
	static c_EX_Minus m__pool;
	static c_EX_Minus m_inst;
	public final c_EX_Minus m_EX_Minus_new()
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
		return (new c_EX_Minus().m_EX_Minus_new());
	}
	public final float p_AsFloat()
	{
		return m_children[0].p_AsFloat() - m_children[1].p_AsFloat();
	}
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += p_token().length();
		return c_Instance138.m_Allocate();
	}
	/**
	 * A minus counts as unary when nothing usable is before it and a complete value follows. That
	 * is the case when it is at the start, when the previous node blocks to the right, or when the
	 * previous node is an unfinished float operator such as the "*" in "2*-x".
	 */
	public final c_PooledNode2 p_Collapse(c_PooledNode2 t_e)
	{
		c_PooledNode2 t_lastE = t_e.p_PrevNode();
		c_PooledNode2 t_nextE = t_e.p_NextNode();
		if (!p_Complete())
		{
			if ((t_lastE == null || t_lastE.p_Value().p_BlockRight() || (bb_std_lang.as(c_EX_InlineFloatOp.class, t_lastE.p_Value()) != null && !t_lastE.p_Value().p_Complete())) && t_nextE != null && t_nextE.p_Value().p_Complete())
			{
				c_Phrase.m_phraseChanged = true;
				c_EX_Float t_nextNF = bb_std_lang.as(c_EX_Float.class, t_nextE.p_Value());
				// A literal operand is folded directly. For example, "-5" becomes a single float
				// -5, the old literal is shelved, and the minus node is removed.
				if (t_nextNF != null)
				{
					t_nextE.p_SetValue2(new c_EX_Float().m_EX_Float_new2(-t_nextNF.p_AsFloat()));
					t_nextNF.p_Shelve();
					t_e.p_Remove();
					// Returns the rewritten node so collapsing continues from the new literal.
					return t_nextE;
				}
				else
				{
					// With a non-literal operand, the shared zero is prepended so that "-x"
					// becomes "0 - x" and is then handled as ordinary subtraction by the base
					// collapse.
					t_e.p_Prepend(c_EX_Float.m_zero);
				}
			}
			return super.p_Collapse(t_e);
		}
		// Once both operands are attached there is nothing to rewrite, so collapse only moves on.
		return t_e.p_NextNode();
	}
	public final String p_token()
	{
		return "-";
	}
}
