/*
 * Ticker entry that qualifies only while the player's girlfriend relation, truncated to an int, is
 * at least 80. Each priority request adds one to a count that activation sets back to zero.
 */
package uk.seltedor.newstarcricket;

class c_Ticker_High_Girlfriend extends c_Ticker
{
	c_Ticker_High_Girlfriend()
	{
	}

	public final c_Ticker_High_Girlfriend m_Ticker_High_Girlfriend_new()
	{
		super.m_Ticker_new();
		return this;
	}

	@Override public final int p_Activate(c_GGadget t_template,float t_pos)
	{
		m_showRequests=0;
		m_text=bb_locale.g_GetLocaleText("TICKER_HIGH_GIRLFRIEND");
		super.p_Activate(t_template,t_pos);
		return 0;
	}

	@Override public final int p_Priority()
	{
		if(GameGlobals.g_player==null){
			return -1;
		}
		if((int)GameGlobals.g_player.m_relationgirlfriend<80){
			return -1;
		}
		m_showRequests+=1;
		return m_showRequests;
	}

}
