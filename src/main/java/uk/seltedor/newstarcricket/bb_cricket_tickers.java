package uk.seltedor.newstarcricket;

class bb_cricket_tickers{
	/**
	 * Builds the ticker: the manager (which shows the "ticker" screen in the Ticker shell and finds
	 * its templates and tape), a new list holding one of each game ticker, and the first item,
	 * started at the right edge of the screen; each item spawns the next as it scrolls. Called at
	 * start-up and again when the language changes, so the list is made anew each time.
	 */
	public static int g_InitialiseTickers(){
		// A fresh list on each call, so calling again on a language change does not duplicate
		// tickers.
		c_TickerManager.m_tickerList=new c_List12().m_List_new();
		new c_TickerManager().m_TickerManager_new();
		// One of each ticker type. A new ticker type needs its own line here.
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_AgentHint().m_Ticker_AgentHint_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_CareerStat().m_Ticker_CareerStat_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_Competition_News().m_Ticker_Competition_News_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_Countdown().m_Ticker_Countdown_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_High_Boss().m_Ticker_High_Boss_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_High_Fans().m_Ticker_High_Fans_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_High_Girlfriend().m_Ticker_High_Girlfriend_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_High_Sponsors().m_Ticker_High_Sponsors_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_High_Team().m_Ticker_High_Team_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_Lifestyle_Degrade().m_Ticker_Lifestyle_Degrade_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_Low_Agent().m_Ticker_Low_Agent_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_Low_Bat().m_Ticker_Low_Bat_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_Low_Boss().m_Ticker_Low_Boss_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_Low_Fans().m_Ticker_Low_Fans_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_Low_NRG().m_Ticker_Low_NRG_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_Low_Sponsors().m_Ticker_Low_Sponsors_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_Low_Team().m_Ticker_Low_Team_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_Low_Trainer().m_Ticker_Low_Trainer_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_NextMatch().m_Ticker_NextMatch_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_Promotion().m_Ticker_Promotion_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_Record_Batting().m_Ticker_Record_Batting_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_Record_Bowling().m_Ticker_Record_Bowling_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_Record_Catching().m_Ticker_Record_Catching_new());
		c_TickerManager.m_tickerList.p_AddLast17(new c_Ticker_Relegation().m_Ticker_Relegation_new());
		// Called last, once every ticker is in the list. The first item starts at x equal to the
		// screen width.
		c_TickerManager.m_Spawn((float)c_GScreen.m_screenSize.m_x);
		return 0;
	}
}
