/*
 * Keeps a static map from image id to definition, and reloads the images behind it.
 */
package uk.seltedor.newstarcricket;

class c_DownloadImageManager
{
	static c_StringMap24 m_downloadedImages;
	public c_DownloadImageManager() {
	}
	public static void m_AddDefinition(String t_id,c_DownloadImageDefinition t_def) {
		if(!m_downloadedImages.p_Contains(t_id)) {
			m_downloadedImages.p_Add21(t_id,t_def);
		}
	}
	public static void m_ClearAll() { m_downloadedImages.p_Clear(); }
	public static c_DownloadImageDefinition m_GetDefinition(String t_id) {
		return m_downloadedImages.p_Get(t_id);
	}
	public static c_Node43 m_GetRoot() {
		return m_downloadedImages.m_root;
	}
	/**
	 * Visits both subtrees before the node itself. Definitions on the atlas route are skipped,
	 * paths starting with "http" load asynchronously with the definition as the callback, and
	 * other non-empty paths load synchronously.
	 */
	public static void m_Refresh(c_Node43 t_c) {
		if(t_c.m_left!=null) {
			m_Refresh(t_c.m_left);
		}
		if(t_c.m_right!=null) {
			m_Refresh(t_c.m_right);
		}
		if(!t_c.p_Value().m_useAltAtlasKey) {
			if(t_c.p_Value().m_path.startsWith("http")) {
				bb_asyncloaders.g_LoadImageAsync(t_c.p_Value().m_path,t_c.p_Value().m_frameCount,t_c.p_Value().m_flags,t_c.p_Value());
			} else {
				if(t_c.p_Value().m_path.compareTo("")!=0) {
					t_c.p_Value().m_image=bb_graphics.g_LoadImage(t_c.p_Value().m_path,t_c.p_Value().m_frameCount,t_c.p_Value().m_flags,false);
				}
			}
		}
	}
	public static void m_RefreshAll() {
		// The root check keeps m_Refresh from running on an empty map.
		if(m_downloadedImages.m_root!=null) {
			m_Refresh(m_downloadedImages.m_root);
		}
	}
}
