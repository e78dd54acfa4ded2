package uk.seltedor.newstarcricket;

/**
 * Trainer version of the staff warning; shares TICKER_LOW_STAFF with the agent ticker.
 */
class c_Ticker_Low_Trainer extends c_Ticker
{
	c_Ticker_Low_Trainer()
	{
	}

	public final c_Ticker_Low_Trainer m_Ticker_Low_Trainer_new()
	{
		super.m_Ticker_new();
		return this;
	}

	@Override public final int p_Activate(c_GGadget t_template,float t_pos)
	{
		m_showRequests=0;
		// One is taken off the remaining weeks, as in p_Priority, so the shown number matches.
		int t_weeks=GameGlobals.g_player.p_TrainerWeeksRemaining()-1;
		m_text=bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("TICKER_LOW_STAFF"),"$num",String.valueOf(t_weeks)),"$staff","Trainer");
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
		int t_weeks=GameGlobals.g_player.p_TrainerWeeksRemaining()-1;
		// Shown only when the adjusted count is 1 to 5; 6 remaining gives 5.
		if(t_weeks<=0 || t_weeks>5){
			return -1;
		}
		// The priority grows by one per eligible poll.
		m_showRequests+=1;
		return m_showRequests;
	}

}
