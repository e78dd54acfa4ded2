/*
 * Extends the wrapping text box with inline attributes that change colour, alpha and italics
 * partway through the text. p_Wrap parses the commands out of m_text, keeps the plain text and
 * wraps it through the base class. It then records each attribute's x offset within its line.
 * p_Render caches each line as chunks split at attribute positions, each with its own italics and
 * colour slot. It then fills a colour table, built up attribute by attribute, and copies it into
 * the queued packet.
 */
package uk.seltedor.newstarcricket;

class c_GelTextBoxFRAtt extends c_GelTextBoxFR {
	/**
	 * Attributes in text order, each holding a position in the command-free text; the stack is
	 * created lazily in p_Render and emptied, not dropped, by p_Shelve.
	 */
	c_Stack24 m_textAtt = null;
	/**
	 * Encoded colours by chunk colour slot; p_Wrap resizes it to the attribute count, and slot j +
	 * 1 is filled from attribute j.
	 */
	int[] m_colArray = new int[2];
	public final c_GelTextBoxFRAtt m_GelTextBoxFRAtt_new() {
		super.m_GelTextBoxFR_new();
		return this;
	}
	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_GelTextBoxFRAtt myclone = bb_std_lang.as(c_GelTextBoxFRAtt.class, m_instance);
		// The clone refers to the same attribute stack object.
		myclone.m_textAtt = m_textAtt;
		return 0;
	}
	@Override
	public final int p_Render() {
		if (m_textAtt == null) {
			m_textAtt = new c_Stack24().m_Stack_new();
		}
		
		// An empty attribute stack forces a rewrap, which parses the text again and rebuilds the
		// stack.
		if (m_textAtt.p_Length2() == 0) {
			m_dirty = true;
		}
		
		if (m_dirty) {
			p_Wrap();
			m_dirty = false;
			m_cols = bb_gui_consts.g_emptyIntArray;
			m_verts = bb_gui_consts.g_emptyFloatArray;
		}
		
		int attrLength = m_textAtt.p_Length2();
		c_FontRenderer fr = c_FontManagerFR.m_GetFR();
		if (bb_std_lang.length(m_cols) > 0 && !fr.p_AllValid(m_frKey, m_fntsize, m_text, 0, -1)) {
			m_cols = bb_gui_consts.g_emptyIntArray;
			m_verts = bb_gui_consts.g_emptyFloatArray;
		}
		
		if (bb_std_lang.length(m_cols) == 0) {
			// Placement here works in scaled units, so textHeight includes m_yscale and padding is
			// not divided; wscale and hscale equal 1 / scale and convert back before caching.
			float textHeight = c_FontManagerFR.m_GetFR().p_GetFontHeight(m_fntsize) * m_yscale;
			c_PaddingInfo padding = c_FontManagerFR.m_Get().p_GetPaddingInfo(m_fntsize);
			float italiciseOffset = textHeight * 0.5f * m_italicise;
			float italiciseShift = m_italicise * textHeight * -0.2f;
			float wscale = 32.0f / 32 / m_xscale;
			float hscale = 32.0f / 32 / m_yscale;
			c_TextAttributes ta = m_textAtt.p_Get3(0);
			fr.p_StartCaching();
			float italXtra = m_italicise;
			int segCount = 0;
			for (int i = 0; i < m_numSegments; i += 2) {
				float x = 0.0f;
				float y = i / 2 * textHeight * m_lineSpacingScale + 0.0f;
				float segLength = m_segwidths[i] * m_xscale;
				switch (m_align & 7) {
				case 1: // left
					x = m_padding + padding.m_Left;
					break;
				case 2: // centre
					float centre = m_w / 2;
					segLength = segLength / 2;
					x = centre - segLength;
					break;
				case 4: // right
					float rightitalbit = italiciseOffset;
					centre = m_w - (m_padding + padding.m_Right) + rightitalbit;
					x = centre - segLength;
					break;
				default:
					break;
				}
				switch (m_align & 0x38) {
				case 8: // top
					y += padding.m_Top;
					break;
				case 16: // middle
					x += c_GelText.m_centreTweakX;
					y += m_h * 0.5f - m_numSegments * textHeight / 4;
					boolean c_lines = m_lineSpacingScale != 1.0f;
					if (c_lines) {
						y -= ((float)m_numSegments / 2 - 1) * ((m_lineSpacingScale - 1) / 2) * textHeight;
					}
					y += padding.m_Middle;
					break;
				case 32: // bottom
					y += m_h - (m_numSegments * textHeight / 2 + padding.m_Bottom);
					c_lines = m_lineSpacingScale != 1.0f;
					if (!c_lines) break;
					y -= ((float)m_numSegments / 2 - 1) * (m_lineSpacingScale - 1) * textHeight;
					break;
				default:
					break;
				}
				float putX = (x - italiciseShift) * wscale;
				float putY = y * hscale;
				int stx = m_segments[i];
				int endx = m_segments[i + 1];
				int p1 = ta.m_segmentPos;
				// Text before the first attribute on this line is cached with the current italics
				// and slot, then stx moves to that attribute, clamped to the line end.
				if (p1 > stx) {
					int p1a = ta.m_segmentPos;
					if (p1a > endx) {
						p1a = endx;
					}
					m_frKey = fr.p_Cache(m_fntsize, m_text, putX, putY, stx, p1a, italXtra, m_modeFlag, segCount);
					stx = p1a;
				}
				// Each attribute inside the line opens a chunk running to the next attribute or
				// the line end. A reset restores the box italics, otherwise an explicit italics
				// value replaces it. The chunk shifts by the attribute's width from the line
				// start. ta carries over to the next line, so each attribute is used once.
				while (ta.m_segmentPos < endx) {
					if (ta.m_reset) {
						italXtra = m_italicise;
					} else if (ta.m_italiciseSet) {
						italXtra = ta.m_italicise;
					}
					segCount++;
					c_TextAttributes tb = m_textAtt.p_Get3(segCount);
					int p2 = tb.m_segmentPos;
					if (p2 > endx) {
						p2 = endx;
					}
					m_frKey = fr.p_Cache(m_fntsize, m_text, putX + ta.m_textWidth, putY, stx, p2, italXtra, m_modeFlag, segCount);
					ta = tb;
					stx = p2;
				}
			}
			m_cols = (int[])bb_std_lang.sliceArray(fr.m_cols, 0, fr.m_cachecindex);
			m_verts = (float[])bb_std_lang.sliceArray(fr.m_verts, 0, fr.m_cachevindex);
		}
		c_GColour lastCol = c_Gel.m_colstack.p_Top();
		float lastAlpha = lastCol.m_a;
		int j = 0;
		// Colours build up along the attributes: a reset returns to the stack-top colour and
		// alpha, otherwise a given colour or alpha overrides only that part; the last attribute
		// fills no slot.
		while (j < attrLength - 1) {
			c_TextAttributes ta = m_textAtt.p_Get3(j);
			if (ta.m_reset) {
				lastCol = c_Gel.m_colstack.p_Top();
				lastAlpha = lastCol.m_a;
			} else {
				if (ta.m_colour != null) {
					lastCol = ta.m_colour;
				}
				if (ta.m_alphaSet) {
					lastAlpha = ta.m_alpha;
				}
			}
			m_colArray[j + 1] = bb_graphics.g_EncodeColourAsInt2(lastCol.m_r, lastCol.m_g, lastCol.m_b, lastAlpha);
			j++;
		}
		c_CachedTextPacketFR packet = c_RenderPool17.m_AllocateAndQueue();
		c_GelText.m_textTrans.p_SetIdentity();
		c_GelText.m_textTrans.p_Scale(m_xscale, m_yscale);
		c_GelText.m_textTrans.p_InvConcat(c_Gel.m_transtack);
		int colArrayLen = bb_std_lang.length(m_colArray);
		// A packet array that is too short is replaced by a resized copy; otherwise only the first
		// colArrayLen entries are overwritten.
		if (bb_std_lang.length(packet.m_colArray) < colArrayLen) {
			packet.m_colArray = (int[])bb_std_lang.resize(m_colArray, colArrayLen, int.class);
		} else {
			int i1 = 0;
			while (i1 < colArrayLen) {
				packet.m_colArray[i1] = m_colArray[i1];
				i1++;
			}
		}
		packet.m_minX = -10000.0f;
		packet.m_maxX = 10000.0f;
		packet.m_cs = m_cols;
		packet.m_vs = m_verts;
		packet.m_x = c_GelText.m_textTrans.m_x;
		packet.m_y = c_GelText.m_textTrans.m_y;
		packet.m_ix = c_GelText.m_textTrans.m_ix;
		packet.m_iy = c_GelText.m_textTrans.m_iy;
		packet.m_jx = c_GelText.m_textTrans.m_jx;
		packet.m_jy = c_GelText.m_textTrans.m_jy;
		packet.m_style = m_style;
		packet.m_baseCol.p_Dissolve(c_Gel.m_colstack.p_Top());
		return 0;
	}
	@Override
	public final int p_Shelve() {
		super.p_Shelve();
		// Empties the attribute stack but keeps the object for reuse.
		c_Stack24 textAtt = m_textAtt;
		if (textAtt != null) {
			textAtt.p_Clear();
		}
		return 0;
	}
	@Override
	public final int p_Wrap() {
		// m_text is replaced by the command-free text, so later rewraps parse text that is already
		// stripped.
		c_TextAttributesWrapper parsed = c_TextAttributesWrapper.m_Calculate(m_text);
		m_text = parsed.m_commandlessText;
		m_textAtt = parsed.m_attributes;
		super.p_Wrap();
		int attrLen = parsed.m_attributes.p_Length2();
		int segCount = 0;
		int numSegs = bb_std_lang.length(m_segments);
		int iterator_index = 0;
		// Walks attributes and lines together, assuming attributes sorted by position. An
		// attribute at or past the current line's end moves on to the next line; otherwise the
		// width from that line's start is recorded. For example, with line [0,10) an attribute at
		// 4 gets the width of characters 0 to 4.
		while (iterator_index < attrLen && segCount < numSegs) {
			c_TextAttributes attr = m_textAtt.p_Get3(iterator_index);
			int attrPos = attr.m_segmentPos;
			if (attrPos >= m_segments[segCount + 1]) {
				segCount += 2;
			} else {
				attr.m_textWidth = c_FontManagerFR.m_GetFR().p_GetTextWidth(m_fntsize, m_text, m_segments[segCount], attrPos);
				iterator_index++;
			}
		}
		// One colour slot per attribute, allocated fresh on each wrap.
		m_colArray = new int[attrLen];
		return 0;
	}
	@Override
	public final c_Instantiatable p__Fact() {
		c_GelTextBoxFRAtt gelt = new c_GelTextBoxFRAtt().m_GelTextBoxFRAtt_new();
		return gelt;
	}
	//Static vars
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	static c_GelTextBoxFRAtt m__pool;
}
