/*
 * Queues timed match commentary and plays it back into a UI table, on an engine clock that runs
 * faster or slower than game time. Callers go through QueueCommentary, which moves the delay past
 * the last queued comment, into ScheduleCommentary. ScheduleCommentary picks a localized variant,
 * fills placeholders from the shared m_cricketSim and writes one or more Comment entries into a
 * 20-slot ring. Each call to PumpCommentary advances the clock, releases the head comment once it
 * is due, adds its gadget, records chance pickers and plays its sounds. All state is static, and
 * Init must run first because it creates the ring, templates, tweak values and time rates the
 * other methods use.
 */
package uk.seltedor.newstarcricket;

class c_CommentaryEngine extends c_Flow{
	/**
	 * Engine clock in milliseconds; every Comment.m_delayUntil is measured on it, and
	 * PumpCommentary advances it by elapsed game time multiplied by the current time rate.
	 */
	static int m_myMillisecs;
	/**
	 * Game time seen by the previous pump; zero means unset, so the first pump starts counting
	 * from that frame rather than from zero.
	 */
	static int m_lastMillisecs;
	/**
	 * Time rate copied from the most recently consumed comment; when nonzero it overrides both the
	 * match speed setting and the touch speed-up.
	 */
	static int m_forcedTimeRate;
	static int m_slowTimeRate;
	static int m_mediumTimeRate;
	static int m_fastTimeRate;
	/**
	 * Width of the win-chance bar as currently drawn; zero or below makes the next update snap to
	 * the target instead of easing toward it.
	 */
	static float m_currentChancePos;
	static c_GTable m_table;
	static c_GGadget m_battingChancePicker;
	static c_GGadget m_bowlingChancePicker;
	static c_GGadget m_fieldingChancePicker;
	static c_GGadget m_throwingChancePicker;
	static c_GGadget m_runningChancePicker;
	static boolean m_commentedbatmisschance;
	static boolean m_commentedbowlmisschance;
	static boolean m_commentedfieldmisschance;
	static c_GGadget m_t1ChanceBar;
	static c_GGadget m_t2ChanceBar;
	static c_GGadget m_chanceChangeBar;
	static c_CricketSim m_cricketSim;
	/**
	 * Gadget template per comment type, indexed 0 to 23 as filled in Init; several chance types
	 * share one template.
	 */
	static c_GTemplate[] m_commentTemplate;
	static c_Ring m_comments;
	/**
	 * Nonzero stops ScheduleCommentary from queuing anything and makes CommentaryQueued report
	 * nothing pending.
	 */
	static int m_autoPlay;
	static c_CricketSim m_predictor;
	/**
	 * Text of the last scheduled comment after placeholder substitution but before it is split
	 * across ring entries.
	 */
	static String m_lastCommentText;
	static int m_winningTeam;
	static int m_nextChanceType;
	static boolean m_takeLastWicketOpp;
	static boolean m_scoreLastRunsOpp;
	static boolean m_wicketHandled;
	/**
	 * Ball number of the last consumed comment; PumpCommentary uses it to index the SimHistory
	 * arrays when it refreshes the tweak values.
	 */
	static int m_currentBall;
	static int m_currentInnings;
	/**
	 * Scratch list of localized variants found by ScheduleCommentary; only the first
	 * m_alternativeCount entries are valid.
	 */
	static c_StringObject[] m_alternatives;
	static int m_alternativeCount;
	static c_StringStack m_debugString;
	static c_MinigameOutcomeHandler m_mgoutcome;
	static int[] m_scheduledBattingChanceType;
	/**
	 * Maps a base text key to the index of the variant used last, so keys with three or more
	 * variants never repeat back to back.
	 */
	static c_StringMap27 m_lastAlternativeUsed;
	static c_TweakValueFloat m_twk_Runs;
	static c_TweakValueFloat m_twk_Wickets;
	static c_TweakValueFloat m_twk_Overs;
	static c_TweakValueFloat m_twk_Target;
	/**
	 * Picks the next chance type from a ten-entry table, using a random index after seeding the
	 * global generator from the millisecond timer. Below star level 3 the odds are 4 in 10 for
	 * type 1, 4 for type 2 and 2 for type 3. From level 3 up, type 3 takes one slot from type 2,
	 * giving 4, 3 and 3.
	 */
	public static int m_ChooseNextChanceType(){
		final int[] t_empty={1,1,1,1,2,2,2,2,3,3};
		final int[] t_full={1,1,1,1,2,2,2,3,3,3};
		bb_random.g_Seed=(int)(bb_app.g_Millisecs());
		if(bb_.g_player.p_GetStarLevel(0)<3){
			m_nextChanceType=t_empty[bb_various.g_Rand2(0,9)];
		}else{
			m_nextChanceType=t_full[bb_various.g_Rand2(0,9)];
		}
		return 0;
	}
	/**
	 * Reports whether a comment is waiting, meaning the ring's read and write indices differ;
	 * during autoplay it always answers false.
	 */
	public static boolean m_CommentaryQueued(){
		if(m_autoPlay>0){
			return false;
		}
		return m_comments.m_in!=m_comments.m_out;
	}
	/**
	 * Returns the slot just behind the write index, wrapping at the start; with 20 slots and m_in
	 * at 0 it reads (0+20-1)%20 = 19. QueueCommentary checks that the ring is non-empty before
	 * calling this.
	 */
	public static c_Comment m_GetLastComment(){
		int t_index=((m_comments.m_in+bb_std_lang.length(m_comments.m_ring)-1))%bb_std_lang.length(m_comments.m_ring);
		return m_comments.m_ring[t_index];
	}
	public static String m_GetLastCommentText(){
		return m_lastCommentText;
	}
	/**
	 * Resets the engine for a match and must run before any queuing or pumping. It builds an empty
	 * 20-slot ring, binds the score tweak values and loads the templates by comment type. It also
	 * reads the three time rates from tweak values as whole numbers, restarts the engine clock at
	 * zero and stores the table that receives comment gadgets.
	 */
	public static int m_Init(c_GTable t__table){
		m_debugString.p_Clear();
		m_comments=(new c_Ring()).m_Ring_new(20);
		m_twk_Runs=c_TweakValueFloat.m_Get("Match","Runs");
		m_twk_Wickets=c_TweakValueFloat.m_Get("Match","Wickets");
		m_twk_Overs=c_TweakValueFloat.m_Get("Match","Overs");
		m_twk_Target=c_TweakValueFloat.m_Get("Match","Target");
		m_commentTemplate[0]=c_GTemplate.m_CreateDurable3("CoinTossComment",0,0);
		m_commentTemplate[1]=c_GTemplate.m_CreateDurable3("BattingComment",0,0);
		m_commentTemplate[2]=c_GTemplate.m_CreateDurable3("BowlingComment",0,0);
		m_commentTemplate[3]=c_GTemplate.m_CreateDurable3("NarrativeNeutralComment",0,0);
		m_commentTemplate[4]=c_GTemplate.m_CreateDurable3("NarrativeBattingComment",0,0);
		m_commentTemplate[5]=c_GTemplate.m_CreateDurable3("NarrativeBowlingComment",0,0);
		m_commentTemplate[6]=c_GTemplate.m_CreateDurable3("WicketHomeComment",0,0);
		m_commentTemplate[7]=c_GTemplate.m_CreateDurable3("WicketAwayComment",0,0);
		// Types 8 to 12 are the batting, bowling, fielding, throwing and running chance comments,
		// and all five share this one template.
		c_GTemplate t_chance=c_GTemplate.m_CreateDurable3("Chance",0,0);
		m_commentTemplate[8]=t_chance;
		m_commentTemplate[9]=t_chance;
		m_commentTemplate[10]=t_chance;
		m_commentTemplate[11]=t_chance;
		m_commentTemplate[12]=t_chance;
		m_commentTemplate[13]=c_GTemplate.m_CreateDurable3("SixHomeComment",0,0);
		m_commentTemplate[14]=c_GTemplate.m_CreateDurable3("SixAwayComment",0,0);
		m_commentTemplate[15]=c_GTemplate.m_CreateDurable3("NarrativeDuckHome",0,0);
		m_commentTemplate[16]=c_GTemplate.m_CreateDurable3("NarrativeDuckAway",0,0);
		m_commentTemplate[17]=c_GTemplate.m_CreateDurable3("NarrativeScoreHome",0,0);
		m_commentTemplate[18]=c_GTemplate.m_CreateDurable3("NarrativeScoreAway",0,0);
		// Types 20 to 22, the bowling, fielding and throwing chances of this kind, share this
		// template; type 19, the batting chance, has its own.
		c_GTemplate t_chanceLastWicket=c_GTemplate.m_CreateDurable3("ChanceLastWicket",0,0);
		m_commentTemplate[19]=c_GTemplate.m_CreateDurable3("ChanceLastRuns",0,0);
		m_commentTemplate[20]=t_chanceLastWicket;
		m_commentTemplate[21]=t_chanceLastWicket;
		m_commentTemplate[22]=t_chanceLastWicket;
		m_commentTemplate[23]=c_GTemplate.m_CreateDurable3("PlayerEndSpell",0,0);
		m_t1ChanceBar=c_GGadget.m_CreateDurable3("T1ChanceBar",0,0);
		m_t2ChanceBar=c_GGadget.m_CreateDurable3("T2ChanceBar",0,0);
		m_chanceChangeBar=c_GGadget.m_CreateDurable3("ChanceChangeBar",0,0);
		// No comment has been consumed yet, so no forced rate applies.
		m_forcedTimeRate=0;
		m_slowTimeRate=(int)(c_TweakValueFloat.m_Get("Match","SlowTimeRate").p_Output());
		m_mediumTimeRate=(int)(c_TweakValueFloat.m_Get("Match","MediumTimeRate").p_Output());
		m_fastTimeRate=(int)(c_TweakValueFloat.m_Get("Match","FastTimeRate").p_Output());
		m_commentedbatmisschance=false;
		m_commentedbowlmisschance=false;
		m_commentedfieldmisschance=false;
		m_ChooseNextChanceType();
		m_table=t__table;
		m_lastAlternativeUsed=(new c_StringMap27()).m_StringMap_new();
		m_myMillisecs=0;
		return 0;
	}
	/**
	 * Each call refreshes the win-chance bar and advances the engine clock. It releases at most
	 * one comment, the one at the ring head, and only once that comment's due time is reached.
	 */
	public static int m_PumpCommentary(){
		c_ResultPredictor.m_Pump(m_cricketSim);
		m_ShowMatchExpectations(c_ResultPredictor.m_homeWinChance);
		c_Comment t_comment=m_comments.p_Read2();
		// Starting from the current game time makes the first advance zero, rather than the whole
		// game time elapsed so far.
		if(m_lastMillisecs==0){
			m_lastMillisecs=bb_timers.g_gameMS;
		}
		// A rate of 1 applies when there is no speed setting or its value is not exactly 0, 1 or
		// 2.
		int t_timeRate=1;
		if(c_CricketMatchScreenFlow.m_matchSpeed!=null){
			float t_matchSpeedValue=c_CricketMatchScreenFlow.m_matchSpeed.m_value;
			if(t_matchSpeedValue==0.0f){
				t_timeRate=m_slowTimeRate;
			}else{
				if(t_matchSpeedValue==1.0f){
					t_timeRate=m_mediumTimeRate;
				}else{
					if(t_matchSpeedValue==2.0f){
						t_timeRate=m_fastTimeRate;
					}
				}
			}
		}
		if(m_forcedTimeRate!=0){
			t_timeRate=m_forcedTimeRate;
		}else{
			// Holding a touch speeds playback a hundredfold unless a comment forced its own rate;
			// a 16 ms frame then advances the clock by 1600 ms.
			if(bb_touch.g_GTouchDown2(0,0)){
				t_timeRate=100;
			}
		}
		// Publishes the score at the current ball to the tweak values; overs use integer division,
		// so ball 14 gives 2, and -1 marks an innings with no target.
		if(m_cricketSim!=null){
			m_twk_Runs.m_value=c_SimHistory.m_runs[m_currentBall];
			m_twk_Wickets.m_value=c_SimHistory.m_wickets[m_currentBall];
			m_twk_Overs.m_value=m_currentBall/6;
			if(m_cricketSim.p_HasTargetScore()){
				m_twk_Target.m_value=m_cricketSim.m_targetScore;
			}else{
				m_twk_Target.m_value=-1.0f;
			}
		}
		// Clock value before this frame's advance, restored if the comment has to wait for the
		// score display.
		int t_scheduledMyMillisecs=m_myMillisecs;
		m_myMillisecs+=(bb_timers.g_gameMS-m_lastMillisecs)*t_timeRate;
		m_lastMillisecs=bb_timers.g_gameMS;
		if(t_comment==null){
			return 0;
		}
		if(t_comment.m_delayUntil>m_myMillisecs){
			return 0;
		}
		// When a comment waiting on the score finds the digits unsettled, the flag is set and this
		// frame's advance is undone, holding the comment back at least one more pump. Because
		// m_lastMillisecs has already moved on, the time of this frame is dropped rather than
		// added later.
		if(t_comment.m_waitForScoreToSettle==true){
			if(c_MechDigit.m_settled==false){
				c_MechDigit.m_settled=true;
				m_myMillisecs=t_scheduledMyMillisecs;
				return 0;
			}
		}
		// The comment's own rate becomes the forced rate for the following pumps, until another
		// comment is consumed.
		m_forcedTimeRate=t_comment.m_timeRate;
		m_comments.p_Consume();
		m_currentBall=t_comment.m_ball;
		// Type -1 entries are pure pauses: they are consumed so the queue moves on, but nothing is
		// shown or played.
		if(t_comment.m_type==-1){
			return 0;
		}
		c_GGadget t_gadget=null;
		// Chance comments are not shown in the table when debug is disabled
		if((t_comment.p_IsChance()==false)||(bb_various.g_DebugDisabled()==false)){
			t_gadget=m_table.p_AddItem5(m_commentTemplate[t_comment.m_type]);
			t_gadget.p_SetText(t_comment.m_text);
			if(t_comment.m_playerSubbed){
				t_gadget.m_text.p_SetAlpha(0.4f);
				t_gadget.p_CreateDisposableSubGadget("PlayerSubbed",0,0).p_Show();
			}
			// Score narratives pop the first queued sub-gadget name for their side, so names
			// appear in the order they were pushed.
			if(t_comment.m_type==17){
				if(c_Comment.m_homeScoreStack.p_Length2()>0){
					t_gadget.p_CreateDisposableSubGadget(c_Comment.m_homeScoreStack.p_Get3(0),0,0).p_Show();
					c_Comment.m_homeScoreStack.p_Remove2(0);
				}
			}else{
				if(t_comment.m_type==18){
					if(c_Comment.m_awayScoreStack.p_Length2()>0){
						t_gadget.p_CreateDisposableSubGadget(c_Comment.m_awayScoreStack.p_Get3(0),0,0).p_Show();
						c_Comment.m_awayScoreStack.p_Remove2(0);
					}
				}
			}
		}else{
			// When a chance comment is hidden, its shared template stands in as the gadget, so the
			// picker fields below still get a value.
			t_gadget=m_commentTemplate[t_comment.m_type];
		}
		// Each chance type and its paired variant from 19 to 22 records the gadget that displayed
		// it.
		if(t_comment.m_type==8||t_comment.m_type==19){
			m_battingChancePicker=t_gadget;
		}
		if(t_comment.m_type==9||t_comment.m_type==20){
			m_bowlingChancePicker=t_gadget;
		}
		if(t_comment.m_type==10||t_comment.m_type==21){
			m_fieldingChancePicker=t_gadget;
		}
		if(t_comment.m_type==11||t_comment.m_type==22){
			m_throwingChancePicker=t_gadget;
		}
		if(t_comment.m_type==12){
			m_runningChancePicker=t_gadget;
		}
		// A sound id may hold several ids separated by commas, and each is played in turn.
		if(t_comment.m_soundId.length()!=0){
			bb_std_lang.print("Comment with sound: "+t_comment.m_text+" | ");
			if(t_comment.m_soundId.indexOf(",")!=-1){
				String[] t_sounds=bb_std_lang.split(t_comment.m_soundId,",");
				for(int t_i=0;t_i<=bb_std_lang.length(t_sounds)-1;t_i=t_i+1){
					c_AudioManager.m_Get().p_Play(t_sounds[t_i],1.0f,0.0f,-1,true,1.0f);
				}
			}else{
				c_AudioManager.m_Get().p_Play(t_comment.m_soundId,1.0f,0.0f,-1,true,1.0f);
			}
		}
		return 0;
	}
	/**
	 * Schedules a comment after the comments already waiting, rather than relative to the current
	 * moment.
	 */
	public static int m_QueueCommentary(int t_type,String t_text,float t_minDelay,float t_maxDelay,String t_soundId,int t_timeRate,boolean t_waitforscore){
		// Delays are scaled by ten here to seconds of engine time; e.g. 0.1 becomes 1.0 before the
		// later *1000 to milliseconds.
		float t_minOffset=t_minDelay*10.0f;
		float t_maxOffset=t_minOffset;
		// A maximum below the minimum collapses to the minimum.
		if(t_maxDelay<t_minDelay){
			t_maxOffset=t_minOffset;
		}else{
			t_maxOffset=t_maxDelay*10.0f;
		}
		bb_std_lang.print(t_text);
		// Delay relative to the last queued comment
		if(m_comments.m_in!=m_comments.m_out){
			// Seconds until the newest queued comment is due on the engine clock. For example, if
			// it is due 2500 ms ahead and minDelay is 0.1, minOffset becomes 1.0 + 2.5 = 3.5
			// seconds.
			float t_lastCommentDelay=(float)((m_GetLastComment().m_delayUntil-m_myMillisecs))/1000.0f;
			t_minOffset=t_minOffset+t_lastCommentDelay;
			t_maxOffset=t_maxOffset+t_lastCommentDelay;
		}
		m_debugString.p_Push25(t_text+"\n");
		m_ScheduleCommentary(t_type,t_text,t_minOffset,t_maxOffset,t_soundId,t_timeRate,t_waitforscore);
		return 0;
	}
	/**
	 * Writes a comment due between minDelay and maxDelay seconds from the current engine clock.
	 * The text is used as a localization key with numbered variants. One variant is chosen, its
	 * placeholders are filled from m_cricketSim, and the result is split across as many ring
	 * entries as it needs. Outside autoplay, m_cricketSim must be set.
	 */
	public static int m_ScheduleCommentary(int t_type,String t_text,float t_minDelay,float t_maxDelay,String t_soundId,int t_timeRate,boolean t_waitforscore){
		// In autoplay nothing is queued, but chance types still point their picker at the type's
		// template, so code that reads the pickers has a gadget either way.
		if(m_autoPlay!=0){
			if(t_type==8||t_type==19){
				m_battingChancePicker=m_commentTemplate[t_type];
			}
			if(t_type==9||t_type==20){
				m_bowlingChancePicker=m_commentTemplate[t_type];
			}
			if(t_type==10||t_type==21){
				m_fieldingChancePicker=m_commentTemplate[t_type];
			}
			if(t_type==11||t_type==22){
				m_throwingChancePicker=m_commentTemplate[t_type];
			}
			if(t_type==12){
				m_runningChancePicker=m_commentTemplate[t_type];
			}
			return 0;
		}
		if(t_maxDelay<t_minDelay){
			t_maxDelay=t_minDelay;
		}
		// A -1 type only reserves a pause of random length; no text is processed.
		if(t_type==-1){
			c_Comment t_comment=m_comments.p_Lock();
			t_comment.m_delayUntil=(int)(bb_various.g_RandFloat(t_minDelay,t_maxDelay)*1000.0f)+m_myMillisecs;
			t_comment.m_type=t_type;
			t_comment.m_ball=m_cricketSim.m_balls;
			m_comments.p_Unlock();
			return 0;
		}
		c_IntObject t_lastId=m_lastAlternativeUsed.p_Get(t_text);
		int t_id=0;
		if(t_lastId!=null){
			t_id=t_lastId.m_value;
		}
		// Probes the keys text_1, text_2 and so on until the first missing one; if text_1 is
		// missing, the text is used unchanged.
		m_alternativeCount=0;
		do{
			m_alternatives[m_alternativeCount]=(bb_locale.g_GetLocaleTextStrict(t_text+"_"+String.valueOf(m_alternativeCount+1)));
			if(m_alternatives[m_alternativeCount]==null){
				break;
			}
			m_alternativeCount+=1;
		}while(!(1==0));
		bb_std_lang.print(t_text);
		if(m_alternativeCount!=0){
			if(m_alternativeCount==1){
				t_text=m_alternatives[0].m_value;
			}else{
				if(m_alternativeCount==2){
					// With two variants, the low bit of a random number chooses between them, and
					// the last-used map is not updated.
					int t_r=bb_various.g_Rand(65535);
					if((t_r&1)!=0){
						t_text=m_alternatives[1].m_value;
					}else{
						t_text=m_alternatives[0].m_value;
					}
				}else{
					// Pick an alternative other than the one used last time
					int t_r2=bb_various.g_Rand(65535);
					// Steps 1 to count-1 places past the last index, which rules out repeating it.
					// With 4 variants, last index 2 and t_r2%3 = 1, the result is (2+1+1)%4 = 0.
					t_r2=(t_id+1+t_r2%(m_alternativeCount-1))%m_alternativeCount;
					m_lastAlternativeUsed.p_Set35(t_text,(new c_IntObject()).m_IntObject_new(t_r2));
					t_text=m_alternatives[t_r2].m_value;
				}
			}
		}
		// Team placeholders are filled first, with $team innermost, followed by the batting and
		// bowling side names.
		t_text=c_TLocale.m_InjectText("$bowling",c_TLocale.m_InjectText("$batting",c_TLocale.m_InjectText("$opponent",c_TLocale.m_InjectText("$team",t_text,m_cricketSim.m_params.m_teamName),m_cricketSim.m_params.m_opponentName),m_cricketSim.p_BattingName()),m_cricketSim.p_BowlingName());
		t_text=bb_std_lang.replace(t_text,"$playername",m_cricketSim.m_params.m_playerName);
		// $numR and $numW are replaced before $num, because $num would otherwise match their
		// prefix and leave a stray R or W.
		t_text=bb_std_lang.replace(t_text,"$numR",String.valueOf(m_cricketSim.m_runs));
		t_text=bb_std_lang.replace(t_text,"$numW",String.valueOf(m_cricketSim.m_wicketCount));
		t_text=bb_std_lang.replace(t_text,"$overs",String.valueOf(m_cricketSim.m_balls/6));
		t_text=bb_std_lang.replace(t_text,"$num",String.valueOf(m_cricketSim.m_params.m_playerBattingOrder+1));
		// $winteam and $loseteam follow m_winningTeam: the player's team is the winner when it
		// equals PlayerTeam, and the opponent otherwise.
		if(m_winningTeam==m_cricketSim.m_PlayerTeam){
			t_text=c_TLocale.m_InjectText("$winteam",t_text,m_cricketSim.m_params.m_teamName);
			t_text=c_TLocale.m_InjectText("$loseteam",t_text,m_cricketSim.m_params.m_opponentName);
		}else{
			t_text=c_TLocale.m_InjectText("$winteam",t_text,m_cricketSim.m_params.m_opponentName);
			t_text=c_TLocale.m_InjectText("$loseteam",t_text,m_cricketSim.m_params.m_teamName);
		}
		m_lastCommentText=t_text;
		float t_delay=t_minDelay;
		// Text that does not fit in one comment continues as neutral narrative comments
		while(t_text.length()>0){
			c_Comment t_comment2=m_comments.p_Lock();
			t_comment2.m_playerSubbed=m_cricketSim.m_playerSubbed;
			t_comment2.m_waitForScoreToSettle=t_waitforscore;
			t_comment2.m_timeRate=t_timeRate;
			t_comment2.m_soundId=t_soundId;
			if(m_cricketSim!=null){
				t_comment2.m_ball=m_cricketSim.m_balls;
			}
			// Each piece gets its own random due time; pieces after the first are due 1.5 s after
			// the previous one and become neutral narrative of type 3.
			t_delay=bb_various.g_RandFloat(t_minDelay,t_maxDelay);
			t_comment2.m_delayUntil=(int)(t_delay*1000.0f)+m_myMillisecs;
			t_comment2.m_type=t_type;
			// p_SetText keeps what fits in this comment and returns the rest; an empty remainder
			// ends the loop.
			t_text=t_comment2.p_SetText(t_text);
			t_comment2.m_ball=m_cricketSim.m_balls;
			// The flag is set when the side the comment belongs to is the home side. Home-only
			// types always set it and away-only types never do. Type 3 and unlisted types keep the
			// zero colour string with the flag clear.
			String t_colour="00000000";
			boolean t_t=false;
			if(t_comment2.m_type==0){
				t_colour=m_cricketSim.p_BattingColour();
				if((m_cricketSim.m_playerAtHome&&m_cricketSim.m_PlayerTeam==m_cricketSim.m_battingTeam)||((m_cricketSim.m_playerAtHome==false)&&m_cricketSim.m_OpponentTeam==m_cricketSim.m_battingTeam)){
					t_t=true;
				}
			}else{
				if(t_comment2.m_type==1){
					t_colour=m_cricketSim.p_BattingColour();
					if((m_cricketSim.m_playerAtHome&&m_cricketSim.m_PlayerTeam==m_cricketSim.m_battingTeam)||((m_cricketSim.m_playerAtHome==false)&&m_cricketSim.m_OpponentTeam==m_cricketSim.m_battingTeam)){
						t_t=true;
					}
				}else{
					if(t_comment2.m_type==2){
						t_colour=m_cricketSim.p_BowlingColour();
						if((m_cricketSim.m_playerAtHome&&m_cricketSim.m_PlayerTeam==m_cricketSim.m_bowlingTeam)||((m_cricketSim.m_playerAtHome==false)&&m_cricketSim.m_OpponentTeam==m_cricketSim.m_bowlingTeam)){
							t_t=true;
						}
					}else{
						if(t_comment2.m_type==3){
							t_t=false;
						}else{
							if(t_comment2.m_type==4){
								t_colour=m_cricketSim.p_BattingColour();
								if((m_cricketSim.m_playerAtHome&&m_cricketSim.m_PlayerTeam==m_cricketSim.m_battingTeam)||((m_cricketSim.m_playerAtHome==false)&&m_cricketSim.m_OpponentTeam==m_cricketSim.m_battingTeam)){
									t_t=true;
								}
							}else{
								if(t_comment2.m_type==5){
									t_colour=m_cricketSim.p_BowlingColour();
									if((m_cricketSim.m_playerAtHome&&m_cricketSim.m_PlayerTeam!=m_cricketSim.m_battingTeam)||((m_cricketSim.m_playerAtHome==false)&&m_cricketSim.m_OpponentTeam!=m_cricketSim.m_battingTeam)){
										t_t=true;
									}
								}else{
									if(t_comment2.m_type==6){
										t_colour=m_cricketSim.p_HomeColour();
										t_t=true;
									}else{
										if(t_comment2.m_type==7){
											t_colour=m_cricketSim.p_AwayColour();
										}else{
											if(t_comment2.m_type==8||t_comment2.m_type==19||t_comment2.m_type==10||t_comment2.m_type==21||t_comment2.m_type==11||t_comment2.m_type==22||t_comment2.m_type==9||t_comment2.m_type==20||t_comment2.m_type==12){
												t_colour=m_cricketSim.m_params.m_playerTeamColour1;
												t_t=false;
												if(m_cricketSim.m_playerAtHome){
													t_t=true;
												}
											}else{
												if(t_comment2.m_type==13){
													t_colour=m_cricketSim.p_HomeColour();
													t_t=true;
												}else{
													if(t_comment2.m_type==14){
														t_colour=m_cricketSim.p_AwayColour();
													}else{
														if(t_comment2.m_type==15){
															t_colour=m_cricketSim.p_HomeColour();
															t_t=true;
														}else{
															if(t_comment2.m_type==16){
																t_colour=m_cricketSim.p_AwayColour();
															}else{
																if(t_comment2.m_type==17){
																	t_colour=m_cricketSim.p_HomeColour();
																	t_t=true;
																}else{
																	if(t_comment2.m_type==18){
																		t_colour=m_cricketSim.p_AwayColour();
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			t_comment2.p_InitBackground(t_colour,t_t,m_cricketSim.m_playerSubbed);
			m_comments.p_Unlock();
			t_minDelay=t_delay+1.5f;
			t_maxDelay=t_minDelay;
			t_type=3;
		}
		return 0;
	}
	/**
	 * Converts a win percentage to a bar width, taking element 1 of the team 1 bar as full width;
	 * 60 percent of a 200-wide element is 120. The drawn width then eases toward that target by a
	 * lerp factor of 0.1. The change bar fills the gap between the two, starting at the drawn
	 * width when rising and at the target when falling, so its width never goes negative.
	 */
	public static int m_ShowMatchExpectations(float t_percentage){
		float t_percentWidth=t_percentage*m_t1ChanceBar.m_graphicalElements.p_Get3(1).p_Width()/100.0f;
		if(m_currentChancePos>0.0f){
			m_currentChancePos=bb_timers.g_frameLerp.p_Do(m_currentChancePos,t_percentWidth,0.1f);
		}else{
			m_currentChancePos=t_percentWidth;
		}
		if(m_currentChancePos<t_percentWidth){
			m_t1ChanceBar.p_SetElementWidth(0,m_currentChancePos);
			m_t2ChanceBar.p_SetElementX(0,m_currentChancePos);
			m_t2ChanceBar.p_SetElementX(1,-m_currentChancePos);
			m_chanceChangeBar.p_SetElementX(0,m_currentChancePos);
			m_chanceChangeBar.p_SetElementWidth(0,t_percentWidth-m_currentChancePos);
			m_chanceChangeBar.p_SetElementPosition(1,-m_currentChancePos,0.0f);
		}else{
			m_t1ChanceBar.p_SetElementWidth(0,m_currentChancePos);
			m_t2ChanceBar.p_SetElementX(0,m_currentChancePos);
			m_t2ChanceBar.p_SetElementX(1,-m_currentChancePos);
			m_chanceChangeBar.p_SetElementX(0,t_percentWidth);
			m_chanceChangeBar.p_SetElementWidth(0,m_currentChancePos-t_percentWidth);
			m_chanceChangeBar.p_SetElementPosition(1,-t_percentWidth,0.0f);
		}
		return 0;
	}
	/**
	 * Chains to the Flow constructor and returns this instance.
	 */
	public final c_CommentaryEngine m_CommentaryEngine_new(){
		super.m_Flow_new();
		return this;
	}
}
