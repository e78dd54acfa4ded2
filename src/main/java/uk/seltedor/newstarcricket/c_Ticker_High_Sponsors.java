/*
 * Ticker entry for a high sponsor relation. It qualifies only when the player exists, has a
 * nonzero club id, holds at least one sponsor and has a truncated sponsor relation of 80 or more.
 */
package uk.seltedor.newstarcricket;

class c_Ticker_High_Sponsors extends c_Ticker
{
	c_Ticker_High_Sponsors()
	{
	}

	public final c_Ticker_High_Sponsors m_Ticker_High_Sponsors_new()
	{
		super.m_Ticker_new();
		return this;
	}

	@Override public final int p_Activate(c_GGadget t_template,float t_pos)
	{
		m_showRequests=0;
		m_text=bb_locale.g_GetLocaleText("TICKER_HIGH_SPONSORS");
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
		int t_rel=(int)GameGlobals.g_player.m_relationsponsors;
		if(GameGlobals.g_player.p_CountSponsors()==0 || t_rel<80){
			return -1;
		}
		m_showRequests+=1;
		return m_showRequests;
	}

}
