/*
 * Holds the constant false. p_Make hands out the shared singleton, and every read is fixed: 0 as a
 * number, "false" as text, and false as a boolean.
 */
package uk.seltedor.newstarcricket;

class c_EX_False extends c_EX_NonInstantiated
{
	static c_EX_False m__pool;
	static c_EX_False m_inst;

	public final c_EX_False m_EX_False_new()
	{
		super.m_EX_NonInstantiated_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool()
	{
		return c_EX_False.m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_EX_False().m_EX_False_new();
	}

	@Override
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += p_token().length();
		return c_EX_False.m_inst;
	}

	@Override
	public final float p_Compare7( c_Expression e )
	{
		// The comparison is 0 minus the other value, so against a float 2 it returns -2. Against
		// false it returns 0, which "=" reads as equal.
		return 0.0F - e.p_AsFloat();
	}

	@Override
	public final boolean p_AsBool()
	{
		return false;
	}

	@Override
	public final float p_AsFloat()
	{
		return 0.0F;
	}

	@Override
	public final String p_AsString()
	{
		return "false";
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
	public final String p_token()
	{
		return "false";
	}
}
