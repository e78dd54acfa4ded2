/*
 * Ticker entry reporting a batting record held in static fields, with m_battingRecord as the
 * number and m_battingVersus as the opposing club name. A record of 0 means nothing to show, which
 * p_Reset restores. The reset leaves m_battingVersus unchanged.
 */
package uk.seltedor.newstarcricket;

class c_Ticker_Record_Batting extends c_Ticker
{
	static int m_battingRecord;
	static String m_battingVersus;
	c_Ticker_Record_Batting()
	{
	}

	public final c_Ticker_Record_Batting m_Ticker_Record_Batting_new()
	{
		super.m_Ticker_new();
		return this;
	}

	@Override public final int p_Activate(c_GGadget t_template,float t_pos)
	{
		m_showRequests=0;
		m_text=bb_std_lang.replace(bb_locale.g_GetLocaleText("TICKER_RECORD_BATTING"),"$num",String.valueOf(m_battingRecord));
		m_text=bb_std_lang.replace(m_text,"$opposingclubname",m_battingVersus);
		super.p_Activate(t_template,t_pos);
		return 0;
	}

	@Override public final int p_Priority()
	{
		if(m_battingRecord==0){
			return -1;
		}
		m_showRequests+=1;
		return m_showRequests;
	}

	@Override public final int p_Reset()
	{
		m_battingRecord=0;
		return 0;
	}

}
