/*
 * Fades the music volume instead of a channel volume. It is built as a fade on channel -1 with
 * m_isMusic set, and p_Apply drives the music volume directly. Music stops once a fade to zero
 * completes.
 */
package uk.seltedor.newstarcricket;

class c_AudioMusicFade extends c_AudioFade{
    public c_AudioMusicFade(){
    }
    public final c_AudioMusicFade m_AudioMusicFade_new(float t_fromVolume,float t_toVolume,float t_time){
        super.m_AudioFade_new(-1,t_fromVolume,t_toVolume,t_time);
        m_isMusic=true;
        return this;
    }
    public final c_AudioMusicFade m_AudioMusicFade_new2(){
        super.m_AudioFade_new2();
        return this;
    }
    /**
     * An m_initTime of 0 marks the first call, and the clock starts there. m_time is in
     * milliseconds. With m_time 1000 and 500 ms gone, t is 0.5 and the volume is halfway. The
     * volume passes through p_SetAdjustedMusicVolume, so it is scaled by the volume factor.
     */
    @Override public final int p_Apply(){
        if(bb_audio.g_MusicState()==0){
            bb_audio.g_ResumeMusic();
        }
        if(m_initTime==0.000000f){
            m_initTime=bb_app.g_Millisecs();
        }
        float t_t=(bb_app.g_Millisecs()-m_initTime)/m_time;
        if(t_t>1.000000f){
            t_t=1.000000f;
        }
        float t_v=bb_functions.g_Lerp(m_fromVolume,m_toVolume,t_t);
        c_AudioManager.m_Get().p_SetAdjustedMusicVolume(t_v);
        if(t_t>=1.000000f && m_toVolume==0.000000f){
            bb_audio.g_StopMusic();
        }
        return 0;
    }
}
