/*
 * Plays looping ambient sounds, crossfading between two channels. When a new ambient id arrives,
 * the channel in use fades out, the other channel starts the new loop at zero volume, and a fade
 * brings it up. Fades are handed to c_AudioManager, whose p_Update advances them. m_lastAmbient
 * and m_currentChn keep track of what is playing and where.
 */
package uk.seltedor.newstarcricket;

class c_AudioMixer{
    int m_channel1;
    int m_channel2;
    String m_lastAmbient;
    public c_AudioMixer(){
        m_channel1=0;
        m_channel2=0;
        m_lastAmbient="";
        m_currentChn=0;
        m_currentVolume=0.000000f;
    }
    public final c_AudioMixer m_AudioMixer_new(int t_chn1,int t_chn2){
        m_channel1=t_chn1;
        m_channel2=t_chn2;
        return this;
    }
    public final c_AudioMixer m_AudioMixer_new2(){
        return this;
    }
    int m_currentChn;
    /**
     * Fades the current channel from the last recorded volume to t_volume.
     */
    public final int p_Fade3(float t_volume,float t_fadeTime){
        c_AudioManager.m_Get().p_Fade(new c_AudioFade().m_AudioFade_new(m_currentChn,m_currentVolume,t_volume,t_fadeTime));
        return 0;
    }
    public final void p_Play4(String t_id,float t_volume,float t_fadeTime){
        // An empty id replays the last ambient sound.
        if(t_id.length()==0){
            t_id=m_lastAmbient;
        }
        // For the same id, the loop restarts at zero volume on the current channel and fades back
        // up.
        if(t_id.compareTo(m_lastAmbient)==0){
            c_AudioManager.m_Get().p_PlayLoop(t_id,0.000000f,m_currentChn,true);
            p_Fade3(t_volume,t_fadeTime);
        }else{
            m_lastAmbient=t_id;
            if(c_AudioManager.m_Get().p_ExistSound(t_id)){
                // Fade out the previous ambient loop on the channel it used
                p_Fade3(0.000000f,t_fadeTime);
                // Alternate between the two channels for the new ambient loop
                if(m_currentChn==m_channel1){
                    m_currentChn=m_channel2;
                }else{
                    m_currentChn=m_channel1;
                }
                c_AudioManager.m_Get().p_PlayLoop(t_id,0.000000f,m_currentChn,true);
                // The new channel fades in here while the old channel fades out above.
                c_AudioFade t_f=new c_AudioFade().m_AudioFade_new(m_currentChn,0.000000f,t_volume,t_fadeTime);
                c_AudioManager.m_Get().p_Fade(t_f);
                m_currentVolume=t_volume;
            }
        }
    }
    /**
     * Clearing m_lastAmbient makes the next p_Play4 treat any id as new, so a fresh crossfade
     * takes place.
     */
    public final void p_Stop(float t_fadeTime){
        m_lastAmbient="";
        p_Fade3(0.000000f,t_fadeTime);
    }
    float m_currentVolume;
}
