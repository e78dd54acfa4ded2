/*
 * Ticker entry warning that the player's bat has few uses left. It fills the message with
 * m_batuses and the bat's m_realName, looked up in c_Product_Bat.m_range by m_batid.
 */
package uk.seltedor.newstarcricket;

class c_Ticker_Low_Bat extends c_Ticker
{
	c_Ticker_Low_Bat()
	{
	}

	public final c_Ticker_Low_Bat m_Ticker_Low_Bat_new()
	{
		super.m_Ticker_new();
		return this;
	}

	@Override public final int p_Activate(c_GGadget t_template,float t_pos)
	{
		m_showRequests=0;
		int t_uses=GameGlobals.g_player.m_batuses;
		m_text=bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("TICKER_LOW_BATS"),"$num",String.valueOf(t_uses)),"$bat",c_Product_Bat.m_range[GameGlobals.g_player.m_batid].m_realName);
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
		int t_uses=GameGlobals.g_player.m_batuses;
		// Bat id 0 never qualifies. Any use count of 5 or less, including zero or a negative
		// value, does.
		if(GameGlobals.g_player.m_batid==0 || t_uses>5){
			return -1;
		}
		m_showRequests+=1;
		return m_showRequests;
	}

}
