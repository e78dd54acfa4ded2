/*
 * Draws and measures text using per-character bitmap glyphs held in three parallel tables: face,
 * border and shadow. Drawing walks the text with 1-based inclusive indices. It moves a cursor by
 * each face glyph's width plus the horizontal kerning, and restarts itself one line lower at each
 * newline. Measuring uses the same advance but trims the last glyph to its drawn size. A second,
 * step-by-step measurer keeps its progress in static fields, so every instance shares it and it
 * needs a start call first.
 */
package uk.seltedor.newstarcricket;

class c_BitmapFont implements c_Font{
	static int m_gindex;
	static String m_gtext;
	static int m_gtoChar;
	static float m_gMaxWidth;
	static float m_gtwidth;
	static int m_glastchar;	
	
	c_BitMapChar m_faceChars[]=new c_BitMapChar[0];
	c_DrawingPoint m__kerning=null;
	boolean m__drawShadow=true;
	c_BitMapChar[] m_borderChars=new c_BitMapChar[0];
	c_Image[] m_packedImages=new c_Image[0];
	c_BitMapChar[] m_shadowChars=new c_BitMapChar[0];	
	boolean m__drawBorder=true;
	public final boolean p_DrawBorder(){
		
		return m__drawBorder;
		
	}
	
	public final int p_DrawBorder2( boolean border ){
		
		m__drawBorder=border;
		
		return 0;
		
	}
	
	public final int p_DrawCharsText( String txt,float x,float y,c_BitMapChar[] chars,int justify,int initChar,int endChar ){
		int i=(int)x;
		int y2=(int)y;
		// endChar of -1, or any value past the length, draws to the end of the text.
		int	end= ((endChar==-1 || endChar>txt.length()) ? txt.length() : endChar);
		int j=0;
		
		// Justify 2 centres the line and 3 right-aligns it, by moving the whole line left by half
		// or all of its width; any other value leaves j at 0.
		if( justify != 1 ){			
			// Only the current line is measured. For "ab\ncd" from 1, indexOf gives the 0-based
			// newline position 2, which is also the 1-based index of 'b', so "ab" is measured.
			int ln=txt.indexOf("\n" , initChar );
			
			if( ln<0 ){
			
			 	ln=txt.length();
			
			}
			
			if( ln > end ){
		
				ln=end;
		
			}
		
			if( justify==2 ){
				
				j=(int)(p_GetTxtWidth2(txt,initChar,ln)/2 );
			
			}else if(justify==3){
				
				j=(int)p_GetTxtWidth2(txt,initChar,ln);	
			
			}
			
		}			
		
		// horizontal drawing position; i keeps the line start for following lines
		int cursor=i;
		
		for( int index=initChar;index<=end;index++ ){
				
			char c=txt.charAt(index-1);
			
			if(( c >=0 && c<bb_std_lang.length(chars) )){
					
				// A newline hands the rest of the text to a recursive call, placed lower by the
				// space glyph's height plus the vertical kerning, so a multi-line text needs a
				// space glyph; each line is justified on its own.
				if( c=='\n' ){
			
					p_DrawCharsText(txt,i,(int)(y2+((int)m_faceChars[ (int)' ' ].m_drawingMetrics.m_drawingSize.m_y + p_Kerning().m_y)),chars,justify,index+1,end);
			
					break;
				}
						
				if(chars[c]!=null){
					
					if( !(chars[c].p_CharImageLoaded()) ) chars[c].p_LoadCharImage();
		
					if( chars[c].m_image!=null ){
			
						bb_graphics.g_DrawImage( chars[c].m_image,cursor-j,y2,0 );
							
					}else{
					
						// A glyph with no image of its own is cut from a packed sheet and shifted
						// by its drawing offset; packed index 0 is never drawn.
						if( chars[c].m_packedFontIndex >0 ){
			
							bb_graphics.g_DrawImageRectClipped( m_packedImages[ chars[c].m_packedFontIndex ],-j+cursor+chars[c].m_drawingMetrics.m_drawingOffset.m_x,y2+ chars[c].m_drawingMetrics.m_drawingOffset.m_y,  chars[c].m_packedPosition.m_x, chars[c].m_packedPosition.m_y, chars[c].m_packedSize.m_x, chars[c].m_packedSize.m_y,0,true );
												
						}
				
					}
				
					// The advance always comes from the face table, so shadow and border glyphs
					// line up with the face; a character with no glyph does not move the cursor.
					cursor=(int)(cursor+(m_faceChars[(int)c].m_drawingMetrics.m_drawingWidth + p_Kerning().m_x));
						
				}
				
			}
			
		}
		
		return 0;
		
	}
	
	public final int p_DrawCharsText2( String text,float x,float y,int mode,int justify,int initChar,int endChar ){
		
		// Mode 1 draws the border, 0 the face, and any other value the shadow.
		if( mode == 1 ){
			
			p_DrawCharsText(text,x,y,m_borderChars,justify,initChar,endChar);
			
		}else{
	
			if( mode == 0 ){
		
				p_DrawCharsText( text,x,y,m_faceChars,justify,initChar,endChar );
		
			}else{
		
				p_DrawCharsText(text,x,y,m_shadowChars,justify,initChar,endChar);
		
			}
	
		}	
	
		return 0;
	
	}
	
	public final boolean p_DrawShadow(){
		
		return m__drawShadow;
	
	}
	
	public final int p_DrawShadow2( boolean shadow ){
		
		m__drawShadow=shadow;
		
		return 0;
	
	}
	
	public final int p_DrawText( String text,float x,float y,int justify ){
		
		p_DrawText3(text,x,y,justify,1,-1);
		
		return 0;
	
	}
	
	public final int p_DrawText2(String text,float x,float y){
		
		p_DrawText( text,x,y,1 );
		
		return 0;
		
	}
	
	public final int p_DrawText3(String text,float x,float y,int justify,int initChar,int endChar){
	
		// Layers are painted back to front, so the face ends up on top.
		if(p_DrawShadow()){
			
			p_DrawCharsText2(text,x,y,2,justify,initChar,endChar);
		
		}
		
		if(p_DrawBorder()){
		
			p_DrawCharsText2(text,x,y,1,justify,initChar,endChar);
		
		}
		
		p_DrawCharsText2(text,x,y,0,justify,initChar,endChar);
		
		return 0;
	
	}
	
	public final int p_GetFontHeight2(){
		
		// The line height comes from the space glyph; a font without one reports 0.
		if(m_faceChars[(int)' ']==null) return 0;
		
		return (int)(m_faceChars[(int)' '].m_drawingMetrics.m_drawingSize.m_y);
		
	}
	
	public final float p_GetTxtWidth( String text ){
	
		return p_GetTxtWidth2(text,1,text.length());
		
	}
	
	public final float p_GetTxtWidth2( String text,int initChar,int endChar ){
	
		float j=0,i=0;
		
		int lastCharr=0;
		
		char c; 
		
		for(int index=initChar;index<=endChar;index++){
			
			c=text.charAt( index-1 );
			
			if( c >=0 && c<bb_std_lang.length(m_faceChars) && (c!=(int)'\n') && c!=(int)'\r'  ){
				
				if( m_faceChars[(int)c]!=null){
					
					j+= m_faceChars[(int)c].m_drawingMetrics.m_drawingWidth + p_Kerning().m_x;
					
					lastCharr=(int)c;
					
				}
				
			}else if(c==(int)'\n'){
				
				// At a newline the line is trimmed like the last line below and kept if it is the
				// widest so far.
				if( bb_math2.g_Abs2(i) < bb_math2.g_Abs2(j) ){
					
  					i=j-p_Kerning().m_x-m_faceChars[lastCharr].m_drawingMetrics.m_drawingWidth+ m_faceChars[lastCharr].m_drawingMetrics.m_drawingSize.m_x;
					
				}
				
				lastCharr=(int)c;
				
				j=0;
				
			}
			
		}
		
		// Unless the last glyph is a space, its advance is replaced by its drawn width. With
		// advance 10, drawn width 8 and kerning 2, "ab" gives j=24, then 22, and dropping the
		// trailing kerning leaves 20.
		if( lastCharr>=0 && lastCharr < bb_std_lang.length(m_faceChars) && lastCharr!=(int)' ' ){
			
			if( m_faceChars[lastCharr]!=null ){
			
				j=j-m_faceChars[lastCharr].m_drawingMetrics.m_drawingWidth+ m_faceChars[lastCharr].m_drawingMetrics.m_drawingSize.m_x;
			
			}
			
		}		
		
		if( bb_math2.g_Abs2(i) < bb_math2.g_Abs2(j) ){
			
			i=j-p_Kerning().m_x;
			
		}
		
		return i;
		
	}
	
	public final c_DrawingPoint p_Kerning(){		
		
		// Created on first use, so a null passed to p_Kerning2 becomes a new default point.
		if( m__kerning==null ){
		
			m__kerning=(new c_DrawingPoint()).m_DrawingPoint_new();
		
		}
		
		return m__kerning;
		
	}
	
	public final void p_Kerning2( c_DrawingPoint kerning){
		
		m__kerning=kerning;
		
	}
	
	/**
	 * Each call adds one character and returns the trimmed width of all the text so far, or -1
	 * once past the end; newlines are skipped and do not start a new line.
	 */
	public final float p_MeasureOneMoreChar(){
		
		m_gindex+=1;
		
		 if(m_gindex>m_gtoChar){
		
		 	return -1;
		
		 }
 
		 char c=(c_BitmapFont.m_gtext).charAt(m_gindex-1);
		
		 if( c >=0 && c<bb_std_lang.length(m_faceChars) && (c!=(int)'\n') && c!=(int)'\r'  ){
		
			 if(  m_faceChars[(int)c]!=null ){
			 
			 	m_glastchar=(int)c;
			 
			 	m_gtwidth+= m_faceChars[(int)c].m_drawingMetrics.m_drawingWidth + p_Kerning().m_x;
			  
			 }       
		 }
 
		 m_gMaxWidth=m_gtwidth - p_Kerning().m_x;
 
		 if( m_glastchar>=0 && m_glastchar < bb_std_lang.length(m_faceChars) && m_glastchar!=(int)' ' ){
		
			 if( m_faceChars[m_glastchar]!=null ){
			 
			 	m_gMaxWidth=m_gMaxWidth-m_faceChars[m_glastchar].m_drawingMetrics.m_drawingWidth + m_faceChars[m_glastchar].m_drawingMetrics.m_drawingSize.m_x;
			 
			 }
		
		 }
		
		  
		 return m_gMaxWidth;
		 
	}
	
	public final int p_StartTextMeasurement3( String text,int initChar,int endChar ){
		
		m_glastchar=0;
		
		m_gMaxWidth=0;
		
		// Set one before the start, because p_MeasureOneMoreChar increments the index before it
		// reads.
		m_gindex=initChar-1;
		
		m_gtoChar=endChar;
		
		m_gtext=text;
		
		m_gtwidth=0;
		
		return 0;
	
  	}
	
	public final int p_StartTextMeasurement4( String text ){
		
		p_StartTextMeasurement3(text,1,text.length());
		
		return 0;
		
	}
	
}
