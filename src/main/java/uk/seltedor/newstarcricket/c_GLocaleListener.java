/*
 * Loads localisation tables when catalogue files arrive. Both file-ready callbacks pass their file
 * list to p_ProcessFiles, and the index and failure callbacks do nothing. p_ProcessFiles fills the
 * shared m_dlcmap with one string map per key, from column header to text.
 */
package uk.seltedor.newstarcricket;

class c_GLocaleListener implements c_CatalogueListener
{
	@Override
	public final int p_CatalogueIndexFail(String t_name){
		return 0;
	}
	@Override
	public final int p_CatalogueIndexReady(String t_name,String[] t_files){
		return 0;
	}
	@Override
	public final int p_CatalogueFilesFail(String t_name){
		return 0;
	}
	@Override
	public final int p_CatalogueFilesReady(String t_name,String[] t_files,boolean[] t_fileIsNew){
		p_ProcessFiles(t_files);
		return 0;
	}
	@Override
	public final int p_CatalogueSafeModeFilesReady(String[] t_files){
		p_ProcessFiles(t_files);
		return 0;
	}
	@Override
	public final int p_Priority(){
		return 0;
	}
	// Each .loc file is tab separated: the first line holds the column headers,
	// every further line a key followed by one text per column.
	public final void p_ProcessFiles(String[] t_files){
		String[] bb_t_txtlines;
		String[] bb_t_topLine;
		for(int t_filen=0;t_filen<bb_std_lang.length(t_files);t_filen=t_filen+1){
			String t_file=t_files[t_filen];
			if(t_file.endsWith(".loc")){
				// Names in t_files are relative to the catalogue asset path.
				String t_txt=bb_app.g_LoadString(c_CatalogueManager.m_assetsPath+t_file);
				bb_t_txtlines=bb_std_lang.split(t_txt,"\n");
				bb_t_topLine=bb_std_lang.split(bb_t_txtlines[0],"\t");
				for(int t_i=1;t_i<bb_std_lang.length(bb_t_txtlines);t_i=t_i+1){
					String t_line=bb_t_txtlines[t_i];
					String[] t_dlcstrings=bb_std_lang.split(t_line,"\t");
					// A new map is made for each line and stored under its first field before its
					// columns are filled in.
					c_StringMap3 t_smap=new c_StringMap3().m_StringMap_new();
					m_dlcmap.p_Set31(t_dlcstrings[0],t_smap);
					for(int t_l=1;t_l<bb_std_lang.length(t_dlcstrings);t_l=t_l+1){
						// Field t_l is named by header t_l, so each row's field order must match
						// the header line.
						t_smap.p_Set4(bb_t_topLine[t_l],t_dlcstrings[t_l]);
					}
				}
			}
		}
	}
	static c_StringMap23 m_mainmap;
	static c_StringMap22 m_dlcmap;
	static String m_key;
}
