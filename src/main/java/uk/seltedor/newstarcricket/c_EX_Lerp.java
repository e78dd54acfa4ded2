package uk.seltedor.newstarcricket;

/**
 * Linear interpolation over three operands (start, end, factor), for both floats and colours.
 */
class c_EX_Lerp extends c_Expression
{
	static c_EX_Lerp m__pool;
	static c_EX_Lerp m_inst;
	/**
	 * A shared output colour that each p_AsColour call overwrites and returns, so a caller must
	 * copy the result before the next colour lerp.
	 */
	static c_GColour m_workCol;
	public final c_EX_Lerp m_EX_Lerp_new()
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
		return (new c_EX_Lerp().m_EX_Lerp_new());
	}
	public float p_AsFloat()
	{
		return bb_functions.g_Lerp(m_children[0].p_AsFloat(), m_children[1].p_AsFloat(), m_children[2].p_AsFloat());
	}
	public boolean p_AsBool()
	{
		// Truncation to int means any result strictly between -1 and 1, such as 0.7, reads as
		// false.
		return ((int)p_AsFloat()) != 0;
	}
	public c_GColour p_AsColour()
	{
		// The factor is always taken as a float, even when the two ends are colours.
		m_workCol.p_LerpCol(m_children[0].p_AsColour(), m_children[1].p_AsColour(), m_children[2].p_AsFloat());
		return m_workCol;
	}
	public c_Expression p_Make()
	{
		c_Phrase.m_toke += p_token().length();
		return c_Instance135.m_Allocate();
	}
	public int p_Bake2(c_PooledNode2 t_e)
	{
		return 0;
	}
	public String p_token()
	{
		return "lerp";
	}
	public final int p_ParamsAfter()
	{
		return 3;
	}
}
