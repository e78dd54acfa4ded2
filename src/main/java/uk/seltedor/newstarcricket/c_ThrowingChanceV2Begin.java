/*
 * Sets up and runs the first state of a throwing minigame. The initializer builds a fresh shared
 * state object and loads the fielder animations. It places the ball target, wicket and thrower
 * from tweak ranges chosen by tip mode, and may spawn an assisting fielder. p_Pump3 is then called
 * once per frame and returns either itself, to stay in this state, or a new flow object that takes
 * over with the same shared object. Positions, velocity and ball flags live in static fields of
 * the engine base class, so they carry across states and across runs.
 */
package uk.seltedor.newstarcricket;

class c_ThrowingChanceV2Begin extends c_ThrowingChanceV2Engine {
	/**
	 * While true, p_Pump3 returns early as long as touch 0 is held down. A touch still held from
	 * the previous screen therefore cannot count as a tap here.
	 */
	boolean m_waitForRelease;
	/**
	 * Set to this instance just before control passes to the swipe-to-run state. It is static, so
	 * code outside this object can still reach it afterwards.
	 */
	static c_ThrowingChanceV2Engine m_retrySwipe;

	c_ThrowingChanceV2Begin() {
		m_waitForRelease = true;
	}

	/**
	 * Must be called after construction. t_tipMode picks the layout: 0 and 3 use random positions,
	 * while 1 and 2 use fixed points in the ranges and always bring the fielder. t_forceFielder is
	 * read only in mode 3.
	 */
	public final c_ThrowingChanceV2Begin m_ThrowingChanceV2Begin_new(int t_tipMode, boolean t_forceFielder) {
		super.m_ThrowingChanceV2Engine_new();
		c_StadiumAmbient.m_Play(1.0f, false);
		this.m_com = new c_ThrowingChanceV2Common().m_ThrowingChanceV2Common_new();
		c_TweakValueFloat.m_Set("Menu", "MGTutorialStep", 0.0f);
		c_TweakValueFloat.m_Set("Menu", "MGOnboardingStep", 0.0f);
		this.m_com.m_tipMode = t_tipMode;
		c_SmallBall.m_Init();
		c_SmallBall.m_Hide();
		c_MinigameArrow.m_Init();
		c_MinigameArrow.m_Hide();
		// These are static and would otherwise keep their values from the previous run.
		c_ThrowingChanceV2Engine.m_vx = 0.0f;
		c_ThrowingChanceV2Engine.m_vy = 0.0f;
		this.m_com.m_plyr = c_GGadget.m_CreateDurable3("ThrowingPlayer", 1, 0);
		this.m_com.m_batsman = c_GGadget.m_CreateDurable3("Batsman", 0, 0);
		this.m_com.m_wicket = c_GGadget.m_CreateDurable3("Wicket", 0, 0);
		this.m_com.m_otherStumps = c_GGadget.m_CreateDurable3("OtherStumps", 0, 0);
		this.m_com.m_highlight = c_GGadget.m_CreateDurable3("Highlight", 1, 0);
		this.m_com.m_boundary = c_GGadget.m_CreateDurable3("Boundary", 0, 0);
		this.m_com.m_highlight.p_Hide();
		c_ThrowingChanceV2Engine.m_swipeToGetBallVals = c_Tweaks.m_GetCategory("SwipeToGetBall");
		c_ThrowingChanceV2Engine.m_aimForStumpsVals = c_Tweaks.m_GetCategory("AimForStumps");
		// Clears any outcome left over from an earlier run.
		c_ThrowingChanceV2Engine.m_aimForStumpsVals.p_Set17("Outcome", 0.0f);
		c_GScreen t_screen = c_GShell.m_GetCurrent2();
		int t_i = 0;
		// t_i2 runs from 0 to 7 while the names use t_i2 + 1, so slot 0 gets "FRUN1" and slot 7
		// gets "FRUN8". This fills all eight slots of each table.
		do {
			int t_i2 = t_i;
			if (t_i2 > 7) {
				break;
			}
			t_i = t_i2 + 1;
			String t_istr = String.valueOf(t_i);
			this.m_com.m_anim_FielderRun[t_i2] = t_screen.p_GetAnimation("FRUN" + t_istr);
			this.m_com.m_anim_FielderScoop[t_i2] = t_screen.p_GetAnimation("FSCOOP" + t_istr);
			this.m_com.m_anim_FielderThrow[t_i2] = t_screen.p_GetAnimation("THROW" + t_istr);
			this.m_com.m_anim_FielderStand[t_i2] = t_screen.p_GetAnimation("FSTAND" + t_istr);
			this.m_com.m_anim_FielderCatch[t_i2] = t_screen.p_GetAnimation("FSTANDCATCH" + t_istr);
		} while (t_i <= 7);
		c_DebugPanel.m_Clear();
		c_DebugPanel.m_PopulateCategory(c_ThrowingChanceV2Engine.m_swipeToGetBallVals);
		c_DebugPanel.m_PopulateCategory(c_ThrowingChanceV2Engine.m_aimForStumpsVals);
		c_ThrowingChanceV2Engine.m_struck = false;
		// The star rating decides whether a second fielder comes to the ball. Rating 1 always
		// brings one, ratings 2 to 4 only when g_Rand2(0, 1) returns 0, and any other rating only
		// when g_Rand2(0, 3) returns 0.
		int t_rating = (int) c_TweakValueFloat.m_Get("Player", "StarRating").m_value;
		boolean t_fielderGoToBall = false;
		if (t_rating == 1) {
			t_fielderGoToBall = true;
		} else if (t_rating == 2 || t_rating == 3 || t_rating == 4) {
			t_fielderGoToBall = bb_various.g_Rand2(0, 1) == 0;
		} else {
			t_fielderGoToBall = bb_various.g_Rand2(0, 3) == 0;
		}
		// In modes 0 and 3 the thrower's start is lerped toward the ball target by the
		// "Coincidence" tweak. Mode 1 marks onboarding step 1 and mode 2 marks tutorial step 12.
		// Any other mode leaves the static targets as they were.
		switch (this.m_com.m_tipMode) {
			case 0:
			case 3:
				c_ThrowingChanceV2Engine.m_targx = c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_GetRandInRange("BallTargetX");
				c_ThrowingChanceV2Engine.m_targy = c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_GetRandInRange("BallTargetY");
				c_TweakValueFloat.m_Get("Menu", "MGOnboardingStep").m_value = 0.0f;
				c_ThrowingChanceV2Engine.m_wicketX = c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_GetRandInRange("TopWicketX");
				c_ThrowingChanceV2Engine.m_wicketY = c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_GetRandInRange("TopWicketY");
				this.m_com.m_plyr.m_root.m_trans.m_x = bb_functions.g_Lerp(c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_GetRandInRange("PlayerStartX"), c_ThrowingChanceV2Engine.m_targx, c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_Get("Coincidence"));
				this.m_com.m_plyr.m_root.m_trans.m_y = bb_functions.g_Lerp(c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_GetRandInRange("PlayerStartY"), c_ThrowingChanceV2Engine.m_targy, c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_Get("Coincidence"));
				break;
			case 1:
				c_ThrowingChanceV2Engine.m_targx = c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_LerpRange("BallTargetX", 0.4f);
				c_ThrowingChanceV2Engine.m_targy = c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_LerpRange("BallTargetY", 0.5f);
				t_fielderGoToBall = true;
				c_TweakValueFloat.m_Get("Menu", "MGOnboardingStep").m_value = 1.0f;
				c_ThrowingChanceV2Engine.m_wicketX = c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_LerpRange("TopWicketX", 0.5f);
				c_ThrowingChanceV2Engine.m_wicketY = c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_LerpRange("TopWicketY", 1.0f);
				this.m_com.m_plyr.m_root.m_trans.m_x = c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_LerpRange("PlayerStartX", 0.5f);
				this.m_com.m_plyr.m_root.m_trans.m_y = c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_LerpRange("PlayerStartY", 0.5f);
				break;
			case 2:
				c_ThrowingChanceV2Engine.m_targx = c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_LerpRange("BallTargetX", 0.4f);
				c_ThrowingChanceV2Engine.m_targy = c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_LerpRange("BallTargetY", 0.5f);
				t_fielderGoToBall = true;
				c_TweakValueFloat.m_Get("Menu", "MGTutorialStep").m_value = 12.0f;
				c_ThrowingChanceV2Engine.m_wicketX = c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_LerpRange("TopWicketX", 0.5f);
				c_ThrowingChanceV2Engine.m_wicketY = c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_LerpRange("TopWicketY", 1.0f);
				this.m_com.m_plyr.m_root.m_trans.m_x = c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_LerpRange("PlayerStartX", 0.5f);
				this.m_com.m_plyr.m_root.m_trans.m_y = c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_LerpRange("PlayerStartY", 0.5f);
				break;
		}
		// The vertical shift is applied after the switch, so it covers every mode and keeps the
		// wicket, ball target and thrower aligned.
		c_ThrowingChanceV2Engine.m_wicketY -= (float) GameGlobals.g_heightDiffHalved;
		c_ThrowingChanceV2Engine.m_targy -= (float) GameGlobals.g_heightDiffHalved;
		this.m_com.m_plyr.m_root.m_trans.m_y = this.m_com.m_plyr.m_root.m_trans.m_y - GameGlobals.g_heightDiffHalved;
		// Mode 3 replaces the rating-based choice with the caller's flag.
		if (this.m_com.m_tipMode == 3) {
			t_fielderGoToBall = t_forceFielder;
		}
		this.m_com.m_wicket.p_SetPosition2(c_ThrowingChanceV2Engine.m_wicketX, c_ThrowingChanceV2Engine.m_wicketY, true);
		this.m_com.m_batsman.p_AnimInst(0).p_SetAnim(t_screen.p_GetAnimation("BatRunPIP"));
		this.m_com.m_batsman.p_AnimInst(0).p_SetFrame(0.0f);
		this.m_com.m_wicket.p_AnimInst(1).p_SetAnim(c_GShell.m_GetCurrent2().p_GetAnimation("BatRun"));
		this.m_com.m_wicket.p_AnimInst(1).p_SetFrame(0.0f);
		this.m_com.m_wicket.p_AnimInst(2).p_Show();
		// The cached pitch drawing, when it exists, gets its key set to -1.
		c_GGadget t_pos = c_GGadget.m_CreateDisposable3("PitchCache", 0, 0);
		if (t_pos != null) {
			bb_std_lang.as(c_GelDrawCached.class, t_pos.m_root).m_cleanKey = -1;
		}
		t_pos = c_GGadget.m_CreateDisposable3("PitchPos", 0, 0);
		// Both pitch elements sit at a fixed offset from the wicket. For example, a wicket at
		// (400, 900) puts them at (79, 274).
		t_pos.p_SetElementPosition(0, c_ThrowingChanceV2Engine.m_wicketX - 321.0f, c_ThrowingChanceV2Engine.m_wicketY - 626.0f);
		t_pos.p_SetElementPosition(1, c_ThrowingChanceV2Engine.m_wicketX - 321.0f, c_ThrowingChanceV2Engine.m_wicketY - 626.0f);
		// Both flags are cleared first, so they stay 0 when no fielder comes.
		c_TweakValueFloat.m_Get("Throwing", "FielderLeft").m_value = 0.0f;
		c_TweakValueFloat.m_Get("Throwing", "FielderRight").m_value = 0.0f;
		if (t_fielderGoToBall) {
			// A target left of the wicket brings the gadget "FielderRight". Otherwise, including
			// when x is equal, "FielderLeft" comes. The matching tweak flag is set to 1.
			if (c_ThrowingChanceV2Engine.m_targx < c_ThrowingChanceV2Engine.m_wicketX) {
				this.m_com.m_assisting = c_GGadget.m_CreateDurable3("FielderRight", 0, 0);
				c_TweakValueFloat.m_Get("Throwing", "FielderLeft").m_value = 0.0f;
				c_TweakValueFloat.m_Get("Throwing", "FielderRight").m_value = 1.0f;
			} else {
				this.m_com.m_assisting = c_GGadget.m_CreateDurable3("FielderLeft", 0, 0);
				c_TweakValueFloat.m_Get("Throwing", "FielderLeft").m_value = 1.0f;
				c_TweakValueFloat.m_Get("Throwing", "FielderRight").m_value = 0.0f;
			}
		}
		c_ThrowingChanceV2Engine.m_ballSpin = 0.0f;
		c_ThrowingChanceV2Engine.m_outcome = 0;
		this.m_waitForRelease = true;
		this.m_com.m_shownOutcome = false;
		// Only mode 0 plays the transition in. p_Pump3 holds play until c_TChanceTransition
		// reports the transition finished.
		if (t_tipMode == 0) {
			c_TChanceTransition.m_TransitionIn();
		} else {
			c_TChanceTransition.m_TurnOffTransitionIn();
		}
		c_TweakValueFloat.m_Set("Match", "PressureEffectEnabled", 1.0f);
		return this;
	}

	@Override
	public final c_Flow p_Pump3() {
		int t_dy = 0;
		if (c_DebugPanel.m_OnScreen() == 0) {
			if (bb_touch.g_GTouchDown2(0, 0) && this.m_waitForRelease) {
				return this;
			}
			// The assisting fielder's stance comes from its offset to the thrower. If |dy| > 2|dx|
			// the stance is 4. If |dy| < 1.8|dx| it is 5 when dx < 0, else 3. Between those ratios
			// the previous value is kept, starting at 0. For example, dx = -20 and dy = 10 gives
			// 10 < 36, so the stance is 5.
			if (this.m_com.m_assisting != null) {
				int t_dx = (int) (this.m_com.m_plyr.m_root.m_bakedTrans.m_x - this.m_com.m_assisting.m_root.m_bakedTrans.m_x);
				t_dy = (int) (this.m_com.m_plyr.m_root.m_bakedTrans.m_y - this.m_com.m_assisting.m_root.m_bakedTrans.m_y);
				if (bb_math2.g_Abs(t_dy) > bb_math2.g_Abs(t_dx) * 2.0f) {
					this.m_com.m_assistAnim = 4;
				}
				if (bb_math2.g_Abs(t_dy) < bb_math2.g_Abs(t_dx) * 1.8f) {
					if (t_dx < 0) {
						this.m_com.m_assistAnim = 5;
					} else {
						this.m_com.m_assistAnim = 3;
					}
				}
				this.m_com.m_assisting.p_AnimInst(1).p_SetAnim(this.m_com.m_anim_FielderStand[this.m_com.m_assistAnim]);
			}
			// Cleared on the first pass without a held touch, so later holds never pause this
			// state.
			this.m_waitForRelease = false;
			// The thrower moves and animates every frame, even before the transition ends.
			p_MoveFielder(1.0f);
			this.m_com.m_plyr.p_AnimInst(0).p_SetAnim(this.m_com.m_anim_FielderRun[c_ThrowingChanceV2Engine.m_fielderDir]);
			this.m_com.m_plyr.p_AnimInst(0).p_SetFrame(c_ThrowingChanceV2Engine.m_fielderFrame);
			if (!c_TChanceTransition.m_HasTransitionInFinished()) {
				return this;
			}
			// Once the ball is in play, a nonzero p_MoveBall ends the chance. The guard makes the
			// outcome, message and sound happen once before the delay state takes over. A pickup
			// or a finished batsman run also leaves this state.
			if (c_ThrowingChanceV2Engine.m_struck) {
				if (p_MoveBall(1.0f) != 0) {
					if (!this.m_com.m_shownOutcome) {
						this.m_com.m_shownOutcome = true;
						c_TweakValueFloat.m_Set("Minigames", "Outcome", 4.0f);
						c_TQuickMessage.m_Create("scoreanim", "", 1500);
						this.m_audioM.p_Play("Disappointment", 1.0f, 0.0f, -1, true, 1.0f);
						c_ThrowingChanceV2Engine.m_outcome = -1;
					}
					return new c_ThrowOutcomeDelayV2().m_ThrowOutcomeDelayV2_new(this.m_com);
				}
				c_SmallBall.m_Draw();
				if (p_PickupBall()) {
					return new c_WaitForPickup().m_WaitForPickup_new(this.m_com);
				}
				if (p_CheckBatsmanFinish() != 0) {
					return new c_ThrowOutcomeDelayV2().m_ThrowOutcomeDelayV2_new(this.m_com);
				}
			}
			// A tap clears the tutorial markers. If the ball is not yet in play, it launches the
			// ball and starts the batsman running: at a random speed in modes 0 and 3, or at the
			// low end of the range in modes 1 and 2. The wicket's run animation plays at that same
			// speed. Every tap then moves on to swipe-to-run.
			if (bb_touch.g_GTouchHit2(0, 0)) {
				c_TweakValueFloat.m_Get("Menu", "MGOnboardingStep").m_value = 0.0f;
				c_TweakValueFloat.m_Get("Menu", "MGTutorialStep").m_value = 0.0f;
				if (!c_ThrowingChanceV2Engine.m_struck) {
					c_MinigameHud.m_Hide();
					p_LaunchBall();
					switch (this.m_com.m_tipMode) {
						case 0:
						case 3:
							this.m_com.m_batsman.p_AnimInst(0).m_speed = c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_GetRandInRange("BatsmanSpeed");
							break;
						case 1:
						case 2:
							this.m_com.m_batsman.p_AnimInst(0).m_speed = c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_LerpRange("BatsmanSpeed", 0.0f);
							break;
					}
					this.m_com.m_batsman.p_AnimInst(0).m_state = 1;
					c_GelAnimInstance t_animInst = this.m_com.m_wicket.p_AnimInst(1);
					t_animInst.p_PlayAnim(c_GShell.m_GetCurrent2().p_GetAnimation("BatRun"), 0.0f, this.m_com.m_batsman.p_AnimInst(0).m_speed);
					this.m_audioM.p_PlayLoop("FootStep", 0.2f, 16, true);
				}
				m_retrySwipe = this;
				return new c_SwipeToRun().m_SwipeToRun_new(this.m_com);
			}
			return this;
		}
		return this;
	}
}
