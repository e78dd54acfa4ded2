/*
 * Bracket node that holds a parsed phrase as its contents and counts as complete only once
 * contents are attached. When complete, collapsing moves straight on to the next node; otherwise
 * the open-bracket collapse runs. Shelving releases the contents before the node goes back to its
 * pool.
 */
package uk.seltedor.newstarcricket;

class c_EX_Tuple extends c_EX_OpenBracket {
	static c_EX_Tuple m__pool;
	c_Phrase m_contents;
	public c_EX_Tuple() {
		super();
		m_contents = null;
	}
	public final c_EX_Tuple m_EX_Tuple_new(final c_Phrase contents) {
		super.m_EX_OpenBracket_new();
		m_contents = contents;
		return this;
	}
	public final c_EX_Tuple m_EX_Tuple_new2() {
		super.m_EX_OpenBracket_new();
		return this;
	}
	public final c_PooledNode2 p_Collapse(final c_PooledNode2 e) {
		if(this.p_Complete()){
			return e.p_NextNode();
		}
		return super.p_Collapse(e);
	}
	public final boolean p_Complete() {
		return m_contents != null;
	}
	public final int p_Shelve() {
		// The phrase is shelved and the reference cleared, so a reused node starts incomplete.
		if(this.m_contents != null){
			this.m_contents.p_Shelve();
			this.m_contents = null;
		}
		p__Pool().p_InsertAfter(this);
		return 0;
	}
	public final c_Instantiatable p__Fact() {
		return new c_EX_Tuple().m_EX_Tuple_new2();
	}
	public final c_Instantiatable p__Pool() {
		return c_EX_Tuple.m__pool;
	}
}
