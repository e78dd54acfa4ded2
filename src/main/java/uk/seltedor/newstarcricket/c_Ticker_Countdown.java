/*
 * Shows a countdown message from a static field that all instances share. The item qualifies only
 * while that message is non-empty, and p_Reset clears it.
 */
package uk.seltedor.newstarcricket;

class c_Ticker_Countdown extends c_Ticker{
    static String m_message;
    public final c_Ticker_Countdown m_Ticker_Countdown_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget t_template,float t_xpos){
        this.m_text=m_message;
        super.p_Activate(t_template,t_xpos);
        return 0;
    }
    @Override
    public final int p_Priority(){
        if(m_message.length()==0){
            return -1;
        }
        // The counter is not reset in p_Activate, so the priority keeps rising across displays.
        this.m_showRequests+=1;
        return this.m_showRequests;
    }
    @Override
    public final int p_Reset(){
        m_message="";
        return 0;
    }
}
