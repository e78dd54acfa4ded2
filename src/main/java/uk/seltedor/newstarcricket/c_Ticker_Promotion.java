/*
 * Ticker entry that shows the text held in the static m_message and qualifies only while that text
 * is non-empty. p_Reset empties it, and activation leaves the request count unchanged.
 */
package uk.seltedor.newstarcricket;

class c_Ticker_Promotion extends c_Ticker
{
	static String m_message;
	c_Ticker_Promotion()
	{
	}

	public final c_Ticker_Promotion m_Ticker_Promotion_new()
	{
		super.m_Ticker_new();
		return this;
	}

	@Override public final int p_Activate(c_GGadget t_template,float t_pos)
	{
		m_text=m_message;
		super.p_Activate(t_template,t_pos);
		return 0;
	}

	@Override public final int p_Priority()
	{
		if(m_message.length()==0){
			return -1;
		}
		m_showRequests+=1;
		return m_showRequests;
	}

	@Override public final int p_Reset()
	{
		m_message="";
		return 0;
	}

}
