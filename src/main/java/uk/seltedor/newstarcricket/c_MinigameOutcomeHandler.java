/*
 * Defines a handler for minigame outcomes that does nothing. Every batting, bowling, catching,
 * running and throwing hook returns 0, every score and count getter returns 0, each outcome array
 * getter returns bb_std_lang.emptyIntArray, and p_CalculateChanceRatings is empty. None of these
 * methods is final, so a subclass can override any of them. The four match flags start false, and
 * nothing in this class changes them.
 */
package uk.seltedor.newstarcricket;

class c_MinigameOutcomeHandler {
    boolean m_playerCouldLoseMatchBatting = false;
    boolean m_playerCouldLoseMatchFielding = false;
    boolean m_playerWonMatchBatting = false;
    boolean m_playerWonMatchFielding = false;

    c_MinigameOutcomeHandler() {
    }

    /**
     * Needs no setup; it returns this so that construction can be chained as in the other classes.
     */
    public final c_MinigameOutcomeHandler m_MinigameOutcomeHandler_new() {
        return this;
    }

    /**
     * Batting hooks receive t_maxScore, and the dot and off-screen ones also receive a missed
     * flag; all of them ignore their arguments here.
     */
    public int p_Batting_Caught(int t_maxScore) {
        return 0;
    }

    public int p_Batting_Dot(int t_maxScore, boolean t_missed) {
        return 0;
    }

    public int p_Batting_Double(int t_maxScore) {
        return 0;
    }

    public int p_Batting_Four() {
        return 0;
    }

    public int p_Batting_OffScreen(int t_maxScore, boolean t_missed) {
        return 0;
    }

    public int p_Batting_Single(int t_maxScore) {
        return 0;
    }

    public int p_Batting_Six() {
        return 0;
    }

    public int p_Batting_Three(int t_maxScore) {
        return 0;
    }

    public int p_Bowling_Boundary() {
        return 0;
    }

    public int p_Bowling_Caught() {
        return 0;
    }

    /**
     * The two dot-ball hooks behave the same here, and both ignore whether a catch was dropped.
     */
    public int p_Bowling_DotBall(boolean t_droppedCatch) {
        return 0;
    }

    public int p_Bowling_DotBall_Fielder(boolean t_droppedCatch) {
        return 0;
    }

    public int p_Bowling_HitStumps() {
        return 0;
    }

    public int p_Bowling_SomeRuns() {
        return 0;
    }

    public int p_Catching_Caught() {
        return 0;
    }

    public int p_Catching_Miss() {
        return 0;
    }

    public int p_Catching_Stopped() {
        return 0;
    }

    public int p_MissedChance() {
        return 0;
    }

    /**
     * Running hooks receive t_runs and t_maxRuns; this base ignores both and returns 0.
     */
    public int p_Running_Dot(int t_maxRuns) {
        return 0;
    }

    public int p_Running_Out(int t_maxRuns) {
        return 0;
    }

    public int p_Running_Over(int t_runs, int t_maxRuns) {
        return 0;
    }

    public int p_Running_Par(int t_runs, int t_maxRuns) {
        return 0;
    }

    public int p_Running_Under(int t_runs, int t_maxRuns) {
        return 0;
    }

    /**
     * The four throwing hooks that carry a t_pickedUp flag ignore it as well.
     */
    public int p_Throwing_Boundary(boolean t_pickedUp) {
        return 0;
    }

    public int p_Throwing_MissFielder(boolean t_pickedUp) {
        return 0;
    }

    public int p_Throwing_MissStumps(boolean t_pickedUp) {
        return 0;
    }

    public int p_Throwing_Overthrow() {
        return 0;
    }

    public int p_Throwing_RunOutByFielder() {
        return 0;
    }

    public int p_Throwing_RunOutByPlayer() {
        return 0;
    }

    public int p_Throwing_RunsPrevented(boolean t_pickedUp) {
        return 0;
    }

    /**
     * These getters return 0, so any total built from this base is 0 rather than a failure.
     */
    public int p_GetOverallBattingScore() {
        return 0;
    }

    public int p_GetOverallFieldingScore() {
        return 0;
    }

    public void p_CalculateChanceRatings() {
    }

    /**
     * Outcome getters return bb_std_lang.emptyIntArray instead of null, so callers can loop over
     * the result directly.
     */
    public int[] p_GetCatchingOutcomes() {
        return bb_std_lang.emptyIntArray;
    }

    public int p_GetCatchingScore() {
        return 0;
    }

    public int p_GetCatchingChanceCount() {
        return 0;
    }

    public int[] p_GetBowlingOutcomes() {
        return bb_std_lang.emptyIntArray;
    }

    public int p_GetBowlingScore() {
        return 0;
    }

    public int p_GetBowlingChanceCount() {
        return 0;
    }

    public int[] p_GetBattingOutcomes() {
        return bb_std_lang.emptyIntArray;
    }

    public int[] p_GetRunningOutcomes() {
        return bb_std_lang.emptyIntArray;
    }

    public int p_GetRunningChanceCount() {
        return 0;
    }

    public int[] p_GetThrowingOutcomes() {
        return bb_std_lang.emptyIntArray;
    }

    public int p_GetThrowingScore() {
        return 0;
    }

    public int p_GetThrowingChanceCount() {
        return 0;
    }

    public int p_GetTotalChances() {
        return 0;
    }

    public int p_GetOverallFieldingChanceCount() {
        return 0;
    }

    public int p_GetBattingChanceCount() {
        return 0;
    }
}
