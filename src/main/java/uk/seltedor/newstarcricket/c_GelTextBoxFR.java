/*
 * Lays out and draws a text box that wraps over several lines. p_Wrap breaks the text greedily
 * into lines that fit the box width. It stores each line as a start and end index pair in
 * m_segments, with its width. p_Render rewraps when m_dirty is set and places each line by the
 * horizontal alignment bits (low three) and the vertical bits (0x38). It caches the glyph geometry
 * through the shared font renderer, then queues a packet holding that geometry and the current
 * transform and colour. p_GetBottom repeats the vertical placement without drawing.
 */
package uk.seltedor.newstarcricket;

class c_GelTextBoxFR extends c_GelTextFR {
	/**
	 * Multiplier on font height between consecutive lines; any value other than 1 also shifts
	 * middle and bottom aligned blocks so the block stays anchored.
	 */
	float m_lineSpacingScale = 1.0f;
	/**
	 * Two entries per line, the start index and the exclusive end index into the text, so
	 * m_numSegments is twice the line count; m_segwidths holds each line's width at the even index
	 * only.
	 */
	int[] m_segments = bb_std_lang.emptyIntArray;
	int m_numSegments = 0;
	float[] m_segwidths = bb_std_lang.emptyFloatArray;
	public final c_GelTextBoxFR m_GelTextBoxFR_new() {
		super.m_GelTextFR_new();
		return this;
	}
	/**
	 * Returns the y offset of the top of the last line in unscaled units, using the same placement
	 * as p_Render; with no lines it returns 0.
	 */
	public final float p_GetBottom() {
		boolean c_lines;
		if (m_dirty) {
			p_Wrap();
		}
		float textHeight = c_FontManagerFR.m_GetFR().p_GetFontHeight(m_fntsize);
		c_PaddingInfo padding = c_FontManagerFR.m_Get().p_GetPaddingInfo(m_fntsize);
		float bot = 0.0f;
		float inhMax = m_h / m_yscale;
		// only the position of the last line is returned
		for (int i = 0; i < m_numSegments; i += 2) {
			bot = i / 2 * textHeight * m_lineSpacingScale;
			switch (m_align & 0x38) {
			case 8: // top
				bot += padding.m_Top / m_yscale;
				break;
			case 16: // middle
				// numSegments * textHeight / 4 is half the block height, e.g. 3 lines (6 entries)
				// of height 20 subtract 30 from the box's half height.
				bot += inhMax * 0.5f - m_numSegments * textHeight / 4;
				c_lines = m_lineSpacingScale != 1.0f;
				if (c_lines) {
					// Removes half of the extra gap spacing so the block stays centred; for 3
					// lines, scale 1.5 and height 20 that is 2 * 0.25 * 20 = 10.
					bot -= ((float)m_numSegments / 2 - 1) * ((m_lineSpacingScale - 1) / 2) * textHeight;
				}
				bot += padding.m_Middle / m_yscale;
				break;
			case 32: // bottom
				// numSegments * textHeight / 2 is the full block height, so the block ends at the
				// box bottom; with spacing other than 1 the whole extra gap height is then
				// subtracted.
				bot += inhMax - (m_numSegments * textHeight / 2 + padding.m_Bottom);
				c_lines = m_lineSpacingScale != 1.0f;
				if (!c_lines) break;
				bot -= ((float)m_numSegments / 2 - 1) * (m_lineSpacingScale - 1) * textHeight;
				break;
			default:
				break;
			}
		}
		return bot;
	}
	@Override
	public int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_GelTextBoxFR myclone = ((c_GelTextBoxFR)bb_std_lang.as(c_GelTextBoxFR.class, m_instance));
		myclone.m_dirty = true;
		myclone.m_cols = bb_gui_consts.g_emptyIntArray;
		myclone.m_verts = bb_gui_consts.g_emptyFloatArray;
		myclone.m_lineSpacingScale = m_lineSpacingScale;
		return 0;
	}
	@Override
	public int p_Render() {
		if (m_dirty) {
			m_cols = bb_gui_consts.g_emptyIntArray;
			m_verts = bb_gui_consts.g_emptyFloatArray;
			p_Wrap();
		}
		m_dirty = false;
		c_FontRenderer fr = c_FontManagerFR.m_GetFR();
		
		// Geometry is also rebuilt when the renderer reports that glyphs under m_frKey are no
		// longer all valid.
		if (bb_std_lang.length(m_cols) > 0 && !fr.p_AllValid(m_frKey, m_fntsize, m_text, 0, -1)) {
			m_cols = bb_gui_consts.g_emptyIntArray;
			m_verts = bb_gui_consts.g_emptyFloatArray;
		}
		
		if (bb_std_lang.length(m_cols) == 0) {
			// Caching gathers vertices and colours for every line into the renderer's buffers; the
			// slices after the loop copy out only the filled part.
			fr.p_StartCaching();
			float textHeight = c_FontManagerFR.m_GetFR().p_GetFontHeight(m_fntsize);
			c_PaddingInfo padding = c_FontManagerFR.m_Get().p_GetPaddingInfo(m_fntsize);
			// With height 20 and m_italicise 1, right-aligned lines gain 10 at the right edge and
			// every line moves 4 right, because the shift is negative and is subtracted.
			float italiciseOffset = textHeight * 0.5f * m_italicise;
			float italiciseShift = m_italicise * textHeight * -0.2f;
			float inw = m_w / m_xscale;
			float inh = m_h / m_yscale;
			float scaledPadding = m_padding / m_xscale;
			for (int i = 0; i < m_numSegments; i += 2) {
				float putx = 0.0f;
				float puty = i / 2 * textHeight * m_lineSpacingScale;
				float segLength = m_segwidths[i];
				switch (m_align & 7) {
				case 1: // left
					putx = scaledPadding + padding.m_Left / m_xscale;
					break;
				case 2: // centre
					// E.g. box width 200 and line width 80 start the line at 60.
					float centre = inw / 2;
					segLength = segLength / 2;
					putx = centre - segLength;
					break;
				case 4: // right
					float rightitalbit = italiciseOffset;
					centre = inw - (scaledPadding + padding.m_Right / m_xscale) + rightitalbit;
					putx = centre - segLength;
					break;
				default:
					break;
				}
				switch (m_align & 0x38) {
				case 8: // top
					puty += padding.m_Top / m_yscale;
					break;
				case 16: // middle
					putx += c_GelText.m_centreTweakX / m_xscale;
					puty += inh * 0.5f - m_numSegments * textHeight / 4;
					boolean c_lines = m_lineSpacingScale != 1.0f;
					if (c_lines) {
						puty -= ((float)m_numSegments / 2 - 1) * ((m_lineSpacingScale - 1) / 2) * textHeight;
					}
					puty += padding.m_Middle / m_yscale;
					break;
				case 32: // bottom
					puty += inh - (m_numSegments * textHeight / 2 + padding.m_Bottom);
					c_lines = m_lineSpacingScale != 1.0f;
					if (!c_lines) break;
					puty -= ((float)m_numSegments / 2 - 1) * (m_lineSpacingScale - 1) * textHeight;
					break;
				default:
					break;
				}
				// m_frKey keeps the key of the last line cached, which the validity check uses on
				// later renders.
				m_frKey = fr.p_Cache(m_fntsize, p_GetText2(), putx - italiciseShift, puty, m_segments[i], m_segments[i + 1], m_italicise, m_modeFlag, 1);
			}
			m_verts = (float[])bb_std_lang.sliceArray(fr.m_verts, 0, fr.m_cachevindex);
			m_cols = (int[])bb_std_lang.sliceArray(fr.m_cols, 0, fr.m_cachecindex);
		}
		c_GelText.m_textTrans.p_SetIdentity();
		c_GelText.m_textTrans.p_Scale(m_xscale, m_yscale);
		c_GelText.m_textTrans.p_InvConcat(c_Gel.m_transtack);
		c_CachedTextPacketFR packet = c_RenderPool17.m_AllocateAndQueue();
		packet.m_minX = -10000.0f;
		packet.m_maxX = 10000.0f;
		packet.m_x = c_GelText.m_textTrans.m_x;
		packet.m_y = c_GelText.m_textTrans.m_y;
		packet.m_ix = c_GelText.m_textTrans.m_ix;
		packet.m_iy = c_GelText.m_textTrans.m_iy;
		packet.m_jx = c_GelText.m_textTrans.m_jx;
		packet.m_jy = c_GelText.m_textTrans.m_jy;
		packet.m_style = m_style;
		c_GColour baseCol = c_Gel.m_colstack.p_Top();
		// Slot 1 gets the stack-top colour with its alpha multiplied by the global dissolve
		// factor.
		packet.m_colArray[1] = bb_graphics.g_EncodeColourAsInt2(baseCol.m_r, baseCol.m_g, baseCol.m_b, baseCol.m_a * c_GColour.m_dissolve);
		packet.m_baseCol.p_Dissolve(baseCol);
		packet.m_vs = m_verts;
		packet.m_cs = m_cols;
		return 0;
	}
	@Override
	public int p_Shelve() {
		// Resets layout state to defaults, so a reused object starts with no lines and normal
		// spacing.
		super.p_Shelve();
		m_numSegments = 0;
		m_lineSpacingScale = 1.0f;
		m_segwidths = bb_gui_consts.g_emptyFloatArray;
		m_segments = bb_gui_consts.g_emptyIntArray;
		return 0;
	}
	public int p_Wrap() {
		// m_worksegs and m_worksegwidths are static scratch arrays shared by every instance, so
		// their contents hold only until the next wrap of any box.
		m_worksegCount = 0;
		boolean stopnow;
		c_FontRenderer fr = c_FontManagerFR.m_GetFR();
		String theText = p_GetText2();
		fr.p_StartTextMeasurement2(m_fntsize, theText);
		int len = theText.length();
		float maxLen = m_w / m_xscale;
		float measuredwid = 0.0f;
		int c_end = -1;
		int c_start = 0;
		boolean c_forceNewLine = false;
		float c_segWidth = 0.0f;
		int c_c2start = 0;
		int i = 0;
		// c_end and c_c2start remember the last allowed break (end of the kept text, start of the
		// next line), and c_segWidth holds its width. Example with a box fitting "ab c" but not
		// "ab cd": the space sets end 1 and next start 3, "d" overflows so [0,2) is emitted, and
		// measuring restarts at 3.
		while (i < len) {
			stopnow = false;
			float nextwid = fr.p_MeasureOneMoreChar();
			// On overflow the current character is not consumed; the line ends at the last
			// recorded break.
			if (nextwid >= maxLen) {
				stopnow = true;
			} else {
				// A '|' forces a break and is dropped; when it is the first character of a line
				// c_end falls below c_start, and c_forceNewLine still lets an empty line be
				// emitted.
				if (theText.charAt(i) == '|') {
					c_end = i - 1;
					c_c2start = c_end + 2;
					c_segWidth = measuredwid;
					if (c_end < c_start) {
						c_forceNewLine = true;
					}
					stopnow = true;
				}
				// The space itself belongs to neither line.
				if (theText.charAt(i) == ' ') {
					c_end = i - 1;
					c_c2start = c_end + 2;
					c_segWidth = measuredwid;
				}
				// CJK characters may be broken after any character
				if (theText.charAt(i) > 12288 && theText.charAt(i) < 12544 || theText.charAt(i) > 16384) {
					// In these character ranges the break falls after the current character, which
					// stays on the line and counts in its width.
					c_c2start = i + 1;
					c_end = i;
					c_segWidth = nextwid;
				}
				if (i == len - 1) {
					// At the last character the rest of the text is kept; a next start of len + 1
					// moves i past the end and finishes the loop.
					c_c2start = i + 2;
					c_end = i;
					c_segWidth = nextwid;
					stopnow = true;
				}
				i++;
				measuredwid = nextwid;
			}
			if (stopnow) {
				m_worksegwidths[m_worksegCount] = c_segWidth;
				// With no break point and no forced break nothing is emitted and the scan moves
				// one character on; the width written above is overwritten later.
				if (c_end < c_start && !c_forceNewLine) {
					i++;
				} else {
					m_worksegs[m_worksegCount] = c_start;
					m_worksegs[m_worksegCount + 1] = c_end + 1;
					m_worksegCount += 2;
					// Measurement restarts at the next line's start, so later widths are measured
					// from that line.
					fr.p_StartTextMeasurement(m_fntsize, theText, c_c2start, len);
					i = c_c2start;
					c_start = c_c2start;
					c_forceNewLine = false;
				}
				stopnow = false;
			}
		}
		// Both arrays only grow, and together; m_numSegments, not the array length, bounds the
		// valid entries.
		if (bb_std_lang.length(m_segments) < m_worksegCount) {
			m_segments = new int[m_worksegCount];
			m_segwidths = new float[m_worksegCount];
		}
		m_numSegments = m_worksegCount;
		int i3 = 0;
		while (i3 <= m_worksegCount - 1) {
			m_segments[i3] = m_worksegs[i3];
			m_segwidths[i3] = m_worksegwidths[i3];
			i3++;
		}
		return 0;
	}
	@Override
	public c_Instantiatable p__Fact() {
		c_GelTextBoxFR gelt = new c_GelTextBoxFR().m_GelTextBoxFR_new();
		return gelt;
	}
	//Static vars
	static int[] m_worksegs;
	static int m_worksegCount;
	static float[] m_worksegwidths;
	@Override
	public c_Instantiatable p__Pool()
	{
	return m__pool ;
	}
	/**
	 * Static pool shared by every instance of this type and returned by p__Pool.
	 */
	static c_GelTextBoxFR m__pool;

}
