package uk.seltedor.newstarcricket;

/**
 * Floating-point remainder as an infix operator written "fmod".
 */
class c_EX_Modulo extends c_EX_InlineFloatOp
{
	static c_EX_Modulo m__pool;
	static c_EX_Modulo m_inst;
	public final c_EX_Modulo m_EX_Modulo_new()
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
		return (new c_EX_Modulo().m_EX_Modulo_new());
	}
	public final float p_AsFloat()
	{
		// Java's float % keeps the sign of the dividend, so -7 fmod 3 gives -1, and a divisor of 0
		// gives NaN.
		return m_children[0].p_AsFloat() % m_children[1].p_AsFloat();
	}
	public final c_Expression p_Make()
	{
		// Advances past all four characters of "fmod".
		c_Phrase.m_toke += p_token().length();
		return c_Instance142.m_Allocate();
	}
	public final String p_token()
	{
		return "fmod";
	}
}
