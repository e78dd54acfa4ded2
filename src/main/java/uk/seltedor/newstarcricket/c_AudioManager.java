/*
 * Holds the game's sound effects, aliases and music lists, and plays them through numbered audio
 * channels. m_Init builds the single instance and parses a text data file; p_ParseDLC merges more
 * definitions from the DLC path later. Each definition line is handled by p_ParseSnd, p_ParseAlias
 * or p_ParseMusic. Effects are queued by p_Play and started from p_Update, which must be called
 * once per frame and also advances the running fades. Looping sounds and music start at once, and
 * every effect volume is scaled by m_volumeFactor.
 */
package uk.seltedor.newstarcricket;

class c_AudioManager{
    /**
     * A ring of four delayed-play slots. A slot whose m_delay is -1 is idle.
     */
    c_QueuedSound m_soundQueue[];
    String m_FORMAT_EXTENSION;
    public c_AudioManager(){
        m_soundQueue=new c_QueuedSound[4];
        m_FORMAT_EXTENSION=".wav";
        m_logEnabled=false;
        m_sounds=new c_StringMap2().m_StringMap_new();
        m_aliases=new c_StringMap3().m_StringMap_new();
        m_music=new c_StringMap4().m_StringMap_new();
        m_enabled=true;
        m_volumeFactor=1.000000f;
        m_fades=new c_ArrayList17().m_ArrayList_new();
        m_currentSound=0;
        m_musicEnabled=true;
    }
    /**
     * Fills all four queue slots with idle entries. Without this, p_Play and p_Update would
     * dereference null slots.
     */
    public final c_AudioManager m_AudioManager_new(){
        for(int t_i=0;t_i<=3;t_i=t_i+1){
            m_soundQueue[t_i]=new c_QueuedSound().m_QueuedSound_new();
            m_soundQueue[t_i].m_delay=-1;
            m_soundQueue[t_i].m_snd=null;
        }
        return this;
    }
    c_StringMap2 m_sounds;
    c_StringMap3 m_aliases;
    c_StringMap4 m_music;
    boolean m_enabled;
    public final int p_Log(String t_t){
        if(m_logEnabled){
            bb_std_lang.print(t_t);
        }
        return 0;
    }
    /**
     * The line is split on commas into an id, a file name without extension, and optional flags.
     * For example, "Snd:x,hit,LOAD_AT_STARTUP" adds the loaded file hit.wav to set "Snd:x".
     * Repeating an id adds another variant to the same set.
     */
    public final int p_ParseSnd(String t_line,boolean t_fromDLC){
        String t_params[]=c_StringUtils.m_ParseParams(t_line,",");
        String t_id=t_params[0];
        p_Log("AudioManager->Parsing : "+t_params[0]+" : "+t_params[1]);
        c_SoundSet t_set=null;
        if(m_sounds.p_Contains(t_id)){
            t_set=m_sounds.p_Get(t_id);
        }else{
            t_set=new c_SoundSet().m_SoundSet_new();
            m_sounds.p_Set3(t_id,t_set);
        }
        boolean t_loadAtStartup=false;
        if(bb_std_lang.length(t_params)>2){
            // CLEAR_ID empties the existing set first, so that a DLC line can replace the base
            // variants instead of adding to them.
            if(t_params[2].indexOf("CLEAR_ID")!=-1){
                t_set.p_Clear();
            }
            if(t_params[2].indexOf("LOAD_AT_STARTUP")!=-1){
                t_loadAtStartup=true;
            }
        }
        String t_path="";
        if(t_fromDLC){
            // DLC files are addressed directly under the DLC path, while base files are looked up
            // through the shared path stack.
            t_path=c_DLCService.m_dlcPath+t_params[1]+m_FORMAT_EXTENSION;
        }else{
            t_path=m_audioPath.p_FindPath(t_params[1]+m_FORMAT_EXTENSION);
        }
        // Sounds flagged for startup are loaded now, the rest on demand
        if(t_loadAtStartup){
            t_set.p_Add2(bb_audio.g_LoadSound(t_path));
        }else{
            t_set.p_Add(new c_SoundEntry().m_SoundEntry_new2(t_path));
        }
        return 0;
    }
    public final int p_ParseAlias(String t_line){
        String t_params[]=c_StringUtils.m_ParseParams(t_line,",");
        String t_key=t_params[0];
        String t_alias=t_params[1];
        m_aliases.p_Set4(t_key,t_alias);
        return 0;
    }
    /**
     * Music lines take the form "id,path". A third field clears an existing set before the new
     * path is added. Paths are stored unresolved and are only resolved through m_audioPath when
     * played.
     */
    public final int p_ParseMusic(String t_line,boolean t_fromDLC){
        String t_params[]=c_StringUtils.m_ParseParams(t_line,",");
        String t_id=t_params[0];
        String t_path=t_params[1];
        p_Log("AudioManager->Parsing Music: "+t_params[0]+" : "+t_params[1]);
        c_MusicSet t_set=null;
        if(m_music.p_Contains(t_id)){
            t_set=m_music.p_Get(t_id);
            if(bb_std_lang.length(t_params)>2){
                t_set.p_Clear();
            }
        }else{
            t_set=new c_MusicSet().m_MusicSet_new();
            m_music.p_Set5(t_id,t_set);
        }
        if(t_fromDLC){
            t_set.p_Add3(c_DLCService.m_dlcPath+t_path+m__instance.m_FORMAT_EXTENSION);
        }else{
            t_set.p_Add3(t_path+m__instance.m_FORMAT_EXTENSION);
        }
        return 0;
    }
    /**
     * Lines are trimmed and matched by prefix, and the prefix stays part of the stored id or key.
     * Unrecognised lines are ignored.
     */
    public final int p_ParseFile(String t_file,boolean t_fromDLC){
        String t_lines[]=bb_std_lang.split(t_file,"\n");
        for(int t_i=0;t_i<=bb_std_lang.length(t_lines)-1;t_i=t_i+1){
            String t_line=t_lines[t_i];
            t_line=t_line.trim();
            if(t_line.length()==0){
                continue;
            }
            if(t_line.startsWith("Snd:")){
                p_ParseSnd(t_line,t_fromDLC);
            }
            if(t_line.startsWith("Alias:")){
                p_ParseAlias(t_line);
            }
            if(t_line.startsWith("Music:")){
                p_ParseMusic(t_line,t_fromDLC);
            }
        }
        return 0;
    }
    public final int p_Parse(String t_path){
        String t_data=bb_app.g_LoadString(m_audioPath.p_FindPath(t_path));
        p_ParseFile(t_data,false);
        return 0;
    }
    /**
     * Only the first call has any effect, and later calls ignore their arguments. The extension
     * replaces the ".wav" default before parsing, so the data file's sounds get the given
     * extension.
     */
    public static int m_Init(String t_dataFile,String t_extension){
        if(m__instance==null){
            c_AudioManager t_a=new c_AudioManager().m_AudioManager_new();
            m__instance=t_a;
            m__instance.m_FORMAT_EXTENSION=t_extension;
            t_a.p_Parse(t_dataFile);
        }
        return 0;
    }
    /**
     * Returns null until m_Init has been called.
     */
    public static c_AudioManager m_Get(){
        return m__instance;
    }
    /**
     * Goes through every sound set and calls p_ForceLoad on each one.
     */
    public final int p_ForceSoundsLoad(){
        c_NodeEnumerator t_enumerator=m_sounds.p_ObjectEnumerator();
        while(t_enumerator.p_HasNext()){
            t_enumerator.p_NextObject().p_Value().p_ForceLoad();
        }
        return 0;
    }
    /**
     * Stops channels 18 to 24, which covers the queue channels 20 to 23 used by p_Update.
     */
    public final int p_StopAll(){
        bb_audio.g_StopChannel(20);
        bb_audio.g_StopChannel(21);
        bb_audio.g_StopChannel(22);
        bb_audio.g_StopChannel(23);
        bb_audio.g_StopChannel(24);
        bb_audio.g_StopChannel(18);
        bb_audio.g_StopChannel(19);
        return 0;
    }
    public final int p_Disable(){
        p_StopAll();
        m_enabled=false;
        return 0;
    }
    public final int p_SetVolumeFactor(float t_f){
        m_volumeFactor=t_f;
        return 0;
    }
    float m_volumeFactor;
    public final int p_Enable(){
        m_enabled=true;
        return 0;
    }
    public final int p_SetAdjustedMusicVolume(float t_volume){
        bb_audio.g_SetMusicVolume(t_volume*m_volumeFactor);
        return 0;
    }
    /**
     * The channel arrives as a float and is truncated to an int, so 20.9 addresses channel 20.
     */
    public final int p_SetAdjustedChannelVolume(float t_chn,float t_volume){
        bb_audio.g_SetChannelVolume((int)t_chn,t_volume*m_volumeFactor);
        return 0;
    }
    c_ArrayList17 m_fades;
    public final int p_Fade(c_AudioFade t_fade){
        // A new fade replaces any fade already running on the same channel
        for(int t_i=0;t_i<=m_fades.p_Size()-1;t_i=t_i+1){
            c_AudioFade t_f=m_fades.p_Get3(t_i);
            if(t_f.p_Channel().compareTo(t_fade.p_Channel())==0){
                m_fades.p_Remove8(t_f);
            }
        }
        m_fades.p_AddLast35(t_fade);
        return 0;
    }
    public final boolean p_ExistSound(String t_id){
        return m_sounds.p_Contains(t_id);
    }
    /**
     * One alias hop is tried when the id is not a sound id. An id that is still unknown falls back
     * to the first entry of the "NotFound" set. An empty id returns null without any lookup.
     */
    public final c_Sound p_GetSound(String t_id){
        if(t_id.length()==0){
            return null;
        }
        p_Log("AudioManager: Getting sound: "+t_id);
        if(!m_sounds.p_Contains(t_id)){
            if(m_aliases.p_Contains(t_id)){
                t_id=m_aliases.p_Get(t_id);
            }
        }
        if(!m_sounds.p_Contains(t_id)){
            c_Sound t_snd=m_sounds.p_Get("NotFound").p_Get3(0);
            if(t_snd==null){
                p_Log("AudioManager: The BEEP sound couldn't be loaded");
            }
            return t_snd;
        }
        c_Sound t_snds=m_sounds.p_Get(t_id).p_GetRandom();
        if(t_snds==null){
            p_Log("AudioManager: The sound couldn't be loaded: "+t_id);
        }
        return t_snds;
    }
    /**
     * Starts the sound immediately with the loop flag set. When t_notFoundSound is false, unknown
     * ids play nothing; when it is true, they play the "NotFound" fallback.
     */
    public final int p_PlayLoop(String t_sndId,float t_volume,int t_chn,boolean t_notFoundSound){
        if(!t_notFoundSound && !p_ExistSound(t_sndId)){
            return 0;
        }
        if(m_enabled){
            bb_audio.g_SetChannelVolume(t_chn,t_volume*m_volumeFactor);
            bb_audio.g_SetChannelRate(t_chn,1.000000f);
            bb_audio.g_PlaySound(p_GetSound(t_sndId),t_chn,1);
        }
        return 0;
    }
    public final int p_PlayLoop2(String t_sndId,int t_chn,boolean t_notFoundSound){
        p_PlayLoop(t_sndId,1.000000f,t_chn,t_notFoundSound);
        return 0;
    }
    int m_currentSound;
    /**
     * The sound is stored in the next ring slot, overwriting whatever was queued there. A fifth
     * sound queued before the first has played replaces the first.
     */
    public final int p_Play(String t_sndId,float t_volume,float t_delay,int t_chn,boolean t_notFoundSound,float t_pitch){
        if(!t_notFoundSound && !p_ExistSound(t_sndId)){
            return 0;
        }
        m_soundQueue[m_currentSound].m_snd=p_GetSound(t_sndId);
        // The delay counts p_Update calls. A delay of 0 plays on the next update; a delay of 2
        // counts down to 1 and then 0, so it plays on the second update. A delay of -1 or less
        // leaves the slot idle, and the sound never plays.
        m_soundQueue[m_currentSound].m_delay=(int)t_delay;
        m_soundQueue[m_currentSound].m_volume=t_volume;
        m_soundQueue[m_currentSound].m_chn=t_chn;
        m_soundQueue[m_currentSound].m_rate=t_pitch;
        m_currentSound=(m_currentSound+1)%4;
        return 0;
    }
    /**
     * The index steps back after a removal, so the element that moves into the freed position is
     * not skipped.
     */
    public final int p_ApplyFades(){
        for(int t_i=0;t_i<=m_fades.p_Size()-1;t_i=t_i+1){
            c_AudioFade t_fade=m_fades.p_Get3(t_i);
            t_fade.p_Apply();
            if(t_fade.p_IsDone()){
                m_fades.p_Remove8(t_fade);
                t_i-=1;
            }
        }
        return 0;
    }
    public final int p_Update(){
        p_ApplyFades();
        for(int t_i=0;t_i<=3;t_i=t_i+1){
            if(m_soundQueue[t_i].m_delay>=0){
                m_soundQueue[t_i].m_delay-=1;
                if(m_soundQueue[t_i].m_delay<=0){
                    // While audio is disabled, a due sound is still taken out of the queue without
                    // playing, so it does not play later when audio is enabled again.
                    if(m_enabled){
                        // Channel -1 means each queue slot uses its own channel from 20 up
                        int t_newchn=0;
                        if(m_soundQueue[t_i].m_chn==-1){
                            t_newchn=t_i+20;
                        }else{
                            t_newchn=m_soundQueue[t_i].m_chn;
                        }
                        bb_audio.g_SetChannelVolume(t_newchn,m_soundQueue[t_i].m_volume*m_volumeFactor);
                        bb_audio.g_SetChannelRate(t_newchn,m_soundQueue[t_i].m_rate);
                        bb_audio.g_PlaySound(m_soundQueue[t_i].m_snd,t_newchn,0);
                        p_Log("AudioManager: Playing queued sound, channel: "+String.valueOf(t_newchn)+" volume: "+String.valueOf(m_soundQueue[t_i].m_volume));
                    }
                    // Resetting the slot to idle stops it from playing again on the next update.
                    m_soundQueue[t_i].m_snd=null;
                    m_soundQueue[t_i].m_delay=-1;
                }
            }
        }
        return 0;
    }
    boolean m_musicEnabled;
    static c_AudioManager m__instance;
    public final boolean p_IsMusicEnabled(){
        return m_musicEnabled;
    }
    public final boolean p_ExistMusic(String t_id){
        return m_music.p_Contains(t_id);
    }
    /**
     * The given volume goes to the music player unscaled by m_volumeFactor. One path is picked at
     * random from the set, and any current music is stopped first.
     */
    public final int p_PlayGameMusic(String t_musicId,float t_volume){
        if(m_musicEnabled){
            bb_audio.g_SetMusicVolume(t_volume);
            String t_path=m_music.p_Get(t_musicId).p_GetRandom();
            p_Log("AudioManager->PlayGameMusic: MUSIC FILE PATH: "+t_path);
            bb_audio.g_StopMusic();
            bb_audio.g_PlayMusic(m_audioPath.p_FindPath(t_path),1);
        }
        return 0;
    }
    public final boolean p_IsEnabled(){
        return m_enabled;
    }
    public final int p_ParseDLC(String t_path){
        String t_data=bb_app.g_LoadString(c_DLCService.m_dlcPath+t_path);
        p_ParseFile(t_data,true);
        return 0;
    }
    boolean m_logEnabled;
    /**
     * m_Init parses through this path stack, so it must be assigned before m_Init is called.
     */
    static c_PathStack m_audioPath;
}
