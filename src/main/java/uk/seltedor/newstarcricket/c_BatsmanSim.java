package uk.seltedor.newstarcricket;

/**
 * The batsman at one end of the crease in c_CricketSim. His weights are indexed by outcome: 0 dot,
 * 1 single, 2 double, 3 four, 4 six, 5 appeal; m_order is his batting-order slot.
 */
class c_BatsmanSim extends c_PlayerSim{
	int m_order=0;
	public final c_BatsmanSim m_BatsmanSim_new(){
		super.m_PlayerSim_new();
		m_chances=new float[6];
		return this;
	}
	public final int p_Clone6(c_BatsmanSim t_sim){
		m_order=t_sim.m_order;
		// Weights are copied entry by entry, so the two sims never share an array. t_sim needs at
		// least six entries.
		for(int t_i=0;t_i<=bb_std_lang.length(m_chances)-1;t_i=t_i+1){
			m_chances[t_i]=t_sim.m_chances[t_i];
		}
		return 0;
	}
}
