/*
 * A marker expression for the "$HIDE" token. During collapse it is stepped over and left in place,
 * and it blocks operators on both sides from binding across it.
 */
package uk.seltedor.newstarcricket;

class c_EX_Hide extends c_EX_NonInstantiated
{
	static c_EX_Hide m__pool;
	static c_EX_Hide m_inst;
	public final c_EX_Hide m_EX_Hide_new()
	{
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	public final c_Instantiatable p__Fact()
	{
		return (new c_EX_Hide().m_EX_Hide_new());
	}
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += p_token().length();
		// Returns the shared m_inst rather than allocating, so all uses share one object.
		return m_inst;
	}
	public final c_PooledNode2 p_Collapse(c_PooledNode2 t_e)
	{
		// Collapse makes no change and only moves to the next node.
		return t_e.p_NextNode();
	}
	/**
	 * Blocking on both sides stops neighbouring operators from taking this marker as an operand.
	 */
	public final boolean p_BlockLeft()
	{
		return true;
	}
	public final boolean p_BlockRight()
	{
		return true;
	}
	public final boolean p_Complete()
	{
		return true;
	}
	public final String p_token()
	{
		return "$HIDE";
	}
}
