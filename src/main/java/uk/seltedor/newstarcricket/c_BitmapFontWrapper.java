/*
 * Presents fonts held by the shared font renderer through a bitmap-font-style interface, with each
 * wrapper standing for one renderer font by its index.
 */
package uk.seltedor.newstarcricket;

class c_BitmapFontWrapper{
	/**
	 * Builds one wrapper per renderer font, so wrapper k addresses font k.
	 */
	public static c_BitmapFontWrapper[] m_WrapFontRendererFonts(){
		int index;
		
		
		c_FontRenderer FR = c_FontManagerFR.m_GetFR();
		
		c_BitmapFontWrapper[] lFonts=new c_BitmapFontWrapper[FR.m_fontsCount];
		
		for( index = 0; index <= FR.m_fontsCount - 1; index++ ) {
			
			lFonts[ index ] = (new c_BitmapFontWrapper()).m_BitmapFontWrapper_new( index );			
			
		}
		
		return lFonts;
		
	}
	
	static int[] m_FontHeights;
	int m_index = 0;
	boolean m_DrawShadow = false;
	boolean m_DrawBorder = false;
		
	public final c_BitmapFontWrapper m_BitmapFontWrapper_new( int index ){

		
		m_index = index;

		
		return this;

		
	}
	
	public final c_BitmapFontWrapper m_BitmapFontWrapper_new2(){

		return this;
		
	}
		
	public final int p_DrawText( final String text, float x, float y, int justify ){
		
		return 0;
	
	}
	
	public final int p_DrawText2( final String text,float x,float y ){
		
		// The text is written with y moved down by the font's middle padding.
		c_FontManagerFR.m_GetFR().p_Write(m_index, text, (int)x, (int)(y+c_FontManagerFR.m_Get().p_GetPaddingInfo(m_index ).m_Middle), 0, 0, 0.0f, -1000000.0f, 1000000.0f, 3);
		
		return 0;
	
	}
	
	public final int p_DrawText3( String text, float x, float y, int justify, int initChar, int endChar ){
		
		return 0;
	
	}
	
	public final int p_GetFontHeight2(){
		
		// Heights come from the static m_FontHeights table, which must have an entry at this
		// index.
		return m_FontHeights[m_index];
		
	}
	
	public final int p_GetTxtWidth( String text ){
		
		return (int)c_FontManagerFR.m_GetFR().p_GetTextWidth(m_index, text, 0, -1);
	
	}
	
}
