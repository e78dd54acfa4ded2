/*
 * Sets up the opening state of a batting chance. It picks or accepts a pitch position, derives the
 * bowler, batter and ball start coordinates from it, then builds the overhead scene with bowler,
 * wicketkeeper, fielders and batter. Each constructor fixes the pitch position, fielder count and
 * run cap in static c_BattingChanceEngine fields before calling p_Init3, which builds a fresh
 * c_BattingChanceCommon. p_Pump3 is polled until the intro transition has finished and the batter
 * is touched, then passes that same common object to c_DragBattingArrow.
 */
package uk.seltedor.newstarcricket;

class c_BattingChanceBegin extends c_BattingChanceEngine
{
	/**
	 * Fielder count fixed by the caller; zero makes p_Init3 roll the count from the DirectTheShot
	 * FielderCount range instead.
	 */
	int m_forceFielderCount=0;
	/**
	 * Random setup: draws one of eight shot types from weighted buckets unless t_forceType is zero
	 * or more, places the pitch for that type, then runs p_Init3 with the gadget named for the
	 * shot as the fielder position source.
	 */
	public final c_BattingChanceBegin m_BattingChanceBegin_new(int t_forceType,int t_tm,boolean t_disableTransition){
		super.m_BattingChanceEngine_new();
		this.m_audioM=c_AudioManager.m_Get();
		c_StadiumAmbient.m_Play(1.00f,false);
		// One weight per shot type 0..7, starting equal and then scaled by player and match
		// tweaks.
		float[] t_weights=new float[8];
		for(int t_i=0;t_i<=7;t_i=t_i+1){
			t_weights[t_i]=1.0f;
		}
		// Below a star rating of 2, shot type 7 is removed and types 3, 5 and 6 are made rarer
		// while type 0 is boosted; otherwise the match focus tweak only rescales type 7.
		if(c_TweakValueFloat.m_Get("Player","StarRating").m_value<2.0f){
			t_weights[7]*=0.0f;
			t_weights[3]*=0.2f;
			t_weights[6]*=0.4f;
			t_weights[5]*=0.4f;
			t_weights[0]*=1.5f;
		}else{
			float t_focus=c_TweakValueFloat.m_Get("Match","Focus").m_value;
			if(t_focus==0.0f){
				t_weights[7]*=1.2f;
			}else{
				if(t_focus==2.0f){
					t_weights[7]*=0.8f;
				}
			}
		}
		// Either condition forces bucket 7 to zero, so shot type 7 can only come from t_forceType.
		if(c_TweakValueFloat.m_Get("Match","LastChanceActive").m_value>=3.0f){
			t_weights[7]*=0.0f;
		}
		if(c_TweakValueFloat.m_Get("Match","Milestone").m_value>0.0f){
			t_weights[7]*=0.0f;
		}
		// Each bucket is multiplied by its DirectTheShot ShotChance tweak output, and the sum
		// becomes the range of the random draw.
		float t_maxWeight=0.0f;
		for(int t_i2=0;t_i2<=7;t_i2=t_i2+1){
			t_weights[t_i2]*=c_TweakValueFloat.m_Get("DirectTheShot","ShotChance"+String.valueOf(t_i2)).p_Output();
			t_maxWeight+=t_weights[t_i2];
		}
		// Walks the buckets, subtracting each weight from the truncated roll until it falls inside
		// one; e.g. eight weights of 1 and a roll of 3.7 give choice 3, then 2, 1, 0 after buckets
		// 0 to 2, and bucket 3 is picked.
		int t_choice=(int)(bb_various.g_RandFloat(0.0f,t_maxWeight));
		// Falls back to shot type 5 when no weight bucket is hit
		int t_shotType=5;
		int t_i3=0;
		while(t_i3<=7){
			if((float)(t_choice)<t_weights[t_i3]){
				t_shotType=t_i3;
				t_i3=8;
			}else{
				t_choice=(int)((float)(t_choice)-t_weights[t_i3]);
			}
			t_i3=t_i3+1;
		}
		// A non-negative t_forceType replaces the weighted pick, but the roll above still consumes
		// a random number.
		if(t_forceType>=0){
			t_shotType=t_forceType;
		}
		c_GGadget t_lastPitch=c_GGadget.m_CreateDisposable3("PitchCache",0,0);
		if(t_lastPitch!=null){
			if(bb_std_lang.as(c_GelDrawCached.class,t_lastPitch.m_root)!=null){
				bb_std_lang.as(c_GelDrawCached.class,t_lastPitch.m_root).m_cleanKey=-1;
			}
		}
		c_GScreen t_pitchScr=c_GShell.m_GetCurrent("GameScreen");
		t_pitchScr.p_AttachSubscreen2("battingmatch","PitchPosStatic",true);
		// Each shot type maps to a pitch offset inside a 0..400 square and to the gadget whose
		// elements give the fielder areas; types 1 and 4 use fixed positions, the others a random
		// range.
		String t_sName="";
		if(t_shotType==1){
			c_BattingChanceEngine.m_pitchx=0;
			c_BattingChanceEngine.m_pitchy=0;
			t_sName="MatchTCFull";
		}else{
			if(t_shotType==4){
				c_BattingChanceEngine.m_pitchx=0;
				c_BattingChanceEngine.m_pitchy=400;
				t_sName="MatchBCFull";
			}else{
				if(t_shotType==0){
					c_BattingChanceEngine.m_pitchx=0;
					c_BattingChanceEngine.m_pitchy=bb_various.g_Rand2(100,300);
					t_sName="MatchSBoundary";
				}else{
					if(t_shotType==5){
						c_BattingChanceEngine.m_pitchx=bb_various.g_Rand2(50,100);
						c_BattingChanceEngine.m_pitchy=bb_various.g_Rand2(50,100);
						t_sName="MatchTCPartial";
					}else{
						if(t_shotType==6){
							c_BattingChanceEngine.m_pitchx=bb_various.g_Rand2(50,100);
							c_BattingChanceEngine.m_pitchy=bb_various.g_Rand2(300,350);
							t_sName="MatchBCPartial";
						}else{
							if(t_shotType==2){
								c_BattingChanceEngine.m_pitchx=bb_various.g_Rand2(50,350);
								c_BattingChanceEngine.m_pitchy=0;
								t_sName="MatchTBoundary";
							}else{
								if(t_shotType==3){
									c_BattingChanceEngine.m_pitchx=bb_various.g_Rand2(50,350);
									c_BattingChanceEngine.m_pitchy=400;
									t_sName="MatchBBoundary";
								}else{
									if(t_shotType==7){
										c_BattingChanceEngine.m_pitchx=bb_various.g_Rand2(120,280);
										c_BattingChanceEngine.m_pitchy=bb_various.g_Rand2(120,280);
										t_sName="MatchMPitch";
									}
								}
							}
						}
					}
				}
			}
		}
		// Shot type 7 hides the lines and caps the chance at 3 runs; every other type allows 6.
		if(t_shotType==7){
			c_TweakValueFloat.m_Set("BattingSetupMisc","ShowLines",0.0f);
			c_BattingChanceEngine.m_maxPossibleRuns=3;
		}else{
			c_TweakValueFloat.m_Set("BattingSetupMisc","ShowLines",1.0f);
			c_BattingChanceEngine.m_maxPossibleRuns=6;
		}
		// A coin flip mirrors x across the 400-wide square, e.g. type 5 at x 70 becomes 330 and
		// loads "MatchTCPartialRight"; types 2, 3 and 7 have no side suffix on either branch.
		if(bb_various.g_Rand2(0,1)==0){
			c_BattingChanceEngine.m_pitchx=400-c_BattingChanceEngine.m_pitchx;
			if(t_shotType==6 || t_shotType==5 || t_shotType==1 || t_shotType==4 || t_shotType==0){
				t_sName=t_sName+"Right";
			}
		}else{
			if(t_shotType==6 || t_shotType==5 || t_shotType==1 || t_shotType==4 || t_shotType==0){
				t_sName=t_sName+"Left";
			}
		}
		// The debug tweak makes the area gadget visible.
		c_GGadget t_append=c_GGadget.m_CreateDisposable3(t_sName,0,0);
		if(c_TweakValueFloat.m_Get("Debug","DebugEnabled").m_value>0.0f){
			t_append.p_Show();
		}
		// Zero here lets p_Init3 choose the fielder count.
		this.m_forceFielderCount=0;
		this.p_Init3(t_tm,0,t_append,true,t_disableTransition,false);
		return this;
	}
	/**
	 * Explicit setup: the caller supplies pitch position, fielder count, tip and tutorial modes,
	 * facing and the position gadget, and the run cap is always 6.
	 */
	public final c_BattingChanceBegin m_BattingChanceBegin_new2(float t_px,float t_py,int t_tipMode,int t_fielderCount,int t_tutorialNumb,boolean t_reposition,boolean t_disableTransition,boolean t_bowlingNorth,c_GGadget t_posGadget){
		super.m_BattingChanceEngine_new();
		c_TweakValueFloat.m_Set("BattingSetupMisc","ShowLines",1.0f);
		c_StadiumAmbient.m_Play(1.00f,false);
		c_BattingChanceEngine.m_pitchx=(int)(t_px);
		c_BattingChanceEngine.m_pitchy=(int)(t_py);
		this.m_forceFielderCount=t_fielderCount;
		c_BattingChanceEngine.m_maxPossibleRuns=6;
		this.p_Init3(t_tipMode,t_tutorialNumb,t_posGadget,t_reposition,t_disableTransition,t_bowlingNorth);
		return this;
	}
	/**
	 * Setup from a positions gadget: the pitch is its root offset by 200 on each axis, and the
	 * fielder count is its element count.
	 */
	public final c_BattingChanceBegin m_BattingChanceBegin_new3(int t_tipMode,c_GGadget t_posGadget,c_GGadget t_sTarget,boolean t_disableTransition){
		super.m_BattingChanceEngine_new();
		c_TweakValueFloat.m_Set("BattingSetupMisc","ShowLines",1.0f);
		c_StadiumAmbient.m_Play(1.00f,false);
		c_BattingChanceEngine.m_pitchx=(int)(t_posGadget.m_root.m_trans.m_x+200.0f);
		c_BattingChanceEngine.m_pitchy=(int)(t_posGadget.m_root.m_trans.m_y+200.0f);
		this.m_forceFielderCount=t_posGadget.m_graphicalElements.p_Count();
		c_BattingChanceEngine.m_maxPossibleRuns=6;
		this.p_Init3(t_tipMode,0,t_posGadget,true,t_disableTransition,false);
		// Must follow p_Init3, which replaces m_com with a new object and would drop a target set
		// earlier.
		this.m_com.m_target=t_sTarget;
		return this;
	}
	/**
	 * Runs only the base constructor; none of the pitch, fielder or m_com state that p_Init3
	 * builds is created.
	 */
	public final c_BattingChanceBegin m_BattingChanceBegin_new4(){
		super.m_BattingChanceEngine_new();
		return this;
	}
	/**
	 * Builds the scene from the static pitch position. Reset tweaks come first, then derived start
	 * coordinates, cached tweak categories, gadgets and animations, fielder placement, batter and
	 * helpers, then tutorial flags and the intro transition. Always returns 0.
	 */
	public final int p_Init3(int t_mode,int t_subMode,c_GGadget t_positionsGadget,boolean t_repositionToDefaultPitch,boolean t_disableTransitionIn,boolean t_bowlingNorth){
		float t_facingMod=1.0f;
		c_TweakValueFloat.m_Set("Menu","MGTutorialStep",0.0f);
		c_TweakValueFloat.m_Set("Menu","MGOnboardingStep",0.0f);
		c_TweakValueFloat.m_Set("AimForStumps","Outcome",0.0f);
		this.m_com=(new c_BattingChanceCommon().m_BattingChanceCommon_new());
		this.m_com.m_tipMode=t_mode;
		this.m_com.m_tutorialNumber=t_subMode;
		// Pitch x under 200 counts as flipped; this picks the repositioning sign and the
		// PitchSlant tweak below.
		c_BattingChanceEngine.m_flipped=c_BattingChanceEngine.m_pitchx<200;
		// Shifts the pitch by half the screen size difference, toward negative when x or y is
		// below 200 and positive otherwise.
		if(t_repositionToDefaultPitch){
			if(c_BattingChanceEngine.m_flipped){
				this.m_com.m_xReposition=-GameGlobals.g_widthDiffHalved;
			}else{
				this.m_com.m_xReposition=GameGlobals.g_widthDiffHalved;
			}
			if(c_BattingChanceEngine.m_pitchy<200){
				this.m_com.m_yReposition=-GameGlobals.g_heightDiffHalved;
			}else{
				this.m_com.m_yReposition=GameGlobals.g_heightDiffHalved;
			}
			c_BattingChanceEngine.m_pitchx=(int)((float)(c_BattingChanceEngine.m_pitchx)+this.m_com.m_xReposition);
			c_BattingChanceEngine.m_pitchy=(int)((float)(c_BattingChanceEngine.m_pitchy)+this.m_com.m_yReposition);
		}
		// Start points are fixed scene coordinates minus the pitch offset; for pitch 200,200 the
		// bowler starts at 366,85, the batter at 320,600 and the ball at 324,500.
		c_BattingChanceEngine.m_bowlerStartX=566.0f-(float)(c_BattingChanceEngine.m_pitchx);
		c_BattingChanceEngine.m_batterStartPosX=520.0f-(float)(c_BattingChanceEngine.m_pitchx);
		c_BattingChanceEngine.m_bowlStartX=524.0f-(float)(c_BattingChanceEngine.m_pitchx);
		c_BattingChanceEngine.m_bowlStartY=700.0f-(float)(c_BattingChanceEngine.m_pitchy);
		c_BattingChanceEngine.m_PlayerRunXPos=510.0f-(float)(c_BattingChanceEngine.m_pitchx);
		c_BattingChanceEngine.m_bowlerStartY=285.0f-(float)(c_BattingChanceEngine.m_pitchy);
		c_BattingChanceEngine.m_bowlerEndY=544.0f-(float)(c_BattingChanceEngine.m_pitchy);
		c_BattingChanceEngine.m_batterStartPosY=800.0f-(float)(c_BattingChanceEngine.m_pitchy);
		// Bowling north moves the bowler below the batter and flips t_facingMod, so the
		// wicketkeeper's Y offset is applied in the opposite direction.
		if(t_bowlingNorth){
			t_facingMod=-1.0f;
			c_BattingChanceEngine.m_bowlerStartX=566.0f-(float)(c_BattingChanceEngine.m_pitchx);
			c_BattingChanceEngine.m_bowlerStartY=1100.0f-(float)(c_BattingChanceEngine.m_pitchy);
			c_BattingChanceEngine.m_bowlerEndY=815.0f-(float)(c_BattingChanceEngine.m_pitchy);
			c_BattingChanceEngine.m_bowlStartX=564.0f-(float)(c_BattingChanceEngine.m_pitchx);
			c_BattingChanceEngine.m_bowlStartY=801.0f-(float)(c_BattingChanceEngine.m_pitchy);
			c_BattingChanceEngine.m_batterStartPosY=544.0f-(float)(c_BattingChanceEngine.m_pitchy);
		}
		// Tweak categories are cached in static fields for the later batting flows that read them.
		c_BattingChanceEngine.m_taptheballvals=c_Tweaks.m_GetCategory("TapTheBall");
		c_BattingChanceEngine.m_directtheshotvals=c_Tweaks.m_GetCategory("DirectTheShot");
		c_BattingChanceEngine.m_watchtheshotvals=c_Tweaks.m_GetCategory("WatchTheShot");
		this.m_com.m_boundary=c_GGadget.m_CreateDurable3("Boundary",0,0);
		this.m_com.m_hoarding=c_GGadget.m_CreateDurable3("Hoarding",0,0);
		c_BattingChanceEngine.m_screenGraceAmount=c_BattingChanceEngine.m_watchtheshotvals.p_Get("GraceAmount");
		c_BattingChanceEngine.m_fielderDroppedCatch=false;
		c_GScreen t_screen=c_GShell.m_GetCurrent("GameScreen");
		this.m_com.m_anim_BowlerRun=t_screen.p_GetAnimation("BowlerRun");
		this.m_com.m_anim_BatterEast=t_screen.p_GetAnimation("BatEast");
		this.m_com.m_anim_BatterWest=t_screen.p_GetAnimation("BatWest");
		this.m_com.m_anim_OneRun=t_screen.p_GetAnimation("OneRun");
		this.m_com.m_anim_TwoRuns=t_screen.p_GetAnimation("TwoRuns");
		this.m_com.m_anim_ThreeRuns=t_screen.p_GetAnimation("ThreeRuns");
		// Fielder slots 0..7 load animations with suffixes 1..8, so this setup assumes at most
		// eight fielders.
		for(int t_i=0;t_i<=7;t_i=t_i+1){
			String t_extension=String.valueOf(t_i+1);
			this.m_com.m_anim_FielderRun[t_i]=t_screen.p_GetAnimation("FRUN"+t_extension);
			this.m_com.m_anim_FielderWalk[t_i]=t_screen.p_GetAnimation("FWALK"+t_extension);
			this.m_com.m_anim_FielderStandCatch[t_i]=t_screen.p_GetAnimation("FSTANDCATCH"+t_extension);
			this.m_com.m_anim_FielderDropCatch[t_i]=t_screen.p_GetAnimation("FDROPCATCH"+t_extension);
			this.m_com.m_anim_FielderJumpCatch[t_i]=t_screen.p_GetAnimation("FJUMPCATCH"+t_extension);
			this.m_com.m_anim_FielderMissJumpCatch[t_i]=t_screen.p_GetAnimation("FMISSJUMPCATCH"+t_extension);
			this.m_com.m_anim_FielderScoop[t_i]=t_screen.p_GetAnimation("FSCOOP"+t_extension);
			this.m_com.m_anim_FielderStand[t_i]=t_screen.p_GetAnimation("FSTAND"+t_extension);
		}
		this.m_com.m_anim_WKCrouch=t_screen.p_GetAnimation("WKCatch");
		this.m_com.m_pictureInPicture=c_GGadget.m_CreateDurable3("PIP",0,0);
		this.m_com.m_pictureInPicture.p_AnimInst(1).m_anim=null;
		c_BattingChanceEngine.m_watchtheshotvals.p_Set17("PIPPos",-300.0f);
		this.m_com.m_topDownScreen=c_GGadget.m_CreateDurable3("OverheadPitch",0,0);
		c_GGadget t_pitchAppend2=c_GGadget.m_CreateDisposable3("PitchPosStatic",0,0);
		// Both pitch gadgets move by 200 minus the pitch position, so a pitch at 200,200 leaves
		// them unshifted.
		t_pitchAppend2.p_SetPosition2(200-c_BattingChanceEngine.m_pitchx,200-c_BattingChanceEngine.m_pitchy,true);
		c_GGadget t_pitchAppend=c_GGadget.m_CreateDisposable3("PitchPos",0,0);
		t_pitchAppend.p_SetPosition2(200-c_BattingChanceEngine.m_pitchx,200-c_BattingChanceEngine.m_pitchy,true);
		this.m_com.m_topDownScreen.p_Show();
		this.m_com.m_tapBallScreen=c_GGadget.m_CreateDurable3("TapBallPanel",0,0);
		if(c_BattingChanceEngine.m_flipped){
			c_Tweaks.m_Set("Minigames","PitchSlant",1.0f);
		}else{
			c_Tweaks.m_Set("Minigames","PitchSlant",-1.0f);
		}
		c_Tweaks.m_Set("Minigames","ShowFakeStumps",1.0f);
		this.m_com.m_fielderTemplate=c_GTemplate.m_CreateDurable3("FielderTemplate",0,0);
		this.m_com.m_batterTemplate=c_GTemplate.m_CreateDurable3("BatterTemplate",1,0);
		this.m_com.m_bowlerTemplate=c_GTemplate.m_CreateDurable3("BowlerTemplate",0,0);
		c_SmallBall.m_Init();
		this.m_com.m_highlight=c_GGadget.m_CreateDurable3("Highlight",0,0);
		this.m_com.m_tapPoint=c_GGadget.m_CreateDurable3("TapPoint",0,0);
		this.m_com.m_perfectTapPoint=c_GGadget.m_CreateDurable3("PerfectTapPoint",0,0);
		this.m_com.m_highlight.p_SetPosition2(c_BattingChanceEngine.m_batterStartPosX,c_BattingChanceEngine.m_batterStartPosY,true);
		// Candidate area indices start at 2, because element 0 is unused for placement and element
		// 1 is the wicketkeeper's slot.
		c_Stack13 t_available=(new c_Stack13().m_Stack_new());
		if(t_positionsGadget!=null){
			for(int t_i2=2;t_i2<=t_positionsGadget.m_graphicalElements.p_Count()-1;t_i2=t_i2+1){
				t_available.p_Insert3(0,t_i2);
			}
		}
		// Tip modes 1 and 2 force two fielders, the bowler and the wicketkeeper, and stop keeper
		// updates, but only when no count was forced.
		if(this.m_forceFielderCount!=0){
			c_BattingChanceEngine.m_fielderCount=this.m_forceFielderCount;
		}else{
			c_BattingChanceEngine.m_fielderCount=c_BattingChanceEngine.m_directtheshotvals.p_GetRandIntInRange("FielderCount");
			if(this.m_com.m_tipMode==1 || this.m_com.m_tipMode==2){
				c_BattingChanceEngine.m_fielderCount=2;
				this.m_com.m_updateWK=false;
			}
		}
		// One-element arrays hold the position for the current fielder and keep their value across
		// iterations.
		int[] t_x=new int[]{0};
		int[] t_y=new int[]{0};
		c_GTransform t_tran=(new c_GTransform().m_GTransform_new());
		// Slot 1 is the wicketkeeper unless its area element turns out to be a real area.
		c_BattingChanceEngine.m_WicketKeeperIndex=1;
		for(int t_i3=0;t_i3<=c_BattingChanceEngine.m_fielderCount-1;t_i3=t_i3+1){
			c_BattingChanceEngine.m_fielderOpportunity[t_i3]=0;
			c_BattingChanceEngine.m_fielderOpportunityDetail[t_i3]=0;
			c_BattingChanceEngine.m_fielderSpeeds[t_i3]=0.0f;
			c_BattingChanceEngine.m_fielderMoved[t_i3]=false;
			c_BattingChanceEngine.m_fielderFrame[t_i3]=0.0f;
			c_GGadget[] t_fielders=this.m_com.m_fielders;
			int t_index=t_i3;
			c_BattingChanceCommon t_common=this.m_com;
			// Slot 0 is always the bowler, cloned from the bowler template and placed at the
			// bowler start.
			if(t_i3==0){
				t_fielders[t_index]=t_common.m_bowlerTemplate.p_CloneDurable();
			}else{
				t_fielders[t_index]=t_common.m_fielderTemplate.p_CloneDurable();
			}
			if(t_i3==0){
				t_x[0]=(int)(c_BattingChanceEngine.m_bowlerStartX);
				t_y[0]=(int)(c_BattingChanceEngine.m_bowlerStartY);
			}else{
				if(t_positionsGadget!=null){
					if(t_i3<t_positionsGadget.m_graphicalElements.p_Count()){
						c_Gel t_e=t_positionsGadget.m_graphicalElements.p_Get3(t_i3);
						t_e.p_Bake();
						if(t_i3==c_BattingChanceEngine.m_WicketKeeperIndex){
							// An element of zero size, or an 8 by 8 marker at the origin, means
							// the slot is a keeper: it stands behind the batter and its WKHat
							// tweak is set.
							if((t_e.p_Width()==0.0f && t_e.p_Height()==0.0f) || (t_e.m_trans.m_x==0.0f && t_e.m_trans.m_y==0.0f && t_e.p_Width()==8.0f && t_e.p_Height()==8.0f)){
								t_x[0]=(int)(c_BattingChanceEngine.m_batterStartPosX);
								t_y[0]=(int)(c_BattingChanceEngine.m_batterStartPosY+c_BattingChanceEngine.m_directtheshotvals.p_Get("WicketKeeperYOff")*t_facingMod);
								bb_std_lang.as(c_SetTweak.class,this.m_com.m_fielders[t_i3].m_root.m_doodad.p_Find2(bb_gel.g_HashRef("WKHat"))).m_value_float=1.0f;
							}else{
								// A real area in slot 1 moves the keeper index to 10, so the
								// crouch animation below is only set when there are more than 10
								// fielders.
								c_BattingChanceEngine.m_WicketKeeperIndex=10;
							}
						}else{
							if(t_available.p_Length2()>0){
								// Pick weighted random position areas until one lies on screen or none are left
								boolean t_retry=true;
								do{
									// Each area's weight is its colour's red value, or 32 when it
									// has no colour.
									int t_totalRand=0;
									for(int t_j=0;t_j<t_available.p_Length2();t_j=t_j+1){
										c_Gel t_eJ=t_positionsGadget.m_graphicalElements.p_Get3(t_available.p_Get3(t_j));
										if(t_eJ.m_colour!=null){
											t_totalRand=(int)((float)(t_totalRand)+t_eJ.m_colour.m_r);
										}else{
											t_totalRand+=32;
										}
									}
									// Draws r in 0..total-1 and takes the first area whose running
									// total exceeds r; with weights 64, 32 and 96, r = 70 gives
									// totals 64 then 96, so the second area is chosen.
									t_totalRand-=1;
									int t_r=bb_various.g_Rand2(0,t_totalRand);
									int t_selected=t_available.p_Length2()-1;
									int t_rIndex=0;
									for(int t_j2=0;t_j2<t_available.p_Length2();t_j2=t_j2+1){
										c_Gel t_eJ2=t_positionsGadget.m_graphicalElements.p_Get3(t_available.p_Get3(t_j2));
										if(t_eJ2.m_colour!=null){
											t_rIndex=(int)((float)(t_rIndex)+t_eJ2.m_colour.m_r);
										}else{
											t_rIndex+=32;
										}
										if(t_rIndex>t_r){
											t_selected=t_j2;
											break;
										}
									}
									t_e=t_positionsGadget.m_graphicalElements.p_Get3(t_available.p_Get3(t_selected));
									t_e.p_Bake();
									// Removing the pick means no two fielders share an area.
									t_available.p_Remove2(t_selected);
									// An area counts as on screen when three quarters of its size
									// reaches past the left and top edges and its origin is within
									// 640 by 960.
									if(!((t_e.m_bakedTrans.m_x+t_e.p_Width()*0.75f)<0.0f) && !((t_e.m_bakedTrans.m_y+t_e.p_Height()*0.75f)<0.0f) && !(t_e.m_bakedTrans.m_x>640.0f) && !(t_e.m_bakedTrans.m_y>960.0f)){
										t_retry=false;
									}
									// Once the pool is empty, the last pick is kept even if it
									// lies off screen.
									if(t_available.p_Length2()==0){
										t_retry=false;
									}
								}while(t_retry);
								// A random point inside the area's width and height is combined
								// with the element's baked transform.
								t_tran.p_SetIdentity();
								t_tran.m_x=bb_various.g_Rand2(0,t_e.p_Width());
								t_tran.m_y=bb_various.g_Rand2(0,t_e.p_Height());
								t_tran.p_InvConcat(t_e.m_bakedTrans);
								// Pushes x right in steps of t_edgeDist until it clears a margin
								// of 5 to 10.
								float t_edgeDist=bb_various.g_RandFloat(10.0f,25.0f);
								float t_arb=bb_various.g_RandFloat(5.0f,10.0f);
								do{
									if(!(t_tran.m_x<(0.0f+t_arb))){
										break;
									}
									t_tran.m_x+=t_edgeDist;
								}while(!(false));
								// The next three loops step y down from the top, x in from the
								// right and y up from the bottom until each clears a random 15 to
								// 30 margin of the 640 by 960 area.
								t_edgeDist=bb_various.g_RandFloat(15.0f,30.0f);
								t_arb=bb_various.g_RandFloat(5.0f,10.0f);
								do{
									if(!(t_tran.m_y<(0.0f+t_edgeDist))){
										break;
									}
									t_tran.m_y+=t_arb;
								}while(!(false));
								t_edgeDist=bb_various.g_RandFloat(15.0f,30.0f);
								t_arb=bb_various.g_RandFloat(5.0f,10.0f);
								do{
									if(!(t_tran.m_x>(640.0f-t_edgeDist))){
										break;
									}
									t_tran.m_x-=t_arb;
								}while(!(false));
								t_edgeDist=bb_various.g_RandFloat(15.0f,30.0f);
								t_arb=bb_various.g_RandFloat(5.0f,10.0f);
								do{
									if(!(t_tran.m_y>(960.0f-t_edgeDist))){
										break;
									}
									t_tran.m_y-=t_arb;
								}while(!(false));
								t_x[0]=(int)(t_tran.m_x);
								t_y[0]=(int)(t_tran.m_y);
							}else{
								// With no areas left, this fielder gets no skin, position, facing
								// or parent.
								continue;
							}
						}
					}
				}else{
					// Without a positions gadget, only the keeper slot gets an explicit position.
					if(t_i3==c_BattingChanceEngine.m_WicketKeeperIndex){
						t_x[0]=(int)(c_BattingChanceEngine.m_batterStartPosX);
						t_y[0]=(int)(c_BattingChanceEngine.m_batterStartPosY+c_BattingChanceEngine.m_directtheshotvals.p_Get("WicketKeeperYOff")*t_facingMod);
						bb_std_lang.as(c_SetTweak.class,this.m_com.m_fielders[t_i3].m_root.m_doodad.p_Find2(bb_gel.g_HashRef("WKHat"))).m_value_float=1.0f;
					}
				}
			}
			// Skin colours come from the per-slot MatchColours tweaks FielderSkin1, FielderSkin2
			// and onward.
			bb_std_lang.as(c_CloneTweak.class,this.m_com.m_fielders[t_i3].m_root.m_doodad.p_Find2(bb_gel.g_HashRef("Skin"))).m_src=c_TweakValue.m_Get("MatchColours","FielderSkin"+String.valueOf(t_i3+1));
			this.m_com.m_fielders[t_i3].p_SetPosition2(t_x[0],t_y[0],true);
			this.p_FielderLookAt(t_i3,c_BattingChanceEngine.m_batterStartPosX,c_BattingChanceEngine.m_batterStartPosY);
			this.m_com.m_fielders[t_i3].p_SetParent2(this.m_com.m_topDownScreen);
			c_BattingChanceEngine.m_fielderOpportunityDetail[t_i3]=0;
		}
		// Animations set after AnimateFielders give the bowler its run-up and the keeper its
		// crouch from frame 0.
		this.p_AnimateFielders(true);
		this.m_com.m_fielders[0].p_AnimInst(0).p_SetAnim(this.m_com.m_anim_BowlerRun);
		this.m_com.m_fielders[0].p_AnimInst(0).p_SetFrame(0.0f);
		if(c_BattingChanceEngine.m_fielderCount>c_BattingChanceEngine.m_WicketKeeperIndex){
			this.m_com.m_fielders[c_BattingChanceEngine.m_WicketKeeperIndex].p_AnimInst(0).p_SetAnim(this.m_com.m_anim_WKCrouch);
			this.m_com.m_fielders[c_BattingChanceEngine.m_WicketKeeperIndex].p_AnimInst(0).p_SetFrame(0.0f);
		}
		// Batter animation goes on instance 2, facing east, at the same start point as the
		// highlight and arrow.
		this.m_com.m_batter=this.m_com.m_batterTemplate.p_CloneDurable();
		this.m_com.m_batter.p_SetParent2(this.m_com.m_topDownScreen);
		this.m_com.m_batter.p_SetPosition2(c_BattingChanceEngine.m_batterStartPosX,c_BattingChanceEngine.m_batterStartPosY,true);
		this.m_com.m_batter.p_AnimInst(2).p_SetAnim(this.m_com.m_anim_BatterEast);
		this.m_com.m_batter.p_AnimInst(2).p_SetFrame(0.0f);
		c_MinigameArrow.m_Init();
		c_MinigameArrow.m_SetPosition(c_BattingChanceEngine.m_batterStartPosX,c_BattingChanceEngine.m_batterStartPosY);
		c_MinigameArrow.m_Hide();
		c_MinigameBall.m_Init(0);
		c_SmallBall.m_Hide();
		// Tip modes set menu steps: 0 and 1 set the onboarding step, 2 sets tutorial step 1, 3 or
		// 0 from the tutorial number, and 3 sets training step 1.
		int t_tipMode=this.m_com.m_tipMode;
		if(t_tipMode==0){
			c_TweakValueFloat.m_Get("Menu","MGOnboardingStep").m_value=0.0f;
		}else{
			if(t_tipMode==1){
				c_TweakValueFloat.m_Get("Menu","MGOnboardingStep").m_value=1.0f;
			}else{
				if(t_tipMode==2){
					int t_tutorialNumber=this.m_com.m_tutorialNumber;
					if(t_tutorialNumber==1){
						c_TweakValueFloat.m_Get("Menu","MGTutorialStep").m_value=1.0f;
					}else{
						if(t_tutorialNumber==2){
							c_TweakValueFloat.m_Get("Menu","MGTutorialStep").m_value=3.0f;
						}else{
							c_TweakValueFloat.m_Get("Menu","MGTutorialStep").m_value=0.0f;
						}
					}
				}else{
					if(t_tipMode==3){
						c_TweakValueFloat.m_Get("Menu","MGTrainingStep").m_value=1.0f;
					}
				}
			}
		}
		// Only tip mode 0 without t_disableTransitionIn plays the intro transition; every other
		// case turns it off.
		if(this.m_com.m_tipMode==0 && !t_disableTransitionIn){
			c_TChanceTransition.m_TransitionIn();
		}else{
			c_TChanceTransition.m_TurnOffTransitionIn();
		}
		// The off-screen indicator starts hidden with its first element fully opaque.
		c_BattingChanceEngine.m_offscreenGadg=c_GGadget.m_CreateDurable3("BattingOffScreen",0,0);
		c_BattingChanceEngine.m_offscreenGadg.p_Hide();
		c_BattingChanceEngine.m_offscreenGadg.p_SetElementAlpha(0,1.0f);
		c_TweakValueFloat.m_Set("Match","PressureEffectEnabled",1.0f);
		return 0;
	}
	/**
	 * Polled each frame; returning this keeps the flow in this state. Touching the batter after
	 * the transition hides the highlight and moves to arrow dragging with the same m_com.
	 */
	@Override
	public final c_Flow p_Pump3(){
		this.m_com.m_highlight.p_Show();
		// No input is read until the intro transition finishes; it is turned off when not played.
		if(!c_TChanceTransition.m_HasTransitionInFinished()){
			return this;
		}
		if(bb_touch.g_GTouchHit2(0,0) && this.m_com.m_batter.p_MouseOver3(false)!=0){
			bb_std_lang.print("Dragging arrow");
			this.m_com.m_highlight.p_Hide();
			return new c_DragBattingArrow().m_DragBattingArrow_new(this.m_com);
		}
		return this;
	}
}
