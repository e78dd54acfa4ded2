/*
 * Shared state for a batting minigame built on c_CommentaryCommon. The fields hold layout offsets,
 * screen gadgets, templates and animations for the bowler, batters, fielders and wicket keeper,
 * and the constructor sets their defaults. p_CleanUp releases the static minigame pieces and
 * restores a tweak value after play.
 */
package uk.seltedor.newstarcricket;

class c_BattingChanceCommon extends c_CommentaryCommon{
    int m_tipMode;
    int m_tutorialNumber;
    float m_xReposition;
    float m_yReposition;
    c_GGadget m_boundary;
    c_GGadget m_hoarding;
    c_GelAnimation m_anim_BowlerRun;
    c_GelAnimation m_anim_BatterEast;
    c_GelAnimation m_anim_BatterWest;
    c_GelAnimation m_anim_OneRun;
    c_GelAnimation m_anim_TwoRuns;
    c_GelAnimation m_anim_ThreeRuns;
    /**
     * Each per-fielder animation array holds eight slots.
     */
    c_GelAnimation m_anim_FielderRun[];
    c_GelAnimation m_anim_FielderWalk[];
    c_GelAnimation m_anim_FielderStandCatch[];
    c_GelAnimation m_anim_FielderDropCatch[];
    c_GelAnimation m_anim_FielderJumpCatch[];
    c_GelAnimation m_anim_FielderMissJumpCatch[];
    c_GelAnimation m_anim_FielderScoop[];
    c_GelAnimation m_anim_FielderStand[];
    c_GelAnimation m_anim_WKCrouch;
    c_GGadget m_pictureInPicture;
    c_GGadget m_topDownScreen;
    c_GGadget m_tapBallScreen;
    c_GTemplate m_fielderTemplate;
    c_GTemplate m_batterTemplate;
    c_GTemplate m_bowlerTemplate;
    c_GGadget m_highlight;
    c_GGadget m_tapPoint;
    c_GGadget m_perfectTapPoint;
    boolean m_updateWK;
    /**
     * This gadget array holds nine entries, one more than the per-fielder animation arrays.
     */
    c_GGadget m_fielders[];
    c_GGadget m_batter;
    c_GGadget m_target;
    /**
     * Runs range from 0 to 6 by default.
     */
    int m_minRuns;
    int m_maxRuns;
    int m_exitcountdownlength;
    public c_BattingChanceCommon(){
        m_tipMode=0;
        // The tutorial number starts at 1 instead of 0.
        m_tutorialNumber=1;
        m_xReposition=0.000000f;
        m_yReposition=0.000000f;
        m_boundary=null;
        m_hoarding=null;
        m_anim_BowlerRun=null;
        m_anim_BatterEast=null;
        m_anim_BatterWest=null;
        m_anim_OneRun=null;
        m_anim_TwoRuns=null;
        m_anim_ThreeRuns=null;
        m_anim_FielderRun=new c_GelAnimation[8];
        m_anim_FielderWalk=new c_GelAnimation[8];
        m_anim_FielderStandCatch=new c_GelAnimation[8];
        m_anim_FielderDropCatch=new c_GelAnimation[8];
        m_anim_FielderJumpCatch=new c_GelAnimation[8];
        m_anim_FielderMissJumpCatch=new c_GelAnimation[8];
        m_anim_FielderScoop=new c_GelAnimation[8];
        m_anim_FielderStand=new c_GelAnimation[8];
        m_anim_WKCrouch=null;
        m_pictureInPicture=null;
        m_topDownScreen=null;
        m_tapBallScreen=null;
        m_fielderTemplate=null;
        m_batterTemplate=null;
        m_bowlerTemplate=null;
        m_highlight=null;
        m_tapPoint=null;
        m_perfectTapPoint=null;
        m_updateWK=true;
        m_fielders=new c_GGadget[9];
        m_batter=null;
        m_target=null;
        m_minRuns=0;
        m_maxRuns=6;
        m_exitcountdownlength=1500;
    }
    /**
     * The c_CommentaryCommon initializer runs before this one returns, so inherited state is set
     * up first.
     */
    public final c_BattingChanceCommon m_BattingChanceCommon_new(){
        super.m_CommentaryCommon_new();
        return this;
    }
    /**
     * Calls the static cleanup of the arrow, minigame ball and small ball. It then sets the
     * BattingSetupMisc "ShowLines" tweak value back to 1, so later code reads 1 regardless of what
     * the minigame set.
     */
    @Override public final int p_CleanUp(){
        bb_std_lang.print("Cleaning up batting chance...");
        c_MinigameArrow.m_CleanUp();
        c_MinigameBall.m_CleanUp();
        c_SmallBall.m_CleanUp();
        c_TweakValueFloat.m_Set("BattingSetupMisc","ShowLines",1.000000f);
        bb_std_lang.print("Done!");
        return 0;
    }
}
