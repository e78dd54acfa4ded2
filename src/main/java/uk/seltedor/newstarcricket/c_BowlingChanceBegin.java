/*
 * Sets up one round of the bowling mini-game, then waits each frame for the touch that starts a
 * swipe. The constructor first picks a variant from the tip mode and star rating. That variant
 * decides which setup tweak category, pitch slant and shadow centre are used. It then builds three
 * stumps and two bails in the shared common object, places the fielder, ball and target highlight,
 * and writes the tutorial or onboarding steps. p_Pump3 updates the wicket, draws the ball and
 * decays side spin. Once the transition-in has finished and a qualifying touch lands past the
 * launch threshold, it hands m_com to the swiping state.
 */
package uk.seltedor.newstarcricket;

class c_BowlingChanceBegin extends c_BowlingChanceEngine {
    /**
     * The order of steps matters. m_com must exist before tip mode is stored. The variant must be
     * chosen before the wicket is built, because stump and bail positions read the
     * m_bowlingscreenvals it selects.
     */
    public final c_BowlingChanceBegin m_BowlingChanceBegin_new(int tipMode, int tutorialNumber) {
        super.m_BowlingChanceEngine_new();
        c_StadiumAmbient.m_Play(1.0f, false);
        c_Tweaks.m_Set("Minigames", "ShowFakeStumps", 0.0f);

        c_TweakValueFloat.m_Set("Menu", "MGTutorialStep", 0.0f);
        c_TweakValueFloat.m_Set("Menu", "MGOnboardingStep", 0.0f);

        // The outcome starts at 1. p_Pump3 changes it to 5 when quit is requested from the debug
        // panel.
        m_outcome = 1;
        m_com = new c_BowlingChanceCommon().m_BowlingChanceCommon_new();
        m_com.m_tipMode = tipMode;
        m_com.m_tutorialNumber = tutorialNumber;

        c_DebugPanel.m_Clear();
        c_DebugPanel.m_PopulateCategory2("SwipeTheBall");
        m_swipetheballvals = c_Tweaks.m_GetCategory("SwipeTheBall");
        m_miscBowlingScreenVals = c_Tweaks.m_GetCategory("BowlingSetupMisc");
        int starRating = (int) c_TweakValueFloat.m_Get("Player", "StarRating").m_value;
        // Tip mode 0 randomises the variant only at star rating 2 or more; below that it is always
        // 1. Mode 3 takes tutorialNumber as the variant directly, and mode 2 uses 2 only for
        // tutorial 2. A variant outside 0-2, or any other tip mode, matches no setup branch below,
        // so m_bowlingscreenvals keeps whatever the previous round stored.
        if (m_com.m_tipMode == 0) {
            if (starRating >= 2) {
                m_variant = bb_various.g_Rand(100000);
                // Reduces the random number to 0, 1 or 2. For example, 71 % 3 = 2, which selects
                // BowlingSetupR.
                m_variant = m_variant % 3;
            } else {
                m_variant = 1;
            }
        } else if (m_com.m_tipMode == 3) {
            m_variant = tutorialNumber;
            starRating = 2;
        } else if (m_com.m_tipMode == 1) {
            m_variant = 1;
        } else if (m_com.m_tipMode == 2) {
            if (m_com.m_tutorialNumber == 2) {
                m_variant = 2;
            } else {
                m_variant = 1;
            }
        }
        m_com.m_fielder = c_GGadget.m_CreateDurable3("BowlingFielder", 0, 0);
        // The ball is initialised before the variant branches below, because they set the centre
        // on c_MinigameBall.m_shadow.
        c_MinigameBall.m_Init(0);
        // Each variant loads its own setup category and sets PitchSlant: 1 for L, 0 for M and -1
        // for R.
        if (m_variant == 0) {
            m_bowlingscreenvals = c_Tweaks.m_GetCategory("BowlingSetupL");
            c_DebugPanel.m_PopulateCategory2("BowlingSetupL");
            c_Tweaks.m_Set("Minigames", "PitchSlant", 1.0f);
            ((c_MinigameBattingBallShadow) bb_std_lang.as(c_MinigameBattingBallShadow.class, c_MinigameBall.m_shadow)).p_SetCenterX("BowlingL");
        } else if (m_variant == 1) {
            m_bowlingscreenvals = c_Tweaks.m_GetCategory("BowlingSetupM");
            c_DebugPanel.m_PopulateCategory2("BowlingSetupM");
            c_Tweaks.m_Set("Minigames", "PitchSlant", 0.0f);
            ((c_MinigameBattingBallShadow) bb_std_lang.as(c_MinigameBattingBallShadow.class, c_MinigameBall.m_shadow)).p_SetCenterX("BowlingM");
        } else if (m_variant == 2) {
            m_bowlingscreenvals = c_Tweaks.m_GetCategory("BowlingSetupR");
            c_DebugPanel.m_PopulateCategory2("BowlingSetupR");
            c_Tweaks.m_Set("Minigames", "PitchSlant", -1.0f);
            ((c_MinigameBattingBallShadow) bb_std_lang.as(c_MinigameBattingBallShadow.class, c_MinigameBall.m_shadow)).p_SetCenterX("BowlingR");
        }
        m_com.m_swipeBallScreen = c_GGadget.m_CreateDurable3("BowlingScreen", 0, 0);
        c_DebugPanel.m_PopulateCategory2("Wicket");
        int i = 0;
        // Indices 0-2 are upright stumps. Each runs from bounceHeight up by StumpHeight, with y
        // decreasing upward, and they are spaced StumpSpacing apart from LeftStumpX. For example,
        // LeftStumpX 100 and spacing 20 give x values of 100, 120 and 140. Stumps are pinned and
        // unsupported.
        for (i = 0; i <= 2; i++) {
            c_WicketBit stump = m_com.m_wicket[i];
            stump.m_length = c_WicketBit.m_wicketvals.p_Get("StumpHeight");
            stump.m_width = c_WicketBit.m_wicketvals.p_Get("StumpWidth");
            stump.m_x1 = m_bowlingscreenvals.p_Get("LeftStumpX") + (c_WicketBit.m_wicketvals.p_Get("StumpSpacing") * ((float) i));
            stump.m_x2 = stump.m_x1;
            stump.m_y1 = c_MinigameBall.m_bounceHeight;
            stump.m_y2 = c_MinigameBall.m_bounceHeight - stump.m_length;
            stump.m_z = m_bowlingscreenvals.p_Get("StumpsDistance");
            stump.m_pinned = 1.0f;
            stump.m_mass = 1.0f;
            stump.m_supported = false;
            stump.m_graphic = c_GGadget.m_CreateDurable3("Stump" + String.valueOf(i), 0, 0);
            stump.m_graphic.p_Show();
        }
        // Indices 3-4 are horizontal bails lying at the stump tops. With the numbers above, bail 3
        // spans 100-120 and bail 4 spans 120-140. Bails are unpinned, lighter (mass 0.2) and
        // marked supported.
        for (i = 3; i <= 4; i++) {
            c_WicketBit bail = m_com.m_wicket[i];
            bail.m_length = c_WicketBit.m_wicketvals.p_Get("StumpSpacing");
            bail.m_width = c_WicketBit.m_wicketvals.p_Get("StumpWidth");
            bail.m_x1 = m_bowlingscreenvals.p_Get("LeftStumpX") + (c_WicketBit.m_wicketvals.p_Get("StumpSpacing") * ((float) (i - 3)));
            bail.m_x2 = bail.m_x1 + c_WicketBit.m_wicketvals.p_Get("StumpSpacing");
            bail.m_y1 = c_MinigameBall.m_bounceHeight - c_WicketBit.m_wicketvals.p_Get("StumpHeight");
            bail.m_y2 = bail.m_y1;
            bail.m_z = m_bowlingscreenvals.p_Get("StumpsDistance");
            bail.m_pinned = 0.0f;
            bail.m_mass = 0.2f;
            bail.m_supported = true;
            bail.m_graphic = c_GGadget.m_CreateDurable3("Bail" + String.valueOf(i), 0, 0);
            bail.m_graphic.p_Show();
        }
        // Each link gives the fraction along a bail where a stump meets it: 0 is the bail's x1 end
        // and 1 its x2 end. Stump 1 carries both bails, at the end of bail 3 and the start of bail
        // 4.
        m_com.m_wicket[0].m_touching1 = m_com.m_wicket[3];
        m_com.m_wicket[0].m_touchingAt1 = 0.0f;
        m_com.m_wicket[1].m_touching1 = m_com.m_wicket[3];
        m_com.m_wicket[1].m_touchingAt1 = 1.0f;
        m_com.m_wicket[1].m_touching2 = m_com.m_wicket[4];
        m_com.m_wicket[1].m_touchingAt2 = 0.0f;
        m_com.m_wicket[2].m_touching1 = m_com.m_wicket[4];
        m_com.m_wicket[2].m_touchingAt1 = 1.0f;
        // Only variants 0 and 2 show the fielder. In tip mode 2 the fielder sits at the middle of
        // the FielderX range; otherwise the position is random. The fielder tip is switched on
        // only in tip mode 3 while the life count is exactly 3.
        if (m_variant != 1) {
            if (m_com.m_tipMode == 2) {
                m_fielderPos = 0.5f;
            } else {
                m_fielderPos = bb_various.g_RandFloat(0.0f, 1.0f);
            }
            m_com.m_fielder.p_SetPosition2(m_bowlingscreenvals.p_LerpRange("FielderX", m_fielderPos), m_bowlingscreenvals.p_Get("FielderY"), true);
            m_com.m_fielder.p_Show();
            if (m_com.m_tipMode == 3 && c_MinigameHud.m_lifeCount.m_value == 3.0f) {
                m_miscBowlingScreenVals.p_Set17("ShowFielderTip", 1.0f);
            }
        } else {
            m_com.m_fielder.p_Hide();
        }
        m_com.m_targetHighlight = c_GGadget.m_CreateDurable3("TargetHighlight", 0, 0);
        m_com.m_targetHighlightAnimInst = c_GGadget.m_CreateDurable3("TargetHighlightAnimInst", 0, 0);
        // The success and fail animations are stored on m_com next to the pulse. Only the pulse is
        // played in this constructor.
        m_com.m_targetHighlightAnimPulse = c_GGadget.m_CreateDurable3("WicketPulse", 0, 0).p_Anim(0);
        m_com.m_targetHighlightAnimSuccess = c_GGadget.m_CreateDurable3("WicketPulseSuccess", 0, 0).p_Anim(0);
        m_com.m_targetHighlightAnimFail = c_GGadget.m_CreateDurable3("WicketPulseFail", 0, 0).p_Anim(0);
        m_com.m_swipeBallScreen.p_Show();
        c_MinigameBall.m_y = m_swipetheballvals.p_Get("StartYPos");
        c_MinigameBall.m_z = m_swipetheballvals.p_Get("StartZPos");
        c_MinigameBall.m_viewCentreX = m_bowlingscreenvals.p_Get("ViewCentreX");
        c_MinigameBall.m_viewCentreY = m_bowlingscreenvals.p_Get("ViewCentreY");
        c_MinigameBall.m_sideSpin = 0.0f;
        c_MinigameBall.m_topSpin = 0.0f;
        float targetSize;
        float targetX;
        // A single random fraction sets both the target X within TargetXPosition and the matched
        // start position within StartXPos. The random start X is then blended toward that matched
        // position by BallTargetMatch.
        if (m_com.m_tipMode == 0) {
            float targetFraction = bb_various.g_RandFloat(0.0f, 1.0f);
            c_MinigameBall.m_x = m_swipetheballvals.p_GetRandInRange("StartXPos");
            targetSize = m_swipetheballvals.p_GetRandInRange("TargetSize");
            targetX = m_bowlingscreenvals.p_LerpRange("TargetXPosition", targetFraction);
            c_MinigameBall.m_x = bb_functions.g_Lerp(c_MinigameBall.m_x, m_swipetheballvals.p_LerpRange("StartXPos", targetFraction), m_swipetheballvals.p_Get("BallTargetMatch"));
            float viewCentreX = c_MinigameBall.m_viewCentreX;
            // The limits are the target's edges pulled in by a tenth of its size. For size 100 and
            // targetX 400, the margin is 10, halfSize is 50, and the limits are 340 and 460.
            float margin = 0.1f * targetSize;
            float halfSize = 0.5f * targetSize;
            float rightLimit = targetX + halfSize - margin;
            float leftLimit = targetX - halfSize + margin;
            c_MinigameBall.m_Draw();
            // Low-rated players on the middle variant get a tutorial hint when the view misses the target
            if (starRating < 2 && m_variant == 1) {
                if (viewCentreX > rightLimit) {
                    c_TweakValueFloat.m_Get("Menu", "MGTutorialStep").m_value = 5.0f;
                    c_TweakValueFloat.m_Set("Menu", "MGTutorialXPos", c_MinigameBall.m_ballToTap.p_X());
                } else if (viewCentreX < leftLimit) {
                    c_TweakValueFloat.m_Get("Menu", "MGTutorialStep").m_value = 6.0f;
                    c_TweakValueFloat.m_Get("BowlingSetupMisc", "ShowQuitButton").m_value = 0.0f;
                    c_TweakValueFloat.m_Set("Menu", "MGTutorialXPos", c_MinigameBall.m_ballToTap.p_X());
                }
                bb_touch.g_GConsumeTouch();
            } else {
                c_TweakValueFloat.m_Get("Menu", "MGTutorialStep").m_value = 0.0f;
            }
        } else if (m_com.m_tipMode == 3) {
            // BatSkill, scaled to a 0-1 fraction, narrows where the target can fall. With skill
            // 0.5, variant 0 draws from 0-0.6, and variant 2 from 0.4-1. Variant 1 draws from
            // 0-0.3 and mirrors the result to 0.7-1 half the time, so its target sits toward
            // either edge.
            float batSkill = c_TweakValueFloat.m_Get("AI", "BatSkill").p_Output() / 100.0f;
            float targetFraction;
            if (m_variant == 0) {
                targetFraction = bb_random.g_Rnd2(0.0f, 1.0f - (batSkill * 0.8f));
            } else if (m_variant == 1) {
                targetFraction = bb_random.g_Rnd2(0.0f, 0.5f - (batSkill * 0.4f));
                if (bb_various.g_Rand(2) == 1) {
                    targetFraction = 1.0f - targetFraction;
                }
            } else if (m_variant == 2) {
                targetFraction = bb_random.g_Rnd2(batSkill * 0.8f, 1.0f);
            } else {
                targetFraction = 0.0f;
            }
            c_MinigameBall.m_x = m_swipetheballvals.p_GetRandInRange("StartXPos");
            targetSize = m_swipetheballvals.p_GetRandInRange("TargetSize");
            targetX = m_bowlingscreenvals.p_LerpRange("TargetXPosition", targetFraction);
            c_MinigameBall.m_x = bb_functions.g_Lerp(c_MinigameBall.m_x, m_swipetheballvals.p_LerpRange("StartXPos", targetFraction), m_swipetheballvals.p_Get("BallTargetMatch"));
            c_TweakValueFloat.m_Get("Menu", "MGTutorialStep").m_value = 0.0f;
        } else if (m_com.m_tipMode == 1) {
            // Tip mode 1 uses fixed positions and the largest target size in range, and starts
            // onboarding at step 1.
            c_MinigameBall.m_x = m_swipetheballvals.p_LerpRange("StartXPos", 0.5f);
            targetSize = m_swipetheballvals.p_LerpRange("TargetSize", 1.0f);
            targetX = m_bowlingscreenvals.p_LerpRange("TargetXPosition", 0.45f);
            c_TweakValueFloat.m_Get("Menu", "MGOnboardingStep").m_value = 1.0f;
        } else if (m_com.m_tipMode == 2) {
            // Tutorial 2 starts the ball at 0.15 of its range and sets step 8. Other tutorials
            // start the ball centred with the target at 0.85, set step 6, show the quit button and
            // place the hint 300 to the right of the ball.
            if (m_com.m_tutorialNumber == 2) {
                c_MinigameBall.m_x = m_swipetheballvals.p_LerpRange("StartXPos", 0.15f);
                targetSize = m_swipetheballvals.p_LerpRange("TargetSize", 1.0f);
                targetX = m_bowlingscreenvals.p_LerpRange("TargetXPosition", 0.4f);
                c_TweakValueFloat.m_Get("Menu", "MGTutorialStep").m_value = 8.0f;
                c_TweakValueFloat.m_Set("Menu", "MGTutorialXPos", c_MinigameBall.m_x);
            } else {
                c_MinigameBall.m_x = m_swipetheballvals.p_LerpRange("StartXPos", 0.5f);
                targetSize = m_swipetheballvals.p_LerpRange("TargetSize", 1.0f);
                targetX = m_bowlingscreenvals.p_LerpRange("TargetXPosition", 0.85f);
                c_TweakValueFloat.m_Get("Menu", "MGTutorialStep").m_value = 6.0f;
                c_TweakValueFloat.m_Get("BowlingSetupMisc", "ShowQuitButton").m_value = 1.0f;
                c_TweakValueFloat.m_Set("Menu", "MGTutorialXPos", c_MinigameBall.m_x + 300.0f);
            }
            bb_touch.g_GConsumeTouch();
        } else {
            // With any other tip mode, the target has zero size at x 0.
            targetSize = 0.0f;
            targetX = 0.0f;
        }
        c_MinigameBall.m_Show();
        // The start X is recorded only after every branch has finished adjusting m_x.
        m_com.m_ballStartX = c_MinigameBall.m_x;
        m_com.m_targetHighlight.p_Show();
        // Element 1 is sized targetSize by targetSize times TargetYScale, and is offset by minus
        // half of each so it is centred on the gadget position. For size 100 and scale 0.5, that
        // gives 100x50 offset by (-50, -25).
        m_com.m_targetHighlight.p_SetElementSize(1, targetSize, m_swipetheballvals.p_Get("TargetYScale") * targetSize);
        m_com.m_targetHighlightAnimInst.p_AnimInst(0).p_SetAnim(m_com.m_targetHighlightAnimPulse);
        m_com.m_targetHighlightAnimInst.p_AnimInst(0).p_Play3(0.0f, 1.0f);
        m_com.m_targetHighlightAnimInst.p_Show();
        // The scale factors are targetSize / 256 and (targetSize * TargetYScale) / 128. For
        // example, size 128 and scale 0.5 give 0.5 and 0.5.
        m_com.m_targetHighlightAnimInst.p_SetElementScale(0, targetSize / 256.0f, (targetSize * m_swipetheballvals.p_Get("TargetYScale")) / 128.0f);
        float halfOffset = -0.5f * targetSize;
        m_com.m_targetHighlight.p_SetElementPosition(1, halfOffset, halfOffset * m_swipetheballvals.p_Get("TargetYScale"));
        m_com.m_targetHighlight.p_SetPosition2(targetX, m_bowlingscreenvals.p_Get("TargetYPosition"), true);
        m_com.m_targetHighlightAnimInst.p_SetPosition2(targetX, m_bowlingscreenvals.p_Get("TargetYPosition"), true);
        // Points the static retry reference at this newly built instance.
        m_retrySwipe = this;
        c_MinigameBall.m_topSpin = 0.0f;
        this.m_audioM.p_Play("Anticipation", 1.0f, 0.0f, -1, true, 1.0f);
        // Only tip mode 0 plays the transition-in; other modes turn it off. p_Pump3 accepts no
        // touch until the transition reports it has finished.
        if (m_com.m_tipMode == 0) {
            c_TChanceTransition.m_TransitionIn();
        } else {
            c_TChanceTransition.m_TurnOffTransitionIn();
        }
        c_TweakValueFloat.m_Set("Match", "PressureEffectEnabled", 1.0f);
        return this;
    }

    /**
     * Set at the end of the constructor to the most recently built instance.
     */
    static c_BowlingChanceBegin m_retrySwipe;

    /**
     * Called once per frame. It returns this to stay in this state, null to end after a quit, or a
     * new swiping state once a valid touch begins.
     */
    @Override
    public final c_Flow p_Pump3() {
        p_Update();
        c_MinigameBall.m_Show();
        // While the debug panel is on screen, the state stays put and even the quit check is
        // skipped.
        if (c_DebugPanel.m_OnScreen() != 0) {
            return this;
        }
        if (c_DebugPanel.m_QuitRequested2()) {
            m_outcome = 5;
            m_com.p_CleanUp();
            return null;
        }
        c_MinigameBall.m_Draw();
        // Side spin decays multiplicatively each frame. With a friction of 0.9, spin goes from 1.0
        // to 0.9 to 0.81.
        c_MinigameBall.m_sideSpin *= m_swipetheballvals.p_Get("SideSpinFriction");
        c_TweakValueFloat tutorialStep = c_TweakValueFloat.m_Get("Menu", "MGTutorialStep");
        // In tip mode 2, step 7 holds side spin at least at 0.4 and step 9 holds it at most at
        // -0.4, however much friction has decayed it.
        if (m_com.m_tipMode == 2) {
            if (tutorialStep.m_value == 7.0f && c_MinigameBall.m_sideSpin < 0.4f) {
                c_MinigameBall.m_sideSpin = 0.4f;
            }
            if (tutorialStep.m_value == 9.0f && c_MinigameBall.m_sideSpin > -0.4f) {
                c_MinigameBall.m_sideSpin = -0.4f;
            }
        }
        if (!c_TChanceTransition.m_HasTransitionInFinished()) {
            return this;
        }
        // A nonzero tutorial step needs a fresh touch hit, while step 0 accepts a touch that is
        // merely held down. Without either, the state waits.
        if (((int) tutorialStep.m_value == 0 || !bb_touch.g_GTouchHit2(0, 0))
                && ((int) tutorialStep.m_value != 0 || !bb_touch.g_GTouchDown2(0, 0))) {
            return this;
        }
        m_miscBowlingScreenVals.p_Set17("ShowFielderTip", 0.0f);
        // Steps 6-9 survive the accepted touch. Any other step is cleared to 0.
        if (tutorialStep.m_value < 6.0f || tutorialStep.m_value > 9.0f) {
            tutorialStep.m_value = 0.0f;
        }
        // The start point is stored in static fields, so the swiping state reads the same values.
        m_swipeStartX = c_TScreen.m_mx;
        m_swipeStartY = c_TScreen.m_my;
        // Only touches beyond LaunchBallYThresh advance. A touch short of it keeps this state, but
        // the fielder tip and tutorial step have already been reset.
        if (m_swipeStartY > m_swipetheballvals.p_Get("LaunchBallYThresh")) {
            return new c_SwipingScreenToBowlOrSpin().m_SwipingScreenToBowlOrSpin_new(m_com);
        }
        return this;
    }
}
