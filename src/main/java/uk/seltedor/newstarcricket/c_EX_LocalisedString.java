package uk.seltedor.newstarcricket;

/**
 * Looks up display text through the GUI interface, using the key given by its single argument.
 * Evaluating gives a string literal.
 */
class c_EX_LocalisedString extends c_Expression
{
	static c_EX_LocalisedString m__pool;
	static c_EX_LocalisedString m_inst;
	public final c_EX_LocalisedString m_EX_LocalisedString_new()
	{
		super.m_Expression_new();
		return this;
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	public final c_Instantiatable p__Fact()
	{
		return (new c_EX_LocalisedString().m_EX_LocalisedString_new());
	}
	public final String p_AsString()
	{
		return c_GUIInterface.m_Get().p_GetText(m_children[0].p_AsString());
	}
	public final c_Expression p_Make()
	{
		// Advances by three for "loc(", leaving the cursor on the opening parenthesis so the
		// argument list is parsed next.
		c_Phrase.m_toke += p_token().length() - 1;
		return c_Instance186.m_Allocate();
	}
	/**
	 * Constant only once all parameters are attached and the key itself is constant, which lets
	 * the lookup be folded.
	 */
	public final boolean p_IsConst()
	{
		if (!p_Complete())
		{
			return false;
		}
		return m_children[0].p_IsConst();
	}
	public final c_Expression p_Evaluate()
	{
		// Wraps the looked-up text in a new string literal, so the lookup is fixed at that point.
		c_EX_String t_d = new c_EX_String().m_EX_String_new(p_AsString());
		return t_d;
	}
	public final int p_ParamsAfter()
	{
		return 1;
	}
	public final String p_token()
	{
		return "loc(";
	}
}
