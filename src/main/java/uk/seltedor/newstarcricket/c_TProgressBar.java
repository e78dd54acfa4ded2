/*
 * Draws a horizontal percentage bar gadget whose drawn fill eases toward a target value.
 * p_SetPercent sets the target m_percent, clamped to 0–100. Each p_Update call moves m_livepercent
 * toward that target and fades the previous fill. p_Draw then renders the container and a grey
 * track, plus a fading "old" fill when the bar has shrunk. After that it draws either a solid fill
 * sized by m_livepercent or ten tiled icons with boost icons, and finally a text label. p_Draw
 * only shows the state p_Update last left in m_livepercent, m_oldpercent and m_oldfillalpha.
 */
package uk.seltedor.newstarcricket;

class c_TProgressBar extends c_TGadget{
    float m_percent=.0f;
    /**
     * The value actually drawn by the solid fill, which lags behind m_percent until p_Update
     * catches it up.
     */
    float m_livepercent=.0f;
    /**
     * Previous target, drawn as a fading ghost fill in m_oldfillcolour while it is larger than
     * m_percent and m_oldfillalpha is above zero.
     */
    float m_oldpercent=.0f;
    int m_oldfillfade=0;
    float m_oldfillalpha=.0f;
    /**
     * Second percentage, drawn over the main fill in m_fillcolour2 only when above 0; it is not
     * animated.
     */
    float m_percent2=.0f;
    String m_fillcolour="";
    String m_oldfillcolour="";
    int m_style=0;
    c_Image m_fillicon=null;
    boolean m_drawcontainer=false;
    String m_fillcolour2="";
    c_Image m_boosticon=null;
    /**
     * Number of boost icons drawn leftward from the fill edge in icon style.
     */
    int m_numboost=0;
    public final c_TProgressBar m_TProgressBar_new(){
        super.m_TGadget_new();
        return this;
    }
    /**
     * The bar starts at 1 percent through a forced update, so nothing animates on first draw.
     */
    public static c_TProgressBar m_CreateProgressBar(String t_name,String t_txt,int t_x,int t_y,int t_w,int t_h,String t_col,String t_fillcol,String t_txtcol,float t_alph,int t_style,c_Image t_fillicon,int t_fntsize,boolean t_drawcontainer){
        c_TProgressBar t_pb=new c_TProgressBar().m_TProgressBar_new();
        t_pb.m_name=t_name;
        t_pb.m_x=t_x;
        t_pb.m_desx=t_x;
        t_pb.m_y=t_y;
        t_pb.m_desy=t_y;
        t_pb.m_w=t_w;
        t_pb.m_h=t_h;
        t_pb.m_alph=t_alph;
        t_pb.m_colour=t_col;
        t_pb.m_fillcolour=t_fillcol;
        t_pb.m_oldfillcolour="FF0000";
        t_pb.m_style=t_style;
        t_pb.m_fillicon=t_fillicon;
        t_pb.p_SetPercent(1.0f,true,.0f);
        // Font size is clamped to a valid index into c_TScreen.m_myfont, from 0 to its length
        // minus 1.
        t_pb.m_fntsize=bb_various.g_ValidateMinMax(t_fntsize,0,(int)bb_std_lang.length(c_TScreen.m_myfont)-1);
        t_pb.p_SetText2(t_txt,t_txtcol,1,-1,1.0f);
        t_pb.m_drawcontainer=t_drawcontainer;
        if(t_drawcontainer){
            t_pb.m_image=t_pb.p_LoadGadgetImage("Images/Interface/Buttons/prg_container.png");
        }else{
            // Without a container the rectangle grows by 4 px on every side, so the grey track,
            // inset 4 px in p_Draw, still covers the requested area.
            t_pb.m_x-=4.0f;
            t_pb.m_y-=4.0f;
            t_pb.m_w+=8.0f;
            t_pb.m_h+=8.0f;
        }
        return t_pb;
    }
    @Override
    public final int p_Update(){
        if(m_desx!=m_x){
            m_x+=(m_desx-m_x)*0.1f;
        }
        if(m_desy!=m_y){
            m_y+=(m_desy-m_y)*0.1f;
        }
        if(m_hidden!=0){
            return 0;
        }
        // Absolute gap between the target and the drawn value.
        float t_diff=m_percent-m_livepercent;
        if(t_diff<.0){
            t_diff=m_livepercent-m_percent;
        }
        if(m_livepercent<m_percent){
            // When rising, the step is 1.5% of the gap clamped to 0.1–4 points, so a gap of 50
            // steps 0.75 and a gap of 2 steps 0.1. When falling, the step is 2.5% clamped to
            // 0.25–4, so a shrinking bar catches up faster. Any overshoot snaps to the target.
            float t_val=bb_various.g_ValidateMinMaxFloat(t_diff*0.015f,0.1f,4.0f);
            m_livepercent+=t_val;
            if(m_livepercent>m_percent){
                m_livepercent=m_percent;
            }
        }else{
            if(m_livepercent>m_percent){
                float t_val2=bb_various.g_ValidateMinMaxFloat(t_diff*0.025f,0.25f,4.0f);
                m_livepercent-=t_val2;
                if(m_livepercent<m_percent){
                    m_livepercent=m_percent;
                }
            }
        }
        // The ghost alpha drops 0.005 per call, so from 1.0 it vanishes after 200 calls. Once it
        // is gone, or no fade is active, m_oldpercent snaps to m_percent, and the ghost-fill test
        // in p_Draw fails.
        if(m_oldfillalpha>.0 && m_oldfillfade!=0){
            m_oldfillalpha-=0.005f;
            if(m_oldfillalpha<.0){
                m_oldfillalpha=.0f;
            }
        }else{
            m_oldpercent=m_percent;
        }
        return 0;
    }
    @Override
    public final int p_Hit(){
        return 0;
    }
    @Override
    public final int p_Draw(){
        // The attached gadget is drawn even when this bar is hidden.
        if((m_agadget)!=null){
            m_agadget.p_Draw();
        }
        if(m_hidden!=0){
            return 0;
        }
        int t_sx=(int)((float)(m_x)+m_xoff);
        int t_sy=(int)((float)(m_y)+m_yoff);
        // Skips drawing when the bar lies wholly left of x=0 or starts right of x=640.
        if(((float)(t_sx)+m_w)<.0 || (float)(t_sx)>640.0){
            return 0;
        }
        if(m_drawcontainer){
            bb_various.g_SetHexColour(m_colour);
            bb_graphics.g_SetAlpha(1.0f,0);
            if((m_image)!=null){
                bb_graphics.g_DrawImageRect2(m_image,(float)(t_sx),(float)(t_sy),0,0,m_image.p_Width(),m_image.p_Height(),.0f,m_w/(float)(m_image.p_Width()),m_h/(float)(m_image.p_Height()),0);
            }
        }
        bb_various.g_SetHexColour("666666");
        bb_graphics.g_DrawImageRect2(c_TGadget.m_imgGadget,(float)(t_sx+4),(float)(t_sy+4),0,0,c_TGadget.m_imgGadget.p_Width(),c_TGadget.m_imgGadget.p_Height(),.0f,(m_w-8.0f)/(float)(c_TGadget.m_imgGadget.p_Width()),(m_h-8.0f)/(float)(c_TGadget.m_imgGadget.p_Height()),0);
        if(m_oldpercent>m_percent){
            // The inner fill area is inset 6 px per side, so width is (w-12)/100 per point; e.g.
            // w=212 and 50% gives 100 px.
            float t_wid5=((m_w-12.0f)/100.0f)*m_oldpercent;
            bb_various.g_SetHexColour(m_oldfillcolour);
            bb_graphics.g_SetAlpha(m_oldfillalpha,0);
            bb_graphics.g_DrawImageRect2(c_TGadget.m_imgGadget,(float)(t_sx+6),(float)(t_sy+6),0,0,c_TGadget.m_imgGadget.p_Width(),c_TGadget.m_imgGadget.p_Height(),.0f,t_wid5/(float)(c_TGadget.m_imgGadget.p_Width()),(m_h-12.0f)/(float)(c_TGadget.m_imgGadget.p_Height()),0);
            bb_graphics.g_SetAlpha(1.0f,0);
        }
        if(m_fillicon==null){
            // The solid fill uses the animated m_livepercent, not the target.
            float t_wid=((m_w-12.0f)/100.0f)*m_livepercent;
            bb_various.g_SetHexColour(m_fillcolour);
            bb_graphics.g_DrawImageRect2(c_TGadget.m_imgGadget,(float)(t_sx+6),(float)(t_sy+6),0,0,c_TGadget.m_imgGadget.p_Width(),c_TGadget.m_imgGadget.p_Height(),.0f,t_wid/(float)(c_TGadget.m_imgGadget.p_Width()),(m_h-12.0f)/(float)(c_TGadget.m_imgGadget.p_Height()),0);
            if(m_percent2>.0){
                t_wid=((m_w-12.0f)/100.0f)*m_percent2;
                bb_various.g_SetHexColour(m_fillcolour2);
                bb_graphics.g_DrawImageRect2(c_TGadget.m_imgGadget,(float)(t_sx+6),(float)(t_sy+6),0,0,c_TGadget.m_imgGadget.p_Width(),c_TGadget.m_imgGadget.p_Height(),.0f,t_wid/(float)(c_TGadget.m_imgGadget.p_Width()),(m_h-12.0f)/(float)(c_TGadget.m_imgGadget.p_Height()),0);
            }
            // fading highlight at the fill edge while the bar is still catching up
            if(m_livepercent<m_percent){
                // Four 1-pixel lines run leftward from the fill edge at alpha q, 0.75q, 0.5q and
                // 0.25q. Here q is 0.2 times the gap, capped at 1, so the highlight is at full
                // strength once the gap is 5 points or more.
                float t_q=bb_various.g_ValidateMinMaxFloat((m_percent-m_livepercent)*0.2f,.0f,1.0f);
                bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
                float t_r=(float)((int)((float)(t_sx+6)+t_wid));
                bb_graphics.g_SetAlpha(t_q,0);
                bb_graphics.g_DrawLine(t_r,(float)(t_sy+6),t_r,((float)(t_sy)+m_h)-6.0f);
                t_r-=1.0f;
                bb_graphics.g_SetAlpha(t_q*0.75f,0);
                bb_graphics.g_DrawLine(t_r,(float)(t_sy+6),t_r,((float)(t_sy)+m_h)-6.0f);
                t_r-=1.0f;
                bb_graphics.g_SetAlpha(t_q*0.5f,0);
                bb_graphics.g_DrawLine(t_r,(float)(t_sy+6),t_r,((float)(t_sy)+m_h)-6.0f);
                t_r-=1.0f;
                bb_graphics.g_SetAlpha(t_q*0.25f,0);
                bb_graphics.g_DrawLine(t_r,(float)(t_sy+6),t_r,((float)(t_sy)+m_h)-6.0f);
                bb_graphics.g_SetAlpha(1.0f,0);
            }
        }else{
            // Icon style sizes from m_percent directly, with no animation. All ten slots, each
            // (w-12)/10 wide, are drawn whatever the percent.
            int t_innerwid=(int)((((m_w-12.0f)/100.0f)*m_percent));
            float t_bitwid=(m_w-12.0f)/10.0f;
            float t_bithit=m_h-12.0f;
            bb_various.g_SetHexColour(m_fillcolour);
            for(int t_i=1;t_i<=10;t_i=t_i+1){
                bb_graphics.g_DrawImageRect2(m_fillicon,(float)(t_sx)+6.0f+(float)(t_i-1)*t_bitwid,(float)(t_sy)+6.0f,0,0,m_fillicon.p_Width(),m_fillicon.p_Height(),.0f,t_bitwid/(float)(m_fillicon.p_Width()),t_bithit/(float)(m_fillicon.p_Height()),0);
            }
            if(m_boosticon!=null && m_numboost!=0){
                bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
                for(int t_i2=1;t_i2<=m_numboost;t_i2=t_i2+1){
                    // Boost i sits i slots left of the fill edge; e.g. w=112 gives 10 px slots,
                    // and 50% puts the edge at 50, so two boosts land at offsets 40 and 30.
                    bb_graphics.g_DrawImageRect2(m_boosticon,(float)(t_sx)+6.0f+(float)(t_innerwid)-(float)(t_i2)*t_bitwid,(float)(t_sy)+6.0f,0,0,m_boosticon.p_Width(),m_boosticon.p_Height(),.0f,t_bitwid/(float)(m_boosticon.p_Width()),t_bithit/(float)(m_boosticon.p_Height()),0);
                }
            }
        }
        if(m_txt.length()!=0){
            this.p_DrawGadgetText(0);
        }else{
            if(m_fillicon==null){
                // A blank label with a solid fill temporarily becomes the truncated live percent
                // (42.9 shows "42%") so p_DrawGadgetText can draw it. The label is then reset to
                // empty, so the next frame builds it again.
                m_txt=String.valueOf((int)(m_livepercent))+"%";
                this.p_DrawGadgetText(0);
                m_txt="";
            }
        }
        return 0;
    }
    /**
     * A forced update jumps the target, drawn value and ghost together. Otherwise the old target
     * becomes the ghost, its fade restarts at alpha 1, and m_livepercent is left for p_Update to
     * animate. Every call also replaces m_percent2.
     */
    public final int p_SetPercent(float t_prc,boolean t_forceupdate,float t_prc2){
        if(t_forceupdate){
            m_percent=t_prc;
            m_livepercent=t_prc;
            m_oldpercent=t_prc;
        }else{
            m_oldpercent=m_percent;
            m_oldfillfade=1;
            m_oldfillalpha=1.0f;
            m_percent=t_prc;
        }
        m_percent=bb_various.g_ValidateMinMaxFloat(m_percent,.0f,100.0f);
        m_oldpercent=bb_various.g_ValidateMinMaxFloat(m_oldpercent,.0f,100.0f);
        m_percent2=bb_various.g_ValidateMinMaxFloat(t_prc2,.0f,100.0f);
        return 0;
    }
    /**
     * An empty string leaves the corresponding colour unchanged, so callers can set just some of
     * the colours.
     */
    public final int p_SetColours(String t_col,String t_fillcol,String t_oldfillcol,String t_fillcol2){
        if(t_col.compareTo("")!=0){
            m_colour=t_col;
        }
        if(t_fillcol.compareTo("")!=0){
            m_fillcolour=t_fillcol;
        }
        if(t_oldfillcol.compareTo("")!=0){
            m_oldfillcolour=t_oldfillcol;
        }
        if(t_fillcol2.compareTo("")!=0){
            m_fillcolour2=t_fillcol2;
        }
        return 0;
    }
}
