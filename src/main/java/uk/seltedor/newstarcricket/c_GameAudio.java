/*
 * Keeps one game-wide music player and one ambient mixer behind a lazily created singleton. The
 * static getters go through m_Get, so first use of either creates both. p_StopAll stops only
 * channels 0 to 17.
 */
package uk.seltedor.newstarcricket;

class c_GameAudio {
    static c_GameAudio m_instance;
    c_Music m_music=new c_Music().m_Music_new();
    c_AudioMixer m_ambient=new c_AudioMixer().m_AudioMixer_new(18,19);
    public static c_GameAudio m_Get(){
        if(m_instance==null){
            m_instance=new c_GameAudio().m_GameAudio_new();
        }
        return m_instance;
    }
    public static c_AudioMixer m_GetAmbient(){
        return m_Get().m_ambient;
    }
    public static c_Music m_GetMusic(){
        return m_Get().m_music;
    }
    public final c_GameAudio m_GameAudio_new(){
        return this;
    }
    public final int p_StopAll(){
        // Channels 18 and 19 belong to the ambient mixer and are left alone
        for(int i=0;i<=17;i=i+1){
            bb_audio.g_StopChannel(i);
        }
        return 0;
    }
}
