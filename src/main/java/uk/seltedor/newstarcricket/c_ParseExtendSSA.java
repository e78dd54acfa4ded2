/*
 * Reads a tuple naming an existing sub-surface array, a source array and a range, then adds that
 * range to the array. Step and start default to 1 when omitted. The request is ignored if the
 * array is missing or already complete.
 */
package uk.seltedor.newstarcricket;

class c_ParseExtendSSA implements c_BufferParsable
{
	@Override
	final public int p_Parse( String t_word )
	{
		c_Phrase.m_ParseFromBuffer( null, 0 );
		c_Phrase t_range=c_Phrase.m_parsed.p_PopTupleContents();
		
		String t_name=t_range.p_PopString("");
		String t_sourceSSAname=t_range.p_PopString("");
		int t_from=t_range.p_PopInt(0);
		int t_to=t_range.p_PopInt(0);
		int t_step=t_range.p_PopInt(1);
		int t_start=t_range.p_PopInt(1);
		
		// does the array/range exist?
		c_SubSurfaceArray t_subSurfaceArray=c_SubSurfaceArray.m_arrays.p_Get(t_name);
		// A missing or completed array is skipped without any error.
		if(t_subSurfaceArray!=null && t_subSurfaceArray.m_complete == false ){
			// yes. extend it with our new range
			t_subSurfaceArray.p_AddRange(t_sourceSSAname,t_from,t_to,t_step,t_start);
		}
		
		// The phrase is shelved after use, including when nothing was extended.
		t_range.p_Shelve();
		
		return 0;
	}

	public c_ParseExtendSSA()
	{
	}

	public c_ParseExtendSSA m_ParseExtendSSA_new()
	{
		return this;
	}
}
