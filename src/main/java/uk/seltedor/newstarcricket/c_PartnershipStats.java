/*
 * Holds three 30-slot integer tables of partnership centiles. They can be printed as
 * space-separated text or reset to zero.
 */
package uk.seltedor.newstarcricket;

class c_PartnershipStats
{
	int[] m_centiles;
	int[] m_cumulativeCentiles;
	int[] m_restOfInningsCentiles;
	public c_PartnershipStats(){
		m_centiles=new int[30];
		m_cumulativeCentiles=new int[30];
		m_restOfInningsCentiles=new int[30];
	}
	public c_PartnershipStats m_PartnershipStats_new()
	{
		return this;
	}
	public String p_Dump(){
		String t_ret="";
		// The output keeps a trailing space after every value; for example, it starts "0 0 " on a
		// fresh instance.
		for(int t_i=0;t_i<=bb_std_lang.length(m_centiles)-1;t_i=t_i+1){
			t_ret=t_ret+String.valueOf(m_centiles[t_i])+" ";
		}
		return t_ret;
	}
	public String p_DumpCumulative(){
		String t_ret="";
		for(int t_i=0;t_i<=bb_std_lang.length(m_cumulativeCentiles)-1;t_i=t_i+1){
			t_ret=t_ret+String.valueOf(m_cumulativeCentiles[t_i])+" ";
		}
		return t_ret;
	}
	public int p_Flush(){
		// The loop bound comes from m_centiles alone, but all three arrays are built with 30
		// slots, so each one is cleared in full.
		for(int t_i=0;t_i<=bb_std_lang.length(m_centiles)-1;t_i=t_i+1){
			m_centiles[t_i]=0;
			m_cumulativeCentiles[t_i]=0;
			m_restOfInningsCentiles[t_i]=0;
		}
		return 0;
	}
}
