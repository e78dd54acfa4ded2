/*
 * Keeps the asset file list named by a catalogue index and tracks which files changed on disk.
 * p_LoadFileNamesFromIndex fills m_files from the index file, p_RemoveUnwantedAssets drops entries
 * marked "#DEL ", p_UpdateFileTimeStamps records modification times, and p_UpdateNewFilesState
 * compares current times against those, so timestamps must be recorded for the same list first.
 */
package uk.seltedor.newstarcricket;

class c_Catalogue {
	int m_state = 0;
	String m_name = "";
	String[] m_files = bb_std_lang.emptyStringArray;
	int[] m_fileTimeStamps = bb_std_lang.emptyIntArray;
	boolean[] m_fileIsNew = bb_std_lang.emptyBoolArray;
	/**
	 * Compacts in place: ["a","#DEL b","c"] asks the DLC service to remove "b" and leaves
	 * ["a","c"].
	 */
	public final int p_RemoveUnwantedAssets() {
		int t_idx=0;
		int t_len=bb_std_lang.length(m_files);
		int t_i=0;
		while(t_i<t_len){
			if(m_files[t_i].startsWith("#DEL ")) {
				c_DLCService.m_RemoveAsset(bb_std_lang.slice(m_files[t_i],5));
			}else {
				m_files[t_idx]=m_files[t_i];
				t_idx+=1;
			}
			t_i+=1;
		}
		// The array is shortened only when at least one entry was removed.
		if(t_idx<bb_std_lang.length(m_files)) {
			m_files=bb_std_lang.resize(m_files,t_idx);
		}
		return 0;
	}
	public final int p_UpdateFileTimeStamps() {
		int t_len=bb_std_lang.length(m_files);
		m_fileTimeStamps=new int[t_len];
		bb_catalogue.g_CataloguePrint("UpdateFileTimeStamps start");
		int t_i=0;
		while(t_i<t_len){
			String t_path=c_CatalogueManager.m_assetsPath+m_files[t_i];
			m_fileTimeStamps[t_i]=bb_filesystem.g_FileTime(t_path);
			bb_catalogue.g_CataloguePrint(" "+m_files[t_i]+" Timestamp : "+String.valueOf(m_fileTimeStamps[t_i]));
			t_i=t_i+1;
		}
		return 0;
	}
	/**
	 * Called on trimmed lines, so whitespace-only lines count as blank and are skipped.
	 */
	public final boolean p_IsValidFileLine(String t_line) {
		if(t_line.length()==0) {
			return false;
		}
		if(t_line.startsWith("//")) {
			return false;
		}
		return true;
	}
	public final int p_LoadFileNamesFromIndex() {
		String t_indexFilePath=c_CatalogueManager.m_assetsPath+m_name+".txt";
		String t_indexContent=bb_app.g_LoadString(t_indexFilePath);
		bb_catalogue.g_CataloguePrint("Populate file list from "+t_indexFilePath);
		// The error is only printed; the method goes on and leaves m_files with no entries.
		if(t_indexContent.compareTo("")==0) {
			bb_std_lang.print("Error! Could not open "+t_indexFilePath+" to load asset list");
		}
		// First pass strips carriage returns, trims and counts valid lines, rewriting t_content so
		// the second pass copies the cleaned text into an array of exactly that size.
		String[] t_content=bb_std_lang.split(t_indexContent,"\n");
		int t_count=0;
		int t_i=0;
		while(t_i<bb_std_lang.length(t_content)){
			t_content[t_i]=bb_std_lang.replace(t_content[t_i],"\r","");
			t_content[t_i]=t_content[t_i].trim();
			if(p_IsValidFileLine(t_content[t_i])) {
				t_count+=1;
			}
			t_i+=1;
		}
		bb_catalogue.g_CataloguePrint("Full populated asset list:  ");
		m_files=bb_std_lang.stringArray(t_count);
		int t_idx=0;
		int t_j=0;
		while(t_j<bb_std_lang.length(t_content)){
			if(p_IsValidFileLine(t_content[t_j])) {
				m_files[t_idx]=t_content[t_j];
				t_idx=t_idx+1;
				bb_catalogue.g_CataloguePrint("  "+t_content[t_j]);
			}
			t_j=t_j+1;
		}
		return 0;
	}
	public final int p_UpdateNewFilesState() {
		int t_len=bb_std_lang.length(m_files);
		m_fileIsNew=new boolean[t_len];
		bb_catalogue.g_CataloguePrint("UpdateNewFilesState start");
		int t_i=0;
		while(t_i<t_len){
			String t_path=c_CatalogueManager.m_assetsPath+m_files[t_i];
			int t_ts=bb_filesystem.g_FileTime(t_path);
			// Any difference, including an older time, marks the file as new.
			if(t_ts==m_fileTimeStamps[t_i]) {
				m_fileIsNew[t_i]=false;
			}else {
				m_fileIsNew[t_i]=true;
			}
			bb_catalogue.g_CataloguePrint(" "+m_files[t_i]+" is new? : "+String.valueOf(m_fileIsNew[t_i]?1:0));
			t_i=t_i+1;
		}
		return 0;
	}
	public final c_Catalogue m_Catalogue_new(String t_nam) {
		m_state=0;
		m_name=t_nam;
		return this;
	}
	public final c_Catalogue m_Catalogue_new2() {
		return this;
	}
}
