/*
 * Exposes the y position of the current gel subject's transform as an expression value that can be
 * read or assigned. Reads and writes both go through the static c_EX_Gel.m_subject, so that
 * subject must be set before this node is evaluated or set.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_Y extends c_EX_NonInstantiated
{
	static c_EX_Gel_Y m__pool;
	static c_EX_Gel_Y m_inst;
	public final c_EX_Gel_Y m_EX_Gel_Y_new()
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
		return (new c_EX_Gel_Y().m_EX_Gel_Y_new());
	}
	public final float p_AsFloat()
	{
		// The value is read fresh on each call, so the result follows any later change to the
		// subject's transform.
		return c_EX_Gel.m_subject.m_trans.m_y;
	}
	public final String p_AsString()
	{
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}
	public final int p_Set15(c_Expression t_from)
	{
		// Assignment takes the float form of the source expression, and the result is always 0.
		c_EX_Gel.m_subject.m_trans.m_y = t_from.p_AsFloat();
		return 0;
	}
	public final c_Expression p_Make()
	{
		// The cursor moves past the one-character token, and the same node is returned rather than
		// a pooled copy.
		c_Phrase.m_toke += p_token().length();
		return this;
	}
	public final c_Expression p_Evaluate()
	{
		// Evaluating takes a snapshot into a float literal, so later moves of the subject do not
		// change the result.
		c_EX_Float t_exFlt = new c_EX_Float().m_EX_Float_new2(p_AsFloat());
		return t_exFlt;
	}
	public final boolean p_Complete()
	{
		return true;
	}
	public final String p_token()
	{
		return "y";
	}
}
