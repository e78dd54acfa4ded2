package uk.seltedor.newstarcricket;

/**
 * A volume fade on one sound channel, run by c_AudioManager.p_ApplyFades each update: the volume
 * moves linearly from m_fromVolume to m_toVolume over m_time milliseconds, counted from the first
 * Apply. A fade down to zero stops the channel at its end. c_AudioMusicFade is the music form.
 */
class c_AudioFade{
	int m_channel=0;
	float m_fromVolume=.0f;
	float m_toVolume=.0f;
	float m_time=.0f;
	float m_initTime=.0f;
	boolean m_isMusic=false;
	public c_AudioFade(){
	}
	public final c_AudioFade m_AudioFade_new(int t_chn,float t_fromVolume,float t_toVolume,float t_time){
		m_channel=t_chn;
		m_fromVolume=t_fromVolume;
		m_toVolume=t_toVolume;
		m_time=t_time;
		return this;
	}
	public final c_AudioFade m_AudioFade_new2(){
		return this;
	}
	public int p_Apply(){
		// Zero means not started: the fade's clock starts at its first Apply, not at construction.
		if(m_initTime==.0f){
			m_initTime=bb_app.g_Millisecs();
		}
		// Fraction done, e.g. 250 ms into a 1000 ms fade gives 0.25, a quarter of the way to
		// m_toVolume.
		float t_t=(bb_app.g_Millisecs()-m_initTime)/m_time;
		if(t_t>1.0f){
			t_t=1.0f;
		}
		float t_v=bb_functions.g_Lerp(m_fromVolume,m_toVolume,t_t);
		c_AudioManager.m_Get().p_SetAdjustedChannelVolume((float)m_channel,t_v);
		if(t_t>=1.0f && m_toVolume==.0f){
			bb_audio.g_StopChannel(m_channel);
		}
		return 0;
	}
	public final boolean p_IsDone(){
		// False until Apply has run once.
		return m_initTime!=.0f && bb_app.g_Millisecs()-m_initTime>=m_time;
	}
	/**
	 * Names what the fade drives, so that a new fade replaces the one running on the same channel.
	 */
	public final String p_Channel(){
		if(m_isMusic){
			return "Music";
		}
		return String.valueOf(m_channel);
	}
}
