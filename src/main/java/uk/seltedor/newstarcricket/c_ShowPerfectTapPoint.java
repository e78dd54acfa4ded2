/*
 * A batting-chance flow step that waits a fixed number of pumps while the perfect tap point is
 * displayed. It then hides that marker and the minigame ball and hands control to a ShotOutcome
 * built from the same shared batting state.
 */
package uk.seltedor.newstarcricket;

class c_ShowPerfectTapPoint extends c_BattingChanceEngine
{
    int m_timer;
    
    public c_ShowPerfectTapPoint()
    {
        m_timer = 0;
    }
    public final c_ShowPerfectTapPoint m_ShowPerfectTapPoint_new(c_BattingChanceCommon t_com)
    {
        super.m_BattingChanceEngine_new();
        m_com = t_com;
        // The timer is decremented before it is tested, so with 50 the step ends on the 50th call
        // to p_Pump3.
        m_timer = 50;
        // Both the onboarding and tutorial step tweaks are reset to 0 on entry.
        c_TweakValueFloat.m_Get("Menu", "MGOnboardingStep").m_value = 0.0f;
        c_TweakValueFloat.m_Get("Menu", "MGTutorialStep").m_value = 0.0f;
        return this;
    }
    public final c_ShowPerfectTapPoint m_ShowPerfectTapPoint_new2()
    {
        super.m_BattingChanceEngine_new();
        return this;
    }
    @Override public final c_Flow p_Pump3(){
        m_timer -= 1;
        if(m_timer==0){
            m_com.m_perfectTapPoint.p_Hide();
            c_MinigameBall.m_Hide();
            return (new c_ShotOutcome()).m_ShotOutcome_new(m_com,true,true,1.0f,1.0f,false);
        }
        // Returning this keeps the step active for the next pump.
        return this;
    }
}
