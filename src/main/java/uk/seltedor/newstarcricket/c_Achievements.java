package uk.seltedor.newstarcricket;

/**
 * Maps the game's achievement numbers (1..100: those that the code and the achievements column of
 * Competitions.txt pass to c_TPlayer.p_CheckAchievement) to the ids that the Play Games service
 * unlocks. The service's own ids are not part of the game's files,
 * so each number stands under the name the game submits elsewhere for it ("ACH_" plus the number).
 */
class c_Achievements{
	static c_IntMap4 m_googlePlayAchievements;
	/**
	 * Adds 1 through 100 inclusive, so number 7 maps to "ACH_7". m_googlePlayAchievements must
	 * already exist.
	 */
	public static void m_SetupGooglePlayAchievements(){
		for(int t_i=1;t_i<=100;t_i=t_i+1){
			m_googlePlayAchievements.p_Add47(t_i,"ACH_"+String.valueOf(t_i));
		}
	}
}
