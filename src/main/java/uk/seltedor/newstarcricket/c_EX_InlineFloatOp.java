package uk.seltedor.newstarcricket;

/**
 * Base of the arithmetic operators (+ - * / fmod max( min(): a float result, read as a bool when
 * non-zero and as text in the int-or-float form.
 */
class c_EX_InlineFloatOp extends c_EX_InlineOp
{
	static c_EX_InlineFloatOp m__pool;
	public final c_EX_InlineFloatOp m_EX_InlineFloatOp_new()
	{
		super.m_EX_InlineOp_new();
		return this;
	}
	public c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	public c_Instantiatable p__Fact()
	{
		return (new c_EX_InlineFloatOp().m_EX_InlineFloatOp_new());
	}
	public boolean p_AsBool()
	{
		// This is an exact comparison with zero, so 0.0001 and NaN read true and only 0 and -0
		// read false.
		return p_AsFloat()!=0.0f;
	}
	public String p_AsString()
	{
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
}
