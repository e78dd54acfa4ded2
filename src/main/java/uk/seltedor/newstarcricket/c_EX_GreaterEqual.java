/*
 * Greater-or-equal test on the sign of the left child's comparison with the right child. There is
 * no p_Make here, because the ">" parser consumes the '=' and chooses this form.
 */
package uk.seltedor.newstarcricket;

class c_EX_GreaterEqual extends c_EX_FloatComparison
{
	static c_EX_GreaterEqual m__pool;
	public final c_EX_GreaterEqual m_EX_GreaterEqual_new()
	{
		super.m_EX_FloatComparison_new();
		return this;
	}
	public final boolean p_AsBool()
	{
		// A comparison result of exactly zero counts as true, unlike the strict form.
		return m_children[0].p_Compare7(m_children[1]) >= 0;
	}
	public final c_Instantiatable p__Fact()
	{
		return (new c_EX_GreaterEqual().m_EX_GreaterEqual_new());
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	public final String p_token()
	{
		return ">=";
	}
}
