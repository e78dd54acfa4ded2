/*
 * Less-or-equal test on the sign of the left child's comparison with the right child. It is
 * produced by the "<" parser when '=' follows, so it has no p_Make of its own.
 */
package uk.seltedor.newstarcricket;

class c_EX_LessEqual extends c_EX_FloatComparison
{
	static c_EX_LessEqual m__pool;
	public final c_EX_LessEqual m_EX_LessEqual_new()
	{
		super.m_EX_FloatComparison_new();
		return this;
	}
	public final boolean p_AsBool()
	{
		// A comparison result of exactly zero counts as true.
		return m_children[0].p_Compare7(m_children[1]) <= 0;
	}
	public final c_Instantiatable p__Fact()
	{
		return (new c_EX_LessEqual().m_EX_LessEqual_new());
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	public final String p_token()
	{
		return "<=";
	}
}
