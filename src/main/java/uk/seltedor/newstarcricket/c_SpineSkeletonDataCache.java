package uk.seltedor.newstarcricket;

/**
 * Skeleton data shared by every spine gel of the same name, read once from Spine/<name>.spinary
 * (searched in m_spinaryfolder). m_spinefolder is where Spine JSON exports would be searched; this
 * build reads spinary files only.
 */
class c_SpineSkeletonDataCache{
	static c_StringMap34 m_cache;
	static c_PathStack m_spinaryfolder;
	static c_PathStack m_spinefolder;
	/**
	 * Data is cached by name only, and t_loader is not used here.
	 */
	public static c_SpineSkeletonData m_Get(String t_name,c_SpineFileLoader t_loader){
		c_SpineSkeletonData t_data=m_cache.p_Get(t_name);
		if(t_data==null){
			// A null result from m_Load would throw at the next line, before anything is cached.
			t_data=c_Spinary.m_Load(m_spinaryfolder.p_FindFile(t_name+".spinary"));
			t_data.m_Name=t_name;
			m_cache.p_Set46(t_name,t_data);
		}
		return t_data;
	}
}
