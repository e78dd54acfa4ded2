package uk.seltedor.newstarcricket;

/**
 * The bowler who answers an appeal in c_CricketSim. His weights are indexed by outcome: 0 out,
 * 1 wide, 2 no ball, 3 not out, 4 three runs.
 */
class c_BowlerSim extends c_PlayerSim{
	public final c_BowlerSim m_BowlerSim_new(){
		super.m_PlayerSim_new();
		m_chances=new float[5];
		return this;
	}
	public final int p_Clone7(c_BowlerSim t_sim){
		// Weights are copied entry by entry, so the two sims never share an array. t_sim needs at
		// least five entries.
		for(int t_i=0;t_i<=bb_std_lang.length(m_chances)-1;t_i=t_i+1){
			m_chances[t_i]=t_sim.m_chances[t_i];
		}
		return 0;
	}
}
