/*
 * Feeds sound definition files that arrive through the catalogue into the audio manager. m_Setup
 * registers the lazily created single instance with c_CatalogueManager. When files become ready,
 * either normally or in safe mode, p_ProcessFiles passes every name ending in ".snds" to
 * c_AudioManager.p_ParseDLC. The index and failure callbacks do nothing and return 0.
 */
package uk.seltedor.newstarcricket;

class c_AudioListener implements c_CatalogueListener{
    static c_AudioListener m_instance;
    public static c_AudioListener m_Get(){
        if(m_instance== null){
            m_instance=(new c_AudioListener().m_AudioListener_new());
        }
        return m_instance;
    }
    public final c_AudioListener m_AudioListener_new(){
        return this;
    }
    public final int p_ProcessFiles(String t_files[]){
        for(String t_file : t_files){
            // Sound definition files delivered as DLC
            if(t_file.endsWith(".snds")){
                // c_AudioManager.m_Get() stays null until c_AudioManager.m_Init has run, so m_Init
                // must come before any catalogue delivery reaches this line.
                c_AudioManager.m_Get().p_ParseDLC(t_file);
            }
        }
        return 0;
    }
    @Override public final int p_CatalogueIndexReady(String t_name,String t_files[]){
        return 0;
    }
    @Override public final int p_CatalogueIndexFail(String t_name){
        return 0;
    }
    @Override public final int p_CatalogueFilesReady(String t_name,String t_files[],boolean t_fileIsNew[]){
        p_ProcessFiles(t_files);
        return 0;
    }
    @Override public final int p_CatalogueFilesFail(String t_name){
        return 0;
    }
    @Override public final int p_CatalogueSafeModeFilesReady(String t_files[]){
        p_ProcessFiles(t_files);
        return 0;
    }
    /**
     * The catalogue manager receives this fixed value of 1 as the listener's priority.
     */
    @Override public final int p_Priority(){
        return 1;
    }
    public static int m_Setup(){
        c_CatalogueManager.m_Get().p_AddListener(m_Get());
        return 0;
    }
}
