/*
 * Holds one piece of match commentary: its type, ball, timing flags, sound id and text. The type
 * indexes both c_CommentaryEngine.m_commentTemplate and the shared m_linecount table, so it must
 * be a valid index into each. p_SetText fits text to that template's line limit and hands back the
 * leftover. p_InitBackground shows either the home or the away background, tinted with the team
 * colour.
 */
package uk.seltedor.newstarcricket;

class c_Comment {
    public final c_Comment m_Comment_new() {
        return this;
    }

    /**
     * Maximum line count per comment type, indexed by m_type and passed to the template text's
     * Truncate in p_SetText.
     */
    static int[] m_linecount;
    static c_Stack9 m_homeScoreStack;
    static c_Stack9 m_awayScoreStack;
    int m_delayUntil = 0;
    int m_type = 0;
    int m_ball = 0;
    boolean m_playerSubbed = false;
    boolean m_waitForScoreToSettle = false;
    int m_timeRate = 0;
    String m_soundId = "";
    String m_text = "";

    public final void p_InitBackground(String t_teamColor, boolean t_isHomeTeam, boolean t_subEvent) {
        String t_bkgName = "BackgroundHome";
        c_GTemplate t_t = c_CommentaryEngine.m_commentTemplate[m_type];
        // The unused background is created and hidden first so only the chosen one stays visible.
        if (t_isHomeTeam) {
            t_t.p_CreateDisposableSubGadget("BackgroundAway", 0, 0).p_Hide();
        } else {
            t_t.p_CreateDisposableSubGadget("BackgroundHome", 0, 0).p_Hide();
            t_bkgName = "BackgroundAway";
        }
        c_GGadget t_g = t_t.p_CreateDisposableSubGadget(t_bkgName, 0, 0);
        t_g.p_SetElementColour(0, t_teamColor);
        t_g.p_Show();
    }

    public final boolean p_IsChance() {
        // True for types 8 to 12 and 19 to 22; every other type returns false.
        return this.m_type == 8 || this.m_type == 9 || this.m_type == 10 || this.m_type == 11 || this.m_type == 12 || this.m_type == 19 || this.m_type == 20 || this.m_type == 21 || this.m_type == 22;
    }

    public final String p_SetText(String t_copyText) {
        String t_overflow = "";
        // Truncate gets this type's line limit; the kept text becomes m_text.
        this.m_text = c_CommentaryEngine.m_commentTemplate[this.m_type].m_text.p_Truncate(t_copyText, m_linecount[this.m_type]);
        // The overflow starts where the kept text ends, e.g. 50 characters in and 30 kept gives
        // characters 30 to 49; if nothing was cut it stays empty.
        if (this.m_text.length() < t_copyText.length()) {
            t_overflow = bb_std_lang.slice(t_copyText, this.m_text.length(), t_copyText.length());
        }
        bb_std_lang.print(t_overflow);
        return t_overflow;
    }
}
