/*
 * Ticker entry about the agent's remaining term. It qualifies when the player has a nonzero club
 * id and the agent's weeks remaining, minus one, lies between 1 and 5. It fills the shared staff
 * message with that number and the word Agent.
 */
package uk.seltedor.newstarcricket;

class c_Ticker_Low_Agent extends c_Ticker
{
	c_Ticker_Low_Agent()
	{
	}

	public final c_Ticker_Low_Agent m_Ticker_Low_Agent_new()
	{
		super.m_Ticker_new();
		return this;
	}

	@Override public final int p_Activate(c_GGadget t_template,float t_pos)
	{
		m_showRequests=0;
		int t_weeks=GameGlobals.g_player.p_AgentWeeksRemaining()-1;
		m_text=bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("TICKER_LOW_STAFF"),"$num",String.valueOf(t_weeks)),"$staff","Agent");
		super.p_Activate(t_template,t_pos);
		return 0;
	}

	@Override public final int p_Priority()
	{
		if(GameGlobals.g_player==null){
			return -1;
		}
		if(GameGlobals.g_player.m_clubid==0){
			return -1;
		}
		int t_weeks=GameGlobals.g_player.p_AgentWeeksRemaining()-1;
		// For example, 4 weeks remaining gives 3, which qualifies, while 1 gives 0 and 7 gives 6,
		// both rejected.
		if(t_weeks<=0 || t_weeks>5){
			return -1;
		}
		m_showRequests+=1;
		return m_showRequests;
	}

}
