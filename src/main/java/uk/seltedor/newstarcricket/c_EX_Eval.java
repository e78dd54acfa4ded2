/*
 * Marks a point in a phrase where the following expression should be evaluated once. p_Make
 * returns the shared singleton for the "initial" token, and p_Collapse later replaces the marker
 * with the evaluated value of the next node.
 */
package uk.seltedor.newstarcricket;

//used internally by the phrase to mark that an expression needs to be evaluated
class c_EX_Eval extends c_EX_NonInstantiated
{
	static c_EX_Eval m__pool;

	static c_EX_Eval m_inst;

	public final c_EX_Eval m_EX_Eval_new()
	{
		super.m_EX_NonInstantiated_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool()
	{
		return c_EX_Eval.m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_EX_Eval().m_EX_Eval_new();
	}

	@Override
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += p_token().length();
		// Returns the shared instance rather than allocating one, because the marker carries no
		// state of its own.
		return c_EX_Eval.m_inst;
	}

	@Override
	public final c_PooledNode2 p_Collapse( c_PooledNode2 nodeEval ) 
	{
		// If nothing follows, the marker is removed. If the next node is complete, its evaluated
		// value takes the marker's slot and the child node is removed. Either change sets
		// m_phraseChanged so the phrase is scanned again.
		c_PooledNode2 nodeChild = nodeEval.p_NextNode();
		if (nodeChild == null)
		{
			nodeEval.p_Remove();
			c_Phrase.m_phraseChanged=true;
			return null;
		} 
		else 
		{
			if ( nodeChild.p_Value().p_Complete())
			{
				nodeEval.p_SetValue2( nodeChild.p_Value().p_Evaluate());
				nodeChild.p_Remove();
				c_Phrase.m_phraseChanged = true;
			}
		}
		return nodeEval.p_NextNode();
	}
	
	@Override
	public final boolean p_Complete()
	{
		// Always incomplete, so the marker never counts as a finished value while it remains in
		// the phrase.
		return false;
	}

	@Override
	public final boolean p_IsConst()
	{
		return true;
	}

	@Override
	public final String p_token()
	{
		return "initial";
	}
}
