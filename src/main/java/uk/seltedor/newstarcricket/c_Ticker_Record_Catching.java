/*
 * Ticker entry reporting the figure in the static m_catchingRecord. It qualifies while that value
 * is nonzero, negative values included. p_Reset sets it back to 0, after which priority returns
 * -1.
 */
package uk.seltedor.newstarcricket;

class c_Ticker_Record_Catching extends c_Ticker
{
	static int m_catchingRecord;
	c_Ticker_Record_Catching()
	{
	}

	public final c_Ticker_Record_Catching m_Ticker_Record_Catching_new()
	{
		super.m_Ticker_new();
		return this;
	}

	@Override public final int p_Activate(c_GGadget t_template,float t_pos)
	{
		m_showRequests=0;
		m_text=bb_std_lang.replace(bb_locale.g_GetLocaleText("TICKER_RECORD_CATCHING"),"$num",String.valueOf(m_catchingRecord));
		super.p_Activate(t_template,t_pos);
		return 0;
	}

	@Override public final int p_Priority()
	{
		if(m_catchingRecord==0){
			return -1;
		}
		m_showRequests+=1;
		return m_showRequests;
	}

	@Override public final int p_Reset()
	{
		m_catchingRecord=0;
		return 0;
	}

}
