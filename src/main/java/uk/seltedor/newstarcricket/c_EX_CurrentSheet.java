/*
 * Resolves "sheet." property references in the same way as "gel.". The marker node and the sheet
 * property map are used at parse time, and at evaluation time the subject is the current gel cast
 * to c_Gel3D.
 */
package uk.seltedor.newstarcricket;

class c_EX_CurrentSheet extends c_EX_Sheet
{
	static c_EX_CurrentSheet m__pool;
	
	static c_EX_CurrentSheet m_inst;

	public final c_EX_CurrentSheet m_EX_CurrentSheet_new()
	{
		super.m_EX_Sheet_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool()
	{
		return c_EX_CurrentSheet.m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_EX_CurrentSheet().m_EX_CurrentSheet_new();
	}

	@Override
	public final int p_SetSubject()
	{
		// The cast goes through bb_std_lang.as, with c_EX_CurrentGel.m_currentGel as the source.
		c_EX_Sheet.m_subject = bb_std_lang.as(c_Gel3D.class, c_EX_CurrentGel.m_currentGel);
		return 0;
	}

	@Override
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += p_token().length();
		c_Phrase.m_parsed.p_AddLast3( c_Instance202.m_Allocate() );
		// Matches a sheet property name starting at the cursor past "sheet.". If none matches,
		// null is returned after the marker has already been queued.
		c_Node17 t = c_EX_Sheet.m_propertyMap.p_GetNodeMatchingAt2( c_Phrase.m_line, c_Phrase.m_toke, c_Phrase.m_length );
		if (t != null)
		{
			return t.p_Value().p_Make();
		}
		return null;
	}

	@Override
	public final String p_token()
	{
		return "sheet.";
	}
}
