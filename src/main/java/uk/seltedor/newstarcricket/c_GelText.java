/*
 * Draws one line of text inside a rectangle. It measures the width lazily, places the text by
 * alignment flags, and applies an italic shear and scale before queuing a text packet. Text wider
 * than the padded box scrolls back and forth under a clip range, driven by bounce state that is
 * shared by all instances and advanced by m_DoBounceScroll. p_Truncate wraps the text at spaces to
 * the box width and can cut it after a number of rows.
 */
package uk.seltedor.newstarcricket;

class c_GelText extends c_GelRect
{
	static c_GelText m__pool;
	static float m_centreTweakX;
	static float m_centreTweakY;
	static float m_scrollToShow;
	static float m_bounceDistance;
	static float m_bounceTolerance;
	static int m_bouncePeriod;
	static c_GMatrix m_textTrans;
	static c_GColour m_defaultShadowCol;
	int m_fntsize;
	String m_text;
	boolean m_dirty;
	int m_truncateLineCount;
	float m_xscale;
	int m_align;
	c_StyleElement m_style;
	int m_modeFlag;
	float m_measuredWidth;
	float m_yscale;
	float m_padding;
	float m_italicise;
	
	public c_GelText(){
		m_fntsize=0;
		m_text="";
		m_dirty=false;
		m_truncateLineCount=0;
		m_xscale=1.0f;
		// The low three bits set horizontal alignment (1 left, 2 centre, 4 right); bits 8, 16 and
		// 32 set top, middle and bottom. 18 means centred both ways.
		m_align=18;
		m_style=null;
		m_modeFlag=255;
		m_measuredWidth=0.0f;
		m_yscale=1.0f;
		m_padding=5.0f;
		m_italicise=-0.25f;
	}
	public final int p_SetText(String t_t){
		// Only a real change marks the text dirty, so p_Render measures again only when needed.
		if(t_t.compareTo(m_text)!=0){
			m_text=t_t;
			m_dirty=true;
		}
		return 0;
	}
	/**
	 * A triangle wave running from -distance/2 to +distance/2. Example: period 2000, distance 100
	 * and phase 1500 give 150, folded to 50, then 0.
	 */
	public static int m_DoBounceScroll(){
		int t_ph=bb_timers.g_gameMS%m_bouncePeriod;
		m_scrollToShow=(float)(t_ph)*(m_bounceDistance*2.0f)/(float)(m_bouncePeriod);
		if(m_scrollToShow>m_bounceDistance){
			m_scrollToShow=m_bounceDistance*2.0f-m_scrollToShow;
		}
		m_scrollToShow-=m_bounceDistance*0.5f;
		return 0;
	}
	/**
	 * Scales are cumulative. A factor of 2 halves the period and doubles the distance and the
	 * tolerance.
	 */
	public static int m_ModifyBounce(float t_modAmount){
		m_bouncePeriod=(int)((float)(m_bouncePeriod)/t_modAmount);
		m_bounceDistance*=t_modAmount;
		m_bounceTolerance*=t_modAmount;
		return 0;
	}
	@Override
	public int p_Render(){
		if(m_dirty){
			m_dirty=false;
			// The measured width includes the font's offset and the x scale.
			m_measuredWidth=(c_FontManager.m_Get().p_GetFont(m_fntsize).p_GetTxtWidth(m_text)+(float)(c_FontManager.m_Get().p_GetOffset(m_fntsize)))*m_xscale;
		}
		m_textTrans.p_SetIdentity();
		m_textTrans.m_x=m_w/2.0f;
		int t_fw=(int)(m_w-m_padding*2.0f);
		float t_fh=c_FontManager.m_Get().p_GetFont(m_fntsize).p_GetFontHeight2()*m_yscale;
		c_TextPacket t_p=c_RenderPool3.m_AllocateAndQueue();
		// Skew is half the font height times the italic factor. It shifts the right-aligned
		// position and the right clip edge.
		float t_skew=t_fh*0.5f*m_italicise;
		int t_alignPart=m_align&7;
		if(t_alignPart==1){
			m_textTrans.m_x=m_padding;
		}else{
			if(t_alignPart==2){
				m_textTrans.m_x=m_w/2.0f-m_measuredWidth/2.0f;
			}else{
				if(t_alignPart==4){
					m_textTrans.m_x=m_w-m_padding+t_skew-m_measuredWidth;
				}
			}
		}
		t_alignPart=m_align&56;
		if(t_alignPart==8){
		}else{
			if(t_alignPart==16){
				m_textTrans.m_y+=(m_h-t_fh)*0.5f;
				m_textTrans.m_x+=m_centreTweakX;
				m_textTrans.m_y+=m_centreTweakY;
			}else{
				if(t_alignPart==32){
					m_textTrans.m_y+=m_h-t_fh;
				}
			}
		}
		m_textTrans.m_x-=m_hx;
		m_textTrans.m_y-=m_hy;
		m_textTrans.m_jx=m_italicise;
		// Shifts the text back against the italic shear.
		m_textTrans.m_x-=m_italicise*t_fh*0.8f;
		m_textTrans.p_Scale(m_xscale,m_yscale);
		t_p.m_minX=-10000.0f;
		t_p.m_maxX=10000.0f;
		// Text wider than the box: bounce-scroll it and clip to the padded area
		if(m_w>0.0f && (float)(t_fw)<m_measuredWidth){
			// Half the overflow, at least 20. Above the tolerance, the scroll grows in proportion:
			// overflow 60 with tolerance 20 gives 30*scroll/20. The result is clamped between the
			// right-aligned position and the left padding.
			float t_diff=((float)(t_fw)-m_measuredWidth)*-1.0f*0.5f;
			if(t_diff<20.0f){
				t_diff=20.0f;
			}
			float t_scrollAmt=m_scrollToShow;
			if(t_diff>m_bounceTolerance){
				t_scrollAmt=t_diff*m_scrollToShow/m_bounceTolerance;
			}
			m_textTrans.m_x=bb_math2.g_Clamp2(t_scrollAmt+(m_w-m_measuredWidth)/2.0f,m_w-m_padding+t_skew-m_measuredWidth,m_padding)-(m_hx+m_italicise*t_fh*0.8f);
			// The clip edges sit 7 units inside the padding and are converted into the text's
			// unscaled local x.
			t_p.m_minX=(m_padding+7.0f-m_textTrans.m_x)/m_xscale-(m_hx+m_italicise*t_fh*0.8f);
			t_p.m_maxX=(m_w+t_skew-(m_padding+7.0f)-m_textTrans.m_x)/m_xscale-(m_hx+m_italicise*t_fh*0.8f);
		}
		m_textTrans.p_InvConcat(c_Gel.m_transtack);
		t_p.m_text=m_text;
		t_p.m_first=1;
		t_p.m_last=-1;
		t_p.m_x=m_textTrans.m_x;
		t_p.m_y=m_textTrans.m_y;
		t_p.m_ix=m_textTrans.m_ix;
		t_p.m_iy=m_textTrans.m_iy;
		t_p.m_jx=m_textTrans.m_jx;
		t_p.m_jy=m_textTrans.m_jy;
		// m_style is read without a check, so it must be set before rendering; p_Shelve clears it.
		t_p.m_shadowx=m_style.m_offX;
		t_p.m_shadowy=m_style.m_offY;
		t_p.m_eda=1;
		t_p.m_fntsize=m_fntsize;
		t_p.m_col.p_Dissolve(c_Gel.m_colstack.p_Top());
		return 0;
	}
	public final c_GelText m_GelText_new(){
		super.m_GelRect_new();
		return this;
	}
	@Override
	public int p_Shelve(){
		super.p_Shelve();
		m_text="";
		m_align=18;
		m_fntsize=0;
		m_xscale=1.0f;
		m_yscale=1.0f;
		m_italicise=-0.25f;
		// Set to true so that a reused gel measures its text again.
		m_dirty=true;
		m_padding=5.0f;
		m_modeFlag=255;
		m_style=null;
		return 0;
	}
	public final String p_GetText2(){
		return m_text;
	}
	@Override
	public int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_GelText t_e=bb_std_lang.as(c_GelText.class,m_instance);
		t_e.m_text=m_text;
		t_e.m_align=m_align;
		t_e.m_fntsize=m_fntsize;
		t_e.m_xscale=m_xscale;
		t_e.m_yscale=m_yscale;
		t_e.m_italicise=m_italicise;
		t_e.m_dirty=m_dirty;
		t_e.m_padding=m_padding;
		t_e.m_modeFlag=m_modeFlag;
		t_e.m_measuredWidth=m_measuredWidth;
		t_e.m_truncateLineCount=m_truncateLineCount;
		// The style is cloned rather than shared; a null style leaves the instance's style
		// untouched.
		if(m_style!=null){
			t_e.m_style=m_style.p_Clone();
		}
		return 0;
	}
	/**
	 * Measures one character at a time against the box width. A space marks a break just before
	 * it, and the last character marks the end. On overflow, a line closes at the last break. If
	 * that line has no break, the character is skipped and measuring goes on. The next line starts
	 * two past the break, skipping the space. When the row budget reaches zero, the text is cut
	 * after the break.
	 */
	public String p_Truncate(String t_t,int t_maxRows){
		m_truncateLineCount=0;
		c_BitmapFont t_f=c_FontManager.m_Get().p_GetFont(m_fntsize);
		t_f.p_StartTextMeasurement4(t_t);
		int t_ts=t_t.length();
		float t_wa=m_w/m_xscale;
		int t_lb=-1;
		int t_sc=0;
		int t_lineStart=0;
		while(t_sc<t_ts){
			boolean t_doLine=false;
			if(t_f.p_MeasureOneMoreChar()<t_wa){
				if(t_t.charAt(t_sc)==32){
					t_lb=t_sc-1;
				}
				if(t_sc==t_ts-1){
					t_doLine=true;
					t_lb=t_sc;
				}
				t_sc+=1;
			}else{
				t_doLine=true;
			}
			if(t_doLine){
				if(t_lb>=t_lineStart){
					t_maxRows-=1;
					m_truncateLineCount+=1;
				}else{
					t_sc+=1;
					continue;
				}
				if(t_maxRows==0){
					t_t=bb_std_lang.slice(t_t,0,t_lb+1);
					break;
				}else{
					t_lineStart=t_lb+2;
					t_sc=t_lineStart;
					t_f.p_StartTextMeasurement3(t_t,t_lineStart+1,t_ts);
				}
			}
		}
		// Non-empty text always reports at least one line.
		if(m_truncateLineCount==0 && t_t.length()>0){
			m_truncateLineCount=1;
		}
		return t_t;
	}
	@Override
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public c_Instantiatable p__Fact(){
		return new c_GelText().m_GelText_new();
	}
}
