/*
 * Keeps track of the last music id and its volume, and sends volume changes to the audio manager
 * as a timed fade or, when the fade time is not positive, as an instant set.
 */
package uk.seltedor.newstarcricket;

class c_Music
{
	String m_lastMusic;
	float m_currentVolume;
	public c_Music()
	{
		m_lastMusic = "";
		m_currentVolume = 0.0f;
	}
	public final c_Music m_Music_new()
	{
		return this;
	}
	public final int p_Fade2(float t_fromVolume,float t_toVolume,float t_fadeTime)
	{
		if(t_fadeTime > 0.0f){
			c_AudioManager.m_Get().p_Fade((new c_AudioMusicFade()).m_AudioMusicFade_new(t_fromVolume,t_toVolume,t_fadeTime));
		}else{
			c_AudioManager.m_Get().p_SetAdjustedMusicVolume(t_toVolume);
		}
		return 0;
	}
	public final int p_Fade3(float t_volume,float t_fadeTime)
	{
		p_Fade2(m_currentVolume,t_volume,t_fadeTime);
		return 0;
	}
	public final void p_Play4(String t_id,float t_volume,float t_fadeTime)
	{
		// An empty id replays the last track.
		if(t_id.length()==0){
			t_id=m_lastMusic;
		}
		// An id the audio manager does not know leaves the stored name and volume unchanged.
		if(c_AudioManager.m_Get().p_ExistMusic(t_id)){
			bb_std_lang.print(">>>>>>>>>>>> PLAYING MUSIC >'"+t_id+"' last: '"+m_lastMusic+"'");
			float t_fromFade=m_currentVolume;
			// A new track starts at volume 0 and fades up from 0. The same track resumes and fades
			// from the remembered volume.
			if(m_lastMusic.compareTo(t_id)!=0){
				c_AudioManager.m_Get().p_PlayGameMusic(t_id,0.0f);
				t_fromFade=0.0f;
			}else{
				bb_audio.g_ResumeMusic();
			}
			p_Fade2(t_fromFade,t_volume,t_fadeTime);
			m_lastMusic=t_id;
			m_currentVolume=t_volume;
		}
	}
	public final void p_Stop(float t_fadeTime)
	{
		// Clearing the name first means a later p_Play4 with the same id restarts the track
		// instead of resuming it.
		m_lastMusic="";
		p_Fade3(0.0f,t_fadeTime);
		m_currentVolume=0.0f;
	}
}
