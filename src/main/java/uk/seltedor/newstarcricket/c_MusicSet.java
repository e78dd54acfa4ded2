/*
 * Holds a list of music ids that grows one at a time, and picks one id from it at random.
 */
package uk.seltedor.newstarcricket;

class c_MusicSet
{
	String[] m_snds;
	public c_MusicSet()
	{
		m_snds = bb_std_lang.emptyStringArray;
	}
	public final c_MusicSet m_MusicSet_new()
	{
		return this;
	}
	public final void p_Clear()
	{
		m_snds = bb_std_lang.emptyStringArray;
	}
	public final int p_Add3(String t_music)
	{
		// The array grows by one slot on each add, and the new id goes in the last slot.
		if(bb_std_lang.length(m_snds)>0){
			m_snds = (String[])bb_std_lang.resize(m_snds,bb_std_lang.length(m_snds)+1);
			m_snds[bb_std_lang.length(m_snds)-1]=t_music;
		}else{
			m_snds = new String[]{t_music};
		}
		return 0;
	}
	public final String p_GetRandom()
	{
		if(bb_std_lang.length(m_snds)==1){
			return m_snds[0];
		}else{
			// The random float between 0 and the count is cut down to an integer index.
			return m_snds[(int)bb_random.g_Rnd2(0.0f,(float)bb_std_lang.length(m_snds))];
		}
	}
}
