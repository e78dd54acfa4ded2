package uk.seltedor.newstarcricket;

/**
 * The match engine of the football game this one was built from (game state 3): its statics,
 * which bbInit resets, and its entry points. In this game only the remnants its callers use are
 * left; the match players and ball (c_TMatchPlayer, c_TBall) are updated and drawn through it. No
 * job of the cricket game reaches state 3: the cricket match runs in c_TScreen_CricketMatch.
 */
class c_TMatch{
	static boolean m_earlyrender;
	static c_Image m_imgPitch;
	static c_Image m_imgMow;
	static c_Image m_imgPitchCorner;
	static c_Image m_imgCornerMow1;
	static c_Image m_imgRain;
	static c_Image m_imgSnow;
	static c_Image m_imgSky;
	static c_Image m_imgStad;
	static c_Image m_imgSeatMask;
	static c_Image m_imgStadSnow;
	static c_Image m_imgFans;
	static c_Image m_imgRunButton;
	static float m_imgPitchWidth;
	static c_Sound m_sndCrowdAmbience;
	static c_Sound m_sndCrowdAmbience2;
	static c_Sound m_sndRain;
	static c_Sound m_sndRain2;
	static c_Sound m_sndClap;
	static c_Sound m_sndCrowdOh;
	static c_Sound m_sndCrowdCheerMatch;
	static c_Sound m_sndCrowdGoal;
	static c_Sound m_sndWhistle;
	static c_Sound m_sndWhistleFinal;
	static c_Sound m_sndCrowdBoo;
	static c_Sound m_sndBeep;
	static c_TLabel m_lbl_Instrucs1;
	static c_TLabel m_lbl_Instrucs2;
	static c_TLabel m_lbl_Lives;
	static c_TLabel m_lbl_Wind;
	static c_TLabel m_lbl_Score1;
	static c_TLabel m_lbl_Score2;
	static c_TLabel m_lbl_ArcadeScore;
	static c_TLabel m_lbl_ArcadeScoreHi;
	static c_TLabel m_lbl_Quit;
	static c_TLabel m_lbl_Header;
	static c_TLabel m_lbl_Yards;
	static c_TFixture m_fixture;
	static int m_level;
	static int m_training;
	static int m_crowdambience1;
	static int m_crowdambience2;
	static int m_rainambience1;
	static int m_rainambience2;
	/**
	 * 0 before kick-off, 5 at full time, 7 before a shoot-out, 9 between matches (c_TScreen_Match
	 * reads these).
	 */
	static int m_matchstate;
	static int m_matchmin;
	static int m_half;
	static int m_matchtick;
	static int m_starttime;
	static int m_textspeed;
	static int m_relationboss;
	static int m_leg1scr1;
	static int m_leg1scr2;
	static c_TBase_Team m_team1;
	static c_TBase_Team m_team2;
	static c_TBase_Team m_myteam;
	static c_TBase_Team m_oppteam;
	static c_TBase_Team m_attackingteam;
	static c_TBase_Team m_defendingteam;
	static int[] m_playerchance;
	static int m_chancestage;
	static int m_chancetime;
	static int m_chancetype;
	static int m_playerinbuildup;
	static int m_stadsize;
	static int m_lasttext_chanceforplayer;
	static int m_lasttext_shoot;
	static int m_lasttext_goal;
	static int m_lasttext_miss;
	static int m_lasttext_penaltymiss;
	static int m_lasttext_penaltygoal;
	static int m_lasttext_freekickgoal;
	static int m_lasttext_freekickmiss;
	static int m_lastgoaltime;
	static int m_lastfocus;
	static int m_lasttexttime_focus;
	static int m_lastworkrate;
	static int m_lasttexttime_workrate;
	static int m_penshootoutnumber;
	static int[] m_penshootoutrecord;
	static int m_playerpennum;
	static int m_startx;
	static int m_starty;
	static float m_goalline;
	static float m_kickdist;
	static int m_pitchside;
	static boolean m_repeatpitchside;
	static float m_winddirec;
	static float m_windspeed;
	static float m_windrot;
	static String m_strWind;
	static int m_weather;
	static int m_weatherim;
	static int m_tmrRain;
	static int m_frmRain;
	static float m_masterpx;
	static float m_masterpy;
	static float m_yardalpha;
	static float m_btnalpha;
	/**
	 * The pitch image spans the 75 yards of the pitch's width, so a yard is m_imgPitchWidth/75
	 * pixels.
	 */
	public static float m_YardsToPixels(float t_yards){
		// For example, a pitch image 600 pixels wide gives 8 pixels a yard, so 15 yards is 120
		// pixels.
		return t_yards*m_imgPitchWidth/75.0f;
	}
	/**
	 * The ball updates first, so player updates such as the offside line read its position and
	 * kick state from this frame.
	 */
	public static int m_Update(){
		c_TBall.m_Update();
		c_TMatchPlayer.m_UpdateAll();
		return 0;
	}
	/**
	 * c_TMatchPlayer.m_Render draws nothing, so only the ball is drawn here.
	 */
	public static int m_Render(){
		c_TMatchPlayer.m_Render();
		c_TBall.m_Render();
		return 0;
	}
	/**
	 * Kick-off: the clock starts at minute 0 and the engine takes over the frame (state 3).
	 */
	public static int m_StartMatch(){
		m_matchstate=1;
		m_matchmin=0;
		m_half=1;
		m_starttime=bb_app.g_Millisecs();
		c_GameEngine.m_gamestate=3;
		return 0;
	}
	/**
	 * The shoot-out starts from its first kick, with an empty record.
	 */
	public static int m_DoShootOut(){
		m_penshootoutnumber=1;
		// The record holds 99 entries; any index past 98 throws.
		m_penshootoutrecord=new int[99];
		m_matchstate=1;
		c_GameEngine.m_gamestate=3;
		return 0;
	}
	/**
	 * m_EndEngine sets m_matchstate to 0, so 9 has to be set after it.
	 */
	public static int m_EndMatch(){
		m_EndEngine(true);
		m_matchstate=9;
		return 0;
	}
	/**
	 * Removes the match players and the ball (t_freeMedia: also the ball's sounds) and hands the
	 * frame back to the screens (state 2).
	 */
	public static int m_EndEngine(boolean t_freeMedia){
		c_TMatchPlayer.m_ClearAll();
		if(t_freeMedia){
			c_TBall.m_Clear();
		}
		m_matchstate=0;
		c_GameEngine.m_gamestate=2;
		return 0;
	}
	public static int m_PlaySound_CrowdOh(){
		bb_various.g_PlayMySound(m_sndCrowdOh,5,0,1.0f);
		return 0;
	}
}
