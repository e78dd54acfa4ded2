/*
 * Completion callback for one sound load: stores the loaded c_Sound in its c_SoundEntry and sets
 * that entry's state to 1.
 */
package uk.seltedor.newstarcricket;

class c_SoundLoader implements c_IOnLoadSoundComplete{
	c_SoundEntry m_entry=null;
	public final c_SoundLoader m_SoundLoader_new(c_SoundEntry t_entry){
		this.m_entry=t_entry;
		return this;
	}
	@Override
	public final void p_OnLoadSoundComplete(c_Sound t_sound,String t_path,c_IAsyncEventSource t_source){
		this.m_entry.m_clip=t_sound;
		this.m_entry.m_state=1;
	}
}
