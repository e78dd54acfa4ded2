/*
 * Sets up and runs the opening state of a fielding-chance minigame. The setup method picks a
 * random side and a near or far batter, creates and shows the hand, shadow and batter gadgets, and
 * stores them in a new shared common object. It also prepares the ball, the debug panel and the
 * tip-step tweaks. p_Pump3 is then called once per frame: it holds the hands at a fixed point and
 * waits for any touch held on entry to be released and for the transition in to finish. A fresh
 * touch then hands the common object to the move-hands state, while a debug quit cleans up and
 * pops the screen.
 */
package uk.seltedor.newstarcricket;

//***** Begin *****
class c_FieldingChanceBegin extends c_FieldingChanceEngine{
    /**
     * Stays true while a touch that was already down when the state began is still held, so that
     * press cannot start the delivery.
     */
    boolean m_waitForRelease;
    public c_FieldingChanceBegin(){
        m_waitForRelease=true;
    }
    public final c_FieldingChanceBegin m_FieldingChanceBegin_new(int t_TipMode2) {
        super.m_FieldingChanceEngine_new();
        c_StadiumAmbient.m_Play(1.0f,false);
        // A roll of 0 gives side -1, which selects the left-side batter gadgets and the FieldingL
        // shadow centre; any other roll gives 1 and the right-side ones.
        if(bb_various.g_Rand2(0,1)==0){
            m_side=-1;
        }else{
            m_side=1;
        }
        // Both tip steps are cleared first; only the tip mode branch further down sets one of them
        // again.
        c_TweakValueFloat.m_Set("Menu","MGTutorialStep",0.0f);
        c_TweakValueFloat.m_Set("Menu","MGOnboardingStep",0.0f);

        m_com=(new c_FieldingChanceCommon()).m_FieldingChanceCommon_new();
        m_com.m_tipMode=t_TipMode2;

        int t_StarRating=(int)c_TweakValueFloat.m_Get("Player","StarRating").m_value;
        int t_farBatter=0;
        // Tip modes 1 and 2, and star ratings of 1 or less, always get the near batter; otherwise
        // the far batter is chosen at random.
        if(m_com.m_tipMode==2 || m_com.m_tipMode==1 || t_StarRating<=1){
        }else{
            if(bb_various.g_Rand2(0,1)==0){
                t_farBatter=1;
            }
        }

        m_sidefloat=m_side;
        c_Tweaks.m_Set("Minigames","PitchSlant",m_side);

        m_com.m_leftHand=c_GGadget.m_CreateDurable3("LeftHand",0,0);
        m_com.m_rightHand=c_GGadget.m_CreateDurable3("RightHand",0,0);
        m_com.m_leftShadow=c_GGadget.m_CreateDurable3("LeftHandShadow",0,0);
        m_com.m_rightShadow=c_GGadget.m_CreateDurable3("RightHandShadow",0,0);

        c_GScreen t_screen=c_GShell.m_GetCurrent2();

        if(t_farBatter==1){
            // The strike frame and the hand-distance tweak category both follow batter distance
            // (76 far, 46 near). m_movehandsdistvals must be set here because the debug panel and
            // the ball's ViewScale read it below.
            m_STRIKE_FRAME=76;
            m_movehandsdistvals=c_Tweaks.m_GetCategory("MoveHandsFar");

            if(m_side==-1){
                m_com.m_batter=c_GGadget.m_CreateDurable3("LeftSideBatterFar",0,0);
                m_com.m_batAnim=t_screen.p_GetAnimation("BatHitLFar");
            }else{
                m_com.m_batter=c_GGadget.m_CreateDurable3("RightSideBatterFar",0,0);
                m_com.m_batAnim=t_screen.p_GetAnimation("BatHitRFar");
            }
        }else{
            m_STRIKE_FRAME=46;
            m_movehandsdistvals=c_Tweaks.m_GetCategory("MoveHandsNear");

            if(m_side==-1){
                m_com.m_batter=c_GGadget.m_CreateDurable3("LeftSideBatter",0,0);
                m_com.m_batAnim=t_screen.p_GetAnimation("BatHitL");
            }else{
                m_com.m_batter=c_GGadget.m_CreateDurable3("RightSideBatter",0,0);
                m_com.m_batAnim=t_screen.p_GetAnimation("BatHitR");
            }
        }
        // The batter is parked on frame 0 of its hit animation until p_Pump3 changes the animation
        // state on the first touch.
        m_com.m_batter.p_AnimInst(0).p_SetAnim(m_com.m_batAnim);
        m_com.m_batter.p_AnimInst(0).p_SetFrame(0.0f);
        m_com.m_batter.p_Show();

        m_com.m_leftHand.p_Show();
        m_com.m_rightHand.p_Show();
        m_com.m_leftShadow.p_Show();
        m_com.m_rightShadow.p_Show();

        c_DebugPanel.m_Clear();
        m_movehandsvals=c_Tweaks.m_GetCategory("MoveHands");
        c_DebugPanel.m_PopulateCategory(m_movehandsvals);
        c_DebugPanel.m_PopulateCategory(m_movehandsdistvals);
        c_DebugPanel.m_PopulateCategory(c_Tweaks.m_GetCategory("BallShadow"));
        // The ball is initialised but kept hidden, and its shadow is centred for the side chosen
        // above.
        c_MinigameBall.m_Init(0);
        c_MinigameBall.m_Hide();
        bb_std_lang.as(c_MinigameBattingBallShadow.class,c_MinigameBall.m_shadow).p_SetCenterX((m_side==-1)?"FieldingL":"FieldingR");
        c_MinigameBall.m_viewScale=m_movehandsdistvals.p_Get("ViewScale");

        m_com.m_leftHand.p_AnimInst(0).p_SetAnim(t_screen.p_GetAnimation("LeftHandGrab"));
        m_com.m_rightHand.p_AnimInst(0).p_SetAnim(t_screen.p_GetAnimation("RightHandGrab"));
        m_com.m_leftHand.p_AnimInst(0).p_SetFrame(0.0f);
        m_com.m_rightHand.p_AnimInst(0).p_SetFrame(0.0f);

        // Random pace stays 0 in tip modes 1 and 2. Mode 1 sets the onboarding step to 1, mode 2
        // sets the tutorial step to 10, and any other mode draws a pace between 0 and 1.
        m_com.m_randPace=0.0f;
        if(m_com.m_tipMode==1){
            c_TweakValueFloat t_v=c_TweakValueFloat.m_Get("Menu","MGOnboardingStep");
            t_v.m_value=1.0f;
        }else{
            if(m_com.m_tipMode==2){
                c_TweakValueFloat t_v2=c_TweakValueFloat.m_Get("Menu","MGTutorialStep");
                t_v2.m_value=10.0f;
            }else{
                m_com.m_randPace=bb_various.g_RandFloat(0.0f,1.0f);
            }
        }
        m_waitForRelease=true;
        m_outcome=0;

        // Only tip mode 0 plays the transition in; p_Pump3 checks m_HasTransitionInFinished before
        // it accepts a touch.
        if(m_com.m_tipMode==0){
            c_TChanceTransition.m_TransitionIn();
        }else{
            c_TChanceTransition.m_TurnOffTransitionIn();
        }
        c_TweakValueFloat.m_Set("Match","PressureEffectEnabled",1.0f);

        return this;
    }
    @Override
    public final c_Flow p_Pump3() {
        // Until the move-hands state takes over, the hands are drawn for a fixed touch point of
        // (320, 750) rather than the real touch.
        p_UpdateHands(false,320.0f,750.0f);

        //see if we should quit
        if(c_DebugPanel.m_OnScreen()==0){
            // Returning here keeps m_waitForRelease true until the held touch lifts. After that,
            // later held touches no longer block.
            if(bb_touch.g_GTouchDown2(0,0) && m_waitForRelease){

                return this;
            }
            m_waitForRelease=false;


            // A quit request cleans up the ball through the common object, pops the screen and
            // ends this flow by returning null.
            if(c_DebugPanel.m_QuitRequested2()){
                m_com.p_CleanUp();
                c_GShell.m_Pop2();
                return null;
            }
            if(c_TChanceTransition.m_HasTransitionInFinished()==false){
                return this;
            }

            //transition has finished...

            if(bb_touch.g_GTouchHit2(0,0)){
                // The first real touch clears both tip steps before the delivery starts.
                c_TweakValueFloat t_v=c_TweakValueFloat.m_Get("Menu","MGOnboardingStep");
                t_v.m_value=0.0f;
                c_TweakValueFloat t_v2=c_TweakValueFloat.m_Get("Menu","MGTutorialStep");
                t_v2.m_value=0.0f;

                m_com.m_batter.p_AnimInst(0).m_state=1;
                m_audioM.p_Play("Anticipation",1.0f,0.0f,2,true,1.0f);
                // The shared common object carries the gadgets, animation, tip mode and pace into
                // the next state.
                return (new c_FieldingChanceMoveHands()).m_FieldingChanceMoveHands_new(m_com);
            }
        }
        return this;
    }
}
