package uk.seltedor.newstarcricket;

class c_DLCService {
	
	static String m_dlcPath;
	static String m_defaultURL;
	static c_URLCache m_urlCacheCur;
	static c_URLCache m_urlCachePrev;	

	/**
	 * Splits on the last space: everything before it is the name and the word after it is the URL,
	 * both trimmed. For example, "a b c" gives ["a b", "c"]. Names may contain spaces, but the URL
	 * cannot.
	 */
	public static String[] m_GetNameAndURL(String t_assetStr) {
		String[] l_retStr = null;
		
		//names in url need to be put in their own space.  Need to be seperated by spaces && the url needs to be last.
		//this strips out extra spaces but if just 'name' exists it sends it to the default host
		l_retStr = bb_std_lang.stringArray(2);
		String l_str = t_assetStr.trim();   
		
		int l_pos	= l_str.lastIndexOf(" ");
		if (l_pos == -1) {
			//this just uses the name with the default server
			l_retStr = bb_dlcservice.g_GetNameAndURLHelper(t_assetStr);
			return l_retStr;
		} 
		
		l_retStr[0] = (bb_std_lang.slice(l_str, 0, l_pos)).trim();
		l_retStr[1] = (bb_std_lang.slice(l_str, l_pos + 1)).trim();
		
		bb_std_lang.print("GetNameAndURL 3: name [" + l_retStr[0] + "] and url [" + l_retStr[1] + "]" );
			
		return l_retStr;
	};

	/**
	 * Result has one name per entry, in input order. Each entry is split exactly as in
	 * m_GetNameAndURL.
	 */
	public static String[] m_GetNamesOnly(String[] t_assetList) {
		String[] l_retStr = null;
		l_retStr = bb_std_lang.stringArray(bb_std_lang.length(t_assetList));
		for (int i = 0; i < bb_std_lang.length(t_assetList); i = i + 1) {
			
			l_retStr[i] = m_GetNameAndURL(t_assetList[i])[0];
		}
		return l_retStr;
	};

	public static int m_AssetsGetLoadState() {
		return m_urlCacheCur.p_AssetsGetLoadState();
	};

	public static int m_Idle() {
		return bb_dlcservice.g_DLC_Idle;
	};

	/**
	 * Loads the previous cache first so that Contains has data to check. A URL already in the
	 * previous cache is moved into the current cache without downloading, unless t_force is set.
	 * Every other entry starts a download. Always returns 0.
	 */
	public static int m_AssetsLoad(String[] t_assetList, boolean t_force) {
		m_urlCachePrev.p_LoadIfNotLoadedYet();
		
		for (int i = 0; i < bb_std_lang.length(t_assetList); i = i + 1) {
			String[] l_parts = m_GetNameAndURL(t_assetList[i]);
			
			// The skip decision keys on the URL, not the name.
			if (m_urlCachePrev.p_Contains(l_parts[1]) && !t_force) {
				bb_std_lang.print("AssetsLoad: Skip of " + t_assetList[i]);
				//SKIP the item, just place it in the Current database without downloading
				m_urlCacheCur.p_AddSkipped(l_parts[1], l_parts[0]);
				
				//Tell cache to recalculate state
				m_urlCacheCur.p_SkipLoadRefreshState();

			} else {
				//Actually download this item
				bb_std_lang.print("AssetsLoad: StartUpdate of " + t_assetList[i]);
				m_urlCacheCur.p_StartUpdate(l_parts[0], l_parts[1]);

			}
		}
		return 0;
	};

	public static int m_RemoveAsset(String t_name) {
		// The path is joined by plain concatenation, so m_dlcPath must already end with a
		// separator.
		bb_filesystem.g_DeleteFile(m_dlcPath + t_name);
		return 0;
	};

	public static int m_Loading() {
		return bb_dlcservice.g_DLC_Loading;
	};

	public static int m_LoadSuccess() {
		return bb_dlcservice.g_DLC_LoadSuccess;
	};

	public static int m_LoadFail() {
		return bb_dlcservice.g_DLC_LoadFail;
	};

	/**
	 * Both caches get the same path, so this has to run before loading or purging.
	 */
	public static int m_SetLocalDLCPath(String t_path) {
		m_dlcPath = t_path;
		bb_filesystem.g_CreateDir(t_path);
		
		m_urlCacheCur.m_dlcPath = m_dlcPath;
		m_urlCachePrev.m_dlcPath = m_dlcPath;
		return 0;
	};

	public static int m_SetServerPath(String t_path) {
		return 0;
	};

	public static void m_ResetLoadState() {
		m_urlCacheCur.p_ResetLoadState();
	};
	
	/**
	 * Deletes every file in the DLC directory whose path is not a name in the current cache,
	 * except the cache file itself. The current cache alone decides what is kept.
	 */
	public static int m_PurgeStaleDLCFiles() {
		bb_std_lang.print("PurgeStaleDLCFiles");
	
	   // Clean out old DLC if we have new DLC - look in filesystem & purge files we don't have cached
		String[] l_dlcDirs = bb_filesystem.g_LoadDir(m_dlcPath, false, false);
	   	for (int it = 0; it < bb_std_lang.length(l_dlcDirs); it = it + 1) {
			if (l_dlcDirs[it].compareTo(c_URLCache.m_cacheFile) == 0) {
				// don't delete cache file itself
				bb_std_lang.print(".. skipping [" + c_URLCache.m_cacheFile + "]");
			} 
			else {
				// See if each file exists in cache - if it doesn't, delete it as it's stale DLC
				if (!(m_urlCacheCur.p_ContainsName(m_dlcPath + l_dlcDirs[it]))) {
					bb_std_lang.print(".. deleting stale [" + l_dlcDirs[it] + "]");
					m_RemoveAsset(l_dlcDirs[it]);
				}
			}
		}
	 
		return 0;
	};
	
	public static boolean m_SessionRegisterFailed() {
		return false;
	};

	public static boolean m_AssetsSystemReady() {
		return true;
	};

	public static float m_AssetsGetLoadProgress() {
		return 1.0f;
	};
}
