/*
 * Parses a function definition. p_Parse captures one expression and stores the hash of its text as
 * the pending branch's ref. It then clears that branch's flags and raises the static
 * m_parsingFunction flag. p_Update2 pumps the true chain with the gel when one is attached.
 */
package uk.seltedor.newstarcricket;

class c_Func extends c_Branch
{
	static c_Func m__pool;
	static boolean m_parsingFunction = false;
	
	public final c_Func m_Func_new()
	{
		super.m_Branch_new();
		return this;
	}
	
	@Override
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	
	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_Func().m_Func_new();
	}
	
	@Override
	public final int p_Parse(String t_input)
	{
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_ParseBranch.m_PendingBranch = bb_std_lang.as(c_Branch.class, c_Instance145.m_Allocate().p_CaptureExps( 1));
		c_ParseBranch.m_PendingBranch.m_ref = bb_gel.g_HashRef(c_ParseBranch.m_PendingBranch.m_exps[0].p_AsString());
		c_ParseBranch.m_PendingBranch.m_flags = 0;
		m_parsingFunction = true;
		return 0;
	}
	
	@Override
	public final int p_Update2(c_Gel t_gel)
	{
		if(m_trueChain != null)
		{
			m_trueChain.p_Pump2(t_gel);
		}
		return 0;
	}
}
