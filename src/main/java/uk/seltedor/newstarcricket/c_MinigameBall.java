/*
 * Keeps one minigame ball as static state and projects it to the screen with a perspective divide
 * by the depth m_z. m_Init picks the shadow type and builds the ball gadget. m_SetScreenPosition
 * turns a screen point into world x and y at the current depth. m_Draw projects back, sizes
 * elements by depth and spins element 3. m_Draw stores the screen position and size before calling
 * the shadow, which reads them.
 */
package uk.seltedor.newstarcricket;

class c_MinigameBall {

    static int m_type;

    static float m_viewCentreX;

    static float m_viewCentreY;

    static float m_viewScale;

    static float m_x;

    static float m_y;

    static float m_z;

    static float m_ballScreenPosX;

    static float m_ballScreenPosY;

    static int m_ballSize;

    static c_GGadget m_ballToTap;

    static c_BallShadow m_shadow;

    static float m_sideSpin;

    static float m_topSpin;

    static float m_angle;

    static float m_bounceHeight;

    static float m_maxBallTilt;

    c_MinigameBall() {
    }

    /**
     * Clearing both references lets the next m_Init build a new shadow; the hide calls are skipped
     * when no ball was created.
     */
    public static int m_CleanUp() {
        m_sideSpin = 0.0f;
        m_topSpin = 0.0f;
        if (m_ballToTap != null) {
            m_ballToTap.p_Hide();
            m_shadow.p_Hide();
        }
        m_ballToTap = null;
        m_shadow = null;
        return 0;
    }

    public static int m_Init(int t_ballType) {
        m_type = t_ballType;
        m_viewCentreX = 320.0f;
        m_viewCentreY = 480.0f;
        m_viewScale = 300.0f;
        // The shadow is built only when no ball exists, on first use or after m_CleanUp, and only
        // types 0 and 1 create one.
        if (m_ballToTap == null) {
            if (t_ballType == 0) {
                m_shadow = (new c_MinigameBattingBallShadow()).m_MinigameBattingBallShadow_new();
            } else if (t_ballType == 1) {
                m_shadow = (new c_MinigameRunningBallShadow()).m_MinigameRunningBallShadow_new();
            }
        }
        String string = "BallToTap";
        if (bb_venuehelper.g_stadiumToD.compareTo("PM") == 0) {
            string = "BallToTapWhite";
        }
        m_ballToTap = c_GGadget.m_CreateDurable3(string, 0, 0);
        String t_init = "FFFFFFFF";
        m_ballToTap.m_graphicalElements.p_Get3(0).m_colour.p_SetFromString(t_init);
        return 0;
    }

    public static int m_SetScreenPosition(float t_sx, float t_sy) {
        // This inverts the projection in m_Draw: with z 600 and sx 470, x becomes 600*150/300 =
        // 300, which m_Draw maps back to 320+300*300/600 = 470.
        m_x = m_z * (t_sx - m_viewCentreX) / m_viewScale;
        m_y = m_z * (t_sy - m_viewCentreY) / m_viewScale;
        return 0;
    }

    public static int m_Draw() {
        if (m_z < 0.0f) {
            return 0;
        }
        m_ballScreenPosX = m_viewCentreX + (m_viewScale * m_x / m_z);
        m_ballScreenPosY = m_viewCentreY + (m_viewScale * m_y / m_z);
        m_ballToTap.p_SetPosition2(m_ballScreenPosX, m_ballScreenPosY, true);
        m_ballToTap.p_SetElementDepth(0, m_z);
        // Apparent diameter shrinks with depth: at z 600 it is 300*85.333336/600, truncated to 42
        // pixels.
        m_ballSize = (int) (m_viewScale * 85.333336f / m_z);
        m_ballToTap.p_SetElementAngle(1, 0.0f);
        m_shadow.p_Draw2(0.0f);
        m_ballToTap.p_SetElementPosition(2, (-m_ballSize) * 0.5f, (-m_ballSize) * 0.5f);
        m_ballToTap.p_SetElementSize(2, m_ballSize, m_ballSize);
        // Elements 4 and 5 are half as wide and shifted left by a quarter of the size, so they
        // stay centred on the ball.
        m_ballToTap.p_SetElementPosition(4, (-m_ballSize) * 0.25f, (-m_ballSize) * 0.5f);
        m_ballToTap.p_SetElementSize(4, m_ballSize * 0.5f, m_ballSize);
        m_ballToTap.p_SetElementPosition(5, (-m_ballSize) * 0.25f, (-m_ballSize) * 0.5f);
        m_ballToTap.p_SetElementSize(5, m_ballSize * 0.5f, m_ballSize);
        // The larger spin wins, and ties go to side spin. Top spin rocks element 3 by a sine of
        // the angle in degrees, bounded by m_maxBallTilt; side spin rotates it by the angle
        // itself. Either way the angle grows by 20 times the spin per call.
        if (bb_math2.g_Abs2(m_topSpin) > bb_math2.g_Abs2(m_sideSpin)) {
            m_ballToTap.p_SetElementAngle(3, m_maxBallTilt * (float) Math.sin(m_angle * bb_std_lang.D2R));
            m_angle += m_topSpin * 20.0f;
        } else {
            m_ballToTap.p_SetElementAngle(3, m_angle);
            m_angle += m_sideSpin * 20.0f;
        }
        return 0;
    }

    public static int m_Hide() {
        if (m_ballToTap != null) {
            m_ballToTap.p_Hide();
        }
        if (m_shadow != null) {
            m_shadow.p_Hide();
        }
        return 0;
    }

    public static int m_Show() {
        if (m_ballToTap != null) {
            m_ballToTap.p_Show();
        }
        if (m_shadow != null) {
            m_shadow.p_Show();
        }
        return 0;
    }
}
