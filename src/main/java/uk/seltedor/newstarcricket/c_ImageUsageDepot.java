package uk.seltedor.newstarcricket;

/**
 * Export-tool mode: while m_generateImageUsageData is set, screens are parsed only to record which
 * atlas images they use (by reference name), and nothing is rendered.
 */
class c_ImageUsageDepot{
	static boolean m_generateImageUsageData;
	static c_StringMap9 m_used;
	public static int m_ImageUsed(c_GImage t_img){
		// The map is created on first use, so callers need no setup.
		if(m_used==null){
			m_used=new c_StringMap9().m_StringMap_new();
		}
		// The value 1 only marks the name as used; t_img must be non-null.
		m_used.p_Set11(t_img.m_refname,1);
		return 0;
	}
}
