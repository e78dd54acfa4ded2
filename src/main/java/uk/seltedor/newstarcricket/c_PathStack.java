/*
 * Ordered list of search directories, each kept as a c_DirectoryCache with its raw path and its
 * data-fixed path. Each stack built through m_PathStack_new registers itself in the static
 * m_stacks, so m_DirtyPath can mark caches dirty across every registered stack.
 */
package uk.seltedor.newstarcricket;

class c_PathStack
{
	c_Stack8 m_paths;
	static c_Stack7 m_stacks;
	public c_PathStack(){
		m_paths=new c_Stack8().m_Stack_new();
	}
	public c_PathStack m_PathStack_new()
	{
		// m_stacks must already exist before any stack is built this way.
		m_stacks.p_Push19(this);
		return this;
	}
	public int p_AddPath(String t_path){
		c_DirectoryCache t_cache=new c_DirectoryCache().m_DirectoryCache_new();
		t_cache.m_path=t_path;
		// Lookups join the fixed path, not the raw one, to the file name, so a stored directory
		// path needs its own trailing separator.
		t_cache.m_fixedpath=bb_data.g_FixDataPath(t_path);
		t_cache.p_Dirty2();
		m_paths.p_Push22(t_cache);
		return 0;
	}
	public int p_SetPath(String t_path){
		m_paths.p_Clear();
		p_AddPath(t_path);
		return 0;
	}
	/**
	 * Searches the directories in insertion order and returns the first joined path whose file
	 * type is 1. If nothing matches, the input comes back unchanged, so a caller can't tell a miss
	 * from a name that needs no prefix.
	 */
	public String p_FindPath(String t_path){
		int t_count=m_paths.p_Length2();
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			String t_full=m_paths.p_Get3(t_i).m_fixedpath+t_path;
			if(bb_filesystem.g_FileType(t_full)==1){
				return t_full;
			}
		}
		return t_path;
	}
	public String p_FindFile(String t_path){
		int t_count=m_paths.p_Length2();
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			String t_file=m_paths.p_Get3(t_i).m_fixedpath+t_path;
			if(bb_filesystem.g_FileType(t_file)==1){
				return t_file;
			}
		}
		return t_path;
	}
	public String p_Get2(String t_file,int t_pathindex){
		// An index at or past the end gives "" instead of a path.
		if(m_paths.p_Length2()>t_pathindex){
			return m_paths.p_Get3(t_pathindex).m_fixedpath+t_file;
		}
		return "";
	}
	public int p_Dirty(String t_p){
		int t_cnt=m_paths.p_Length2();
		for(int t_i=0;t_i<t_cnt;t_i=t_i+1){
			c_DirectoryCache t_pth=m_paths.p_Get3(t_i);
			// An empty argument matches every entry, so DirtyPath("") marks every cache of every
			// stack.
			if(t_pth.m_path.compareTo(t_p)==0 || t_p.length()==0){
				t_pth.p_Dirty2();
			}
		}
		return 0;
	}
	public static int m_DirtyPath(String t_p){
		for(int t_i=0;t_i<m_stacks.p_Length2();t_i=t_i+1){
			m_stacks.p_Get3(t_i).p_Dirty(t_p);
		}
		return 0;
	}
}
