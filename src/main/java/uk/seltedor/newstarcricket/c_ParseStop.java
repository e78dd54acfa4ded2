package uk.seltedor.newstarcricket;

/**
 * Ends the running c_ParseBuffer.m_Go loop. m_reason tells the caller why: 0 Stop (the rest of the
 * source is skipped), 1 Else, 2 EndIf (read by c_ParseIf), 3 ">" (end of a "<" branch body).
 */
class c_ParseStop implements c_BufferParsable
{
	static int m_reason;
	int m_type=0;
	public final c_ParseStop m_ParseStop_new(int t_type)
	{
		this.m_type=t_type;
		return this;
	}
	public final c_ParseStop m_ParseStop_new2()
	{
		return this;
	}
	@Override
	public final int p_Parse(String t_word)
	{
		m_reason=this.m_type;
		// m_Go stops once this handler returns.
		c_ParseBuffer.m_earlyOut=true;
		// m_NextLine also clears any pending else branch.
		c_ParseBuffer.m_NextLine();
		if(this.m_type==0){
			// Moving the cursor to the end also leaves nothing for the enclosing parse to read.
			c_ParseBuffer.m_at=c_ParseBuffer.m_length;
		}
		return 0;
	}
}
