package uk.seltedor.newstarcricket;

/**
 * Result tables for simulated Twenty20 fixtures, read by c_TFixture.p_PlayFixture. Each table has
 * 6*6*6*6 entries indexed by c_TFixture.m_GetTableIndex: home strength band, away strength band,
 * then two scramble bands. Wickets are those taken by the side named (T1 = home, T2 = away).
 */
class c_Data_Twenty20{
	static int[] m_OutcomePercentages;
	static int[] m_T1WinningScores;
	static int[] m_T2WinningScores;
	static int[] m_T1LosingScores;
	static int[] m_T2LosingScores;
	static int[] m_T1WinningWickets;
	static int[] m_T2WinningWickets;
	static int[] m_T1LosingWickets;
	static int[] m_T2LosingWickets;
	public static int m_Setup(){
		m_OutcomePercentages=new int[1296];
		m_T1WinningScores=new int[1296];
		m_T2WinningScores=new int[1296];
		m_T1LosingScores=new int[1296];
		m_T2LosingScores=new int[1296];
		m_T1WinningWickets=new int[1296];
		m_T2WinningWickets=new int[1296];
		m_T1LosingWickets=new int[1296];
		m_T2LosingWickets=new int[1296];
		for(int t_i=0;t_i<1296;t_i=t_i+1){
			// The index is h*216 + a*36 + s1*6 + s2, with each band in 0..5.
			int t_h=t_i/216;
			int t_a=(t_i/36)%6;
			int t_s1=(t_i/6)%6;
			int t_s2=t_i%6;
			// Home edge: strength bands count most, the scramble bands sway it a little.
			int t_edge=(t_h-t_a)*2+(t_s1-t_s2);
			// The edge runs from -15 to 15, so the clamp keeps the home win chance between 5 and
			// 95. For example, an edge of 3 gives 65.
			m_OutcomePercentages[t_i]=bb_math2.g_Max(5,bb_math2.g_Min(95,50+t_edge*5));
			// Home bats first: a winning total, and the chase falling short.
			m_T1WinningScores[t_i]=140+t_h*9+t_s1*3;
			// For example, h 2 and s1 1 give 140 + 18 + 3 = 161; with edge 3 the chase makes 161 -
			// 10 - 12 = 139.
			m_T2LosingScores[t_i]=m_T1WinningScores[t_i]-10-bb_math2.g_Max(0,t_edge)*4;
			m_T1WinningWickets[t_i]=bb_math2.g_Min(10,8+bb_math2.g_Max(0,t_edge)/2);
			m_T2LosingWickets[t_i]=bb_math2.g_Max(2,bb_math2.g_Min(9,6+t_a-t_h));
			// Home bats first and is chased down.
			m_T1LosingScores[t_i]=120+t_h*8+t_s1*2;
			// The chasing side always passes the home total, by 1 plus its own band.
			m_T2WinningScores[t_i]=m_T1LosingScores[t_i]+1+t_a;
			m_T2WinningWickets[t_i]=bb_math2.g_Min(10,8+bb_math2.g_Max(0,-t_edge)/2);
			m_T1LosingWickets[t_i]=bb_math2.g_Max(2,bb_math2.g_Min(9,6+t_h-t_a));
		}
		return 0;
	}
}
