/*
 * Closing-bracket token used while the parser collapses its node list. When collapsed it updates
 * the shared nesting depth and walks back over complete nodes to the nearest incomplete one. If
 * that node is an open bracket, the bracket pair is resolved: a tuple collects the nodes in
 * between, while a plain bracket is dropped. The returned node tells the caller where to keep
 * collapsing.
 */
package uk.seltedor.newstarcricket;

class c_EX_CloseBracket extends c_EX_NonInstantiated
{
	public final c_EX_CloseBracket m_EX_CloseBracket_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}
	static c_EX_CloseBracket m__pool;
	@Override public final c_Instantiatable p__Pool() {
		return (c_Instantiatable)m__pool;
	}
	@Override public final c_Instantiatable p__Fact() {
		return new c_EX_CloseBracket().m_EX_CloseBracket_new();
	}
	@Override public final c_Expression p_Make() {
		c_Phrase.m_toke += p_token().length();
		// Returns the shared singleton rather than allocating, since this token carries no state.
		return (c_Expression)m_inst;
	}
	@Override public final c_PooledNode2 p_Collapse(c_PooledNode2 t_node) {
		c_Phrase.m_nestDepth -= 1;
		// An unmatched close bracket is reported and removed, and collapsing continues from the
		// node after it.
		if (c_Phrase.m_nestDepth < 0) {
			c_Language.m_ParseError("Too many close braces ')'");
			c_PooledNode2 t_next = t_node.p_NextNode();
			t_node.p_Remove();
			c_Phrase.m_phraseChanged = true;
			return t_next;
		}
		c_PooledNode2 t_n = t_node.p_PrevNode();
		int t_count = 0;
		int t_walked = 0;
		// Steps left over complete nodes, counting them in t_walked; it stops at the first
		// incomplete one.
		while (t_n != null) {
			if (t_n.p_Value().p_Complete()) {
				t_n = t_n.p_PrevNode();
				t_walked += 1;
			} else {
				c_EX_OpenBracket t_ob = bb_std_lang.as(c_EX_OpenBracket.class, t_n.p_Value());
				if (t_ob != null) {
					c_Phrase.m_phraseChanged = true;
					c_EX_Tuple t_tup = bb_std_lang.as(c_EX_Tuple.class, t_ob);
					c_PooledNode2 t_prev = t_n.p_PrevNode();
					if (t_tup != null) {
						// The walked nodes move, in their original order, from the list into the
						// tuple's own contents; for "( a b )" the tuple holds a and b.
						t_tup.m_contents = c_Instance159.m_Allocate();
						while (t_count < t_walked) {
							t_tup.m_contents.p_AddLast3(t_n.p_NextNode().p_Value());
							t_n.p_NextNode().p_Remove();
							t_count += 1;
						}
					} else {
						// For a plain bracket only the opening node is removed, so the enclosed
						// nodes stay in the list.
						t_n.p_Remove();
					}
					t_n = t_node.p_NextNode();
					t_node.p_Remove();
					if (t_prev != null) {
						// When the node before the bracket takes operands after it, collapsing
						// restarts there so it can take the new value.
						if (t_prev.p_Value().p_ParamsAfter() > 0) {
							t_n = t_prev;
						}
					}
					return t_n;
				} else {
					// The nearest incomplete node is not a bracket, so this close bracket stays in
					// place and collapsing resumes after it; the depth has still been decremented.
					t_n = t_node.p_NextNode();
				}
				break;
			}
		}
		if (t_n == null) {
			t_n = t_node.p_NextNode();
		}
		return t_n;
	}
	@Override public final boolean p_BlockLeft() {
		return true;
	}
	@Override public final boolean p_Complete() {
		return false;
	}
	@Override public final String p_token() {
		return ")";
	}
	static c_EX_CloseBracket m_inst;
}
