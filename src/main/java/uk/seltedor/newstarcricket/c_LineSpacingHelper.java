/*
 * Parses a line-spacing entry and applies its single float to the current doodad target, which
 * must be a right-aligned text box gel.
 */
package uk.seltedor.newstarcricket;

class c_LineSpacingHelper extends c_SceneFactory implements c_BufferParsable {
	public final c_LineSpacingHelper m_LineSpacingHelper_new() {
		super.m_SceneFactory_new();
		return this;
	}

	@Override
	public final int p_Parse( String t_word ) {
		c_Phrase.m_ParseFromBuffer( null,0 );
		c_Phrase t_p = c_Phrase.m_parsed;
		t_p = t_p.p_PopTupleContents();
		// Any other gel type reports a parse error and the value is dropped.
		final c_GelTextBoxFR t_tb = bb_std_lang.as( c_GelTextBoxFR.class,c_SceneFactory.m_gelForDoodads );
		if( t_tb!=null ) {
			t_tb.m_lineSpacingScale = t_p.p_PopFloat( .0f );
		} else {
			c_Language.m_ParseError( "Line Spacing attached to non-textboxfr GEL" );
		}
		t_p.p_Shelve();
		return 0;
	}
}
