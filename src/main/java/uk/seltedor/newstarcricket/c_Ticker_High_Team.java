/*
 * Ticker entry that qualifies only while the player's team relation, truncated to an int, is at
 * least 80. Each priority request adds one to a count that activation resets to zero.
 */
package uk.seltedor.newstarcricket;

class c_Ticker_High_Team extends c_Ticker
{
	c_Ticker_High_Team()
	{
	}

	public final c_Ticker_High_Team m_Ticker_High_Team_new()
	{
		super.m_Ticker_new();
		return this;
	}

	@Override public final int p_Activate(c_GGadget t_template,float t_pos)
	{
		m_showRequests=0;
		m_text=bb_locale.g_GetLocaleText("TICKER_HIGH_TEAM");
		super.p_Activate(t_template,t_pos);
		return 0;
	}

	@Override public final int p_Priority()
	{
		if(GameGlobals.g_player==null){
			return -1;
		}
		if((int)GameGlobals.g_player.m_relationteam<80){
			return -1;
		}
		m_showRequests+=1;
		return m_showRequests;
	}

}
