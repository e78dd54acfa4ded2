/*
 * Holds the gadgets, batter animation, tip mode and random pace shared by the fielding-chance
 * states; the begin state creates it and passes it on, and p_CleanUp releases the minigame ball.
 */
package uk.seltedor.newstarcricket;

//***** Common *****
class c_FieldingChanceCommon extends c_CommentaryCommon{
    int m_tipMode;
    c_GGadget m_leftHand,m_rightHand,m_leftShadow,m_rightShadow,m_batter;
    c_GelAnimation m_batAnim;
    float m_randPace;
    public c_FieldingChanceCommon(){
        m_tipMode=0;
        m_leftHand=null;
        m_rightHand=null;
        m_leftShadow=null;
        m_rightShadow=null;
        m_batter=null;
        m_batAnim=null;
        m_randPace=0.0f;
    }
    public final c_FieldingChanceCommon m_FieldingChanceCommon_new(){
        super.m_CommentaryCommon_new();
        return this;
    }
    @Override
    public final int p_CleanUp(){
        c_MinigameBall.m_CleanUp();
        return 0;
    }
}
