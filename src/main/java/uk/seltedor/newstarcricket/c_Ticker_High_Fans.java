/*
 * Ticker entry that qualifies only while the player's fans relation, truncated to an int, is 80 or
 * more. Each priority request raises a count that activation resets to zero.
 */
package uk.seltedor.newstarcricket;

class c_Ticker_High_Fans extends c_Ticker
{
	c_Ticker_High_Fans()
	{
	}

	public final c_Ticker_High_Fans m_Ticker_High_Fans_new()
	{
		super.m_Ticker_new();
		return this;
	}

	@Override public final int p_Activate(c_GGadget t_template,float t_pos)
	{
		m_showRequests=0;
		m_text=bb_locale.g_GetLocaleText("TICKER_HIGH_FANS");
		super.p_Activate(t_template,t_pos);
		return 0;
	}

	@Override public final int p_Priority()
	{
		if(GameGlobals.g_player==null){
			return -1;
		}
		if((int)GameGlobals.g_player.m_relationfans<80){
			return -1;
		}
		m_showRequests+=1;
		return m_showRequests;
	}

}
