/*
 * Tracks the level-of-detail and category ranges that apply to commands parsed after them, all
 * held in static state. Category names get sequential indices. Those indices select RLE settings
 * and flag bits in parallel arrays, and a stack saves and restores the current category.
 * Per-instance flags decide whether a command is handled as LOD, category, push or pop.
 */
package uk.seltedor.newstarcricket;

class c_ParseLod implements c_BufferParsable
{
	
	/**
	 * This rebuilds the whole map, dropping any custom keys. Only Smooth, Res and Category remain,
	 * each with a default range.
	 */
	public static int m_ClearLods()
	{
		c_ParseLod.m_currentLods=new c_StringMap17().m_StringMap_new();
		c_ParseLod.m_currentLods.p_Add10( "Smooth", new c_LodRange().m_LodRange_new() );
		c_ParseLod.m_currentLods.p_Add10( "Res", new c_LodRange().m_LodRange_new() );
		c_ParseLod.m_currentLods.p_Add10( "Category", new c_LodRange().m_LodRange_new() );
		return 0;
	}
	
	/**
	 * The next free index is assigned first, then both arrays grow by 10 once the count passes
	 * their length. With a length of 10, the 11th name gets index 10, the count becomes 11, and
	 * both arrays grow to 20.
	 */
	public static int m_AddCategoryName( String t_s )
	{
		c_ParseLod.m_categoryNames.p_Add5( t_s, m_categoryCount );
		c_ParseLod.m_categoryCount += 1;
		if ( m_categoryCount > bb_std_lang.length(c_ParseLod.m_rleSettings) ) {
			c_ParseLod.m_rleSettings = (c_RLESettings[])bb_std_lang.resize( c_ParseLod.m_rleSettings, bb_std_lang.length(c_ParseLod.m_rleSettings) + 10, c_RLESettings.class );
			c_ParseLod.m_catflags = (int[])bb_std_lang.resize( c_ParseLod.m_catflags, bb_std_lang.length(c_ParseLod.m_catflags) + 10, int.class );
		}
		return 0;
	}
	
	final public int p_ParseCategory( String[] t_params )
	{
		
		// Category commands are ignored entirely unless image usage data is being generated.
		if ( !c_ImageUsageDepot.m_generateImageUsageData ) {
			return 0;
		}
		
		// Pop restores the category index saved by the matching push, as a single-value range.
		if ( m_isPop ) {
			m_catstacktop -= 1;
			c_ParseLod.m_currentLods.p_Set28( "Category", new c_LodRange().m_LodRange_new2( m_CategoryStack[m_catstacktop] ) );
			return 0;
		}
		
		// Push saves the current category index and then goes on to apply any new category given.
		if ( m_isPush ) {
			m_CategoryStack[m_catstacktop] = m_currentLods.p_Get( "Category" ).m_low;
			m_catstacktop += 1;
		}
		
		// With no name, the category goes back to its default range.
		if ( bb_std_lang.length(t_params) == 0 || t_params[0].length() == 0) {
			//clear category
			c_ParseLod.m_currentLods.p_Set28( "Category", new c_LodRange().m_LodRange_new() );
			return 0;
		}
		
		if ( bb_std_lang.length(t_params) >= 1 ) {
			if ( !m_categoryNames.p_Contains( t_params[0] ) ) {
				m_AddCategoryName( t_params[0] );
			}
			// The name's index becomes the current category as a single-value range, so the
			// category is found in `m_low`.
			c_ParseLod.m_currentLods.p_Set28( "Category", new c_LodRange().m_LodRange_new2( m_categoryNames.p_Get( t_params[0] ) ) );
		}
		
		if (  bb_std_lang.length(t_params) >= 2 ) {
			// RLE and EXC exclude each other, and SIMPLE can combine with either. Settings and
			// flags are stored at the index of the current category.
			if ( t_params[1].indexOf("RLE") != -1 ) {
				int t_category = m_currentLods.p_Get( "Category" ).m_low;
				m_rleSettings[t_category] = new c_RLESettings().m_RLESettings_new();
				if ( bb_std_lang.length(t_params) >= 3 ) {
					m_rleSettings[t_category].m_paletteSize = (int)c_MathUtils.m_EvalFloat2( t_params[2], 0 );
					if ( bb_std_lang.length(t_params) >= 4 ) {
						m_rleSettings[t_category].m_alphaQuant = (int)c_MathUtils.m_EvalFloat2( t_params[3], 0 );
						if ( bb_std_lang.length(t_params) >= 5 ) {
							m_rleSettings[t_category].m_alphaThreshold = (int)c_MathUtils.m_EvalFloat2( t_params[4], 0 );
						}
					}
				}
			}
			else if ( t_params[1].indexOf("EXC") != -1 ) {
				m_catflags[ m_currentLods.p_Get( "Category" ).m_low ] |= 1;
			}
			if ( t_params[1].indexOf("SIMPLE") != -1 ) {
				m_catflags[ m_currentLods.p_Get( "Category" ).m_low ] |= 2;
			}
		}
		
		return 0;
	}
	
	/**
	 * The number of parameters decides the form. No name resets every range. A name alone sets
	 * that key's default range. One value sets a single-value range, and two values build a range
	 * from both. Any more parameters change nothing.
	 */
	final public int p_ParseLOD( String[] t_params )
	{
		if ( bb_std_lang.length(t_params) == 0 || t_params[0].length() == 0) {
			//clear LODs
			c_ParseLod.m_ClearLods();
			return 0;
		}
		if ( bb_std_lang.length(t_params) == 1 ) {
			c_ParseLod.m_currentLods.p_Set28( t_params[0], new c_LodRange().m_LodRange_new() );
			return 0;
		}
		if ( bb_std_lang.length(t_params) == 2 ) {
			// Values are evaluated as floats and truncated, so "2.7" becomes 2.
			c_ParseLod.m_currentLods.p_Set28( t_params[0], new c_LodRange().m_LodRange_new2( (int)c_MathUtils.m_EvalFloat2( t_params[1], 0 ) ) );
		}
		if ( bb_std_lang.length(t_params) == 3 ) {
			c_ParseLod.m_currentLods.p_Set28( t_params[0], new c_LodRange().m_LodRange_new3( (int)c_MathUtils.m_EvalFloat2( t_params[1], 0 ), (int)c_MathUtils.m_EvalFloat2( t_params[2], 0 ) ) );
		}
		return 0;
	}
	
	@Override
	final public int p_Parse( String t_word )
	{
		String[] t_params = c_Language.m_ParseParamsFromBuffer(0,0,",");
		// The instance flags choose the handler, so one class can serve several command words.
		if ( m_isCategory ) {
			p_ParseCategory(t_params);
		} else {
			p_ParseLOD(t_params);
		}
		return 0;
	}


	public c_ParseLod()
	{
	}

	// Fields
	static int m_categoryCount ;
	/**
	 * Indexed by category number and kept the same length as `m_catflags` by `m_AddCategoryName`.
	 */
	static c_RLESettings[] m_rleSettings ;
	static int[] m_catflags;
	static c_StringMap9 m_categoryNames;
	static c_StringMap17 m_currentLods;
	/**
	 * Holds the saved category indices, and `m_catstacktop` counts how many are stored.
	 */
	static int[] m_CategoryStack;
	static int m_catstacktop;
	
	/**
	 * When this is false, `p_Parse` treats the command as a LOD setting.
	 */
	boolean m_isCategory = false;
	boolean m_isPop = false;
	boolean m_isPush = false;
}
