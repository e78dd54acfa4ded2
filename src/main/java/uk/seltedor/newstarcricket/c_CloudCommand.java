package uk.seltedor.newstarcricket;

/**
 * One step of a cohort file's DLC preparation: type 0 catalogue, 1 add file, 2 exclude file; state
 * 0 pending, 1 downloading, 2 done, -1 failed. Commands sort by type, so catalogues and added files
 * are collected before any exclusion removes a file.
 */
class c_CloudCommand implements c_IDepComparable{
	int m_type=0;
	int m_state=0;
	String m_url="";
	String m_file="";
	public final c_CloudCommand m_CloudCommand_new(){
		return this;
	}
	public final int p_Compare8(Object t_o){
		c_CloudCommand t_c=bb_std_lang.as(c_CloudCommand.class,t_o);
		// Commands sort ascending by type, 0 then 1 then 2. The small codes keep the subtraction
		// in range.
		return m_type-t_c.m_type;
	}
}
