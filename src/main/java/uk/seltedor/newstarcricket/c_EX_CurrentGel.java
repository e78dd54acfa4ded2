/*
 * Resolves "gel." property references. At parse time it pushes its own marker node, then looks up
 * the property name that follows in the shared gel property map and returns that property's parsed
 * expression. At evaluation time p_SetSubject points the shared c_EX_Gel subject at the static
 * current gel.
 */
package uk.seltedor.newstarcricket;

//resolves a property of the current gel
class c_EX_CurrentGel extends c_EX_Gel
{
	static c_EX_CurrentGel m__pool;
	/**
	 * Shared static current gel, also read by the sheet and parent sheet variants. It must be set
	 * before p_SetSubject runs.
	 */
	static c_Gel m_currentGel;
	
	static c_EX_CurrentGel m_inst;

	public final c_EX_CurrentGel m_EX_CurrentGel_new()
	{
		super.m_EX_Gel_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool()
	{
		return c_EX_CurrentGel.m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_EX_CurrentGel().m_EX_CurrentGel_new();
	}

	@Override
	public final int p_SetSubject()
	{
		c_EX_Gel.m_subject = c_EX_CurrentGel.m_currentGel;
		return 0;
	}

	@Override
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += p_token().length();
		c_Phrase.m_parsed.p_AddLast3( c_Instance196.m_Allocate() );
		// The property name is matched starting at the cursor just past "gel.". If nothing
		// matches, null is returned, but the marker node has already been added.
		c_Node17 t = c_EX_Gel.m_propertyMap.p_GetNodeMatchingAt2( c_Phrase.m_line, c_Phrase.m_toke, c_Phrase.m_length );
		if (t != null)
		{
			return t.p_Value().p_Make();
		}
		return null;
	}

	@Override
	public final String p_token()
	{
		return "gel.";
	}
}
