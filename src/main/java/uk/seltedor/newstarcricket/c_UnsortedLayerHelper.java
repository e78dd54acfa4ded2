package uk.seltedor.newstarcricket;

/**
 * Reads a layer entry made of a name, an order and a flag string, and registers an unsorted layer
 * with the loading screen's strata.
 */
class c_UnsortedLayerHelper implements c_BufferParsable
{
	public final c_UnsortedLayerHelper m_UnsortedLayerHelper_new()
	{
		return this;
	}
	@Override
	public final int p_Parse(String t_word)
	{
		c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		String t_name=t_phrase.p_PopString("");
		int t_order=t_phrase.p_PopInt(0);
		String t_flags=t_phrase.p_PopString("");
		// Flags are substring matches, so "BFC ATST" turns on both back-face culling and alpha
		// testing.
		boolean t_bfc=t_flags.indexOf("BFC")!=-1;
		boolean t_atst=t_flags.indexOf("ATST")!=-1;
		c_GScreen.m_loading.m_strata.p_AddUnsortedLayer(t_name,t_order,t_bfc,t_atst);
		t_phrase.p_Shelve();
		return 0;
	}
	
}
