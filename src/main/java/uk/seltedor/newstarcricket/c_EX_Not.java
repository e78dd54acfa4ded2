package uk.seltedor.newstarcricket;

/**
 * Logical negation of its single following operand. It evaluates to the shared true or false
 * singletons.
 */
class c_EX_Not extends c_Expression
{
	static c_EX_Not m__pool;
	static c_EX_Not m_inst;
	public final c_EX_Not m_EX_Not_new()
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
		return (new c_EX_Not().m_EX_Not_new());
	}
	public final boolean p_AsBool()
	{
		// Negates the boolean form of the operand, so any coercion rules of the child apply before
		// the negation.
		return !m_children[0].p_AsBool();
	}
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += p_token().length();
		// Advances past all three characters of "not".
		return c_Instance162.m_Allocate();
	}
	public final c_Expression p_Evaluate()
	{
		if (p_AsBool())
		{
			// Returns shared singletons rather than allocating a new literal on each evaluation.
			return c_EX_True.m_inst;
		}
		else
		{
			return c_EX_False.m_inst;
		}
	}
	public final int p_ParamsAfter()
	{
		return 1;
	}
	public final String p_token()
	{
		return "not";
	}
}
