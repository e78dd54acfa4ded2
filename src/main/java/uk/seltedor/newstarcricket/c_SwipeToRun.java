/*
 * A step of the throwing minigame in which the player steers the running fielder by dragging. Each
 * pump moves the ball and fielder and returns the next step when the ball stops, is picked up or
 * the touch is released; otherwise it returns itself. Pointer movement since the previous pump is
 * scaled by the FielderAccel value and added to the shared fielder velocity. Any component pushing
 * into a reached bound is zeroed first.
 */
package uk.seltedor.newstarcricket;

class c_SwipeToRun extends c_ThrowingChanceV2Engine {
    public final c_SwipeToRun m_SwipeToRun_new(c_ThrowingChanceV2Common t_com) {
        super.m_ThrowingChanceV2Engine_new();
        this.m_com = t_com;
        // Starting from the current pointer means the first delta is only movement made since this
        // step was created.
        this.m_lastX = c_TScreen.m_mx;
        this.m_lastY = c_TScreen.m_my;
        return this;
    }
    public final c_SwipeToRun m_SwipeToRun_new2() {
        super.m_ThrowingChanceV2Engine_new();
        return this;
    }
    float m_lastX = 0.0f;
    float m_lastY = 0.0f;
    @Override public final c_Flow p_Pump3() {
        if (this.m_com.m_assisting != null) {
            int t_x = (int)(this.m_com.m_plyr.m_root.m_bakedTrans.m_x - this.m_com.m_assisting.m_root.m_bakedTrans.m_x);
            int t_y = (int)(this.m_com.m_plyr.m_root.m_bakedTrans.m_y - this.m_com.m_assisting.m_root.m_bakedTrans.m_y);
            // The assisting fielder faces the dominant offset: anim 4 when vertical exceeds twice
            // horizontal, 5 or 3 by side below 1.8 times; between the two ratios the previous anim
            // stays.
            if (bb_math2.g_Abs(t_y) > bb_math2.g_Abs(t_x) * 2.0f) {
                this.m_com.m_assistAnim = 4;
            }
            if (bb_math2.g_Abs(t_y) < bb_math2.g_Abs(t_x) * 1.800000011920929f) {
                if (t_x < 0) {
                    this.m_com.m_assistAnim = 5;
                } else {
                    this.m_com.m_assistAnim = 3;
                }
            }
            this.m_com.m_assisting.p_AnimInst(1).p_SetAnim(this.m_com.m_anim_FielderStand[this.m_com.m_assistAnim]);
        }
        // A nonzero result ends the chance; m_shownOutcome ensures the failure outcome plays once.
        if (this.p_MoveBall(1.0f) != 0) {
            if (!this.m_com.m_shownOutcome) {
                this.m_com.m_shownOutcome = true;
                c_TweakValueFloat.m_Set("Minigames", "Outcome", 4.0f);
                c_TQuickMessage.m_Create("scoreanim", "", 1500);
                m_audioM.p_Play("Disappointment", 1.0f, 0.0f, -1, true, 1.0f);
                c_ThrowingChanceV2Engine.m_outcome = -1;
            }
            return new c_ThrowOutcomeDelayV2().m_ThrowOutcomeDelayV2_new(this.m_com);
        }
        c_SmallBall.m_Draw();
        if (this.p_PickupBall()) {
            this.m_com.m_ballPickedUp = true;
            return new c_WaitForPickup().m_WaitForPickup_new(this.m_com);
        }
        this.p_MoveFielder(1.0f);
        this.m_com.m_plyr.p_AnimInst(0).p_SetAnim(this.m_com.m_anim_FielderRun[c_ThrowingChanceV2Engine.m_fielderDir]);
        this.m_com.m_plyr.p_AnimInst(0).p_SetFrame(c_ThrowingChanceV2Engine.m_fielderFrame);
        // Lifting the touch hands control to the shared retry step.
        if (!bb_touch.g_GTouchDown2(0, 0)) {
            return c_ThrowingChanceV2Begin.m_retrySwipe;
        }
        float t_dX = c_TScreen.m_mx - this.m_lastX;
        float t_dY = c_TScreen.m_my - this.m_lastY;
        this.m_lastX = c_TScreen.m_mx;
        this.m_lastY = c_TScreen.m_my;
        if ((t_dX > 0.0f && c_ThrowingChanceV2Engine.m_reachedXBounds > 0) || (t_dX < 0.0f && c_ThrowingChanceV2Engine.m_reachedXBounds < 0)) {
            t_dX = 0.0f;
        }
        if ((t_dY > 0.0f && c_ThrowingChanceV2Engine.m_reachedYBounds > 0) || (t_dY < 0.0f && c_ThrowingChanceV2Engine.m_reachedYBounds < 0)) {
            t_dY = 0.0f;
        }
        float t_multiplier = c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_Get("FielderAccel");
        c_ThrowingChanceV2Engine.m_vx += t_dX * t_multiplier;
        c_ThrowingChanceV2Engine.m_vy += t_dY * t_multiplier;
        this.m_com.p_Update();
        return this;
    }
    public c_SwipeToRun() {
    }
}
