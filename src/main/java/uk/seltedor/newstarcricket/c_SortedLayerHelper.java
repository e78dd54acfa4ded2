/*
 * Reads a sorted layer's id, position and flag string from the parse buffer and adds the layer to
 * the loading screen's strata.
 */
package uk.seltedor.newstarcricket;

class c_SortedLayerHelper implements c_BufferParsable{
	public final c_SortedLayerHelper m_SortedLayerHelper_new(){
		return this;
	}
	@Override
	public final int p_Parse(String t_word){
		c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		String t_id=t_phrase.p_PopString("");
		int t_pos=t_phrase.p_PopInt(0);
		String t_flags=t_phrase.p_PopString("");
		// "HTL" in the flags turns the buffer off, so "BFC ATST" gives buffer, culling and alpha
		// test all true.
		boolean t_useHtlBuffer=t_flags.indexOf("HTL")==-1;
		boolean t_useBFC=t_flags.indexOf("BFC")!=-1;
		boolean t_alphaTest=t_flags.indexOf("ATST")!=-1;
		c_GScreen.m_loading.m_strata.p_AddSortedLayer(t_id,t_pos,t_useHtlBuffer,t_useBFC,t_alphaTest);
		t_phrase.p_Shelve();
		return 0;
	}
}
