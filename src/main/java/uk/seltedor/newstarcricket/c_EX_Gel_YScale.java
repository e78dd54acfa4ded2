/*
 * Exposes the vertical scale of the current gel subject's transform as an expression value that
 * can be read and assigned through the static c_EX_Gel.m_subject.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_YScale extends c_EX_NonInstantiated
{
	static c_EX_Gel_YScale m__pool;
	static c_EX_Gel_YScale m_inst;
	public final c_EX_Gel_YScale m_EX_Gel_YScale_new()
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
		return (new c_EX_Gel_YScale().m_EX_Gel_YScale_new());
	}
	public final float p_AsFloat()
	{
		// The value is read live from m_sj on each call rather than cached.
		return c_EX_Gel.m_subject.m_trans.m_sj;
	}
	public final String p_AsString()
	{
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	public final int p_Set15(c_Expression t_from)
	{
		// Scale is set as a pair, so the current m_si is passed back unchanged and only the second
		// component takes the new value.
		c_EX_Gel.m_subject.m_trans.p_SetScale(c_EX_Gel.m_subject.m_trans.m_si, t_from.p_AsFloat());
		return 0;
	}
	public final c_Expression p_Make()
	{
		// Advances the cursor by the full token length, which is six characters for "scaley".
		c_Phrase.m_toke += p_token().length();
		return this;
	}
	public final c_Expression p_Evaluate()
	{
		// Returns a float literal holding the value at this moment, not a live link to the
		// transform.
		c_EX_Float t_exFlt = new c_EX_Float().m_EX_Float_new2(p_AsFloat());
		return t_exFlt;
	}
	public final boolean p_Complete()
	{
		return true;
	}
	public final String p_token()
	{
		return "scaley";
	}
}
