/*
 * Ticker entry that qualifies when the player has a nonzero club id and p_GetTotalNRG returns 2 or
 * less. Activation puts that total into the TICKER_LOW_NRG text.
 */
package uk.seltedor.newstarcricket;

class c_Ticker_Low_NRG extends c_Ticker
{
	c_Ticker_Low_NRG()
	{
	}

	public final c_Ticker_Low_NRG m_Ticker_Low_NRG_new()
	{
		super.m_Ticker_new();
		return this;
	}

	@Override public final int p_Activate(c_GGadget t_template,float t_pos)
	{
		m_showRequests=0;
		// The total is read again here, so the shown number is the value at activation time rather
		// than at the priority check.
		int t_nrg=GameGlobals.g_player.p_GetTotalNRG();
		m_text=bb_std_lang.replace(bb_locale.g_GetLocaleText("TICKER_LOW_NRG"),"$num",String.valueOf(t_nrg));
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
		if(GameGlobals.g_player.p_GetTotalNRG()>2){
			return -1;
		}
		m_showRequests+=1;
		return m_showRequests;
	}

}
