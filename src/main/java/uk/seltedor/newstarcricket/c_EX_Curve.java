/*
 * Implements the "curve" function, which takes three arguments after the token: the position t,
 * followed by two values that shape the curve. Its boolean form truncates the float result.
 */
package uk.seltedor.newstarcricket;

//curve from 0 to 1 over t (0-1), shaped by two control values
class c_EX_Curve extends c_Expression
{
	static c_EX_Curve m__pool;
	static c_EX_Curve m_inst;

	public final c_EX_Curve m_EX_Curve_new()
	{
		super.m_Expression_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool()
	{
		return c_EX_Curve.m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_EX_Curve().m_EX_Curve_new();
	}

	@Override
	public final float p_AsFloat()
	{
		float t = m_children[ 0 ].p_AsFloat();
		// Computes (1-t)^2 * t * (a+1) + ((1-b)(1-t) + 1) * t^2, where a is child 1 and b is child
		// 2. At t=0 the result is 0 and at t=1 it is 1. With t=0.5 and a=b=0 it gives 0.125 +
		// 0.375 = 0.5.
		return (1.0F - t) * (1.0F - t) * t * (m_children[ 1 ].p_AsFloat() + 1.0F) + ((1.0F - m_children[ 2 ].p_AsFloat()) * (1.0F - t) + 1.0F) * t * t;
	}

	@Override
	public final boolean p_AsBool()
	{
		// The result is truncated to an int, so values below 1, such as 0.5, read as false.
		return (int)p_AsFloat() != 0;
	}

	@Override
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += p_token().length();
		return c_Instance176.m_Allocate();
	}

	@Override
	public final int p_Bake2( c_PooledNode2 e )
	{
		return 0;
	}

	@Override
	public final int p_ParamsAfter()
	{
		return 3;
	}

	@Override
	public final String p_token()
	{
		return "curve";
	}
}
