/*
 * Holds static per-index run and wicket totals. m_Flush zeroes them up to the length of m_runs, so
 * m_wickets must be at least as long.
 */
package uk.seltedor.newstarcricket;

class c_SimHistory
{
    
    public c_SimHistory()
    {
    }
    static int[] m_runs;
    static int[] m_wickets;
    public final static int m_Flush(){
        for(int t_i=0;t_i<=bb_std_lang.length(m_runs)-1;t_i=t_i+1){
            m_runs[t_i]=0;
            m_wickets[t_i]=0;
        }
        return 0;
    }
}
