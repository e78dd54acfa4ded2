package uk.seltedor.newstarcricket;

/**
 * Holds a sound clip, either given directly or loaded
 * asynchronously from a file path the first time it is requested.
 */

class c_SoundEntry{
	c_Sound m_clip = null;
	int m_state = 0;
	/**
	 * Only used when the clip is loaded from a file
	 */
	String m_path = "";
	c_SoundLoader m_loader = null;
	int m_lastTimePlayed = 0;
	public final c_SoundEntry m_SoundEntry_new(c_Sound t_snd){
		m_clip=t_snd;
		m_state=1;
		return this;
	}
	public final c_SoundEntry m_SoundEntry_new2(String t_filePath){
		m_path=t_filePath;
		m_loader=new c_SoundLoader().m_SoundLoader_new(this);
		return this;
	}
	public final c_Sound p_GetClip(){
		// Loading starts only once: state 2 marks a load in progress, so later calls just return
		// the clip.
		if(m_clip==null && m_state==0){
			m_state=2;
			bb_asyncloaders.g_LoadSoundAsync(m_path,m_loader);
			c_AudioManager.m_Get().p_Log("LOADED SOUND: "+m_path);
		}
		// Returns null until the async loader has supplied the clip.
		return m_clip;
	}
	public final c_SoundEntry m_SoundEntry_new3(){
		return this;
	}
}
