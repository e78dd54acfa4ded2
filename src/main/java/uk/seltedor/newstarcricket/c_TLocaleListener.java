/*
 * Receives catalogue callbacks and loads localisation tables. Files-ready and safe-mode callbacks
 * both pass file names to p_ProcessFiles; the other callbacks do nothing. m_map must already exist
 * before files arrive.
 */
package uk.seltedor.newstarcricket;

class c_TLocaleListener implements c_CatalogueListener{
	static c_StringMap22 m_map;
	static String m_key;
	
	@Override
	public final int p_CatalogueIndexReady(String t_id,String[] t_indexFiles){
		return 0;
	}
	@Override
	public final int p_CatalogueIndexFail(String t_id){
		return 0;
	}
	@Override
	public final int p_CatalogueFilesReady(String t_id,String[] t_updatedFiles,boolean[] t_newestReady){
		p_ProcessFiles(t_updatedFiles);
		return 0;
	}
	@Override
	public final int p_CatalogueFilesFail(String t_id){
		return 0;
	}
	@Override
	public final int p_CatalogueSafeModeFilesReady(String[] t_availableFiles){
		p_ProcessFiles(t_availableFiles);
		return 0;
	}
	@Override
	public final int p_Priority(){
		return 0;
	}
	public final void p_ProcessFiles(String[] t_filenames){
		int t_i=0;
		while(t_i<bb_std_lang.length(t_filenames)){
			String t_name=t_filenames[t_i];
			t_i=t_i+1;
			// Only ".loc" files are read; their header row names the language of each column.
			if(t_name.endsWith(".loc")==false) continue;
			String t_txt=bb_app.g_LoadString(c_CatalogueManager.m_assetsPath+t_name);
			String[] t_lines=bb_std_lang.split(t_txt,"\n");
			String[] t_headerLineSp=bb_std_lang.split(t_lines[0],"\t");
			{
				int t_lineIndex=1;
				while(t_lineIndex<bb_std_lang.length(t_lines)){
					String t_line=t_lines[t_lineIndex];
					t_lineIndex=t_lineIndex+1;
				
					//string array to store the current line
				    String[] t_lineElements = bb_std_lang.split(t_line, "\t");
					// Each row maps the header name to the cell in that column, stopping at
					// whichever of the row or header is shorter; header cell 0 is never used.
					c_StringMap3 t_languageMap = new c_StringMap3().m_StringMap_new();
					m_map.p_Set31(t_lineElements[0], t_languageMap);
					for(int t_j = 1 ; t_j < bb_std_lang.length(t_lineElements) && t_j < bb_std_lang.length(t_headerLineSp) ; t_j += 1){
						t_languageMap.p_Set4(t_headerLineSp[t_j], t_lineElements[t_j]);
					}
					
				}
			}
		}
	}
}
