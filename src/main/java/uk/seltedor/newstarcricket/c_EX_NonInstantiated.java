package uk.seltedor.newstarcricket;

/**
 * Base for expressions that are used as they are, without being copied per use. Baking and
 * one-time instantiation do nothing, and evaluating returns the node itself.
 */
class c_EX_NonInstantiated extends c_Expression
{
	static c_EX_NonInstantiated m__pool;
	public final c_EX_NonInstantiated m_EX_NonInstantiated_new()
	{
		super.m_Expression_new();
		return this;
	}
	public c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	public c_Instantiatable p__Fact()
	{
		return (new c_EX_NonInstantiated().m_EX_NonInstantiated_new());
	}
	public final int p_Bake2(c_PooledNode2 t_e)
	{
		return 0;
	}
	public final int p_InstantiateOnce()
	{
		return 0;
	}
	public c_Expression p_Evaluate()
	{
		// Evaluating returns the same object, so callers get a live node rather than a snapshot
		// unless a subclass overrides this.
		return this;
	}
	public int p_Shelve()
	{
		// Does nothing, so shelving one of these nodes leaves it untouched, including shared
		// instances such as a subclass's m_inst.
		return 0;
	}
}
