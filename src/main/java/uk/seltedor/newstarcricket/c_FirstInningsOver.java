/*
 * Queues the end-of-first-innings commentary when the innings ends without being all out, then
 * waits for the queue to empty before passing to p_Delay.
 */
package uk.seltedor.newstarcricket;

class c_FirstInningsOver extends c_MatchCommentary {
    public final c_FirstInningsOver m_FirstInningsOver_new() {
        super.m_MatchCommentary_new();
        // The pause length is read from the EndOfInningsDelay tweak when the flow is created.
        m_delay = (int) c_TweakValueFloat.m_Get("Commentary", "EndOfInningsDelay").p_Output();
        c_CommentaryEngine.m_QueueCommentary(4, "First_Innings_Over_Not_All_Out", 2.0f, 0.0f, "", 0, false);
        // An extra line is queued when the player's team batted but the player did not.
        if (c_CommentaryEngine.m_cricketSim.m_PlayerTeam == c_CommentaryEngine.m_cricketSim.m_battingTeam && !c_CommentaryEngine.m_cricketSim.p_PlayerBatted()) {
            c_CommentaryEngine.m_QueueCommentary(4, "Batting_Player_Did_Not", 2.0f, 0.0f, "", 0, false);
        }
        return this;
    }
    public final c_Flow p_Pump3() {
        // Stays in this state while any commentary is queued.
        if (c_CommentaryEngine.m_CommentaryQueued()) {
            return this;
        }
        return p_Delay(this, null);
    }
}
