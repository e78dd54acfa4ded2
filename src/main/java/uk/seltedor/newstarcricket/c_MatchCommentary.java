package uk.seltedor.newstarcricket;

/**
 * Base of the match commentary states (partnerships, innings ends, the chase's closing states)
 * and of the chance pickers. It holds the per-match commentary state and decides when the player
 * gets a chance (p_HandleChances), when the chase moves to its closing commentary
 * (p_HandleSpecialCases) and how long the end-of-innings pause lasts (p_Delay).
 */
class c_MatchCommentary extends c_CommentaryEngine{
	static c_TweakCategory m_matchtweaks;
	static c_InningStats m_parBattingPerformance;
	static int m_baseBattingWinExpectation;
	static int m_expectedOversPercentage;
	/**
	 * Ratings of the batting so far, 1 poor, 2 average, 3 good: the opening stand, the first
	 * two stands and the first six.
	 */
	static int m_openingPerformance;
	static int m_earlyPerformance;
	static int m_midPerformance;
	/**
	 * Set once the player has come to the crease this innings; his first chance is timed from
	 * then.
	 */
	static boolean m_playerInToBat;
	/**
	 * The ball count at or after which the player's next chance falls due.
	 */
	static int m_nextChanceBall;
	/**
	 * The wicket count when the player last had a fielding chance, so the last wicket is offered
	 * once; -1 before the first.
	 */
	static int m_lastChanceWicket;
	/**
	 * Crowd sounds for a wicket and for a good, average or poor batting performance, from the
	 * side of the home crowd (p_SetUpPartisanSounds).
	 */
	static String m_outSnd;
	static String m_perfGoodSnd;
	static String m_perfAvgSnd;
	static String m_perfPoorSnd;
	/**
	 * End-of-innings pause in milliseconds of game time, counted down by p_Delay.
	 */
	int m_delay=0;
	/**
	 * Comment type of a chance announced by this state and not yet handed to its picker; 0 when
	 * none.
	 */
	int m_pendingChance=0;
	public final c_MatchCommentary m_MatchCommentary_new(){
		super.m_CommentaryEngine_new();
		return this;
	}
	/**
	 * The player is out of form once he has let two batting chances pass this innings (through
	 * lack of energy, see p_HandleChances); c_CricketSim.p_TakeWicket then lets a wicket at his
	 * end fall on him.
	 */
	public static boolean m_PoorBattingForm(){
		// False before a simulator is set.
		return c_CommentaryEngine.m_cricketSim!=null && c_CommentaryEngine.m_cricketSim.m_missedBattingChancesCount>=2;
	}
	/**
	 * Picker gadget of a chance comment type; PumpCommentary sets it when the comment is shown.
	 */
	public static c_GGadget m_ChancePicker(int t_type){
		// Each ordinary chance type and its last-chance variant, 11 higher, share one picker. Any
		// other type, such as 12, goes to the running picker.
		if(t_type==8 || t_type==19){
			return c_CommentaryEngine.m_battingChancePicker;
		}
		if(t_type==9 || t_type==20){
			return c_CommentaryEngine.m_bowlingChancePicker;
		}
		if(t_type==10 || t_type==21){
			return c_CommentaryEngine.m_fieldingChancePicker;
		}
		if(t_type==11 || t_type==22){
			return c_CommentaryEngine.m_throwingChancePicker;
		}
		return c_CommentaryEngine.m_runningChancePicker;
	}
	/**
	 * Must map types exactly as m_ChancePicker does. p_HandleChances waits for the picker cleared
	 * here to be set again, so a mismatch would play a chance before its comment is shown.
	 */
	public static int m_ClearChancePicker(int t_type){
		if(t_type==8 || t_type==19){
			c_CommentaryEngine.m_battingChancePicker=null;
		}else{
			if(t_type==9 || t_type==20){
				c_CommentaryEngine.m_bowlingChancePicker=null;
			}else{
				if(t_type==10 || t_type==21){
					c_CommentaryEngine.m_fieldingChancePicker=null;
				}else{
					if(t_type==11 || t_type==22){
						c_CommentaryEngine.m_throwingChancePicker=null;
					}else{
						c_CommentaryEngine.m_runningChancePicker=null;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Gap in balls to the next chance: a random count from half the format's balls per chance
	 * (scaled by BallsPerChanceScale percent) up to all of them, at least 1.
	 */
	public static int m_ChanceGap(int t_maxBallsPerChance){
		// Example: 30 balls at a scale of 50 gives 15 per chance and a gap of 7 to 15 balls. The
		// Max(1, ...) keeps a small product from giving a gap of 0.
		int t_perChance=bb_math2.g_Max(1,t_maxBallsPerChance*c_CommentaryEngine.m_cricketSim.m_params.m_maxBallsPerChanceScale/100);
		return bb_various.g_Rand2(bb_math2.g_Max(1,t_perChance/2),t_perChance);
	}
	/**
	 * While the player's side bats and he is at the crease: the comment type of a batting chance
	 * that falls due now (8 batting, 12 running, 19 the last runs of the chase), else 0.
	 */
	public final int p_DueBattingChance(c_CricketSim t_sim){
		// Returns before m_playerInToBat is set, so the first chance is timed from when he
		// actually comes in.
		if(!t_sim.p_PlayerBatting()){
			return 0;
		}
		// His first chance comes within the first half of the usual gap after he comes in.
		if(!m_playerInToBat){
			m_playerInToBat=true;
			// If m_ChanceGap gives 20, the first chance falls 1 to 10 balls after he comes in.
			m_nextChanceBall=t_sim.m_balls+bb_various.g_Rand2(1,bb_math2.g_Max(1,m_ChanceGap(t_sim.m_params.m_maxBallsPerBatChance)/2));
		}
		int t_type=0;
		// At 47 runs the next landmark is 50, and at exactly 50 it is 100.
		int t_playerRuns=t_sim.m_batterRuns[t_sim.m_params.m_playerBattingOrder];
		// The next landmark is the next multiple of 50, as in the score messages.
		int t_landmark=(t_playerRuns/50+1)*50;
		// The last runs: in the chase, one hit from victory, once an innings and only when this
		// innings drew the chance (c_SecondInnings).
		if(c_CommentaryEngine.m_scoreLastRunsOpp && t_sim.p_HasTargetScore() && t_sim.m_targetScore-t_sim.m_runs<6){
			// Cleared before the energy check, so a last-runs chance the player is too tired for
			// is not offered again.
			c_CommentaryEngine.m_scoreLastRunsOpp=false;
			t_landmark=0;
			t_type=19;
		}else{
			// One chance an innings at a landmark within a six's reach.
			if(t_sim.m_giveMilestoneChance && t_landmark-t_playerRuns<=6){
				// The landmark chance is likewise spent even if it is then missed. Neither it nor
				// the last runs waits for m_nextChanceBall or is refused by the cap below.
				t_sim.m_giveMilestoneChance=false;
				t_type=8;
			}else{
				if(t_sim.m_balls<m_nextChanceBall){
					return 0;
				}
				// With MaxBattingChances at 4, the last chance number taken is 3.
				if((float)(t_sim.m_currentBattingChance+1)>=m_matchtweaks.p_Get("MaxBattingChances")){
					return 0;
				}
				t_landmark=0;
				t_type=8;
				// The chances scheduled at the start of the match as run chances are played as
				// running chances.
				int t_next=t_sim.m_currentBattingChance+1;
				// Chances past the end of the schedule stay batting chances.
				if(t_next<bb_std_lang.length(c_CommentaryEngine.m_scheduledBattingChanceType) && c_CommentaryEngine.m_scheduledBattingChanceType[t_next]==1){
					t_type=12;
				}
			}
		}
		// Rescheduled even when the chance is then missed, so a tired player is not offered it
		// again on the next ball.
		m_nextChanceBall=t_sim.m_balls+m_ChanceGap(t_sim.m_params.m_maxBallsPerBatChance);
		// An exhausted player cannot take the chance: it passes, and counts against his form.
		if(GameGlobals.g_player.m_energy<=1.0f){
			t_sim.m_missedBattingChancesCount+=1;
			c_CommentaryEngine.m_mgoutcome.p_MissedChance();
			c_DebugPanel.m_Log("Missed batting chance (no energy)");
			if(!c_CommentaryEngine.m_commentedbatmisschance){
				c_CommentaryEngine.m_commentedbatmisschance=true;
				c_CommentaryEngine.m_QueueCommentary(23,"Batting_Player_Low_Energy",1.0f,2.0f,"",0,false);
			}
			return 0;
		}
		if(t_type==19){
			c_TweakValueFloat.m_Set("Match","LastChanceActive",3.0f);
		}
		// The batting minigame reads the landmark being played for (0 for none).
		c_TweakValueFloat.m_Set("Match","Milestone",(float)(t_landmark));
		// Only chances actually played are counted, so missed ones leave the cap untouched.
		t_sim.m_currentBattingChance+=1;
		return t_type;
	}
	/**
	 * While the player's side fields: the comment type of a fielding chance that falls due now
	 * (9 bowling, 10 catching, 11 throwing; 20 to 22 for the last wicket of the chase), else 0.
	 */
	public final int p_DueFieldingChance(c_CricketSim t_sim){
		int t_base=0;
		// The last wicket: once, in an innings that drew the chance (c_SecondInnings).
		if(c_CommentaryEngine.m_takeLastWicketOpp && t_sim.m_wicketCount==9 && m_lastChanceWicket!=9){
			t_base=20;
		}else{
			if(t_sim.m_balls<m_nextChanceBall){
				return 0;
			}
			if((float)(t_sim.m_currentFieldingChance+1)>=m_matchtweaks.p_Get("MaxFieldingChances")){
				return 0;
			}
			t_base=9;
		}
		m_nextChanceBall=t_sim.m_balls+m_ChanceGap(t_sim.m_params.m_maxBallsPerFieldChance);
		m_lastChanceWicket=t_sim.m_wicketCount;
		// Unlike a batting miss, a missed fielding chance does not count against the player's
		// form.
		if(GameGlobals.g_player.m_energy<=1.0f){
			c_CommentaryEngine.m_mgoutcome.p_MissedChance();
			c_DebugPanel.m_Log("Missed fielding chance (no energy)");
			return 0;
		}
		if(t_base==20){
			c_TweakValueFloat.m_Set("Match","LastChanceActive",3.0f);
		}
		t_sim.m_currentFieldingChance+=1;
		// Next chance type 1 is a bowling chance once the player is on to bowl, otherwise a catch;
		// 2 is a catch and 3 a throw.
		int t_type=t_base+1;
		if(c_CommentaryEngine.m_nextChanceType==1 && t_sim.p_PlayerBowling()){
			t_type=t_base;
		}else{
			if(c_CommentaryEngine.m_nextChanceType==3){
				t_type=t_base+2;
			}
		}
		// Rolled only after a chance is played, so after a miss the same kind is tried next time.
		c_CommentaryEngine.m_ChooseNextChanceType();
		return t_type;
	}
	/**
	 * Returns the flow that takes over this pump, or null to play on. A chance that falls due is
	 * announced with a chance comment and this state waits (returns itself) until the comment is
	 * shown; then the chance's picker takes over, returning to this state when it is done. With
	 * debug disabled the chance row is not shown, so the chance is played at once.
	 */
	public final c_CommentaryEngine p_HandleChances(c_MatchCommentary t_self){
		if(m_pendingChance!=0){
			// Under autoplay nothing is shown and the pickers point at the templates at once.
			if(m_ChancePicker(m_pendingChance)==null && c_CommentaryEngine.m_autoPlay==0){
				return t_self;
			}
			// Cleared before the picker is made, so when the picker returns to this state the
			// chance is not played again.
			int t_pending=m_pendingChance;
			m_pendingChance=0;
			c_PickChance t_pick=null;
			if(t_pending==8 || t_pending==19){
				t_pick=(new c_PickBattingChance()).m_PickBattingChance_new(t_self);
			}else{
				if(t_pending==9 || t_pending==20){
					t_pick=(new c_PickBowlingChance()).m_PickBowlingChance_new(t_self);
				}else{
					if(t_pending==10 || t_pending==21){
						t_pick=(new c_PickFieldingChance()).m_PickFieldingChance_new(t_self);
					}else{
						if(t_pending==11 || t_pending==22){
							t_pick=(new c_PickThrowingChance()).m_PickThrowingChance_new(t_self);
						}else{
							t_pick=(new c_PickRunningChance()).m_PickRunningChance_new(t_self);
						}
					}
				}
			}
			if(c_CommentaryEngine.m_autoPlay>0 || !bb_various.g_DebugDisabled()){
				return t_pick;
			}
			return t_pick.p_Play2();
		}
		c_CricketSim t_sim=c_CommentaryEngine.m_cricketSim;
		// No new chance once the match is over or the player has been substituted. A pending one
		// above is still played.
		if(t_sim.p_GameOver() || t_sim.m_playerSubbed){
			return null;
		}
		int t_type=0;
		if(t_sim.m_battingTeam==t_sim.m_PlayerTeam){
			t_type=p_DueBattingChance(t_sim);
		}else{
			t_type=p_DueFieldingChance(t_sim);
		}
		if(t_type==0){
			return null;
		}
		// Counts announced chances only, since missed ones returned 0 above.
		t_sim.m_chanceCount+=1;
		String t_text="Batting_Player_Chance";
		// Milestone was just set by p_DueBattingChance, so a value above 0 marks a landmark
		// chance.
		if(t_type==8 && c_TweakValueFloat.m_Get("Match","Milestone").m_value>0.0f){
			t_text="Batting_Landmark_Chance";
		}else{
			if(t_type==12){
				t_text="Running_Player_Chance";
			}else{
				if(t_type==19){
					t_text="Batting_Player_Last_Runs_Chance";
				}else{
					if(t_type==9){
						t_text="Bowling_Player_Chance";
					}else{
						if(t_type==10){
							t_text="Fielding_Player_Chance";
						}else{
							if(t_type==11){
								t_text="Throwing_Player_Chance";
							}else{
								if(t_type==20){
									t_text="Bowling_Player_Last_Wicket_Chance";
								}else{
									if(t_type==21){
										t_text="Fielding_Player_Last_Wicket_Chance";
									}else{
										if(t_type==22){
											t_text="Throwing_Player_Last_Wicket_Chance";
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// The picker of this kind is given the gadget of this comment when it is shown.
		m_ClearChancePicker(t_type);
		c_CommentaryEngine.m_QueueCommentary(t_type,t_text,1.0f,2.0f,"",0,false);
		// Set after queuing, so the next pump finds the chance pending and waits for the comment.
		m_pendingChance=t_type;
		return t_self;
	}
	/**
	 * Chances first; then, in the chase, the closing commentary takes over once the result is
	 * near: within CloseRunThing runs of the target the side has nearly won (easily when fewer
	 * than EasyWinWickets are down and more than EasyWinBalls remain); short of that with no more
	 * than ComfortableWinBalls left, it has too few balls.
	 */
	public final c_CommentaryEngine p_HandleSpecialCases(c_MatchCommentary t_self){
		c_CommentaryEngine t_chance=p_HandleChances(t_self);
		if(t_chance!=null){
			return t_chance;
		}
		c_CricketSim t_sim=c_CommentaryEngine.m_cricketSim;
		// A chase that a chance has just decided also goes to its closing state, which resolves it.
		if(c_CommentaryEngine.m_currentInnings==0){
			return null;
		}
		// While a chance is pending none of these closing states start. Example: target 150, 142
		// runs and CloseRunThing 10 leaves 8 short, which is nearly won.
		if((float)(t_sim.m_targetScore-t_sim.m_runs)<m_matchtweaks.p_Get("CloseRunThing")){
			if((float)(t_sim.m_wicketCount)<m_matchtweaks.p_Get("EasyWinWickets") && (float)(t_sim.p_BallsRemaining())>m_matchtweaks.p_Get("EasyWinBalls")){
				return (new c_NearlyWonPlentyWicketsAndBalls()).m_NearlyWonPlentyWicketsAndBalls_new();
			}
			return (new c_NearlyWonCouldBeClose()).m_NearlyWonCouldBeClose_new();
		}
		// Reached only when at least CloseRunThing runs are still needed.
		if((float)(t_sim.p_BallsRemaining())<=m_matchtweaks.p_Get("ComfortableWinBalls")){
			return (new c_UnlikelyToWinTooFewBalls()).m_UnlikelyToWinTooFewBalls_new();
		}
		return null;
	}
	/**
	 * Counts the pause down and returns t_self until it is over, then t_next. Under autoplay the
	 * innings is pumped through within one frame, so there is no pause.
	 */
	public final c_Flow p_Delay(c_MatchCommentary t_self,c_Flow t_next){
		if(c_CommentaryEngine.m_autoPlay>0){
			m_delay=0;
		}else{
			m_delay-=bb_timers.g_gameMSDelta;
		}
		// A pause of 0 or less passes on to t_next on the first call.
		if(m_delay>0){
			return t_self;
		}
		return t_next;
	}
	/**
	 * Calls the wicket that has just fallen, unless a chance has already commented on it
	 * (m_wicketHandled); a batsman out without scoring also gets the duck line.
	 */
	public final int p_Commentate_Out(String t_snd){
		if(c_CommentaryEngine.m_wicketHandled){
			// The flag covers one wicket only and is consumed here.
			c_CommentaryEngine.m_wicketHandled=false;
			return 0;
		}
		c_CricketSim t_sim=c_CommentaryEngine.m_cricketSim;
		// Type 7 when team 0 bats and 6 otherwise, as for the wickets of the chances.
		int t_wicketType=(t_sim.m_battingTeam==0 ? 7 : 6);
		int t_dismType=bb_various.g_Rand(65535)%3;
		String t_clip="Batting_Com_LBW";
		if(t_dismType==0){
			t_clip="Batting_Com_Bowled";
		}else{
			if(t_dismType==1){
				t_clip="Batting_Com_Caught";
			}
		}
		c_CommentaryEngine.m_QueueCommentary(t_wicketType,t_clip,1.0f,2.0f,t_snd,0,false);
		if(t_sim.m_batterRuns[t_sim.m_LastWicketBatter]==0){
			c_CommentaryEngine.m_QueueCommentary((t_sim.m_battingTeam==1 ? 16 : 15),"Batting_Com_Duck",1.0f,2.0f,"",0,false);
		}
		return 0;
	}
	/**
	 * The crowd is the home side's (team 0): it groans at its batsmen's wickets and poor batting
	 * and cheers theirs, and it cheers its batsmen's good batting and applauds the visitors'.
	 */
	public final int p_SetUpPartisanSounds(){
		if(c_CommentaryEngine.m_cricketSim.m_battingTeam==0){
			m_outSnd="Disappointment";
			m_perfGoodSnd="Cheer";
			m_perfAvgSnd="Applause";
			m_perfPoorSnd="Disappointment";
		}else{
			m_outSnd="Cheer";
			m_perfGoodSnd="Applause";
			// The visitors' average batting draws no crowd sound.
			m_perfAvgSnd="";
			m_perfPoorSnd="Cheer";
		}
		return 0;
	}
	/**
	 * Par for the batting side: 100 whole innings (no target) played from t_sim on the
	 * predictor, embedded partnership by partnership, the tail from the seventh pooled.
	 */
	public final int p_CreateParBattingPerformance(c_CricketSim t_sim){
		// Flushed first, so the par holds only these 100 innings.
		m_parBattingPerformance.p_Flush();
		for(int t_i=1;t_i<=100;t_i=t_i+1){
			c_CommentaryEngine.m_predictor.p_Clone5(t_sim);
			c_CommentaryEngine.m_predictor.m_playerCanBeOut=true;
			c_CommentaryEngine.m_predictor.p_NewInnings();
			c_CommentaryEngine.m_predictor.m_targetScore=2000;
			while(c_CommentaryEngine.m_predictor.p_PlayBall(false)){
			}
			m_parBattingPerformance.p_EmbedPartnershipStats(c_CommentaryEngine.m_predictor.m_partnershipRuns,6);
		}
		c_SimHistory.m_Flush();
		return 0;
	}
}
