/*
 * Base for the bowling states. Each instance holds the shared m_com and an audio manager. Round
 * data such as variant, outcome, tweak categories, swipe points, velocities and fielder position
 * lives in static fields, so each state sees what the previous one wrote. p_Update steps each
 * non-null wicket piece once per call, and the begin state's per-frame pump calls it.
 */
package uk.seltedor.newstarcricket;

class c_BowlingChanceEngine extends c_CommentaryEngine {

    public final c_BowlingChanceEngine m_BowlingChanceEngine_new() {
        super.m_CommentaryEngine_new();
        return this;
    }

    c_BowlingChanceCommon m_com = null;
    c_AudioManager m_audioM = c_AudioManager.m_Get();
    static int m_variant;
    static int m_outcome = 0;
    static c_TweakCategory m_swipetheballvals = null;
    static c_TweakCategory m_bowlingscreenvals = null;
    static float m_swipeStartX = 0.0f;
    static float m_swipeStartY = 0.0f;
    static float m_swipeEndY = 0.0f;
    static float m_swipeEndX = 0.0f;
    static float m_dx = 0.0f;
    static float m_dy = 0.0f;
    static float m_vx = 0.0f;
    static float m_vy = 0.0f;
    static float m_vz = 0.0f;
    static float m_fielderPos = 0.0f;
    static int m_popCount = 0;
    static c_CommentaryEngine m_EndChanceEngine = null;
    static c_CommentaryEngine m_parentCommentaryEngine = null;
    static c_TweakCategory m_miscBowlingScreenVals = null;
    boolean m_returnToCommentary = false;

    public final int p_Update() {
        int i;
        // Loops over the array's actual length and skips empty slots, so pieces that were never
        // filled are ignored.
        for (i = 0; i <= bb_std_lang.length(m_com.m_wicket) - 1; i = i + 1) {
            if (m_com.m_wicket[i] != null) {
                m_com.m_wicket[i].p_Update();
            }
        }
        return 0;
    }
}
