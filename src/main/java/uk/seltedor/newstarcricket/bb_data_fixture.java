package uk.seltedor.newstarcricket;

/**
 * Pairing tables read like DATA statements: g_RestoreFixtureData picks the table for a number of
 * teams, g_ReadData hands out one team number at a time and -1 once the table is used up. Team
 * numbers are 1-based pool ids; 0 stands for the bye of an odd round-robin group.
 */
class bb_data_fixture{
	static int[] g_currentfixdata;
	static int g_currentfixtureindex;
	/**
	 * t_type 0: round robin by the circle method, every team once against every other per half;
	 * the second half repeats the first with home and away swapped. t_type 1: knock-out draw,
	 * 1 against the last, 2 against the one before and so on; with an odd count the top team
	 * meets the missing team t_noofteams+1, a walkover.
	 */
	public static int g_RestoreFixtureData(int t_noofteams,int t_type){
		g_currentfixtureindex=0;
		// With no teams the table is empty, so g_ReadData gives -1 at once.
		if(t_noofteams<1){
			g_currentfixdata=new int[0];
			return 0;
		}
		// Rounded up to even; for example, 5 teams gives 6.
		int t_size=t_noofteams+(t_noofteams&1);
		if(t_type==1){
			// For example, 5 teams gives 1-6, 2-5, 3-4.
			g_currentfixdata=new int[t_size];
			for(int t_i=0;t_i<t_size/2;t_i=t_i+1){
				g_currentfixdata[t_i*2]=t_i+1;
				g_currentfixdata[t_i*2+1]=t_size-t_i;
			}
			return 0;
		}
		int[] t_teams=new int[t_size];
		for(int t_i=0;t_i<t_size;t_i=t_i+1){
			t_teams[t_i]=t_i+1;
		}
		if(t_size>t_noofteams){
			// With an odd count the last slot is the bye, 0.
			t_teams[t_size-1]=0;
		}
		int t_rounds=t_size-1;
		int t_half=t_size/2;
		// Home and away pairs, first half then second. For example, 4 teams gives 3 rounds of 2
		// matches, 24 numbers, with the second half starting at 12. The rounds are 1-4 2-3, then
		// 3-1 4-2, then 1-2 3-4.
		g_currentfixdata=new int[t_rounds*t_half*4];
		int t_w=0;
		int t_h=t_rounds*t_half*2;
		for(int t_r=0;t_r<t_rounds;t_r=t_r+1){
			for(int t_m=0;t_m<t_half;t_m=t_m+1){
				int t_home=t_teams[t_m];
				int t_away=t_teams[t_size-1-t_m];
				// The fixed first team alternates home and away from round to round.
				if(t_m==0 && (t_r&1)==1){
					t_home=t_teams[t_size-1];
					t_away=t_teams[0];
				}
				g_currentfixdata[t_w]=t_home;
				g_currentfixdata[t_w+1]=t_away;
				g_currentfixdata[t_h+t_w]=t_away;
				g_currentfixdata[t_h+t_w+1]=t_home;
				t_w=t_w+2;
			}
			// Rotate every team but the first one place along.
			int t_last=t_teams[t_size-1];
			for(int t_i=t_size-1;t_i>1;t_i=t_i-1){
				t_teams[t_i]=t_teams[t_i-1];
			}
			t_teams[1]=t_last;
		}
		return 0;
	}
	public static int g_ReadData(){
		if(g_currentfixtureindex<0 || g_currentfixtureindex>=bb_std_lang.length(g_currentfixdata)){
			return -1;
		}
		int t_v=g_currentfixdata[g_currentfixtureindex];
		g_currentfixtureindex=g_currentfixtureindex+1;
		return t_v;
	}
}
