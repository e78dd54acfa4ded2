/*
 * Handles category commands in a parsed script by keeping one shared current category, a stack of
 * saved categories and a name-to-category map. `PUSHCAT:` saves the current category before the
 * name is applied, and `POPCAT:` restores the saved one. Any other word selects a category by
 * name, creating it if needed. A second parameter then sets its RLE options, flag bits or pack
 * name.
 */
package uk.seltedor.newstarcricket;

class c_ParseCategory implements c_BufferParsable
{
	@Override
	final public int p_Parse( String t_word )
	{
		// The parameters are split on commas, so "crowd,RLE,16,4" gives four entries.
		String t_params[] = c_Language.m_ParseParamsFromBuffer( 0, 0, "," );
		
		if ( t_word.compareTo("PUSHCAT:") == 0 )
		{
			// There is no return here, so `PUSHCAT:` saves the old category and then goes on to
			// select the one named in `t_params[0]`.
			m_catstack.p_Push58( m_currentcat );
		}
		if ( t_word.compareTo("POPCAT:") == 0 )
		{
			// `POPCAT:` returns at once, so any parameters after it are ignored.
			m_currentcat = m_catstack.p_Pop();
			return 0;
		}
		
		// Lookup is by exact name, and a new category is stored under that name so later commands
		// reuse the same object.
		m_currentcat = m_categories.p_Get( t_params[0] );		
		if ( m_currentcat == null ) {
			m_currentcat = new c_Category().m_Category_new();
			m_currentcat.m_name = t_params[0];
			m_categories.p_Set40( t_params[0], m_currentcat );
		}
		
		if (  bb_std_lang.length(t_params) >= 2 ) {
			// Options are matched as substrings of one field. RLE and EXC exclude each other,
			// while the remaining options can combine, e.g. "EXC SIMPLE" sets bits 1 and 2.
			if ( t_params[1].indexOf("RLE") != -1 ) {
				m_currentcat.m_rleSettings = new c_RLESettings().m_RLESettings_new();
				// Each later value is read only if it is present. With "name,RLE,16,4",
				// paletteSize becomes 16, alphaQuant becomes 4, and alphaThreshold keeps its
				// default.
				if ( bb_std_lang.length(t_params) >= 3 ) {
					m_currentcat.m_rleSettings.m_paletteSize = (int)c_MathUtils.m_EvalFloat2( t_params[2], 0 );
					if ( bb_std_lang.length(t_params) >= 4 ) {
						m_currentcat.m_rleSettings.m_alphaQuant = (int)c_MathUtils.m_EvalFloat2( t_params[3], 0 );
						if ( bb_std_lang.length(t_params) >= 5 ) {
							m_currentcat.m_rleSettings.m_alphaThreshold = (int)c_MathUtils.m_EvalFloat2( t_params[4], 0 );
						}
					}
				}
			}
			else if ( t_params[1].indexOf("EXC") != -1 ) {
				m_currentcat.m_flags |= 1;
			}
			if ( t_params[1].indexOf("SIMPLE") != -1 ) {
				m_currentcat.m_flags |= 2;
			}
			if ( t_params[1].indexOf("NOTRIM") != -1 ) {
				m_currentcat.m_flags |= 8;
			}
			if ( t_params[1].indexOf("VOL") != -1 ) {
				m_currentcat.m_flags |= 4;
			}
			if ( t_params[1].indexOf("PACK") != -1 ) {
				m_currentcat.m_packName = t_params[2];
			}
		}
		
		return 0;
	}

	public c_ParseCategory()
	{
	}

	public c_ParseCategory m_ParseCategory_new()
	{
		return this;
	}

	// Fields
	static c_StringMap28 m_categories;
	/**
	 * Shared by every instance, so the selection persists across commands until changed.
	 */
	static c_Category m_currentcat;
	static c_CategoryStack m_catstack;
}
