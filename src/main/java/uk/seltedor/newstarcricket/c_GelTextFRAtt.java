package uk.seltedor.newstarcricket;

// Subclass of GelText that uses FontRenderer
// Can render text with attributes
class c_GelTextFRAtt extends c_GelTextFR
{
    static c_GelTextFRAtt m__pool;
    
    // this class uses an extra attribute to keep track of the series of text attributes.
    c_Stack24 m_textAtt = null;
    
    public final c_GelTextFRAtt m_GelTextFRAtt_new()
    {
        super.m_GelTextFR_new();
        
        return this;
    }
    
    @Override
    public final int p_ImprintInstance()
    {
        super.p_ImprintInstance();
        
        // The attribute stack is shared with the instance, not copied.
        bb_std_lang.as(c_GelTextFRAtt.class,m_instance).m_textAtt = m_textAtt;
        
        return 0;
    }
    
    @Override
    public final int p_Render()
    {
        if (m_textAtt == null)
        {
            m_textAtt = new c_Stack24().m_Stack_new();
        }

        // An empty attribute stack forces a reparse, so shelving (which clears it) makes the text
        // get re-read.
        if (m_textAtt.p_Length2() == 0)
        {
            // no attributes yet, so the text still has to be parsed for its formatting codes
            m_dirty = true;
        }
        
        if (m_dirty)
        {
            m_dirty = false;
            
            
            // Parsing strips the formatting commands, so m_text afterwards holds only the visible
            // characters and the attributes index into it.
            c_TextAttributesWrapper wrapper = c_TextAttributesWrapper.m_Calculate(m_text);
            m_text = wrapper.m_commandlessText;
            m_textAtt = wrapper.m_attributes;
            
        
            m_measuredWidth= c_FontManagerFR.m_GetFR().p_GetTextWidth(m_fntsize, m_text, 0, -1) * m_xscale;
        }
        
        m_textTrans.p_SetIdentity();
        m_textTrans.m_x = m_w/2;
        
        int clipright = (int)(m_w-(2*m_padding));
        
        float mfh=c_FontManagerFR.m_GetFR().p_GetFontHeight(m_fntsize)*m_yscale;
        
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
        
        
        float localscissorleft=-10000;
        float localscissorright=10000;
        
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
            
            m_textTrans.m_x = bb_math2.g_Clamp2(
                (localscissorscroll*1.0f)+((m_w-m_measuredWidth)/2.0f),
                (m_w-m_padding)+italictweak-(m_measuredWidth),
                m_padding
                );
            m_textTrans.m_x -= m_hx+italicxtrans;

            
            // so now, we have to figure out what the scissor would map to in character space.
            localscissorleft = (m_padding - m_textTrans.m_x) / m_xscale - (m_hx+italicxtrans);
            localscissorright = ((m_w+italictweak) - m_padding - m_textTrans.m_x) / m_xscale - (m_hx+italicxtrans);
        }

        // Concatenate with current graphical transform
        m_textTrans.p_InvConcat(m_transtack);


        
        // horizontal offset of the current segment within the whole string
        int currentCharacter = 0;
        

        
        // current attributes
        c_GColour currentTextColour = m_colstack.p_Top();
        float currentAlpha = currentTextColour.m_a;
        float currentItalicise = m_italicise;




        // Each attribute segment becomes its own packet running from its start to the next
        // segment's start, or to the end of the text for the last one.
        for (int textSegment = 0; textSegment <= m_textAtt.p_Length2() - 1; textSegment += 1)
        {
            // figure out where the next textSegment starts, or where the line ends.
            int nextSegment = textSegment + 1;
            
            int endOfTextSegment = (nextSegment <= m_textAtt.p_Length2() - 1) ? m_textAtt.p_Get3(nextSegment).m_segmentPos : m_text.length();
            
            
            
            
            c_TextAttributes thisAttribute=m_textAtt.p_Get3(textSegment);
            
            // A reset returns colour, alpha and italics to the element's own values; otherwise
            // only the attributes that are set override them, and carry on into later segments.
            if (thisAttribute.m_reset)
            {
                currentTextColour = m_colstack.p_Top();
                currentAlpha = currentTextColour.m_a;
                currentItalicise = m_italicise;
            }
            else
            {
                if (thisAttribute.m_colour!=null)
                    currentTextColour=thisAttribute.m_colour;
                

            
                if (thisAttribute.m_alphaSet)
                    currentAlpha = thisAttribute.m_alpha;

                if (thisAttribute.m_italiciseSet)
                    currentItalicise = thisAttribute.m_italicise;
            }


            
            // Fetch a packet from the pool
            c_TextPacketFR packet = c_RenderPool18.m_AllocateAndQueue();

            packet.m_minX = localscissorleft;
            packet.m_maxX = localscissorright;
            packet.m_text = bb_std_lang.slice(m_text,thisAttribute.m_segmentPos,endOfTextSegment);
            packet.m_first = 0;
            packet.m_last = 0;
            packet.m_x = m_textTrans.m_x;
            packet.m_y = m_textTrans.m_y;
            packet.m_ix = m_textTrans.m_ix;
            packet.m_iy = m_textTrans.m_iy;
            packet.m_jx = m_textTrans.m_jx;
            packet.m_jy = m_textTrans.m_jy;
            packet.m_shadowx = m_style.m_offX;
            packet.m_shadowy = m_style.m_offY;
            packet.m_italicise = currentItalicise;
            
            // Some state which isn't included in the transform
            packet.m_fntsize = m_fntsize; // the font point size
            packet.m_modeFlag = m_modeFlag;
            
            
            
            // the colour of the segment, with its alpha scaled by the global dissolve
            packet.m_col.p_Clone4(currentTextColour);
            // Segment alpha is scaled by the global dissolve, so 0.5 alpha at dissolve 0.5 draws
            // at 0.25.
            packet.m_col.m_a = c_GColour.m_dissolve*currentAlpha;

            if (m_style.m_col != null)
                packet.m_shadowCol.p_Dissolve(m_style.m_col); // Copy shadow colour into the packet
            else
                packet.m_shadowCol.p_Dissolve(m_defaultShadowCol); // Copy shadow colour into the packet
                
            
            // set this segment's offset such that it's correct for our current position in the overall string
            packet.m_frXMod = currentCharacter;
            
            // A negative width means not yet measured; the width is stored on the attribute so
            // later renders reuse it.
            if (thisAttribute.m_textWidth<0)
                thisAttribute.m_textWidth=c_FontManagerFR.m_GetFR().p_GetTextWidth(m_fntsize, packet.m_text, 0, -1);
            
            currentCharacter+=thisAttribute.m_textWidth;
        }
        return 0;
    }
    
    
    @Override
    public final int p_Shelve()
    {
        super.p_Shelve();
        
        if (m_textAtt!=null)
            m_textAtt.p_Clear();

        return 0;
    }
    
    @Override
    public final c_Instantiatable p__Fact()
    {
        return new c_GelTextFRAtt().m_GelTextFRAtt_new();
    }
    
    @Override
    public final c_Instantiatable p__Pool()
    {
        return m__pool;
    }
};
