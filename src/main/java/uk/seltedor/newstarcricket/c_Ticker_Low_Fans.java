/*
 * Ticker entry that qualifies while the player has a nonzero club id and a fans relation,
 * truncated to an int, of 30 or less. Each priority request raises a count that activation resets.
 */
package uk.seltedor.newstarcricket;

class c_Ticker_Low_Fans extends c_Ticker
{
	c_Ticker_Low_Fans()
	{
	}

	public final c_Ticker_Low_Fans m_Ticker_Low_Fans_new()
	{
		super.m_Ticker_new();
		return this;
	}

	@Override public final int p_Activate(c_GGadget t_template,float t_pos)
	{
		m_showRequests=0;
		m_text=bb_locale.g_GetLocaleText("TICKER_LOW_FANS");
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
		if((int)GameGlobals.g_player.m_relationfans>30){
			return -1;
		}
		m_showRequests+=1;
		return m_showRequests;
	}

}
