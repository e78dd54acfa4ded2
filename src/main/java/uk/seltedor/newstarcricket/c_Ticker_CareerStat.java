/*
 * Shows one of the player's career totals (runs, wickets or catches), chosen at random when
 * activated. It qualifies once the player has at least 5 career appearances.
 */
package uk.seltedor.newstarcricket;

class c_Ticker_CareerStat extends c_Ticker{
    public final c_Ticker_CareerStat m_Ticker_CareerStat_new(){
        super.m_Ticker_new();
        return this;
    }
    @Override
    public final int p_Activate(c_GGadget t_template,float t_xpos){
        this.m_showRequests=0;
        // A value of 1, 2 or 3 picks batting, bowling or catching; any other value keeps the
        // previous text. The $num placeholder is replaced with the total.
        int t_val=bb_various.g_Rand2(1,3);
        if(t_val==1){
            this.m_text=bb_locale.g_GetLocaleText("TICKER_CAREERSTAT_BATTING");
            this.m_text=bb_std_lang.replace(this.m_text,"$num",String.valueOf(GameGlobals.g_player.m_careerRuns));
        }else{
            if(t_val==2){
                this.m_text=bb_locale.g_GetLocaleText("TICKER_CAREERSTAT_BOWLING");
                this.m_text=bb_std_lang.replace(this.m_text,"$num",String.valueOf(GameGlobals.g_player.m_careerWickets));
            }else{
                if(t_val==3){
                    this.m_text=bb_locale.g_GetLocaleText("TICKER_CAREERSTAT_CATCHING");
                    this.m_text=bb_std_lang.replace(this.m_text,"$num",String.valueOf(GameGlobals.g_player.m_careerCatches));
                }
            }
        }
        super.p_Activate(t_template,t_xpos);
        return 0;
    }
    @Override
    public final int p_Priority(){
        if(GameGlobals.g_player==null){
            return -1;
        }
        // Needs at least 5 career appearances.
        if(GameGlobals.g_player.m_careerApps<5){
            return -1;
        }
        this.m_showRequests+=1;
        return this.m_showRequests;
    }
}
