package uk.seltedor.newstarcricket;

// match prerolls as it starts... will then be on to first innings!
class c_CMS_Prematch extends c_CricketMatchScreenFlow
{
	c_GGadget m_nameBar=null;
	boolean m_moveOn=false;
	/**
	 * Builds the full simulation from the fixture and shows the prematch screen; it writes many
	 * shared statics and tweak values that later match phases read, so the order below matters.
	 */
	public final c_CMS_Prematch m_CMS_Prematch_new(c_TFixture t_fix)
	{
		super.m_CricketMatchScreenFlow_new();
		c_DebugPanel.m_Log("Beginning match");
		c_DebugPanel.m_Log("---------------");
		c_DebugPanel.m_Log("Starting energy: "+String.valueOf(GameGlobals.g_player.m_energy));
		c_DebugPanel.m_Log("Cans: "+String.valueOf(GameGlobals.g_player.p_GetTotalNRG()));
		c_DebugPanel.m_Log("Bux: "+String.valueOf(GameGlobals.g_player.m_bank));
		c_DebugPanel.m_Log("---------------");
		// set Mech Digit to FF mode for the preroll
		c_MechDigit.m_instant = true;
		// Pull the relevant format tweakcategory, based on the fixture type
		c_CricketMatchScreenFlow.m_fixture = t_fix;
		// Feeds the format category to the debug panel; the simulation limits are read from the
		// same format below.
		c_TweakCategory l_category = bb_various.g_GetFormatTweakCategory(c_CricketMatchScreenFlow.m_fixture.m_matchtype);
		c_DebugPanel.m_PopulateCategory(l_category);
		// always start off in manual mode
		if (c_TPlayer.m_resetAutoplay){c_CommentaryEngine.m_autoPlay = 0;}
		// always start off in high workrate mode
		c_TweakValueFloat.m_Get("Match","WorkRate").m_value = 1;
		// always start off in high focus mode
		c_TweakValueFloat.m_Get("Match","Focus").m_value = 1;
		// SHOW GAMEOPS BUTTONS
		c_TweakValueFloat.m_Get("Menu","ShowPlay").m_value = 1;
		c_TweakValueFloat.m_Get("Menu","MaximiseCommentary").m_value = 0;
		// Hide small bat and ball
		c_TweakValueFloat.m_Get("Match","ShowSmallBatBall").m_value = 0;
		// grab the match speed tweak
		c_CricketMatchScreenFlow.m_matchSpeed = c_TweakValueFloat.m_Get("Match","MatchSpeed");
		// setup the match target
		c_TweakValueFloat.m_Set("Match","Target",-1);
		// pull the gadget to attach to
		c_CricketMatchScreenFlow.m_commentaryTable = c_GTable.m_CreateDurable2("CommentaryTable",1,0,0);
		// got table ref, now pull ptr to the scrolling list
		c_CricketMatchScreenFlow.m_scrollList = (c_ScrollingList)bb_std_lang.as(c_ScrollingList.class,c_GGadget.m_CreateDisposable3("CommentaryScrollingList",0,0).p_GetElementDoodadByIndex(0,0));
		// And the swipe panel
		c_CricketMatchScreenFlow.m_swipePanel = (c_SwipePanel)bb_std_lang.as(c_SwipePanel.class,c_GGadget.m_CreateDisposable3("CommentaryWindow",0,0).p_GetElementDoodadByRef(0,"SwipePanel"));
		// DEACTIVATE THE SWIPE PANEL (reactivated on continue)
		c_CricketMatchScreenFlow.m_swipePanel.m_enabled = false;
		// set up the commentary lines
		c_CommentaryEngine.m_Init(c_CricketMatchScreenFlow.m_commentaryTable);
		// setup the simulation parameters
		c_MatchParameters l_params = new c_MatchParameters().m_MatchParameters_new();
		// Pull the relevant format tweakcategory, based on the fixture type
		c_TweakCategory l_category4param = bb_various.g_GetFormatTweakCategory(c_CricketMatchScreenFlow.m_fixture.m_matchtype);
		// Ball limits come from the format tweak category and are truncated to int.
		l_params.m_maxBalls = (int)l_category4param.p_Get("MaxBalls");
		l_params.m_maxBallsPerBatChance = (int)l_category4param.p_Get("MaxBallsPerBatChance");
		l_params.m_maxBallsPerFieldChance = (int)l_category4param.p_Get("MaxBallsPerFieldChance");
		// Energy drain scale is set per format, overwriting whatever the previous match left.
		c_TweakValueFloat.m_Get("MatchTweaks","EnergyRateMod").m_value = l_category4param.p_Get("EnergyScale");
		// Assemble team data
		// Team names
		if (GameGlobals.g_player.p_OnTeam(t_fix.p_GetHomeTeamId()))
		{
			// Argument 18 requests the long team name and 0 the short one, going by which fields
			// they fill.
			l_params.m_teamName = t_fix.p_GetStringHomeTeam(18);
			l_params.m_teamNameShort = t_fix.p_GetStringHomeTeam(0);
			l_params.m_opponentName = t_fix.p_GetStringAwayTeam(18);
			l_params.m_opponentNameShort = t_fix.p_GetStringAwayTeam(0);
			l_params.m_playerTeam = 0;
			// Nameplate colours
			l_params.m_playerTeamColour1 = c_TweakValueColour.m_Get("MatchColours","NameplateHomeCol1").m_col.p_ToString2();
			l_params.m_opponentTeamColour1 = c_TweakValueColour.m_Get("MatchColours","NameplateAwayCol1").m_col.p_ToString2();
		}
		else
		{
			l_params.m_teamName = t_fix.p_GetStringAwayTeam(18);
			l_params.m_teamNameShort = t_fix.p_GetStringAwayTeam(0);
			l_params.m_opponentName = t_fix.p_GetStringHomeTeam(18);
			l_params.m_opponentNameShort = t_fix.p_GetStringHomeTeam(0);
			l_params.m_playerTeam = 1;
			// Nameplate colours
			l_params.m_playerTeamColour1 =  c_TweakValueColour.m_Get("MatchColours","NameplateAwayCol1").m_col.p_ToString2();
			l_params.m_opponentTeamColour1 =  c_TweakValueColour.m_Get("MatchColours","NameplateHomeCol1").m_col.p_ToString2();
		}
		l_params.m_playerName = GameGlobals.g_player.m_shortname;
		// pants colours
		c_TBase_Team l_homeTeam = c_TBase_Team.m_SelectById2(c_CricketMatchScreenFlow.m_fixture.p_GetHomeTeamId());
		c_TBase_Team l_awayTeam = c_TBase_Team.m_SelectById2(c_CricketMatchScreenFlow.m_fixture.p_GetAwayTeamId());
		// pants colour
		l_params.m_pantsColour[0] = l_homeTeam.m_colshortshome;
		l_params.m_pantsColour[1] = l_awayTeam.m_colshortshome;
		// shirt colour
		l_params.m_shirtColour[0] = l_homeTeam.m_colshirthome1;
		l_params.m_shirtColour[1] = l_awayTeam.m_colshirthome1;
		// skin tones, seeded per team and based on the nationality of the team's stadium
		l_params.m_skintone[0] = new c_TeamSkinTones().m_TeamSkinTones_new();
		l_params.m_skintone[1] = new c_TeamSkinTones().m_TeamSkinTones_new();
		bb_venuehelper.g_SetNationalityForSkinTones(c_TStadium.m_idlist[l_homeTeam.m_stadiumid].m_nationid);
		// Seeding with the team id makes each team's skin tones the same every match against any
		// opponent, as long as the stadium nation is unchanged.
		bb_random.g_Seed = l_homeTeam.m_id;
		for (int i=0; i <= 9; i = i+1)
		{
			//populate the object with skintones
			l_params.m_skintone[0].m_tones[i] = bb_venuehelper.g_GetRandomSkinToneForCurrentNationality();
		}
		bb_venuehelper.g_SetNationalityForSkinTones(c_TStadium.m_idlist[l_awayTeam.m_stadiumid].m_nationid);
		bb_random.g_Seed = l_awayTeam.m_id;
		for (int i2=0; i2 <= 9; i2 = i2+1)
		{
			//populate the object with skintones
			l_params.m_skintone[1].m_tones[i2] = bb_venuehelper.g_GetRandomSkinToneForCurrentNationality();
		}
		// Reseed from the clock so the strength jitter and later match randomness are not tied to
		// the away team's id; this must come after both skin tone loops.
		bb_random.g_Seed = diddy.systemMillisecs();
		// team strengths
		l_params.m_battingStrength[0] = bb_screen_cricketmatch.g_OnboardRamp(l_homeTeam.m_strength + bb_various.g_Rand2(-2,2));
		// Depth falls in 40 plus Rand(20), drawn after the reseed so it varies per match.
		l_params.m_battingDepth[0] = 40.0f + ((float)bb_various.g_Rand(20));
		l_params.m_bowlingStrength[0] = bb_screen_cricketmatch.g_OnboardRamp(l_homeTeam.m_strength + bb_various.g_Rand2(-2,2));
		l_params.m_fieldingStrength[0] = bb_screen_cricketmatch.g_OnboardRamp(l_homeTeam.m_strength + bb_various.g_Rand2(-2,2));
		l_params.m_battingStrength[1] = bb_screen_cricketmatch.g_OnboardRamp(l_awayTeam.m_strength + bb_various.g_Rand2(-2,2));
		l_params.m_battingDepth[1] = 40.0f + ((float)bb_various.g_Rand(20));
		l_params.m_bowlingStrength[1] = bb_screen_cricketmatch.g_OnboardRamp(l_awayTeam.m_strength + bb_various.g_Rand2(-2,2));
		l_params.m_fieldingStrength[1] = bb_screen_cricketmatch.g_OnboardRamp(l_awayTeam.m_strength + bb_various.g_Rand2(-2,2));
		// ground quality
		l_params.m_groundQuality[0] = 0.0f;
		l_params.m_groundQuality[1] = 0.0f;
		// player batting order
		l_params.m_playerBattingOrder = (GameGlobals.g_player.m_subtime * 7) / 90;
		l_params.m_playerBowlingOrder = (GameGlobals.g_player.m_subtime * 7) / 90;
		// player fielding order
		l_params.m_playerFieldingOrder = 0;
		l_params.m_playerTeamBattingOrder = 0;
		// At the start of each match set the global tweakvalues for
		// boss, team and fan relationship
		// use the international values in case of an international match
		if (t_fix.p_TeamPlaying(GameGlobals.g_player.m_clubid))
		{
			c_TweakValueFloat.m_Set("Match","MatchBossRel",GameGlobals.g_player.m_relationboss);
			c_TweakValueFloat.m_Set("Match","MatchTeamRel",GameGlobals.g_player.m_relationteam);
			c_TweakValueFloat.m_Set("Match","MatchFansRel",GameGlobals.g_player.m_relationfans);
		}
		else
		{
			// With no international appearances yet, team and fan relations reset to 50 and the
			// debut flag is set before they are copied into the match tweaks; boss relation is not
			// reset.
			if (GameGlobals.g_player.m_intApps == 0)
			{
				// Reset relations to neutral for the debutant
				GameGlobals.g_player.m_relationteamint = 50.0f;
				GameGlobals.g_player.m_relationfansint = 50.0f;
				GameGlobals.g_player.m_debut = true;
			}
			// international relations
			c_TweakValueFloat.m_Set("Match","MatchBossRel",GameGlobals.g_player.m_relationbossint);
			c_TweakValueFloat.m_Set("Match","MatchTeamRel",GameGlobals.g_player.m_relationteamint);
			c_TweakValueFloat.m_Set("Match","MatchFansRel",GameGlobals.g_player.m_relationfansint);
		}
		// Chance success rates
		l_params.m_battingChanceSuccessStrengths[0] = 0.0f;
		l_params.m_battingChanceSuccessStrengths[1] = c_TweakValueFloat.m_Get("Match","DoubleNegStrength").p_Output();
		l_params.m_battingChanceSuccessStrengths[2] = c_TweakValueFloat.m_Get("Match","SingleNegStrength").p_Output();
		l_params.m_battingChanceSuccessStrengths[3] = c_TweakValueFloat.m_Get("Match","SinglePosStrength").p_Output();
		l_params.m_battingChanceSuccessStrengths[4] = c_TweakValueFloat.m_Get("Match","DoublePosStrength").p_Output();
		l_params.m_bowlingChanceSuccessStrengths[0] = 0.0f;
		l_params.m_bowlingChanceSuccessStrengths[1] = c_TweakValueFloat.m_Get("Match","DoubleNegStrength").p_Output();
		l_params.m_bowlingChanceSuccessStrengths[2] = c_TweakValueFloat.m_Get("Match","SingleNegStrength").p_Output();
		l_params.m_bowlingChanceSuccessStrengths[3] = c_TweakValueFloat.m_Get("Match","SinglePosStrength").p_Output();
		l_params.m_bowlingChanceSuccessStrengths[4] = c_TweakValueFloat.m_Get("Match","DoublePosStrength").p_Output();
		l_params.m_fieldingChanceSuccessStrengths[0] = 0.0f;
		l_params.m_fieldingChanceSuccessStrengths[1] = c_TweakValueFloat.m_Get("Match","DoubleNegStrength").p_Output();
		l_params.m_fieldingChanceSuccessStrengths[2] = c_TweakValueFloat.m_Get("Match","SingleNegStrength").p_Output();
		l_params.m_fieldingChanceSuccessStrengths[3] = c_TweakValueFloat.m_Get("Match","SinglePosStrength").p_Output();
		l_params.m_fieldingChanceSuccessStrengths[4] = c_TweakValueFloat.m_Get("Match","DoublePosStrength").p_Output();
		// Weather
		l_params.m_Weather[0] = 0.0f;
		l_params.m_Weather[1] = 0.0f;
		// create the actual sim and initialise it with the data
		c_CricketMatchScreenFlow.m_cricketsim = new c_CricketSim().m_CricketSim_new();
		c_CricketMatchScreenFlow.m_cricketsim.m_logging = false;
		// Logging is turned off before setup so the setup itself is not logged.
		c_CricketMatchScreenFlow.m_cricketsim.p_SetupSim(l_params);
		// minigame outcome
		c_LeagueMatchMGOutcomes l_mgoutcomes = new c_LeagueMatchMGOutcomes().m_LeagueMatchMGOutcomes_new();
		// link the outcomes to the sim
		l_mgoutcomes.m_sim = c_CricketMatchScreenFlow.m_cricketsim;
		// setup the commentary engine
		c_CricketMatchScreenFlow.m_commentEngine = new c_BeginMatchCommentary().m_BeginMatchCommentary_new(c_CricketMatchScreenFlow.m_cricketsim);
		// The outcomes object must be linked to the sim before the commentary engine uses it.
		c_CommentaryEngine.m_mgoutcome = l_mgoutcomes;
		// reset match stats for this player
		GameGlobals.g_player.p_ResetMatchStats();
		// bring the footer into view
		c_TweakValueFloat.m_Get("Menu","MatchScreenFooter").m_value = 0;
		// SHOW THE TEAM THAT BATS FIRST
		if (c_CricketMatchScreenFlow.m_cricketsim.m_battingTeam == 0)
		{
			c_CricketMatchScreenFlow.m_homeActivity = c_GGadget.m_CreateDurable3("HomeBatFirst",0,0);
			c_CricketMatchScreenFlow.m_awayActivity = c_GGadget.m_CreateDurable3("AwayBowlFirst",0,0);
			// And setup team batting or bowling indicator
			c_GGadget.m_CreateDisposable3("Team1SmallBat",0,0).p_Show();
			c_GGadget.m_CreateDisposable3("Team2SmallBall",0,0).p_Show();
		}
		else
		{
			c_CricketMatchScreenFlow.m_homeActivity = c_GGadget.m_CreateDurable3("HomeBowlFirst",0,0);
			c_CricketMatchScreenFlow.m_awayActivity = c_GGadget.m_CreateDurable3("AwayBatFirst",0,0);
			// And setup team batting or bowling indicator
			c_GGadget.m_CreateDisposable3("Team1SmallBall",0,0).p_Show();
			c_GGadget.m_CreateDisposable3("Team2SmallBat",0,0).p_Show();
		}
		// pull up the nameplate
		m_nameBar = c_GGadget.m_CreateDurable3("NameBar",0,0);
		// Which side does player bat/bowl first,
		c_CricketMatchScreenFlow.m_playerBattedFirst = false;
		// Compared against the sim's own player team index, which SetupSim fills from playerTeam.
		if (c_CricketMatchScreenFlow.m_cricketsim.m_battingTeam == c_CricketMatchScreenFlow.m_cricketsim.m_PlayerTeam)
		{
			c_CricketMatchScreenFlow.m_playerBattedFirst = true;
		}
		// Ambience
		c_StadiumAmbient.m_Play(0.5f,false);
		// Set the onboarding step
		if (GameGlobals.g_player.m_showCommentaryPrompt != 0)
		{
			GameGlobals.g_player.m_showCommentaryPrompt = 0;
			c_TweakValueFloat.m_Set("Menu","MGOnboardingStep",1);
		}
		else
		{
			c_TweakValueFloat.m_Set("Menu","MGOnboardingStep",0);
		}
		return this;
	}
	public final c_CMS_Prematch m_CMS_Prematch_new2()
	{
		super.m_CricketMatchScreenFlow_new();
		return this;
	}
	@Override
	public final int p_ButtonContinue()
	{
		if (GameGlobals.g_player != null)
		{
			GameGlobals.g_player.m_saveOnQuit = false;
		}
		// Move off to the first 'phase' of the match
		m_moveOn = true;
		// slide footer out of view at this point
		c_TweakValueFloat.m_Get("Menu","MatchScreenFooter").m_value = -640.0f;
		// Reactivate the swipe panel
		c_CricketMatchScreenFlow.m_swipePanel.m_enabled = true;
		return 0;
	}
	@Override
	public final int p_ButtonNRG()
	{
        c_UpsellMessage.m_CreateForNRGShop(true);
		return 0;
	}
	@Override
	public final c_Flow p_Pump3()
	{
		// Continue or autoplay speeds the nameplate up and stops the mech digit fast-forward that
		// the constructor set.
		if (m_moveOn || c_CommentaryEngine.m_autoPlay > 0)
		{
			// FF the nameplate
			m_nameBar.p_AnimInst(0).m_speed = 1.0f;
			// But return MD to normal speed
			c_MechDigit.m_instant = false;
		}
		// has name plate finished sliding in?
		if (m_nameBar.p_AnimInst(0).p_HasFinished())
		{
			c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Match Started",new String[]{"Competition ID:",String.valueOf(c_CricketMatchScreenFlow.m_fixture.m_compid)}, false, 0, false);
			// fire the match level event into flurry
			int l_eventLevel = c_CricketMatchScreenFlow.m_fixture.m_level;
			// Only levels 0 and 1 send a minigame event; other levels send just the match started
			// event.
			if (l_eventLevel == 0)
			{
		    	c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Club Match");
			}
			else if (l_eventLevel == 1)
			{
			    c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("International Match");
			}
			// Done with the sliding in of the nameplate
			// Bring up the big window for the match interface drop-down
			c_TweakValueFloat.m_Set("Menu","MaximiseCommentary",1);
			return new c_CMS_FirstInnings().m_CMS_FirstInnings_new();
		}
		// Returning this keeps the flow in the prematch until the nameplate is done.
		return this;
	}
}
