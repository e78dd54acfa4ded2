package uk.seltedor.newstarcricket;

class c_ParseIf implements c_BufferParsable
{
	@Override
	final public int p_Parse( String t_word )
	{
		c_Phrase t_phrase = c_Phrase.m_ParseFromBuffer( null, 0 ).p_PopTupleContents();
		boolean t_ok = false;
		
		int t_depth;
		
		// evaluates to boolean.
		c_Phrase.m_stringAsBoolConvention = 1;
		if ( t_phrase != null && t_phrase.p_IsEmpty() == false ) {
			t_ok = t_phrase.p_PopBool(false);
		}
		c_Phrase.m_stringAsBoolConvention = 0;

		if ( t_ok ) {
			// run the section after the If; if parsing stopped early,
			// skip forward past the matching EndIf.
			
			t_depth = 1;
			c_ParseBuffer.m_Go();
			c_ParseBuffer.m_earlyOut = false;
			// Reason 1 means the run stopped early, so the rest of the true branch, including any
			// Else part, is skipped by depth counting up to the matching EndIf.
			if ( c_ParseStop.m_reason == 1 ) {
				while ( t_depth > 0 ) {
					if ( c_ParseBuffer.m_CompareAt("EndIf") == 0 ) {
						t_depth--;
					} else if ( c_ParseBuffer.m_CompareAt("If:") == 0 ) {
						t_depth++;
					}
					c_ParseBuffer.m_NextLine();
					c_ParseBuffer.m_Trim();
				}
			}
			
		} else {
			// skip forward to the matching Else or EndIf.

			c_ParseBuffer.m_Trim();

			t_depth = 1;
			
			while ( t_depth > 0 ) {
				if ( c_ParseBuffer.m_CompareAt("EndIf") == 0 ) {
					t_depth--;
				} else if ( c_ParseBuffer.m_CompareAt("If:") == 0 ) {
					t_depth++;
				} else if ( t_depth == 1 && c_ParseBuffer.m_CompareAt("Else") == 0 ) {
					// An Else at depth 1 stops the scan with depth -1, which is how an Else is
					// told apart from EndIf below.
					t_depth = -1;
				}
				c_ParseBuffer.m_NextLine();
				c_ParseBuffer.m_Trim();
			}
			
			if ( t_depth == 0 ) {
				// reached EndIf without an Else: nothing to run.
				return 0;
			} else {
				c_ParseBuffer.m_Go();
				c_ParseBuffer.m_earlyOut = false;
			}
		}

		return 0;
	}

	public c_ParseIf()
	{
	}

	public c_ParseIf m_ParseIf_new()
	{
		return this;
	}
}
