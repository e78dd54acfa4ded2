package uk.seltedor.newstarcricket;

class bb_dlcservice{
	/**
	 * All four states are zero until assigned, so they compare equal before then.
	 */
	static int g_DLC_Loading;
	static int g_DLC_Idle;
	static int g_DLC_LoadSuccess;
	static int g_DLC_LoadFail;
	/**
	 * For an asset given by name alone: the trimmed name, and as its URL the name on the default
	 * server, c_DLCService.m_defaultURL.
	 */
	public static String[] g_GetNameAndURLHelper(String t_assetStr){
		String[] t_ret=bb_std_lang.stringArray(2);
		// The URL is built from the trimmed name as well.
		t_ret[0]=t_assetStr.trim();
		t_ret[1]=c_DLCService.m_defaultURL+t_ret[0];
		return t_ret;
	}
}
