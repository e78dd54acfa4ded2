package uk.seltedor.newstarcricket;

/**
 * A tween curve that takes the global tween time c_Tweener.m_tween and two shaping values from its
 * tuple. The result goes from 0 at t = 0 to 1 at t = 1.
 */
class c_EX_NLTween extends c_ExpressionWithVariableTuple
{
	static c_EX_NLTween m__pool;
	static c_EX_NLTween m_inst;
	public final c_EX_NLTween m_EX_NLTween_new()
	{
		super.m_ExpressionWithVariableTuple_new();
		return this;
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	public final c_Instantiatable p__Fact()
	{
		return (new c_EX_NLTween().m_EX_NLTween_new());
	}
	public final float p_AsFloat()
	{
		// Both shaping values are offsets from 1. With both children 0, start and end are 1 and
		// the curve is linear: at t = 0.5 it gives 0.125 + 0.375 = 0.5.
		float t_start = m_children[0].p_AsFloat() + 1.0f;
		float t_end = (1.0f) - m_children[1].p_AsFloat();
		float t_t = c_Tweener.m_tween;
		float t_inv = (1.0f) - t_t;
		// At t = 1, inv is 0 and only the second term is left, (0 + 1) times 1, which gives
		// exactly 1 whatever the shaping values are.
		return t_inv * t_inv * t_t * t_start + (t_end * t_inv + 1.0f) * t_t * t_t;
	}
	public final String p_AsString()
	{
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	public final c_Expression p_Make()
	{
		// Advances seven characters for "nltween(", leaving the cursor on "(" before the tuple is
		// requested.
		c_Phrase.m_toke += p_token().length() - 1;
		c_Phrase.m_RequestTuple();
		return c_Instance144.m_Allocate();
	}
	public final float p_Compare7(c_Expression t_with)
	{
		return p_AsFloat() - t_with.p_AsFloat();
	}
	public final int p_Set15(c_Expression t_from)
	{
		// Assignment is ignored, because the value is derived from the tween time.
		return 0;
	}
	public final boolean p_IsConst()
	{
		// Never constant, because the result depends on the global tween time at each read.
		return false;
	}
	public final int p_Bake2(c_PooledNode2 t_e)
	{
		return 0;
	}
	public final String p_token()
	{
		return "nltween(";
	}
}
