package uk.seltedor.newstarcricket;

/**
 * The competition registers filled at start-up (c_GameEngine). g_competitionRegister maps the
 * type named in column 7 of Competitions.txt to a prototype whose p_Instance builds the row; the
 * prototype fixes the class and the locale (0 domestic, 1 continental, 2 world). g_formatRegister
 * maps column 3 to the match format: 0 for 50 overs, 1 for Twenty20.
 */
class bb_data_cricketcompetition{
	static c_StringMap19 g_competitionRegister;
	static c_StringMap9 g_formatRegister;
	public static int g_InitialiseCompetitionTemplates(){
		// Only prototypes live here; rows come from p_Instance. The second argument is the locale.
		// A type name missing from this register has no prototype.
		g_competitionRegister.p_Set34("League",new c_League().m_League_new(0,0));
		g_competitionRegister.p_Set34("ContinentalLeague",new c_League().m_League_new(0,1));
		g_competitionRegister.p_Set34("WorldLeague",new c_League().m_League_new(1,2));
		g_competitionRegister.p_Set34("Cup",new c_CupRound().m_CupRound_new(0,0));
		g_competitionRegister.p_Set34("ContinentalCup",new c_CupRound().m_CupRound_new(0,1));
		g_competitionRegister.p_Set34("WorldCup",new c_CupRound().m_CupRound_new(1,2));
		g_competitionRegister.p_Set34("CupFinal",new c_CupFinal().m_CupFinal_new(0,0));
		g_competitionRegister.p_Set34("ContinentalCupFinal",new c_CupFinal().m_CupFinal_new(0,1));
		g_competitionRegister.p_Set34("WorldCupFinal",new c_CupFinal().m_CupFinal_new(1,2));
		g_competitionRegister.p_Set34("Tour",new c_Tour().m_Tour_new());
		// The keys are matched against the text of column 3.
		g_formatRegister.p_Set11("50Over",0);
		g_formatRegister.p_Set11("Twenty20",1);
		return 0;
	}
}
