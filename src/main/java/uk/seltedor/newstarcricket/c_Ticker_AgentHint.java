/*
 * Shows a hint that the player's agent could get a better contract. It qualifies only when there
 * is a player with a club and an agent, negotiations were at least 56 m_sdate units ago, an offer
 * pays more than the current wage, and boss, team and fan relations are all at least 25.
 */
package uk.seltedor.newstarcricket;

class c_Ticker_AgentHint extends c_Ticker{
    public final c_Ticker_AgentHint m_Ticker_AgentHint_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget t_template,float t_xpos){
        // The counter restarts on display, so an item that has been shown falls behind items still
        // waiting.
        this.m_showRequests=0;
        this.m_text=bb_locale.g_GetLocaleText("TICKER_CONTRACT");
        super.p_Activate(t_template,t_xpos);
        return 0;
    }
    @Override
    public final int p_Priority(){
        if(GameGlobals.g_player==null){
            return -1;
        }
        if(GameGlobals.g_player.m_clubid==0){
            return -1;
        }
        if(GameGlobals.g_player.p_GotAgent()==0){
            return -1;
        }
        if(GameGlobals.g_player.m_date.m_sdate<GameGlobals.g_player.m_lastnegotiations+56){
            return -1;
        }
        c_TContractOffer t_offer=c_TContractOffer.m_GetOffer(GameGlobals.g_player.m_myclub,false,false);
        if(t_offer==null){
            return -1;
        }
        if(t_offer.m_wage>GameGlobals.g_player.m_wage){
        }else{
            return -1;
        }
        if(GameGlobals.g_player.m_relationboss<25.0f || GameGlobals.g_player.m_relationteam<25.0f || GameGlobals.g_player.m_relationfans<25.0f){
            return -1;
        }
        // Each qualifying query raises the priority by one, so the longest-waiting item wins in
        // m_Spawn.
        this.m_showRequests+=1;
        return this.m_showRequests;
    }
}
