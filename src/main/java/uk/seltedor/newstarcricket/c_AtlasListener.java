package uk.seltedor.newstarcricket;

/**
 * Catalogue listener that loads the atlas key files newly delivered as DLC: those whose names end
 * with the suffix of the art resolution in use (HiRes.key or LowRes.key). Each file is loaded once.
 * Key files already on disk at start-up are read by the start-up code (the base key file from every
 * atlas folder, the characters key by name), so safe-mode notifications load nothing.
 */
class c_AtlasListener implements c_CatalogueListener{
	static c_AtlasListener m_instance;
	String m_keyFileSuffix="";
	c_StringMap9 m_loaded=new c_StringMap9().m_StringMap_new();
	/**
	 * Created on first use; m_Setup registers this single instance with the catalogue manager.
	 */
	public static c_AtlasListener m_Get(){
		if(m_instance==null){
			m_instance=new c_AtlasListener().m_AtlasListener_new();
		}
		return m_instance;
	}
	public final c_AtlasListener m_AtlasListener_new(){
		return this;
	}
	public final int p_ProcessFiles(String[] t_files,boolean[] t_fileIsNew){
		int t_count=0;
		// t_fileIsNew runs parallel to t_files and must be at least as long.
		for(int t_i=0;t_i<bb_std_lang.length(t_files);t_i=t_i+1){
			String t_file=t_files[t_i];
			// While m_keyFileSuffix is empty nothing loads; the base key file is left to start-up;
			// m_loaded skips repeats.
			if(t_fileIsNew[t_i] && m_keyFileSuffix.length()>0 && t_file.endsWith(m_keyFileSuffix) && t_file.compareTo(c_AtlasManager.m_baseKeyFileName)!=0 && !m_loaded.p_Contains(t_file)){
				// Marked before loading, so a repeated notice for the same file never loads it
				// twice.
				m_loaded.p_Set11(t_file,1);
				c_AtlasManager.m_LoadKeyFile(c_AtlasManager.m_atlasesPath.p_FindFile(t_file));
				t_count+=1;
			}
		}
		// New atlases are counted into the screens' requirements on the next refresh.
		if(t_count>0){
			c_AtlasManager.m_Refresh();
		}
		// Always 0, however many files were loaded.
		return 0;
	}
	public final int p_CatalogueIndexReady(String t_name,String[] t_files){
		return 0;
	}
	public final int p_CatalogueIndexFail(String t_name){
		return 0;
	}
	public final int p_CatalogueFilesReady(String t_name,String[] t_files,boolean[] t_fileIsNew){
		p_ProcessFiles(t_files,t_fileIsNew);
		return 0;
	}
	public final int p_CatalogueFilesFail(String t_name){
		return 0;
	}
	public final int p_CatalogueSafeModeFilesReady(String[] t_files){
		return 0;
	}
	public final int p_Priority(){
		return 2;
	}
	public static int m_Setup(){
		c_CatalogueManager.m_Get().p_AddListener(m_Get());
		return 0;
	}
}
