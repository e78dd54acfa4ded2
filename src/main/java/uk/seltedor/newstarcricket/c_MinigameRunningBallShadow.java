/*
 * Draws the running minigame ball's shadow in screen space and ignores the sun angle. It uses the
 * ball position and size that c_MinigameBall.m_Draw stores just before calling p_Draw2.
 * p_SetFielderDist sets the vertical drop m_height that the shadow uses.
 */
package uk.seltedor.newstarcricket;

class c_MinigameRunningBallShadow extends c_BallShadow {
    float m_height = 0.0f;

    c_MinigameRunningBallShadow() {
    }

    public final c_MinigameRunningBallShadow m_MinigameRunningBallShadow_new() {
        super.m_BallShadow_new();
        // Alpha is fixed at 0.3 for every element this shadow draws.
        m_colour.m_a = 0.3f;
        m_shadow = c_GGadget.m_CreateDurable3("BallShadow", 0, 0);
        return this;
    }

    @Override
    public final int p_Draw2(float t_sunAngle) {
        // The shadow is anchored 5 pixels right of the ball, with both coordinates truncated to
        // whole pixels.
        int t_btleft = (int) (c_MinigameBall.m_ballScreenPosX + 5.0f);
        int t_btright = (int) c_MinigameBall.m_ballScreenPosY;
        if (bb_venuehelper.g_stadiumToD.compareTo("PM") == 0) {
            // When g_stadiumToD is "PM", four squares half the ball size sit 0.75 times m_height
            // to either side. One pair is m_height below the anchor and the other 1.8 times
            // m_height below. With size 42, each square is 21 by 21.
            for (int t_b = 0; t_b <= 3; t_b = t_b + 1) {
                m_shadow.p_SetElementHidden(t_b, 0);
                float t_a = c_MinigameBall.m_ballSize * 0.5f * 1.0f;
                float t_b2 = c_MinigameBall.m_ballSize * 0.5f * 1.0f;
                m_shadow.p_SetElementSize(t_b, t_a, t_b2);
                m_shadow.p_SetElementColour2(t_b, m_colour);
            }
            m_shadow.p_SetElementPosition(0, ((t_btleft * 1.0f) - (this.m_height * 0.75f)) * 1.0f, ((t_btright * 1.0f) + (this.m_height * 1.8f)) * 1.0f);
            m_shadow.p_SetElementPosition(1, ((t_btleft * 1.0f) + (this.m_height * 0.75f)) * 1.0f, ((t_btright * 1.0f) + (this.m_height * 1.8f)) * 1.0f);
            m_shadow.p_SetElementPosition(2, ((t_btleft * 1.0f) + (this.m_height * 0.75f)) * 1.0f, ((t_btright * 1.0f) + this.m_height) * 1.0f);
            m_shadow.p_SetElementPosition(3, ((t_btleft * 1.0f) - (this.m_height * 0.75f)) * 1.0f, ((t_btright * 1.0f) + this.m_height) * 1.0f);
        } else {
            for (int t_b3 = 1; t_b3 <= 3; t_b3 = t_b3 + 1) {
                m_shadow.p_SetElementHidden(t_b3, 1);
            }
            m_shadow.p_SetElementHidden(0, 0);
            // A single shadow 0.7 of the ball size, 29.4 for size 42, sits m_height below the
            // anchor.
            float t_a2 = c_MinigameBall.m_ballSize * 0.7f * 1.0f;
            float t_b4 = c_MinigameBall.m_ballSize * 0.7f * 1.0f;
            m_shadow.p_SetElementSize(0, t_a2, t_b4);
            m_shadow.p_SetElementColour2(0, m_colour);
            m_shadow.p_SetElementPosition(0, t_btleft * 1.0f, ((t_btright * 1.0f) + this.m_height) * 1.0f);
        }
        return 0;
    }

    public final int p_SetFielderDist(float t_dist) {
        // Height grows linearly with distance, starting from ShadowMinHeight and rising by
        // ShadowHeightFactor per unit.
        this.m_height = (t_dist * c_RunningChanceEngine.m_swipetorunvals.p_Get("ShadowHeightFactor")) + c_RunningChanceEngine.m_swipetorunvals.p_Get("ShadowMinHeight");
        return 0;
    }
}
