/*
 * Ticker entry announcing the player's next fixture by home team, away team and competition name.
 */
package uk.seltedor.newstarcricket;

class c_Ticker_NextMatch extends c_Ticker
{
	c_Ticker_NextMatch()
	{
	}

	public final c_Ticker_NextMatch m_Ticker_NextMatch_new()
	{
		super.m_Ticker_new();
		return this;
	}

	@Override public final int p_Activate(c_GGadget t_template,float t_pos)
	{
		// Resetting the count makes the next p_Priority call return 0 again.
		m_showRequests=0;
		c_TFixture t_fixture=GameGlobals.g_player.p_GetNextFixture(false);
		m_text=bb_std_lang.replace(bb_locale.g_GetLocaleText("TICKER_NEXTMATCH"),"$hometeam",t_fixture.p_GetStringHomeTeam(18));
		m_text=bb_std_lang.replace(m_text,"$awayteam",t_fixture.p_GetStringAwayTeam(18));
		c_TCompetition t_comp=c_TCompetition.m_SelectById(t_fixture.m_compid);
		m_text=c_TLocale.m_InjectText("$competition",m_text,t_comp.p_QueryName(18));
		super.p_Activate(t_template,t_pos);
		return 0;
	}

	@Override public final int p_Priority()
	{
		if(GameGlobals.g_player==null || GameGlobals.g_player.p_GetNextFixture(true)==null){
			return -1;
		}
		m_showRequests+=1;
		// The first request after activation returns 0 and every later one returns 1000. So unlike
		// the counting tickers here, the value jumps instead of climbing by one.
		if(m_showRequests<2){
			return 0;
		}
		return 1000;
	}

}
