package uk.seltedor.newstarcricket;

class StadiumAmbient {
	static float currentVolume;

	/**
	 * Channels 9 and 10 are faded together over 1000 from the last recorded volume.
	 */
	public static int fade(float _vol) {
		bb_std_lang.print("Stadium Ambient : FADE " + String.valueOf(_vol));
		AudioManager.get().fade(new AudioFade().init(9, currentVolume, _vol, 1000.0f));
		AudioManager.get().fade(new AudioFade().init(10, currentVolume, _vol, 1000.0f));
		currentVolume = _vol;
		return 0;
	}

	public static int play(float _vol, boolean _menu) {
		bb_std_lang.print("Stadium Ambient : PLAY " + String.valueOf(_vol));
		// State 2 on channel 9 resets the fade start to silence before fading.
		if (bb_audio.g_ChannelState(9) == 2) {
			currentVolume = 0.0f;
		}
		AudioManager.get().fade(new AudioFade().init(9, currentVolume, _vol, 1000.0f));
		AudioManager.get().fade(new AudioFade().init(10, currentVolume, _vol, 1000.0f));
		// A new loop starts only when channel 9 reports state -1 or 0, so a call while it is in
		// another state only fades.
		if (bb_audio.g_ChannelState(9) == -1 || bb_audio.g_ChannelState(9) == 0) {
			if (!_menu) {
				AudioManager.get().playLoop("AmbientLoop", 9, true);
			} else {
				AudioManager.get().playLoop("AmbientLoopMenu", 9, true);
			}
		}
		// The recorded volume becomes the next fade's start point.
		currentVolume = _vol;
		return 0;
	}

	public static int stop(float _vol) {
		bb_std_lang.print("Stadium Ambient : STOP " + String.valueOf(_vol));
		// Fades start from the given volume, not the recorded one.
		AudioManager.get().fade(new AudioFade().init(9, _vol, 0.0f, 1000.0f));
		AudioManager.get().fade(new AudioFade().init(10, _vol, 0.0f, 1000.0f));
		currentVolume = 0.0f;
		return 0;
	}
}
