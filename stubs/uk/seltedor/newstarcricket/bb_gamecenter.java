package uk.seltedor.newstarcricket;

/**
 * Stand-in for the Play Games leaderboard and achievement module. Sign-in goes through
 * GameGlobals.g_network (c_TNetwork over the BBGameService stand-in), so no player is ever
 * signed in; leaderboards are never opened and no score is sent.
 */
class bb_gamecenter{
	public static boolean g_IsPlayerAvailable(){
		return GameGlobals.g_network.p_isLoggedIn();
	}
	public static void g_InitializeGameCenter(){
		GameGlobals.g_network.p_beginUserSignIn();
	}
	public static void g_ReInitGameCenter(){
		GameGlobals.g_network.p_beginUserSignIn();
	}
	public static void g_OpenAchievements(){
		GameGlobals.g_network.p_showAchievements();
	}
	public static void g_SendAchievement(String t_id,float t_percent){
		GameGlobals.g_network.p_unlockAchievement(t_id);
	}
	public static void g_OpenLeaderBoard(String t_id){
	}
	public static void g_SendScore(int t_score,String t_id){
	}
}
