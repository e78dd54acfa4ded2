/*
 * Ticker entry reporting the figure in the static m_bowlingRecord. It qualifies while that value
 * is nonzero, so negative values qualify too. p_Reset sets it back to 0 to withdraw the entry.
 */
package uk.seltedor.newstarcricket;

class c_Ticker_Record_Bowling extends c_Ticker
{
	static int m_bowlingRecord;
	c_Ticker_Record_Bowling()
	{
	}

	public final c_Ticker_Record_Bowling m_Ticker_Record_Bowling_new()
	{
		super.m_Ticker_new();
		return this;
	}

	@Override public final int p_Activate(c_GGadget t_template,float t_pos)
	{
		m_showRequests=0;
		m_text=bb_std_lang.replace(bb_locale.g_GetLocaleText("TICKER_RECORD_BOWLING"),"$num",String.valueOf(m_bowlingRecord));
		super.p_Activate(t_template,t_pos);
		return 0;
	}

	@Override public final int p_Priority()
	{
		if(m_bowlingRecord==0){
			return -1;
		}
		m_showRequests+=1;
		return m_showRequests;
	}

	@Override public final int p_Reset()
	{
		m_bowlingRecord=0;
		return 0;
	}

}
