/*
 * Runs one catching attempt in the fielding minigame as a flow state that is pumped once per
 * frame. The first constructor randomises the ball's start position, velocity and spin from the
 * move-hands tweak ranges. p_Pump3 then waits for the batter animation to reach the strike frame,
 * flies the ball with gravity and bounce, and, on the frame the ball reaches the hands' depth,
 * decides whether it is caught, clipped or missed. Ball position, velocity and hand recoil live in
 * static fields shared with c_MinigameBall and c_FieldingChanceEngine. After the result, two
 * countdown timers decide when control passes to the next flow.
 */
package uk.seltedor.newstarcricket;

class c_FieldingChanceMoveHands extends c_FieldingChanceEngine {
    /**
     * Set on the first frame the ball reaches hand depth, so the catch test runs only once and the
     * expiry countdown can start.
     */
    boolean m_pastHands = false;
    /**
     * When true, the ball is pinned to the hands each frame instead of flying, and the flag is
     * passed to p_UpdateHands.
     */
    boolean m_caught = false;
    /**
     * Counts the p_Pump3 calls left before this flow is left once the ball has passed the hands;
     * it holds -1 until the crossing frame sets it.
     */
    int m_expiryTimer = 0;
    /**
     * Counts the p_Pump3 calls for which a caught ball is held before the hands and ball are
     * hidden; -1 means no catch is pending.
     */
    int m_postCatchTimer = 0;
    /**
     * Stays false until the batter animation reaches the strike frame, and until then the ball is
     * not moved.
     */
    boolean m_struck = false;
    public final c_FieldingChanceMoveHands m_FieldingChanceMoveHands_new(c_FieldingChanceCommon t_common) {
        super.m_FieldingChanceEngine_new();
        this.m_com = t_common;
        c_MinigameHud.m_Hide();
        // The start x is a random magnitude that is negated and then scaled by m_sidefloat.
        c_MinigameBall.m_x = -c_FieldingChanceEngine.m_movehandsdistvals.p_GetRandInRange("BallStartX") * c_FieldingChanceEngine.m_sidefloat;
        c_MinigameBall.m_y = c_FieldingChanceEngine.m_movehandsdistvals.p_GetRandInRange("BallStartY");
        c_MinigameBall.m_z = c_FieldingChanceEngine.m_movehandsdistvals.p_GetRandInRange("BallStartZ");
        // Each velocity component is a random base plus the start coordinate times a fixed factor,
        // so the launch depends on where the ball begins; for example, XVel 2, x -10 and XToVel
        // 0.1 give vx 1.
        c_FieldingChanceEngine.m_vx = c_FieldingChanceEngine.m_movehandsdistvals.p_GetRandInRange("XVel") + c_MinigameBall.m_x * c_FieldingChanceEngine.m_movehandsdistvals.p_Get("XToVel");
        c_FieldingChanceEngine.m_vy = c_FieldingChanceEngine.m_movehandsdistvals.p_GetRandInRange("YVel") + c_MinigameBall.m_y * c_FieldingChanceEngine.m_movehandsdistvals.p_Get("YToVel");
        c_FieldingChanceEngine.m_vz = c_FieldingChanceEngine.m_movehandsdistvals.p_GetRandInRange("ZVel") + c_MinigameBall.m_z * c_FieldingChanceEngine.m_movehandsdistvals.p_Get("ZToVel");
        c_MinigameBall.m_sideSpin = c_FieldingChanceEngine.m_movehandsdistvals.p_GetRandInRange("SideSpin");
        c_MinigameBall.m_topSpin = c_FieldingChanceEngine.m_movehandsdistvals.p_GetRandInRange("TopSpin");
        c_MinigameBall.m_maxBallTilt = bb_various.g_RandFloat(5.0f, 20.0f);
        this.m_pastHands = false;
        this.m_caught = false;
        // Both timers start at -1, which marks them as not started, so neither countdown in
        // p_Pump3 acts before the ball reaches the hands.
        this.m_expiryTimer = -1;
        this.m_postCatchTimer = -1;
        return this;
    }
    /**
     * Does only the base setup: m_com is not assigned and the ball is not placed, so the
     * one-argument constructor is the one that prepares an attempt.
     */
    public final c_FieldingChanceMoveHands m_FieldingChanceMoveHands_new2() {
        super.m_FieldingChanceEngine_new();
        return this;
    }
    public final c_Flow p_Pump3() {
        float batPos;
        // While the debug panel is shown, the whole update is skipped, which freezes the ball, the
        // hands and both timers.
        if (c_DebugPanel.m_OnScreen() != 0) {
            return this;
        }
        this.p_UpdateHands(this.m_caught, c_TScreen.m_mx, c_TScreen.m_my);
        // Per-frame step scale: position and gravity are multiplied by it, so a higher pace moves
        // the ball further on each call.
        float dis = c_FieldingChanceEngine.m_movehandsdistvals.p_LerpRange("Pace", this.m_com.m_randPace);
        // The catch target is the midpoint of the two hand roots, compared below with the ball's
        // screen position.
        float handX = (this.m_com.m_leftHand.m_root.m_trans.m_x + this.m_com.m_rightHand.m_root.m_trans.m_x) * 0.5f;
        float handY = (this.m_com.m_leftHand.m_root.m_trans.m_y + this.m_com.m_rightHand.m_root.m_trans.m_y) * 0.5f;
        float z = c_FieldingChanceEngine.m_movehandsvals.p_Get("HandZ");
        if (this.m_caught) {
            // Inverts the screen projection at depth HandZ so the ball sits at the hand midpoint,
            // using x = (screen x - view centre) * z / view scale.
            c_MinigameBall.m_x = (handX - c_MinigameBall.m_viewCentreX) * z / c_MinigameBall.m_viewScale;
            c_MinigameBall.m_y = (handY - c_MinigameBall.m_viewCentreY) * z / c_MinigameBall.m_viewScale;
            c_MinigameBall.m_z = z;
            c_MinigameBall.m_topSpin = 0.0f;
            c_MinigameBall.m_sideSpin = 0.0f;
            c_MinigameBall.m_angle = this.m_com.m_leftHand.m_root.m_trans.m_angle + this.m_caughtBallAngle;
            // Fades the ball colour toward InHandsCol by a fraction each frame, scaled by the
            // frame lerp.
            c_MinigameBall.m_ballToTap.m_root.m_colour.p_LerpCol(c_MinigameBall.m_ballToTap.m_root.m_colour, bb_std_lang.as(c_TweakValueColour.class, c_FieldingChanceEngine.m_movehandsvals.m_tweaks.p_Get("InHandsCol")).m_col, bb_timers.g_frameLerp.p_Scale2(0.3f));
        } else if (this.m_struck) {
            // Euler step: position moves by velocity times dis, and then gravity times dis is
            // added to vy.
            c_MinigameBall.m_x += c_FieldingChanceEngine.m_vx * dis;
            c_MinigameBall.m_y += c_FieldingChanceEngine.m_vy * dis;
            c_MinigameBall.m_z += c_FieldingChanceEngine.m_vz * dis;
            c_FieldingChanceEngine.m_vy += c_FieldingChanceEngine.m_movehandsdistvals.p_Get("Gravity") * dis;
            // Bounces only when the ball is past the bounce height and still moving in +y, so a
            // ball that is already rebounding is not bounced again.
            if (c_MinigameBall.m_y > c_MinigameBall.m_bounceHeight && c_FieldingChanceEngine.m_vy > 0.0f) {
                c_FieldingChanceEngine.m_vy *= c_FieldingChanceEngine.m_movehandsdistvals.p_Get("Bounciness");
                // Spin feeds into velocity and velocity back into spin; vz and vx change first, so
                // the spin update uses the post-bounce velocities before Slipperiness scales them.
                c_FieldingChanceEngine.m_vz += c_MinigameBall.m_topSpin * c_FieldingChanceEngine.m_movehandsdistvals.p_Get("TopSpinToVel");
                c_FieldingChanceEngine.m_vx -= c_MinigameBall.m_sideSpin * c_FieldingChanceEngine.m_movehandsdistvals.p_Get("TopSpinToVel");
                c_MinigameBall.m_topSpin += c_FieldingChanceEngine.m_vz * c_FieldingChanceEngine.m_movehandsdistvals.p_Get("VelToTopSpin");
                c_MinigameBall.m_sideSpin -= c_FieldingChanceEngine.m_vx * c_FieldingChanceEngine.m_movehandsdistvals.p_Get("VelToTopSpin");
                c_FieldingChanceEngine.m_vx *= c_FieldingChanceEngine.m_movehandsdistvals.p_Get("Slipperiness");
                c_FieldingChanceEngine.m_vz *= c_FieldingChanceEngine.m_movehandsdistvals.p_Get("Slipperiness");
            }
        } else {
            // The ball is shown and starts moving on the first frame the batter animation reaches
            // STRIKE_FRAME.
            batPos = this.m_com.m_batter.p_AnimInst(0).m_frame;
            if (batPos >= ((float) c_FieldingChanceEngine.m_STRIKE_FRAME)) {
                this.m_struck = true;
                c_MinigameBall.m_Show();
                this.m_audioM.p_Play("BallHit", 1.0f, 0.0f, -1, true, 1.0f);
            }
        }
        c_MinigameBall.m_Draw();
        // Runs on the one frame the ball first reaches hand depth; radius is the screen distance
        // from the ball to the hand midpoint, below CatchRadius is a catch, below ClipRadius a
        // clip, otherwise a miss.
        if (c_MinigameBall.m_z <= c_FieldingChanceEngine.m_movehandsvals.p_Get("HandZ") && !this.m_pastHands) {
            this.m_pastHands = true;
            float distX = c_MinigameBall.m_ballScreenPosX - handX;
            float distY = c_MinigameBall.m_ballScreenPosY - handY;
            float radius = (float) Math.sqrt((distX * distX) + (distY * distY));
            // This is the wait after a miss; the clip branch and the end of the post-catch hold
            // replace it.
            this.m_expiryTimer = (int) c_FieldingChanceEngine.m_movehandsvals.p_Get("PostDropTimer");
            if (radius < c_FieldingChanceEngine.m_movehandsvals.p_Get("CatchRadius")) {
                this.m_caught = true;
                this.m_postCatchTimer = (int) c_FieldingChanceEngine.m_movehandsvals.p_Get("PostCatchTimer");
                c_FieldingChanceEngine.m_outcome = 2;
                // Each hand's recoil is 0.2 times the ball's offset from x 320, with y 80, plus
                // that hand's offset from the ball; a ball at x 420 and left hand at 400 give
                // RecoilX[0] = 20 + (400 - 420) = 0.
                c_FieldingChanceEngine.m_RecoilX[0] = 0.2f * (c_MinigameBall.m_ballScreenPosX - 320.0f);
                c_FieldingChanceEngine.m_RecoilY[0] = 80.0f;
                c_FieldingChanceEngine.m_RecoilX[1] = 0.2f * (c_MinigameBall.m_ballScreenPosX - 320.0f);
                c_FieldingChanceEngine.m_RecoilY[1] = 80.0f;
                float[] fArr = c_FieldingChanceEngine.m_RecoilX;
                fArr[0] = fArr[0] + (this.m_com.m_leftHand.m_root.m_trans.m_x - c_MinigameBall.m_ballScreenPosX);
                float[] fArr2 = c_FieldingChanceEngine.m_RecoilY;
                fArr2[0] = fArr2[0] + (this.m_com.m_leftHand.m_root.m_trans.m_y - c_MinigameBall.m_ballScreenPosY);
                float[] fArr3 = c_FieldingChanceEngine.m_RecoilX;
                fArr3[1] = fArr3[1] + (this.m_com.m_rightHand.m_root.m_trans.m_x - c_MinigameBall.m_ballScreenPosX);
                float[] fArr4 = c_FieldingChanceEngine.m_RecoilY;
                fArr4[1] = fArr4[1] + (this.m_com.m_rightHand.m_root.m_trans.m_y - c_MinigameBall.m_ballScreenPosY);
                this.m_com.m_leftHand.p_AnimInst(0).m_state = 1;
                this.m_com.m_rightHand.p_AnimInst(0).m_state = 1;
                bb_audio.g_StopChannel(2);
                c_TweakValueFloat.m_Set("Minigames", "Outcome", 7.0f);
                this.m_audioM.p_Play("BallCaught", 1.0f, 0.0f, -1, true, 1.0f);
                this.m_audioM.p_Play("Cheer", 1.0f, 0.0f, -1, true, 1.0f);
                this.m_audioM.p_Play("OutShout", 1.0f, 0.0f, -1, true, 1.0f);
            } else if (radius < c_FieldingChanceEngine.m_movehandsvals.p_Get("ClipRadius")) {
                // The clip keeps the full 3D speed, taken before vz is scaled and truncated to
                // int, and points the x and y velocity from the hand midpoint toward the ball;
                // speed 10 with distX 3, distY 4 and radius 5 gives vx 6 and vy 8. Radius is at
                // least CatchRadius here.
                int vel = (int) ((float) Math.sqrt(((c_FieldingChanceEngine.m_vx * c_FieldingChanceEngine.m_vx) + (c_FieldingChanceEngine.m_vy * c_FieldingChanceEngine.m_vy)) + (c_FieldingChanceEngine.m_vz * c_FieldingChanceEngine.m_vz)));
                c_FieldingChanceEngine.m_vz *= c_FieldingChanceEngine.m_movehandsvals.p_Get("ZClipVelProp");
                c_FieldingChanceEngine.m_vx = (((float) vel) * distX) / radius;
                c_FieldingChanceEngine.m_vy = (((float) vel) * distY) / radius;
                this.m_expiryTimer = (int) c_FieldingChanceEngine.m_movehandsvals.p_Get("PostClipTimer");
                c_FieldingChanceEngine.m_outcome = 1;
                // The hand on the ball's side takes the recoil, pushed directly away from the
                // ball: index 1 when distX is positive, else 0.
                if (distX > 0.0f) {
                    batPos = 1.0f;
                } else {
                    batPos = 0.0f;
                }
                int handIndex = (int) batPos;
                c_FieldingChanceEngine.m_RecoilX[handIndex] = -distX;
                c_FieldingChanceEngine.m_RecoilY[handIndex] = -distY;
                bb_audio.g_StopChannel(2);
                c_TweakValueFloat.m_Set("Minigames", "Outcome", -13.0f);
                this.m_audioM.p_Play("BallNotCaught", 1.0f, 0.0f, -1, true, 1.0f);
                this.m_audioM.p_Play("Disappointment", 1.0f, 0.0f, -1, true, 1.0f);
            } else {
                bb_audio.g_StopChannel(2);
                c_TweakValueFloat.m_Set("Minigames", "Outcome", -15.0f);
                this.m_audioM.p_Play("Boo", 1.0f, 0.0f, -1, true, 1.0f);
            }
            // Each of the three outcomes turns off the pressure effect once the result is known.
            c_TweakValueFloat.m_Set("Match", "PressureEffectEnabled", 0.0f);
        }
        // The catch hold takes precedence: the expiry countdown runs only on calls where
        // m_postCatchTimer is not positive.
        if (this.m_postCatchTimer > 0) {
            this.m_postCatchTimer--;
            // When the hold ends, the hands, shadows and ball are hidden, the hands are parked at
            // (320, 750), and the expiry timer restarts with PostCatchMessageTimer.
            if (this.m_postCatchTimer <= 0) {
                this.m_expiryTimer = (int) c_FieldingChanceEngine.m_movehandsvals.p_Get("PostCatchMessageTimer");
                c_TQuickMessage.m_Create("scoreanim", "", 1500);
                this.m_com.m_leftHand.p_Hide();
                this.m_com.m_rightHand.p_Hide();
                this.m_com.m_leftShadow.p_Hide();
                this.m_com.m_rightShadow.p_Hide();
                this.p_UpdateHands(false, 320.0f, 750.0f);
                c_MinigameBall.m_Hide();
            }
        } else if (this.m_pastHands) {
            this.m_expiryTimer--;
            // The flow is left only once the timer has run out and no quick message is visible;
            // m_EndChanceEngine, when set, replaces the default return to a new
            // c_FieldingChanceBegin.
            if (this.m_expiryTimer <= 0 && !c_TQuickMessage.m_visible) {
                if (c_FieldingChanceEngine.m_EndChanceEngine != null) {
                    return c_FieldingChanceEngine.m_EndChanceEngine;
                }
                bb_audio.g_StopChannel(2);
                this.m_audioM.p_Play("Disappointment", 1.0f, 0.0f, -1, true, 1.0f);
                return new c_FieldingChanceBegin().m_FieldingChanceBegin_new(0);
            }
        }
        // Returning this keeps the flow in this state for the next frame.
        return this;
    }
}
