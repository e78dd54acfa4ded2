/*
 * A throwing-minigame tip step that freezes the batsman and wicket animations and waits for a
 * correct swipe. The swipe must start on the highlight. When it succeeds, the step clears the
 * onboarding and tutorial step tweaks, restores the animation speed, and moves to
 * DirectTheThrowV2.
 */
package uk.seltedor.newstarcricket;

class c_ShowThrowingTip extends c_ThrowingChanceV2Engine
{
    
    public c_ShowThrowingTip()
    {
    }
    public final c_ShowThrowingTip m_ShowThrowingTip_new(c_ThrowingChanceV2Common t_c)
    {
        super.m_ThrowingChanceV2Engine_new();
        m_com = t_c;
        // Tip mode 1 sets onboarding step 2 and tip mode 2 sets tutorial step 13. Any other mode
        // changes neither.
        if(m_com.m_tipMode==1){
            c_TweakValueFloat.m_Get("Menu", "MGOnboardingStep").m_value = 2.0f;
        }else{
            if(m_com.m_tipMode==2){
                c_TweakValueFloat.m_Get("Menu", "MGTutorialStep").m_value = 13.0f;
            }
        }
        m_com.m_batsman.p_AnimInst(0).m_speed=0.0f;
        m_com.m_wicket.p_AnimInst(1).m_speed=0.0f;
        return this;
    }
    public final c_ShowThrowingTip m_ShowThrowingTip_new2()
    {
        super.m_ThrowingChanceV2Engine_new();
        return this;
    }
    @Override public final c_Flow p_Pump3(){
        // A new touch records its start point and notes whether it began on the highlight.
        if(bb_touch.g_GTouchHit2(0,0)){
            m_startX=c_TScreen.m_mx;
            m_startY=c_TScreen.m_my;
            if(m_com.m_highlight.p_MouseOver3(false)!=0){
                m_touchedHighlight=true;
            }
        }else{
            // The swipe is checked only while the press that began on the highlight is still held.
            if(m_touchedHighlight && bb_touch.g_GTouchDown2(0,0)){
                if(p_SwipeIsCorrect()){
                    c_TweakValueFloat.m_Get("Menu", "MGOnboardingStep").m_value = 0.0f;
                    c_TweakValueFloat.m_Get("Menu", "MGTutorialStep").m_value = 0.0f;
                    // Both animations resume at the "BatsmanSpeed" value lerped at 0, with the
                    // wicket matching the batsman.
                    float t_lerp=c_ThrowingChanceV2Engine.m_swipeToGetBallVals.p_LerpRange("BatsmanSpeed",0.0f);
                    m_com.m_batsman.p_AnimInst(0).m_speed=t_lerp;
                    m_com.m_wicket.p_AnimInst(1).m_speed=m_com.m_batsman.p_AnimInst(0).m_speed;
                    return (new c_DirectTheThrowV2()).m_DirectTheThrowV2_new(m_com);
                }
            }else{
                // Releasing or starting elsewhere clears the flag, so every swipe must begin on
                // the highlight.
                m_touchedHighlight=false;
            }
        }
        m_com.p_Update();
        return this;
    }
}
