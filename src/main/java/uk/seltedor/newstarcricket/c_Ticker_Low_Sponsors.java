/*
 * Ticker entry for a poor sponsor relation. It qualifies when the player has a nonzero club id, at
 * least one sponsor and a truncated sponsor relation of 30 or less. Activation then names one of
 * the player's sponsors in the message.
 */
package uk.seltedor.newstarcricket;

class c_Ticker_Low_Sponsors extends c_Ticker
{
	c_Ticker_Low_Sponsors()
	{
	}

	public final c_Ticker_Low_Sponsors m_Ticker_Low_Sponsors_new()
	{
		super.m_Ticker_new();
		return this;
	}

	@Override public final int p_Activate(c_GGadget t_template,float t_pos)
	{
		m_showRequests=0;
		// Uses the truncated value and limit of 30 that p_Priority uses.
		if(GameGlobals.g_player.p_CountSponsors()>0 && (int)GameGlobals.g_player.m_relationsponsors<=30){
			// Name the highest-numbered sponsor the player has
			for(int t_i=9;t_i>=0;t_i=t_i+-1){
				if(GameGlobals.g_player.m_sponsors[t_i]>0){
					m_text=c_TLocale.m_InjectText("$sponsor",bb_locale.g_GetLocaleText("TICKER_LOW_SPONSORS"),bb_various.g_MyToUpper(bb_various.g_GetStringSponsorName(t_i)));
					break;
				}
			}
		}
		// When the check above fails, or no slot is above 0, m_text is not assigned here and keeps
		// its earlier value.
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
		if(GameGlobals.g_player.p_CountSponsors()==0 || t_rel>30){
			return -1;
		}
		m_showRequests+=1;
		return m_showRequests;
	}

}
