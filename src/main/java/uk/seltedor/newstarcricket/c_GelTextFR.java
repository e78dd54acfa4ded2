package uk.seltedor.newstarcricket;

// Subclass of GelText that draws through the FontRenderer
class c_GelTextFR extends c_GelText
{
    static c_GelTextFR m__pool;
    
    // cached FontRenderer text info (only for no-attribute version)
    int[] m_cols = bb_std_lang.emptyIntArray;
    /**
     * m_cols and m_verts are empty until the first render caches the text; an empty m_cols means
     * "no cache", and m_frKey is -1 while nothing is cached.
     */
    float[] m_verts = bb_std_lang.emptyFloatArray;
    int m_frKey = -1;
  
    public final c_GelTextFR m_GelTextFR_new()
    {
        super.m_GelText_new();
        
        return this;
    }
    
    @Override
    public int p_Render()
    {
        // A text change drops the cached glyphs and re-measures; the measured width is in scaled
        // units, so a font width of 100 at xscale 0.5 gives 50.
        if (m_dirty)
        {
            m_dirty = false;
        
            m_cols = bb_gui_consts.g_emptyIntArray;
            m_verts = bb_gui_consts.g_emptyFloatArray;
            m_measuredWidth= c_FontManagerFR.m_GetFR().p_GetTextWidth(m_fntsize, m_text, 0, -1) * m_xscale;
        }
        
        m_textTrans.p_SetIdentity();
        m_textTrans.m_x = m_w/2;
        int clipright = (int)(m_w-(2*m_padding));
        
        // cache our text string for use by the CachedTextPacketFR,
        // dropping the old cache if the renderer no longer holds valid glyphs for it
        c_FontRenderer fr = c_FontManagerFR.m_GetFR();
        
        // The cache is kept across frames only while the renderer still reports every glyph for
        // this key, size and text as valid.
        if (bb_std_lang.length(m_cols) > 0 && !fr.p_AllValid(m_frKey, m_fntsize, m_text, 0, -1))
        {
            m_cols = bb_gui_consts.g_emptyIntArray;
            m_verts = bb_gui_consts.g_emptyFloatArray;
        }
        
        if (bb_std_lang.length(m_cols) == 0)
        {
            fr.p_StartCaching();
            // The cached vertices are laid out at origin 0,0; position, scale and clipping come
            // later from the packet's transform, so the same cache serves any placement.
            m_frKey = fr.p_Cache(m_fntsize, m_text, 0.0f, 0.0f, 0, 0, m_italicise, m_modeFlag, 1);
        
            // copy the caches out of the renderer into ours
            m_cols = (int[])bb_std_lang.sliceArray(fr.m_cols, 0, fr.m_cachecindex);
            // The caches are sliced out, not referenced, because the renderer's own arrays get
            // reused by the next caching call.
            m_verts = (float[])bb_std_lang.sliceArray(fr.m_verts, 0, fr.m_cachevindex);
        }

        float mfh=c_FontManagerFR.m_GetFR().p_GetFontHeight(m_fntsize)*m_yscale;
        
        // Fetch a packet from the pool
        c_CachedTextPacketFR packet = c_RenderPool17.m_AllocateAndQueue();
        
        // offset because of italicisation
        float italictweak = mfh*.5f*m_italicise;
        
        c_PaddingInfo pinfo = c_FontManagerFR.m_Get().p_GetPaddingInfo(m_fntsize);
        
        // Set up the transform for drawing the text
        switch (m_align&7)
        {
            case 1:
                m_textTrans.m_x = m_padding+pinfo.m_Left;
                break;
            case 2:
                m_textTrans.m_x = m_w/2 - m_measuredWidth/2;
                break;
            case 4:
                m_textTrans.m_x = m_w-(m_padding+pinfo.m_Right)+italictweak - m_measuredWidth;
                break;
        }
        
        // Bits 3 to 5 pick the vertical alignment (8 top, 16 middle, 32 bottom); with none set, y
        // stays at 0 from the identity.
        switch (m_align&(7<<3))
        {
            case 8:
                m_textTrans.m_y += pinfo.m_Top*m_yscale;
                break;
            case 16:
                m_textTrans.m_y += (m_h-mfh)/2;
                m_textTrans.m_x += m_centreTweakX;
                m_textTrans.m_y += pinfo.m_Middle*m_yscale;
                break;
            case 32:
                m_textTrans.m_y += m_h-(pinfo.m_Bottom*m_yscale+mfh);
                break;
        }
        
        // Translate by the hotspot offset
        m_textTrans.m_x -= m_hx;
        m_textTrans.m_y -= m_hy;
        
        // Translate to counteract the italicisation
        float italicxtrans=-m_italicise*mfh*0.2f;
        m_textTrans.m_x -= italicxtrans;
        

        // Scale by our xscale and yscale
        m_textTrans.p_Scale(m_xscale, m_yscale);
        
        // Wide bounds mean no clipping unless the text overflows below.
        packet.m_minX=-10000;
        packet.m_maxX=10000;
        
        // Scrolling only applies with a positive width; the scroll is at least 20, and when it
        // exceeds m_bounceTolerance it is scaled by m_scrollToShow/m_bounceTolerance, so a 60
        // overflow with tolerance 30 and scrollToShow 10 gives 20.
        if (0<m_w && clipright<m_measuredWidth)
        {
            // The text is wider than the space available: scroll it and work out
            // the clip region left and right in character space.
            
            float localscissorscroll=(m_measuredWidth-clipright)/2.0f;
            if (localscissorscroll<20)
                localscissorscroll=20;
            
            if (localscissorscroll>m_bounceTolerance)
                localscissorscroll=(m_scrollToShow*localscissorscroll)/m_bounceTolerance;
            else // we have to prevent TOO much scrolling
                localscissorscroll=m_scrollToShow;
            
            // The x is clamped so the text's right edge stays no further left than the right
            // padding and its left edge no further right than m_padding.
            m_textTrans.m_x = bb_math2.g_Clamp2(
                (localscissorscroll*1.0f)+((m_w-m_measuredWidth)/2.0f),
                (m_w-m_padding)+italictweak-(m_measuredWidth),
                m_padding
                );
            m_textTrans.m_x -= m_hx+italicxtrans;

            // so now, we have to figure out what the scissor would map to in character space.
            packet.m_minX = (m_padding - m_textTrans.m_x) / m_xscale - (m_hx+italicxtrans);
            packet.m_maxX = ((m_w+italictweak) - m_padding - m_textTrans.m_x) / m_xscale - (m_hx+italicxtrans);
        }

          
        // Concatenate with current graphical transform
        m_textTrans.p_InvConcat(m_transtack);
        
        packet.m_x = m_textTrans.m_x;
        packet.m_y = m_textTrans.m_y;
        packet.m_ix = m_textTrans.m_ix;
        packet.m_iy = m_textTrans.m_iy;
        packet.m_jx = m_textTrans.m_jx;
        packet.m_jy = m_textTrans.m_jy;
        
        // configure the packet
        packet.m_cs = m_cols;
        packet.m_vs = m_verts;
            
        
        // pack the colour stack tint, including the global dissolve, into the packet
        c_GColour c = m_colstack.p_Top();
        // The tint's alpha is multiplied by the global dissolve, so a dissolve of 0 hides the text
        // whatever the colour stack says.
        int tint=bb_graphics.g_EncodeColourAsInt2(c.m_r, c.m_g, c.m_b, c.m_a*c_GColour.m_dissolve);
        packet.m_colArray[1] = tint;
        
        packet.m_baseCol.p_Dissolve(m_colstack.p_Top());

        packet.m_style=m_style;
        
        // Return 0 so that it doesn't cascade to Draw()
        return 0;
    }
    
    @Override
    public int p_Shelve()
    {
        super.p_Shelve();
        
        // Dropping the cache and key on shelving makes a reused pooled instance re-cache its own
        // text on the next render.
        m_cols = bb_gui_consts.g_emptyIntArray;
        m_verts = bb_gui_consts.g_emptyFloatArray;
        m_frKey = -1;

        return 0;
    }
    
    // Cuts the text after the given number of wrapped lines ('|' forces a line break)
    @Override
    public final String p_Truncate(String input, int lines)
    {
        // Returns the text cut after 'lines' lines and records in m_truncateLineCount how many
        // lines were passed; empty input returns with count 0.
        m_truncateLineCount = 0;
        
        c_FontRenderer fr = c_FontManagerFR.m_GetFR();
        fr.p_StartTextMeasurement2(m_fntsize, input);
        
        int lastSeenSplittableChar = -1;
        int stringIndex = 0;
        int trueStart = 0;
        int measuredLength = input.length();
        float width = this.m_w/this.m_xscale;
        
        while (true)
        {
            boolean renderLine = false;
            boolean forceRenderLine = false;

            for (; stringIndex < measuredLength; )
            {
                if (fr.p_MeasureOneMoreChar() < width)
                {
                    // A space marks the split point as the character before it, so the space is
                    // dropped at the wrap.
                    if (input.charAt(stringIndex) == ' ')
                        lastSeenSplittableChar = stringIndex - 1;
                    
                    if (stringIndex == measuredLength - 1)
                    {
                        renderLine = true;
                        lastSeenSplittableChar = stringIndex;
                    }
                    
                    if (input.charAt(stringIndex) == '|')
                    {
                        // A '|' with nothing before it on the line still forces a line so a
                        // leading break is not skipped.
                        if ((lastSeenSplittableChar = stringIndex - 1) < trueStart)
                            forceRenderLine = true;
                        renderLine = true;
                    }
                    
                    stringIndex++;
                }
                else
                {
                    renderLine = true;
                }

                if (renderLine)
                    break;
            }
            
            if (!renderLine)
            {
                // the rest of the text fits
                if (m_truncateLineCount == 0 && input.length() > 0)
                    m_truncateLineCount = 1;
                return input;
            }
            
            // With no split point on this line the word is too long; it keeps going a character at
            // a time instead of wrapping.
            if (lastSeenSplittableChar < trueStart && !forceRenderLine)
            {
                stringIndex++;
            }
            else
            {
                lines--;
                m_truncateLineCount++; // line gotten through, so add a line to count
                if (lines == 0)
                {
                    return bb_std_lang.slice(input,0,lastSeenSplittableChar + 1);
                }
                // The next line starts two past the split point, skipping the split character's
                // following space or '|'.
                trueStart = lastSeenSplittableChar + 2;
                fr.p_StartTextMeasurement(m_fntsize, input, trueStart, measuredLength);
                stringIndex = trueStart;
            }
        }
    }
    
    @Override
    public c_Instantiatable p__Fact()
    {
        return new c_GelTextFR().m_GelTextFR_new();
    }

    @Override
    public c_Instantiatable p__Pool()
    {
        return m__pool;
    }
};
