/*
 * Holds a numeric literal in m_value. The number is complete and constant, and its boolean, string
 * and comparison forms all derive from that value.
 */
package uk.seltedor.newstarcricket;

class c_EX_Float extends c_EX_NonInstantiated
{
	float m_value = 0.0F;
	static c_EX_Float m__pool;
	static c_EX_Float m_zero;

	/**
	 * The factory uses this form, which resets the value to zero.
	 */
	public final c_EX_Float m_EX_Float_new()
	{
		super.m_EX_NonInstantiated_new();
		this.m_value = 0.0F;
		return this;
	}

	public final c_EX_Float m_EX_Float_new2(float value)
	{
		super.m_EX_NonInstantiated_new();
		this.m_value = value;
		return this;
	}

	@Override
	public final boolean p_AsBool()
	{
		return this.m_value != 0.0F;
	}

	@Override
	public final float p_AsFloat()
	{
		return this.m_value;
	}

	@Override
	public final String p_AsString()
	{
		return bb_stringutils.g_StringIntOrFloat( this.p_AsFloat() );
	}

	@Override
	public final float p_Compare7( c_Expression e )
	{
		// Returns the difference, so 5 against 3 gives 2. The sign gives the order, and zero means
		// equal.
		return this.m_value - e.p_AsFloat();
	}

	@Override
	public final boolean p_Complete()
	{
		return true;
	}

	@Override
	public final boolean p_IsConst()
	{
		return true;
	}

	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_EX_Float().m_EX_Float_new();
	}

	@Override
	public final c_Instantiatable p__Pool()
	{
		return c_EX_Float.m__pool;
	}
}
