/*
 * A throwing-minigame flow step that launches the ball along the aimed arrow and simulates its
 * flight. The constructor turns the arrow's angle and power into shared velocity statics and plays
 * the fielder's throw animation. p_Pump3 advances the ball in ten substeps per pump once the
 * animation passes frame 16. It ends in an outcome delay when the ball hits the wicket, when a
 * miss or boundary has lasted long enough, or when the batsman finishes. It hands off to
 * AssistCatch if an assisting fielder is reached first.
 */
package uk.seltedor.newstarcricket;

class c_ShowTheThrowV2 extends c_ThrowingChanceV2Engine
{
    boolean m_nearMiss;
    boolean m_crowdReacted;
    int m_missedStumpsDelay;
    float m_closestApproachToStumps;
    
    public c_ShowTheThrowV2()
    {
        m_nearMiss = false;
        m_crowdReacted = false;
        m_missedStumpsDelay = 0;
        m_closestApproachToStumps = .0f;
    }
    public final c_ShowTheThrowV2 m_ShowTheThrowV2_new(c_ThrowingChanceV2Common t_com)
    {
        super.m_ThrowingChanceV2Engine_new();
        m_com = t_com;
        // The angle is in degrees and is converted with D2R. The y component is the negated sine.
        float t_ang=(float)Math.cos(c_MinigameArrow.m_angle*bb_std_lang.D2R);
        float t_dang=(-(float)Math.sin(c_MinigameArrow.m_angle*bb_std_lang.D2R));
        float t_dist=c_ThrowingChanceV2Engine.m_aimForStumpsVals.p_Get("ThrowHComp");
        float t_zdist=c_ThrowingChanceV2Engine.m_aimForStumpsVals.p_Get("ThrowVComp");
        c_MinigameArrow.m_Hide();
        c_SmallBall.m_Init();
        c_SmallBall.m_Hide();
        c_SmallBall.m_height=c_ThrowingChanceV2Engine.m_aimForStumpsVals.p_Get("ThrowHeight");
        // The velocity is power times the direction component times the "ThrowHComp" scale. For
        // example, angle 0, power 2 and scale 3 give bvx 6 and bvy 0.
        c_ThrowingChanceV2Engine.m_bvx=c_MinigameArrow.m_power*t_ang*t_dist;
        c_ThrowingChanceV2Engine.m_bvy=c_MinigameArrow.m_power*t_dang*t_dist;
        c_ThrowingChanceV2Engine.m_heightVel=c_MinigameArrow.m_power*t_zdist;
        c_ThrowingChanceV2Engine.m_ballSpin=1.0f;
        // The ball starts at the baked world position of a disposable "ArrowCentre" gadget.
        c_GGadget t_gadget=c_GGadget.m_CreateDisposable3("ArrowCentre",0,0);
        t_gadget.m_root.p_Bake();
        c_SmallBall.m_x=t_gadget.m_root.m_bakedTrans.m_x;
        c_SmallBall.m_y=t_gadget.m_root.m_bakedTrans.m_y;
        // The throw direction picks m_fielderDir, which then indexes the fielder's throw
        // animation.
        p_FielderLookDir(c_ThrowingChanceV2Engine.m_bvx,c_ThrowingChanceV2Engine.m_bvy,c_ThrowingChanceV2Engine.m_fielderDir);
        m_com.m_plyr.p_AnimInst(0).p_PlayAnim(m_com.m_anim_FielderThrow[c_ThrowingChanceV2Engine.m_fielderDir],0.0f,1.0f);
        m_nearMiss=false;
        m_crowdReacted=false;
        m_missedStumpsDelay=0;
        // A large starting value, so the first squared distance below it becomes the closest
        // approach.
        m_closestApproachToStumps=1000000.0f;
        m_com.m_wicket.p_AnimInst(2).p_Hide();
        return this;
    }
    public final c_ShowTheThrowV2 m_ShowTheThrowV2_new2()
    {
        super.m_ThrowingChanceV2Engine_new();
        return this;
    }
    @Override public final c_Flow p_Pump3(){
        // The batsman finishing ends the throw before any ball movement happens.
        if(p_CheckBatsmanFinish()!=0){
            return (new c_ThrowOutcomeDelayV2()).m_ThrowOutcomeDelayV2_new(m_com);
        }
        // The ball stays hidden until the throw animation passes frame 16, so the release matches
        // the animation.
        if(m_com.m_plyr.p_AnimInst(0).m_frame>16.0f){
            c_SmallBall.m_Show();
            for(int t_a=0;t_a<=9;t_a=t_a+1){
                // Ten steps of 0.1 per pump move the ball a total of 1.0 while testing collisions
                // at each small step.
                p_MoveBall(0.1f);
                if(m_com.m_wicket.p_PointOver(c_SmallBall.m_x,c_SmallBall.m_y,0.0f)!=0){
                    // Hitting the wicket freezes both the wicket and batsman animations.
                    m_com.m_wicket.p_AnimInst(1).m_speed=0.0f;
                    m_com.m_batsman.p_AnimInst(0).m_speed=0.0f;
                    // m_shownOutcome lets only the first decided result, such as hit, miss or
                    // boundary, play its sound, message and outcome value.
                    if(!m_com.m_shownOutcome){
                        m_com.m_shownOutcome=true;
                        m_crowdReacted=true;
                        c_ThrowingChanceV2Engine.m_outcome=2;
                        m_audioM.p_Play("Cheer",1.0f,0.0f,-1,true,1.0f);
                        m_audioM.p_Play("WicketHit",1.0f,0.0f,-1,true,1.0f);
                        c_TweakValueFloat.m_Set("Minigames", "Outcome", 16.0f);
                        bb_audio.g_StopChannel(10);
                        c_TQuickMessage.m_Create("scoreanim", "", 1500);
                        c_ThrowingChanceV2Engine.m_aimForStumpsVals.p_Set17("Outcome",1.0f);
                    }
                    // The longest-throw record is updated only outside tip modes and when a player
                    // exists. The distance is measured from the fielder's element 0 to the ball
                    // and stored truncated.
                    if(m_com.m_tipMode==0 && bb_.g_player!=null){
                        c_Point t_pt=m_com.m_plyr.p_GetElementPosition(0);
                        float t_longest=c_SmallBall.m_GetDistance(t_pt.m_x,t_pt.m_y);
                        bb_std_lang.print("-------------------------------------------> LONGEST THROW?: "+String.valueOf(t_longest)+" ->"+String.valueOf(0.12f*t_longest)+"?");
                        if(t_longest>(float)bb_.g_player.m_tempFurthestThrow){
                            bb_.g_player.m_tempFurthestThrow=(int)t_longest;
                        }
                    }
                    return (new c_ThrowOutcomeDelayV2()).m_ThrowOutcomeDelayV2_new(m_com);
                }
                float t_miss_dx=c_SmallBall.m_x-m_com.m_wicket.m_root.m_trans.m_x;
                float t_miss_dy=c_SmallBall.m_y-m_com.m_wicket.m_root.m_trans.m_y;
                // This is the squared distance, so the thresholds 10000 and 400 correspond to
                // distances of 100 and 20.
                float t_h=t_miss_dx*t_miss_dx+t_miss_dy*t_miss_dy;
                if(t_h<m_closestApproachToStumps){
                    m_closestApproachToStumps=t_h;
                }else{
                    // A miss is judged only after the distance starts growing, and only if the
                    // ball once came within 100 of the stumps.
                    if(m_closestApproachToStumps<10000.0f){
                        if(t_h>400.0f && !m_crowdReacted && !m_com.m_shownOutcome){
                            m_com.m_shownOutcome=true;
                            m_crowdReacted=true;
                            c_TweakValueFloat.m_Set("Minigames", "Outcome", -14.0f);
                            c_TQuickMessage.m_Create("scoreanim", "", 1500);
                            m_audioM.p_Play("Disappointment",1.0f,0.0f,-1,true,1.0f);
                            bb_audio.g_StopChannel(10);
                        }
                        // The same counter is shared by the miss and boundary branches. Each
                        // receding substep adds one, and exceeding 1000 ends the throw.
                        m_missedStumpsDelay+=1;
                        if(m_missedStumpsDelay>1000){
                            return (new c_ThrowOutcomeDelayV2()).m_ThrowOutcomeDelayV2_new(m_com);
                        }
                    }
                }
                if(m_com.m_boundary.p_PointOverAny(c_SmallBall.m_x,c_SmallBall.m_y,0.0f)!=0){
                    if(!m_com.m_shownOutcome){
                        // Crossing the boundary first records outcome 4 with its own outcome value
                        // of -18.
                        c_ThrowingChanceV2Engine.m_outcome=4;
                        m_com.m_shownOutcome=true;
                        m_crowdReacted=true;
                        c_TweakValueFloat.m_Set("Minigames", "Outcome", -18.0f);
                        c_TQuickMessage.m_Create("scoreanim", "", 1500);
                        m_audioM.p_Play("Disappointment",1.0f,0.0f,-1,true,1.0f);
                        bb_audio.g_StopChannel(10);
                    }
                    m_missedStumpsDelay+=1;
                    if(m_missedStumpsDelay>1000){
                        return (new c_ThrowOutcomeDelayV2()).m_ThrowOutcomeDelayV2_new(m_com);
                    }
                }
                // A catch by an assisting fielder can interrupt the flight only before any outcome
                // has been shown.
                if(m_com.m_assisting!=null && !m_com.m_shownOutcome){
                    if(m_com.m_assisting.p_PointOver(c_SmallBall.m_x,c_SmallBall.m_y,.0f)!=0){
                        return (new c_AssistCatch()).m_AssistCatch_new(m_com);
                    }
                }
            }
            c_SmallBall.m_Draw();
        }
        // The shared state is updated on every pump, including before the ball is released.
        m_com.p_Update();
        return this;
    }
}
