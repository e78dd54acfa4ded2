/*
 * Reads a sub-surface array declaration from the phrase buffer: a name, a source string, an index
 * range, a cell size, two float values, grid column and row counts, and an order word. It then
 * creates the array and adds the range to it.
 */
package uk.seltedor.newstarcricket;

class c_ParseSubSurfaceArray implements c_BufferParsable
{
	public c_ParseSubSurfaceArray m_ParseSubSurfaceArray_new()
	{
		return this;
	}
	public int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Phrase t_par=c_Phrase.m_parsed.p_PopTupleContents();
		String t_name=t_par.p_PopString("");
		String t_cp=t_par.p_PopString("");
		int t_firstIndex=t_par.p_PopInt(0);
		int t_numIndices=t_par.p_PopInt(0);
		int t_sx=t_par.p_PopInt(8);
		int t_sy=t_par.p_PopInt(8);
		float t_px=t_par.p_PopFloat(8.0f);
		float t_py=t_par.p_PopFloat(8.0f);
		int t_colCount=t_par.p_PopInt(1);
		int t_rowCount=t_par.p_PopInt(1);
		String t_order=t_par.p_PopString("FIFO");
		// Only the exact word "LIFO" gives 1; the default "FIFO" and any other word give 0.
		int t_LIFO=t_order.compareTo("LIFO")==0 ? 1 : 0;
		c_SubSurfaceArray t_ss=c_SubSurfaceArray.m_Create(t_name,t_sx,t_sy,t_LIFO,t_px,t_py);
		// The range is added only while the array returned by m_Create is not marked complete.
		if(!t_ss.m_complete){
			t_ss.p_AddRange(t_cp,t_firstIndex,t_numIndices,t_colCount,t_rowCount);
		}
		t_par.p_Shelve();
		return 0;
	}
}
