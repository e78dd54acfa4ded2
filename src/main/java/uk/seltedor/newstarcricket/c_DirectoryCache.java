/*
 * Holds a directory listing; Dirty2 reloads the file names from m_fixedpath through LoadDir, and
 * m_path is not read here.
 */
package uk.seltedor.newstarcricket;

class c_DirectoryCache {
	String m_path = "";
	String m_fixedpath = "";
	String[] m_files = bb_std_lang.emptyStringArray;

	public final c_DirectoryCache m_DirectoryCache_new() {
		return this;
	}

	public final int p_Dirty2() {
		this.m_files = bb_filesystem.g_LoadDir(this.m_fixedpath, false, false);
		return 0;
	}
}
