/*
 * Shared base for float comparison operators. Its p_Collapse rewrites chained comparisons into two
 * comparisons joined by an And expression, and otherwise defers to the inline-operator collapse.
 */
package uk.seltedor.newstarcricket;

class c_EX_FloatComparison extends c_EX_BoolInlineOp
{
	static c_EX_FloatComparison m__pool;

	public final c_EX_FloatComparison m_EX_FloatComparison_new() {
		super.m_EX_BoolInlineOp_new(); 
		return this;
	} 
	
	@Override
	public c_Instantiatable p__Pool()
	{
		return c_EX_FloatComparison.m__pool;
	}

	@Override
	public c_Instantiatable p__Fact()
	{
		return new c_EX_FloatComparison().m_EX_FloatComparison_new();
	}
	
	// chained comparisons (a < b < c) become (a < b) and (b < c)
	@Override
	public final c_PooledNode2 p_Collapse( c_PooledNode2 nodeMe)
	{
		// The rewrite is only attempted while this comparison still lacks its operands.
		if (p_Complete()==false)
		{
			// In the case of a complete comparison on the left, the list [(a<b), <, c] becomes
			// [(a<b), And, (b<c)]. This comparison takes b from the left comparison's right child
			// and c from the next node, moves into c's node, and puts a new And in its own slot.
			// The same b object is then shared by both comparisons.
			c_PooledNode2 nodeBefore=nodeMe.p_PrevNode();
			
			if (nodeBefore != null)
			{
				c_EX_FloatComparison prevOp =
					bb_std_lang.as(c_EX_FloatComparison.class, nodeBefore.p_Value()); 
				if (prevOp != null && prevOp.p_Complete())
				{
					c_PooledNode2 nodeAfter=nodeMe.p_NextNode();
					if (nodeAfter != null)
					{
						if (nodeAfter.p_Value().p_Complete())
						{
							c_Phrase.m_phraseChanged = true;
							c_EX_And newExpr = c_Instance160.m_Allocate();
							m_children = new c_Expression[2];
							m_children[0] = prevOp.m_children[1];
							m_children[1] = nodeAfter.p_Value();
							nodeAfter.p_SetValue2( this );
							nodeMe.p_SetValue2(newExpr);
							return nodeMe;
						}
					}
					// If the right operand is not complete yet, this comparison is skipped and
					// retried on a later pass.
					return nodeMe.p_NextNode();
				}
			}

			// In the mirror case, [a, <, (b<c)] becomes [(a<b), And, (b<c)]. This comparison takes
			// a from the previous node and b from the right comparison's left child, then moves
			// into a's node.
			nodeBefore=nodeMe.p_NextNode();
			if (nodeBefore != null)
			{
				c_EX_FloatComparison prevOp =
					bb_std_lang.as(c_EX_FloatComparison.class, nodeBefore.p_Value()); 
				if (prevOp != null && prevOp.p_Complete())
				{
					c_PooledNode2 nodeAfter=nodeMe.p_PrevNode();
					if (nodeAfter != null)
					{
						if (nodeAfter.p_Value().p_Complete())
						{
							c_Phrase.m_phraseChanged = true;
							c_EX_And newExpr = c_Instance160.m_Allocate();
							m_children = new c_Expression[2];
							m_children[1] = prevOp.m_children[0];
							m_children[0] = nodeAfter.p_Value();
							nodeAfter.p_SetValue2( this );
							nodeMe.p_SetValue2(newExpr);
							return nodeMe;
						}
					}
					return nodeMe.p_NextNode();
				}
			}
			// If neither neighbour is a complete comparison, the ordinary inline-operator collapse
			// applies.
			return super.p_Collapse( nodeMe);
		}
		// An already complete comparison is left unchanged.
		return nodeMe.p_NextNode();
	}
}
