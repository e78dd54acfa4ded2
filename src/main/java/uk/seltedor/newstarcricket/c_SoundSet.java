/*
 * Keeps a list of sound entries and hands out clips either by index or by least recent use.
 */
package uk.seltedor.newstarcricket;

class c_SoundSet{
	c_ListWithIndex m_snds = (new c_ListWithIndex().m_ListWithIndex_new());
	public final void p_Clear(){
		m_snds.p_Clear();
	}
	public final int p_Add(c_SoundEntry t_snd){
		m_snds.p_AddLast(t_snd);
		return 0;
	}
	public final int p_Add2(c_Sound t_snd){
		m_snds.p_AddLast(new c_SoundEntry().m_SoundEntry_new(t_snd));
		return 0;
	}
	public final int p_ForceLoad(){
		for(int t_i=0;t_i<=m_snds.p_Count()-1;t_i=t_i+1){
			m_snds.p_Get3(t_i).p_GetClip();
		}
		return 0;
	}
	public final c_Sound p_Get3(int t_index){
		return m_snds.p_Get3(t_index).p_GetClip();
	}
	/**
	 * Picks the entry with the smallest last-played time, keeping the earliest one on ties, then
	 * stamps it with the current milliseconds. A single entry is returned without being stamped.
	 */
	public final c_Sound p_GetRandom(){
		if(m_snds.p_Count()==1){
			return m_snds.p_Get3(0).p_GetClip();
		}
		c_SoundEntry t_best=m_snds.p_Get3(0);
		for(int t_i=1;t_i<=m_snds.p_Count()-1;t_i=t_i+1){
			c_SoundEntry t_next=m_snds.p_Get3(t_i);
			if(t_next.m_lastTimePlayed<t_best.m_lastTimePlayed){
				t_best=t_next;
			}
		}
		t_best.m_lastTimePlayed=bb_app.g_Millisecs();
		return t_best.p_GetClip();
	}
	public final c_SoundSet m_SoundSet_new(){
		return this;
	}
}
