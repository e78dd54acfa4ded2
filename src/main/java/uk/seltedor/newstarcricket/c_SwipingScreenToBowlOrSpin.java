/*
 * Runs one frame of the swipe-to-bowl minigame each time p_Pump3 is called. Each frame it draws
 * and updates the ball, turns horizontal finger drag into side spin, and decides whether the swipe
 * has ended. A swipe ends on release or when the frame timer reaches zero. A swipe that began on
 * the ball and ended above a tuned screen height launches the bowl; any other ending returns the
 * shared retry state. The MGTutorialStep tweak value is read and advanced here, and in tip mode 2
 * it decides whether a release may launch.
 */
package uk.seltedor.newstarcricket;

class c_SwipingScreenToBowlOrSpin extends c_BowlingChanceEngine
{
    /**
     * Frames left before the swipe is forced to end, counted down once per pump; once it has
     * passed zero, only a release ends the swipe.
     */
    int m_timer = 0;
    /**
     * Finger X from the previous frame, so each frame adds spin only for new horizontal movement.
     */
    float m_lastX = .0f;
    
    /**
     * Seeds m_lastX from m_swipeStartX, so the first frame's spin delta is measured from where the
     * swipe began, and resets the onboarding step to 0.
     */
    public final c_SwipingScreenToBowlOrSpin m_SwipingScreenToBowlOrSpin_new(c_BowlingChanceCommon t_common)
    {
        super.m_BowlingChanceEngine_new();
        m_com = t_common;
        m_timer = (int)m_swipetheballvals.p_Get("SwipeTime");
        m_lastX = m_swipeStartX;
        c_MinigameHud.m_Hide();
        c_TweakValueFloat.m_Get("Menu","MGOnboardingStep").m_value = .0f;
        return this;
    }
    
    /**
     * Runs only the base initialiser, so m_com, m_timer and m_lastX keep their field defaults.
     */
    public final c_SwipingScreenToBowlOrSpin m_SwipingScreenToBowlOrSpin_new2()
    {
        super.m_BowlingChanceEngine_new();
        return this;
    }
    
    @Override 
    public final c_Flow p_Pump3()
    {
        c_MinigameBall.m_Draw();
        p_Update();
        c_TweakValueFloat twk_tutorial = c_TweakValueFloat.m_Get("Menu","MGTutorialStep");
        m_timer--;
        if (!bb_touch.g_GTouchDown2(0,0) || m_timer == 0) {
            m_swipeEndX = c_TScreen.m_mx;
            m_swipeEndY = c_TScreen.m_my;
            // Here m_dx and m_dy hold the offset of the swipe start from the ball centre, used
            // only for the hit test below.
            m_dx = m_swipeStartX - c_MinigameBall.m_ballToTap.m_root.m_trans.m_x;
            m_dy = m_swipeStartY - c_MinigameBall.m_ballToTap.m_root.m_trans.m_y;
            float distance = (float)Math.sqrt(m_dx * m_dx + m_dy * m_dy);
            boolean cont = true;
            // In tip mode 2 a release may launch only at tutorial steps 7 or 9. At any other step,
            // control falls to the spin code, which returns the retry state while the touch is up.
            if (m_com.m_tipMode == 2 && !(m_com.m_tipMode == 2 && (twk_tutorial.m_value == 7.0f || twk_tutorial.m_value == 9.0f))) {
                cont = false;
            }
            if (cont) {
                // A launch needs the swipe to start within half a ball width of the centre and to
                // end with Y under LaunchBallYThresh; for example, a ball size of 40 allows a
                // start up to 20 units away.
                if (distance < c_MinigameBall.m_ballSize / 2 && m_swipeEndY < m_swipetheballvals.p_Get("LaunchBallYThresh")) {
                    m_audioM.p_Play("BallThrow",1.0f,0.0f,-1,true,1.0f);
                    m_audioM.p_Play("BowlerEffort",1.0f,0.0f,-1,true,1.0f);
                    // m_dx and m_dy are reused as the throw vector, from a g_Lerp blend of ball
                    // and swipe start weighted by BallOrFinger to the swipe end;
                    // c_InitialBowlTrajectory takes over from here.
                    m_dx = m_swipeEndX - bb_functions.g_Lerp(c_MinigameBall.m_ballScreenPosX,m_swipeStartX,m_swipetheballvals.p_Get("BallOrFinger"));
                    m_dy = m_swipeEndY - c_MinigameBall.m_ballScreenPosY;
                    return (new c_InitialBowlTrajectory().m_InitialBowlTrajectory_new(m_com));

                } else {
                    return c_BowlingChanceBegin.m_retrySwipe;
                }
            }
            
                
        }
        // A rightward move lowers the spin, and friction then scales it. For example, with
        // SwipeToSpin 0.01 and SideSpinFriction 0.9, a 10-unit move from spin 0 gives -0.1 and
        // then -0.09.
        m_dx = c_TScreen.m_mx - m_lastX;
        m_lastX = c_TScreen.m_mx;
        c_MinigameBall.m_sideSpin -= m_dx * (m_swipetheballvals.p_Get("SwipeToSpin"));
        c_MinigameBall.m_sideSpin *= (m_swipetheballvals.p_Get("SideSpinFriction"));
        if (!bb_touch.g_GTouchDown2(0,0))
        {
            return c_BowlingChanceBegin.m_retrySwipe;
        } else {
            if (m_com.m_tipMode == 2) {
                bb_std_lang.print("twk_tutorial.value: " + String.valueOf(twk_tutorial.m_value));
                bb_std_lang.print("MinigameBall.sideSpin: " + String.valueOf(c_MinigameBall.m_sideSpin));
                // Step 6 advances once the spin reaches .66, and step 8 once it drops below -.66.
                // Steps 7 and 9 then hold the spin at least .4, or at most -.4.
                if (twk_tutorial.m_value == 6.0f) {
                    if (c_MinigameBall.m_sideSpin >= .66f) {
                        twk_tutorial.m_value = 7.0f;
                    }
                } else if (twk_tutorial.m_value == 7.0f) {
                    if (c_MinigameBall.m_sideSpin < .4f) {
                        c_MinigameBall.m_sideSpin = .4f;
                    }
                } else if (twk_tutorial.m_value == 8.0f) {
                    if (c_MinigameBall.m_sideSpin < -.66f) {
                        twk_tutorial.m_value = 9.0f;
                    }
                } else if (twk_tutorial.m_value == 9.0f) {
                    if (c_MinigameBall.m_sideSpin > -.4f) {
                        c_MinigameBall.m_sideSpin = -.4f;
                    }
                }
            } else if (m_com.m_tipMode == 0) {
                // In tip mode 0 the tutorial step is reset to 0 every frame.
                c_TweakValueFloat twk_tutorial_0 = c_TweakValueFloat.m_Get("Menu","MGTutorialStep");
                twk_tutorial_0.m_value = .0f;
                
            }
            
            
            // Returning this keeps the swipe state running for the next frame.
            return this;
        }
    }
    
}
