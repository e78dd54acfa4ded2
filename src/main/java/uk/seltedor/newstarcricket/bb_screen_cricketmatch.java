/*
 * Passes a strength value through the Onboarding tweak, keyed by the player's career plus
 * international appearances, and logs both the old and new values.
 */
package uk.seltedor.newstarcricket;

class bb_screen_cricketmatch
{
	public static float g_OnboardRamp(float t_val){
		// With no player, the value is returned unchanged and nothing is logged.
		if(GameGlobals.g_player==null){
			return t_val;
		}
		c_TweakValueFloat.m_Set("Onboarding","GamesPlayed",GameGlobals.g_player.m_careerApps+GameGlobals.g_player.m_intApps);
		c_TweakValueFloat.m_Set("Onboarding","Strength",t_val);
		float t_nval=c_TweakValueFloat.m_Get("Onboarding","Strength").p_Output();
		bb_std_lang.print("Onboarding ramp: "+String.valueOf(t_val)+" becomes "+String.valueOf(t_nval)+" as the player has played "+String.valueOf(GameGlobals.g_player.m_careerApps+GameGlobals.g_player.m_intApps)+" matches.");
		return t_nval;
	}
}
