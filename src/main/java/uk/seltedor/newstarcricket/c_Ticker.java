/*
 * Represents one message on the scrolling ticker tape. p_Activate clones a template gadget, sizes
 * it to the text width plus 100, and adds it to the shared tape. p_Update asks c_TickerManager for
 * the next item once this one's right end passes x 700, and retires the item when it is fully past
 * x -100. The base p_Priority of -1 means a plain ticker is never picked by
 * c_TickerManager.m_Spawn.
 */
package uk.seltedor.newstarcricket;

class c_Ticker{

    String m_text="";
    boolean m_active=false;
    c_GGadget m_display=null;
    float m_width=.0f;
    c_Ticker m_nextTicker=null;
    int m_showRequests=0;

    public final c_Ticker m_Ticker_new(){
        return this;
    }
    /**
     * If the font manager is not ready, nothing happens and the ticker stays inactive.
     */
    public int  p_Activate(c_GGadget t_template,float t_xpos){
        if(!c_FontManagerFR.m_Ready()){
            return 0;
        }
        this.m_display=t_template.p_CloneDurable();
        this.m_width=c_FontManagerFR.m_GetFR().p_GetTextWidth(this.m_display.m_text.m_fntsize,this.m_text,0,-1)+100.0f;
        this.m_active=true;
        this.m_display.m_root.m_trans.m_x=t_xpos;
        this.m_display.p_SetElementWidth(0,this.m_width);
        this.m_display.p_SetElementWidth(1,this.m_width);
        c_TickerManager.m_tickerTape.p_AddChild2(this.m_display);
        this.m_display.p_SetText(this.m_text);
        return 0;
    }
    public int  p_Priority(){
        return -1;
    }
    public int  p_Reset(){
        return 0;
    }
    public final int p_Update(){
        if(!this.m_active){
        }else{
            // Spawns a follower only once, 10 units before this item's right end, while x plus
            // width is under 700.
            if(this.m_nextTicker==null && this.m_display.m_root.m_trans.m_x+this.m_width<700.0f){
                this.m_nextTicker=c_TickerManager.m_Spawn(this.m_display.m_root.m_trans.m_x+this.m_width-10.0f);
            }
            // Retiring shelves the gadget and clears the follower link, so the item can be picked
            // again.
            if(this.m_display.m_root.m_trans.m_x+this.m_width<-100.0f){
                this.m_active=false;
                this.m_display.p_ShelveRoot();
                this.m_display=null;
                this.m_nextTicker=null;
            }
        }
        return 0;
    }
}
