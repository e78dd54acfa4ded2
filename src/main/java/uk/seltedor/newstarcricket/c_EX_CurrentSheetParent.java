/*
 * Resolves "parentsheet." property references. Parsing works like "sheet.", with its own marker
 * node and the sheet property map, but at evaluation time the subject is the current gel's parent
 * cast to c_Gel3D.
 */
package uk.seltedor.newstarcricket;

//returns value from the parent element - parent must be a 3d element
class c_EX_CurrentSheetParent extends c_EX_Sheet
{
	static c_EX_CurrentSheetParent m__pool;
	
	static c_EX_CurrentSheetParent m_inst;

	public final c_EX_CurrentSheetParent m_EX_CurrentSheetParent_new()
	{
		super.m_EX_Sheet_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool()
	{
		return c_EX_CurrentSheetParent.m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_EX_CurrentSheetParent().m_EX_CurrentSheetParent_new();
	}

	@Override
	public final int p_SetSubject()
	{
		// Reads m_parent from m_currentGel, so the current gel has to be set before the subject is
		// chosen.
		c_EX_Sheet.m_subject = bb_std_lang.as(c_Gel3D.class, c_EX_CurrentGel.m_currentGel.m_parent);
		return 0;
	}

	@Override
	public final c_Expression p_Make()
	{
		// Skips all twelve characters of "parentsheet." so the property lookup starts at the
		// property name.
		c_Phrase.m_toke += p_token().length();
		c_Phrase.m_parsed.p_AddLast3( c_Instance203.m_Allocate() );
		c_Node17 t= c_EX_Sheet.m_propertyMap.p_GetNodeMatchingAt2( c_Phrase.m_line, c_Phrase.m_toke, c_Phrase.m_length );
		if (t != null)
		{
			return t.p_Value().p_Make();
		}
		return null;
	}

	@Override
	public final String p_token()
	{
		return "parentsheet.";
	}
}
