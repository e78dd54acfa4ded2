/*
 * Wraps the single gxtkAudio device stored in g_device, forwarding sample, music and channel calls
 * to it, so g_SetAudioDevice must run before any other call here. Paths go through
 * bb_data.g_FixDataPath before loading, and most wrappers return 0 whatever the device does.
 */
package uk.seltedor.newstarcricket;

class bb_audio {
    static gxtkAudio g_device;

    public static int g_ChannelState(int t_channel) {
        return bb_audio.g_device.ChannelState(t_channel);
    }

    public static gxtkAudio g_GetAudioDevice() {
        return bb_audio.g_device;
    }

    /**
     * Returns null when the device yields no sample, so callers must check before use; g_PlaySound
     * accepts that null.
     */
    public static c_Sound g_LoadSound(String t_path) {
        gxtkSample t_sample = bb_audio.g_device.LoadSample(bb_data.g_FixDataPath(t_path));
        if (t_sample != null) {
            return new c_Sound().m_Sound_new(t_sample);
        }
        return null;
    }

    public static int g_MusicState() {
        return bb_audio.g_device.MusicState();
    }

    public static int g_PlayMusic(String t_path, int t_flags) {
        String t_opath = bb_data.g_FixDataPath(t_path);
        // Logs the resolved path before playing it.
        bb_std_lang.print("OPATH:" + t_opath);
        return bb_audio.g_device.PlayMusic(t_opath, t_flags);
    }

    public static int g_PlaySound(c_Sound t_sound, int t_channel, int t_flags) {
        // A null sound, or one whose sample is null, is skipped without playing.
        if (t_sound != null && t_sound.m_sample != null) {
            bb_audio.g_device.PlaySample(t_sound.m_sample, t_channel, t_flags);
        }
        return 0;
    }

    public static int g_ResumeChannel(int t_channel) {
        bb_audio.g_device.ResumeChannel(t_channel);
        return 0;
    }

    public static int g_ResumeMusic() {
        bb_audio.g_device.ResumeMusic();
        return 0;
    }

    public static int g_SetAudioDevice(gxtkAudio t_dev) {
        bb_audio.g_device = t_dev;
        return 0;
    }

    public static int g_SetChannelRate(int t_channel, float t_rate) {
        bb_audio.g_device.SetRate(t_channel, t_rate);
        return 0;
    }

    public static int g_SetChannelVolume(int t_channel, float t_volume) {
        bb_audio.g_device.SetVolume(t_channel, t_volume);
        return 0;
    }

    public static int g_SetMusicVolume(float t_volume) {
        bb_audio.g_device.SetMusicVolume(t_volume);
        return 0;
    }

    public static int g_StopChannel(int t_channel) {
        bb_audio.g_device.StopChannel(t_channel);
        return 0;
    }

    public static int g_StopMusic() {
        bb_audio.g_device.StopMusic();
        return 0;
    }
}
