/*
 * Controls the looping stadium ambience on audio channels 9 and 10, always fading both together
 * over 1000.0 and remembering the last target in m_currentVolume so the next fade starts from it.
 */
package uk.seltedor.newstarcricket;

class c_StadiumAmbient {
	static float m_currentVolume;

	public static int m_Fade(float _vol) {
		bb_std_lang.print("Stadium Ambient : FADE " + String.valueOf(_vol));
		// Both channels start from the recorded volume, so m_currentVolume must reflect the last
		// target for the fade to be continuous.
		c_AudioManager.m_Get().p_Fade(new c_AudioFade().m_AudioFade_new(9, m_currentVolume, _vol, 1000.0f));
		c_AudioManager.m_Get().p_Fade(new c_AudioFade().m_AudioFade_new(10, m_currentVolume, _vol, 1000.0f));
		m_currentVolume = _vol;
		return 0;
	}

	public static int m_Play(float _vol, boolean _menu) {
		bb_std_lang.print("Stadium Ambient : PLAY " + String.valueOf(_vol));
		// When channel 9 reports state 2, the fade starts from 0 rather than the last recorded
		// volume.
		if (bb_audio.g_ChannelState(9) == 2) {
			m_currentVolume = 0.0f;
		}
		c_AudioManager.m_Get().p_Fade(new c_AudioFade().m_AudioFade_new(9, m_currentVolume, _vol, 1000.0f));
		c_AudioManager.m_Get().p_Fade(new c_AudioFade().m_AudioFade_new(10, m_currentVolume, _vol, 1000.0f));
		// The loop is only started when channel 9 reports -1 or 0; otherwise only the fade
		// applies, and _menu selects the menu loop instead of the match loop.
		if (bb_audio.g_ChannelState(9) == -1 || bb_audio.g_ChannelState(9) == 0) {
			if (!_menu) {
				c_AudioManager.m_Get().p_PlayLoop2("AmbientLoop", 9, true);
			} else {
				c_AudioManager.m_Get().p_PlayLoop2("AmbientLoopMenu", 9, true);
			}
		}
		m_currentVolume = _vol;
		return 0;
	}

	public static int m_Stop(float _vol) {
		bb_std_lang.print("Stadium Ambient : STOP " + String.valueOf(_vol));
		// Fades from the passed _vol rather than m_currentVolume, then records 0.
		c_AudioManager.m_Get().p_Fade(new c_AudioFade().m_AudioFade_new(9, _vol, 0.0f, 1000.0f));
		c_AudioManager.m_Get().p_Fade(new c_AudioFade().m_AudioFade_new(10, _vol, 0.0f, 1000.0f));
		m_currentVolume = 0.0f;
		return 0;
	}
}
