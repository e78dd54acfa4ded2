/*
 * Holds the data shared by the bowling states: five wicket pieces, tip mode and tutorial number,
 * and the fielder, screen and target highlight gadgets with their animations. It also keeps the
 * ball's starting X. The constructor allocates all five WicketBits, so callers can index the array
 * directly. Cleanup only clears the ball, and p_HideWicket hides every piece's graphic.
 */
package uk.seltedor.newstarcricket;

class c_BowlingChanceCommon extends c_CommentaryCommon {

    public final c_BowlingChanceCommon m_BowlingChanceCommon_new() {
        super.m_CommentaryCommon_new();
        int i;
        for (i = 0; i <= 4; i = i + 1) {
            m_wicket[i] = new c_WicketBit().m_WicketBit_new();
        }
        return this;
    }
    c_WicketBit[] m_wicket = new c_WicketBit[5];
    int m_tipMode = 0;
    int m_tutorialNumber = 0;
    c_GGadget m_fielder = null;
    c_GGadget m_swipeBallScreen = null;
    c_GGadget m_targetHighlight = null;
    c_GGadget m_targetHighlightAnimInst = null;
    c_GelAnimation m_targetHighlightAnimPulse = null;
    c_GelAnimation m_targetHighlightAnimSuccess = null;
    c_GelAnimation m_targetHighlightAnimFail = null;
    float m_ballStartX = 0.0f;

    @Override
    public final int p_CleanUp() {
        c_MinigameBall.m_CleanUp();
        return 0;
    }

    public final int p_HideWicket() {
        int i;
        for (i = 0; i <= 4; i = i + 1) {
            m_wicket[i].m_graphic.p_Hide();
        }
        return 0;
    }
}
