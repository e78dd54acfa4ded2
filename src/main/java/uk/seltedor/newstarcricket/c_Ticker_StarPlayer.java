/*
 * Ticker entry gated by m_wasStarPlayer. While the flag is set, each p_Priority call raises and
 * returns m_showRequests, so its priority grows the longer it waits; otherwise p_Priority returns
 * -1. p_Activate restarts the count and picks a random TICKER_STARPLAYER_ text.
 */
package uk.seltedor.newstarcricket;

class c_Ticker_StarPlayer extends c_Ticker {
    static boolean m_wasStarPlayer;


    public c_Ticker_StarPlayer m_Ticker_StarPlayer_new() {
        super.m_Ticker_new();
        return this;
    }

    @Override
    public final int p_Priority() {
        if (m_wasStarPlayer) {
            m_showRequests++;
            return m_showRequests;
        }
        return -1;
    }

    @Override
    public final int p_Reset() {
        m_wasStarPlayer = false;
        return 0;
    }

    @Override
    public final int p_Activate(c_GGadget template, float pos) {
        m_showRequests = 0;
        this.m_text = bb_locale.g_GetLocaleText("TICKER_STARPLAYER_" + bb_various.g_Rand2(1, 3));
        super.p_Activate(template, pos);
        return 0;
    }
}
