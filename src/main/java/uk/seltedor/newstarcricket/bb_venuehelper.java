package uk.seltedor.newstarcricket;

/**
 * Container for helper functions that deal with venue selection and graphics
 * selection for the minigames.  Working out what screens to show for a given
 * stadium size, locale and time of day.
 */
class bb_venuehelper {
	
	/**
	 * In for the minigames.  Will cycle between stadia
	 */
	static boolean g_cycle;
	
	/** The current stadium that's being used. */
	static c_TStadium g_currentStadium;
	
	/** The skin tone indices for the current nationality */
	static int[] g_NationalSkinTones;
	
	/** The size of the stadium
	 *    1 small
	 *    2 medium
	 *    3 large
	 */
	static int	g_stadiumSize;
	
	/** The current time of day */
	static String	g_stadiumToD;
	
	/** The current locale */
	static String	g_stadiumLocale; 
	
	static String g_dayShadow;
	static String g_nightShadow;
	
	static int g_dayShadowCount;
	static int g_nightShadowCount;
	
	static float g_dayShadowFade;
	static float g_nightShadowFade;
	
	static int g_dayShadowStep;
	static int g_nightShadowStep;
	
	static String[] g_SkinTones;
	
	
	public static int g_ConfigureCrowd(c_TFixture fixture)
	{
		c_TBase_Team homeTeam = c_TBase_Team.m_SelectById2(fixture.p_GetHomeTeamId()), awayTeam = c_TBase_Team.m_SelectById2(fixture.p_GetAwayTeamId());
		c_TNation homeNation = bb_std_lang.as(c_TNation.class, homeTeam);
		// A team that is not a nation is treated as a club, and its nation is looked up through
		// the club's nation id.
		if(homeNation==null) homeNation = c_TNation.m_SelectById(bb_std_lang.as(c_TClub.class, homeTeam).m_nationid);
		c_TNation awayNation = bb_std_lang.as(c_TNation.class, awayTeam);
		if(awayNation==null) awayNation = c_TNation.m_SelectById(bb_std_lang.as(c_TClub.class, awayTeam).m_nationid);
		c_TCompetition comp;
		c_TweakCategory tcHome = c_Tweaks.m_GetCategory("HomeCrowd");
		c_TweakCategory tcAway = c_Tweaks.m_GetCategory("AwayCrowd");
		int seatNoHome=0,seatNoAway=0,homeSkinTone=homeNation.m_medianSkinTone,awaySkinTone=awayNation.m_medianSkinTone,tol=0,t;
		// The tolerance runs 0, -1, +1, -2, +2 ... so tones are taken outward from the median,
		// nearest first. Out-of-range indices are skipped, so 40 tries can fill up to 20 seats per
		// side.
		for(int i=0;i<=39;i++)
		{
			t=homeSkinTone+tol;
			if(t>=0&&t<bb_std_lang.length(g_SkinTones))
			{
				if(seatNoHome<20)
				{
					bb_std_lang.as(c_TweakValueColour.class, tcHome.m_tweaks.p_Get("SkinCol"+seatNoHome)).m_col.p_SetFromString(g_SkinTones[t]);
					seatNoHome++;
				}
			}
			t=awaySkinTone+tol;
			if(t>=0&&t<bb_std_lang.length(g_SkinTones))
			{
				if(seatNoAway<20)
				{
					bb_std_lang.as(c_TweakValueColour.class, tcAway.m_tweaks.p_Get("SkinCol"+seatNoAway)).m_col.p_SetFromString(g_SkinTones[t]);
					seatNoAway++;
				}
			}
			// Flipping then decrementing when non-positive gives the sequence 0, -1, 1, -2, 2;
			// swapping the order would repeat offsets.
			tol=-tol;
			if(tol<=0)
				tol--;
		}
		bb_std_lang.as(c_TweakValueColour.class, tcHome.m_tweaks.p_Get("ShirtColHome")).m_col.p_Clone4(homeTeam.m_badgecol1);
		bb_std_lang.as(c_TweakValueColour.class, tcHome.m_tweaks.p_Get("ShirtColAway")).m_col.p_Clone4(homeTeam.m_badgecol2);
		bb_std_lang.as(c_TweakValueColour.class, tcAway.m_tweaks.p_Get("ShirtColHome")).m_col.p_Clone4(awayTeam.m_badgecol1);
		bb_std_lang.as(c_TweakValueColour.class, tcAway.m_tweaks.p_Get("ShirtColAway")).m_col.p_Clone4(awayTeam.m_badgecol2);
		bb_std_lang.as(c_TweakValueFloat.class, tcHome.m_tweaks.p_Get("StripChance")).m_value = homeTeam.m_strength;
		bb_std_lang.as(c_TweakValueFloat.class, tcAway.m_tweaks.p_Get("StripChance")).m_value = awayTeam.m_strength;
		
		// The chance of a rendered person wearing a hat.  In the morning it
		// depends on the latitude of the stadium, otherwise it's a flat 20%.
		if(g_stadiumToD.compareTo("AM")==0)
			c_TweakValueFloat.m_Get("Crowd", "HatLikelihood").m_value = 80f - bb_math2.g_Abs2(g_currentStadium.m_lat)/2f;
		else
			c_TweakValueFloat.m_Get("Crowd", "HatLikelihood").m_value = 20f;
		// In a league below the top level the crowd density depends on the
		// league positions of the home and away teams, and on the number of
		// appearances that the player has had in the current season.
		// Otherwise the crowd is 90-100% full.
		int homePercentFull, awayPercentFull;
		comp = c_TCompetition.m_SelectById(fixture.m_compid);
		// Only league competitions below the top level get the position-based density; cups and
		// other types are 90 to 100 percent full.
		if(comp.m_comptype!=0 || comp.m_level==1)
		{
			homePercentFull=90+bb_various.g_Rand2(0,10);
			awayPercentFull=90+bb_various.g_Rand2(0,10);
		}
		else
		{
			// The pool size of the first team pool stands for the number of league places; a zero
			// size would divide by zero below.
			float leaguePlacesValue = c_TCompetition.m_SelectById(fixture.m_compid).m_teampool[0].m_pool.p_Size();
			float leaguePlacesHome = comp.p_GetTeamPosition(homeTeam.m_id);
			float leaguePlacesAway = comp.p_GetTeamPosition(awayTeam.m_id);
			float league = leaguePlacesValue;
			
			// Few appearances this season means a less full crowd.
			float seasonAppFactor = bb_math2.g_Clamp2(bb_.g_player.m_seasonApps/5.f, 0, 1);
			
			// Example: 20 places, home team 10th, five or more appearances gives 110 - 10*50/20 =
			// 85. Top of the table can exceed 100, and away crowds fall off faster.
			homePercentFull = (int)(110 - (leaguePlacesHome*50f*seasonAppFactor/league));
			awayPercentFull = (int)(110 - (leaguePlacesAway*70f*seasonAppFactor/league));
		}
		c_TweakValueFloat.m_Get("HomeCrowd", "Density").m_value = homePercentFull;
		c_TweakValueFloat.m_Get("AwayCrowd", "Density").m_value = awayPercentFull;
		bb_std_lang.print("Home Density: "+homePercentFull);
		bb_std_lang.print("Away Density: "+awayPercentFull);
		
		return 0;
	}
	
	public static int g_ConfigureCrowdForTraining()
	{
		c_TBase_Team team = bb_.g_player.m_myclub;
		c_TNation nation = bb_.g_player.m_mynation;
		
		c_TweakCategory tcHome = c_Tweaks.m_GetCategory("HomeCrowd");
		c_TweakCategory tcAway = c_Tweaks.m_GetCategory("AwayCrowd");
		
		int seatNoHome=0,seatNoAway=0,skinTone=nation.m_medianSkinTone,tol=0,t;
		for(int i=0;i<=39;i++)
		{
			t=skinTone+tol;
			if(t>=0&&t<bb_std_lang.length(g_SkinTones))
			{
				if(seatNoHome<20)
				{
					bb_std_lang.as(c_TweakValueColour.class, tcHome.m_tweaks.p_Get("SkinCol"+seatNoHome)).m_col.p_SetFromString(g_SkinTones[t]);
					seatNoHome++;
				}
			}
			// Both crowd sides take the same tone sequence here since there is only one team.
			if(t>=0&&t<bb_std_lang.length(g_SkinTones))
			{
				if(seatNoAway<20)
				{
					bb_std_lang.as(c_TweakValueColour.class, tcAway.m_tweaks.p_Get("SkinCol"+seatNoAway)).m_col.p_SetFromString(g_SkinTones[t]);
					seatNoAway++;
				}
			}
			tol=-tol;
			if(tol<=0)
				tol--;
		}
		bb_std_lang.as(c_TweakValueColour.class, tcHome.m_tweaks.p_Get("ShirtColHome")).m_col.p_Clone4(team.m_badgecol1);
		bb_std_lang.as(c_TweakValueColour.class, tcHome.m_tweaks.p_Get("ShirtColAway")).m_col.p_Clone4(team.m_badgecol2);
		bb_std_lang.as(c_TweakValueColour.class, tcAway.m_tweaks.p_Get("ShirtColHome")).m_col.p_Clone4(team.m_badgecol1);
		bb_std_lang.as(c_TweakValueColour.class, tcAway.m_tweaks.p_Get("ShirtColAway")).m_col.p_Clone4(team.m_badgecol2);
		bb_std_lang.as(c_TweakValueFloat.class, tcHome.m_tweaks.p_Get("StripChance")).m_value = team.m_strength;
		bb_std_lang.as(c_TweakValueFloat.class, tcAway.m_tweaks.p_Get("StripChance")).m_value = team.m_strength;
		
		// The chance of a rendered person wearing a hat.  In the morning it
		// depends on the latitude of the stadium, otherwise it's a flat 20%.
		if(g_stadiumToD.compareTo("AM")==0)
			c_TweakValueFloat.m_Get("Crowd", "HatLikelihood").m_value = 80f - bb_math2.g_Abs2(g_currentStadium.m_lat)/2f;
		else
			c_TweakValueFloat.m_Get("Crowd", "HatLikelihood").m_value = 20f;
		// Yes, the crowd is a token crowd.
		c_TweakValueFloat.m_Get("HomeCrowd", "Density").m_value = 10+bb_various.g_Rand(10);
		// Training has no away crowd at all.
		c_TweakValueFloat.m_Get("AwayCrowd", "Density").m_value = 0f;
		return 0;
	}
	
	public static String g_GetBattingBowlingScreenName()
	{
		return g_GetStadiumScreenName()+"Batting";
	}
	
	public static String g_GetBattingPitchScreenName()
	{
		return g_GetMiniGamePitchScreenName("Batting");
	}
	
	public static String g_GetCatchingScreenName()
	{
		return g_GetStadiumScreenName()+"Catching";
	}
	
	public static String g_GetMiniGamePitchScreenName(String minigame)
	{
		String str;
		
		str = "Pitch"+g_stadiumLocale;
		str += g_stadiumToD;
		str += minigame;
		return str;
	}
	
	/**
	 * Returns a random skin tone value suitable for the current set
	 * nationality.
	 */
	public static int g_GetRandomSkinToneForCurrentNationality()
	{
		/*
		 * Averaging two uniform rolls favours the tones nearest the median.
		 */
		return g_NationalSkinTones[bb_math2.g_Abs((bb_various.g_Rand2(1,39)+bb_various.g_Rand2(1,39))/2-20)];
	}
	
	public static String g_GetRunningPitchScreenName()
	{
		return g_GetMiniGamePitchScreenName("Running");
	}
	
	/**
	 * The names of the screens that are to be plugged in are of a form.
	 * Stadium{S}{L}{T}
	 * 
	 * Where
	 * {S} is 1, 2, 3 to indicate size, or empty for any other size
	 * {L} is the location
	 * {T} is the time of day - AM or PM
	 * 
	 * Also sets the shadow tweaks for the time of day and, when cycling,
	 * moves on to the next size, time of day and locale.
	 */
	public static String g_GetStadiumScreenName()
	{
		String str;
		
		if(g_stadiumSize==1)
			str = "Stadium1";
		else if(g_stadiumSize==2)
			str = "Stadium2";
		else if(g_stadiumSize==3)
			str = "Stadium3";
		else
			str = "Stadium";
		
		str += g_stadiumLocale;
		str += g_stadiumToD;
		
		if(g_stadiumToD.compareTo("AM")==0)
		{
			c_TweakValueColour.m_Get("CelColours", "Shadow").m_col.p_SetFromString(g_dayShadow);
			c_TweakValueFloat.m_Get("CelColours", "ShadowCount").m_value = g_dayShadowCount;
			c_TweakValueFloat.m_Get("CelColours", "ShadowStep").m_value = g_dayShadowStep;
			c_TweakValueFloat.m_Get("CelColours", "ShadowFade").m_value = g_dayShadowFade;
		}
		else
		{
			c_TweakValueColour.m_Get("CelColours", "Shadow").m_col.p_SetFromString(g_nightShadow);
			c_TweakValueFloat.m_Get("CelColours", "ShadowCount").m_value = g_nightShadowCount;
			c_TweakValueFloat.m_Get("CelColours", "ShadowStep").m_value = g_nightShadowStep;
			c_TweakValueFloat.m_Get("CelColours", "ShadowFade").m_value = g_nightShadowFade;
		}
		
		// When cycling, the size advances on every call, then the time of day after size 3, and
		// the locale after PM, so the next call shows a different venue. The name returned is
		// built before the advance.
		if(g_cycle)
		{
			g_stadiumSize++;
			if(g_stadiumSize==4)
			{
				g_stadiumSize = 1;
				if(g_stadiumToD.compareTo("AM")==0)
					g_stadiumToD = "PM";
				else
				{
					g_stadiumToD = "AM";
					if(g_stadiumLocale.compareTo("England")==0)
						g_stadiumLocale = "Africa";
					else if(g_stadiumLocale.compareTo("Africa")==0)
						g_stadiumLocale = "Asia";
					else
						g_stadiumLocale = "England";
				}
			}
		}
		
		// Written after any cycling, so the tweak holds the size for the next screen rather than
		// the one just returned.
		c_TweakValueFloat.m_Set("Minigames", "StadiumSize", g_stadiumSize);
		
		return str;
	}
	
	public static String g_GetThrowingPitchScreenName()
	{
		return g_GetMiniGamePitchScreenName("Throwing");
	}
	
	public static int g_SetNationalityForSkinTones(int nationID)
	{
		c_TNation nation = c_TNation.m_SelectById(nationID);
		// Fills up to 20 entries with tone indices nearest the nation's median first, in the same
		// outward order used for the crowds.
		int seatNo=0, skinTone=nation.m_medianSkinTone,tol=0,t;
		for(int i=0;i<=39;i++)
		{
			t=skinTone+tol;
			if(t>=0&&t<bb_std_lang.length(g_SkinTones))
			{
				if(seatNo<20)
				{
					g_NationalSkinTones[seatNo++] = t;
				}
			}
			tol=-tol;
			if(tol<=0)
				tol--;
		}
		
		return 0;
	}
	
	public static int g_SetStadium(int stadiumID)
	{
		c_TStadium stadium = c_TStadium.m_idlist[stadiumID];
		g_currentStadium = stadium;
		// The size of the stadium comes from its capacity (higher number the
		// bigger the stadium) and the locale from the stadium's nation.
		g_stadiumSize = 1;
		// Capacity over 4000 gives size 2 and over 30000 gives size 3; both checks run in order so
		// the larger one wins.
		if(stadium.m_capacity>4000)
			g_stadiumSize = 2;
		if(stadium.m_capacity>30000)
			g_stadiumSize = 3;
		
		c_TweakValueFloat.m_Set("Minigames", "StadiumSize", g_stadiumSize);
		
		// The locale string must match the locale names used in the screen names.
		g_stadiumLocale = c_TNation.m_SelectById(stadium.m_nationid).m_stadiumtype;
		
		return 0;
	}
	
}
