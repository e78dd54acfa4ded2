/*
 * Runs the physics and input checks for a throwing minigame. The fielder runs with friction, a top
 * speed and edge damping, and the ball flies, bounces and slows with spin. The methods share state
 * through the static velocity, spin, target and wicket fields and through m_com, which holds the
 * player, batsman, stumps and boundary. p_LaunchBall reuses p_MoveBall to simulate a throw in
 * advance, so the ball comes to rest at m_targx/m_targy. p_PickupBall and p_SwipeIsCorrect read
 * the fielder position that p_MoveFielder writes.
 */
package uk.seltedor.newstarcricket;

class c_ThrowingChanceV2Engine extends c_CommentaryEngine{
    static c_CommentaryEngine m_EndChanceEngine;
    static c_TweakCategory m_aimForStumpsVals;
    static float m_ballSpin;
    static float m_bvx;
    static float m_bvy;
    /**
     * Holds one of eight facing directions, 0 to 7, written by p_FielderLookDir.
     */
    static int m_fielderDir;
    static float m_fielderFrame;
    static float m_heightVel;
    static int m_outcome;
    /**
     * Set by p_MoveFielder to -1 or 1 at the low or high edge and to 0 otherwise; p_MoveFielder
     * uses these flags to damp movement toward an edge.
     */
    static int m_reachedXBounds;
    static int m_reachedYBounds;
    static boolean m_struck;
    static c_TweakCategory m_swipeToGetBallVals;
    static float m_targx;
    static float m_targy;
    static float m_vx;
    static float m_vy;
    static float m_wicketX;
    static float m_wicketY;
    c_ThrowingChanceV2Common m_com=null;
    c_AudioManager m_audioM=c_AudioManager.m_Get();
    boolean m_touchedHighlight=false;
    float m_startX=.0f;
    float m_startY=.0f;
    public final c_ThrowingChanceV2Engine m_ThrowingChanceV2Engine_new(){
        super.m_CommentaryEngine_new();
        return this;
    }
    /**
     * Returns 1 once the batsman's first animation has finished, and shows the outcome only on the
     * first such call because of the m_shownOutcome guard. Until then it returns 0 and drives
     * channel 16 from the animation. Volume is half of the progress fraction, so frame 30 of 60
     * gives 0.25. Rate is a random 0.7 to 1.0 multiplied by twice the animation speed.
     */
    public final int p_CheckBatsmanFinish(){
        if(this.m_com.m_batsman.p_AnimInst(0).p_HasFinished()){
            if(!this.m_com.m_shownOutcome){
                this.m_com.m_shownOutcome=true;
                c_TweakValueFloat.m_Set("Minigames","Outcome",-17.0f);
                c_TQuickMessage.m_Create("scoreanim","",1500);
                this.m_audioM.p_Play("Disappointment",1.0f,.0f,-1,true,1.0f);
            }
            return 1;
        }
        c_AudioManager.m_Get().p_SetAdjustedChannelVolume(16.0f,(this.m_com.m_batsman.p_AnimInst(0).m_frame/this.m_com.m_batsman.p_AnimInst(0).m_anim.m_length)*0.5f);
        bb_audio.g_SetChannelRate(16,bb_random.g_Rnd2(0.7f,1.0f)*((this.m_com.m_batsman.p_AnimInst(0).m_speed)*2.0f));
        return 0;
    }
    /**
     * Maps a vector to one of eight 45-degree sectors, using 0.4142 (tan 22.5 degrees) as the
     * sector edge. For example (10,2) gives 2, because 10*0.4142 exceeds 2. A zero vector fails
     * both tests and every sign test, so the previous direction is kept. The result goes into
     * m_fielderDir, and the method returns 0.
     */
    public final int p_FielderLookDir(float t_fielderDrawX,float t_fielderDrawY,int t_fielderDir){
        int t_dir=0;
        float t_mxabs=bb_math2.g_Abs2(t_fielderDrawX);
        float t_myabs=bb_math2.g_Abs2(t_fielderDrawY);
        if(t_mxabs*0.4142f>t_myabs){
            if(t_fielderDrawX>0.0f){
                t_dir=2;
            }else{
                t_dir=6;
            }
        }else{
            if(t_myabs*0.4142f>t_mxabs){
                if(t_fielderDrawY>0.0f){
                    t_dir=4;
                }else{
                    t_dir=0;
                }
            }else{
                if(t_fielderDrawX>0.0f){
                    if(t_fielderDrawY<0.0f){
                        t_dir=1;
                    }else{
                        t_dir=3;
                    }
                }else{
                    if(t_fielderDrawY<0.0f){
                        t_dir=7;
                    }else{
                        if(t_fielderDrawY>0.0f){
                            t_dir=5;
                        }else{
                            t_dir=t_fielderDir;
                        }
                    }
                }
            }
        }
        m_fielderDir=t_dir;
        return 0;
    }
    /**
     * Turns the velocity away from each edge of the 640 by 960 area while the fielder is inside
     * the margin. The top edge uses TopBorder and the other three edges use Border.
     */
    public final int p_KeepFielderOnScreen(){
        float t_px=this.m_com.m_plyr.m_root.m_trans.m_x;
        float t_py=this.m_com.m_plyr.m_root.m_trans.m_y;
        float t_border=m_aimForStumpsVals.p_Get("Border");
        float t_topBorder=m_aimForStumpsVals.p_Get("TopBorder");
        float t_push=m_aimForStumpsVals.p_Get("BorderPush");
        if(t_px<t_border){
            m_vx+=t_push;
        }
        if(t_py<t_topBorder){
            m_vy+=t_push;
        }
        if(640.0f-t_px<t_border){
            m_vx-=t_push;
        }
        if(960.0f-t_py<t_border){
            m_vy-=t_push;
        }
        return 0;
    }
    /**
     * The throw starts from the baked position of the other stumps.
     */
    public final int p_LaunchBall(){
        this.m_com.m_otherStumps.m_root.p_Bake();
        float t_fx=this.m_com.m_otherStumps.m_root.m_bakedTrans.m_x;
        float t_fy=this.m_com.m_otherStumps.m_root.m_bakedTrans.m_y;
        float t_neededvx=m_targx-t_fx;
        float t_neededvy=m_targy-t_fy;
        // For an almost vertical throw (ratio under 0.05), the horizontal offset is set to one
        // twentieth of the vertical offset in size, and the target is moved to match.
        if(bb_math2.g_Abs2(t_neededvx/t_neededvy)<0.05f){
            if(t_neededvx>0.0f){
                t_neededvx=t_neededvy/20.0f;
            }else{
                t_neededvx=-t_neededvy/20.0f;
            }
            m_targx=t_fx+t_neededvx;
        }
        // Scales the direction to BallLaunchSpeed: an offset of (30,-40) has length 50, so a speed
        // of 10 gives (6,-8).
        float t_vel=m_swipeToGetBallVals.p_Get("BallLaunchSpeed");
        float t_dist=(float)Math.sqrt(t_neededvx*t_neededvx+t_neededvy*t_neededvy);
        m_bvx=(t_neededvx*t_vel)/t_dist;
        m_bvy=(t_neededvy*t_vel)/t_dist;
        // Simulate the throw from the origin to find how far the ball travels before stopping
        c_SmallBall.m_x=0.0f;
        c_SmallBall.m_y=0.0f;
        c_SmallBall.m_height=-10.0f;
        m_heightVel=0.0f;
        // Spin is saved here because p_MoveBall changes it on each bounce and the real throw has
        // to replay the same flight.
        float t_savedSpin=m_ballSpin;
        // Stops after 300 frames, or earlier once the squared speed drops below 0.1.
        for(int t_i=300;t_i>0;t_i=t_i-1){
            p_MoveBall(1.0f);
            float t_r=m_bvx*m_bvx+m_bvy*m_bvy;
            if(t_r<0.1f){
                t_i=0;
            }
        }
        // Start the ball back by that distance so it comes to rest at the target
        c_SmallBall.m_x=m_targx-c_SmallBall.m_x;
        c_SmallBall.m_y=m_targy-c_SmallBall.m_y;
        c_SmallBall.m_height=-10.0f;
        // Restores the launch velocity, height velocity and spin, so the visible flight matches
        // the simulated one.
        m_bvx=(t_neededvx*t_vel)/t_dist;
        m_bvy=(t_neededvy*t_vel)/t_dist;
        m_heightVel=0.0f;
        m_ballSpin=t_savedSpin;
        boolean t_bouncing=true;
        m_struck=true;
        c_SmallBall.m_Show();
        // Advance the ball until it enters the visible area
        while(t_bouncing){
            p_MoveBall(1.0f);
            if(c_SmallBall.m_x>=-50.0f && c_SmallBall.m_x<690.0f && c_SmallBall.m_y>50.0f && c_SmallBall.m_y<1010.0f){
                t_bouncing=false;
            }
        }
        return 0;
    }
    /**
     * Moves the ball by t_frm frames. Height is negative above the ground, and gravity is 0.03
     * plus a hundredth of the spin. On a bounce the height is reflected and the vertical speed is
     * reversed with restitution 0.7 minus min(0.4, a tenth of that speed), so a speed of 2 becomes
     * -1.0. Ground speed is then multiplied by BallFriction plus spin times TopSpinEffect. The new
     * spin averages the old spin with a tenth of the truncated speed. Returns the boundary
     * PointOverAny result.
     */
    public final int p_MoveBall(float t_frm){
        c_SmallBall.m_x+=m_bvx*t_frm;
        c_SmallBall.m_y+=m_bvy*t_frm;
        c_SmallBall.m_height+=m_heightVel*t_frm;
        m_heightVel+=(0.03f+m_ballSpin*0.01f)*t_frm;
        if(c_SmallBall.m_height>.0f){
            c_SmallBall.m_height=-c_SmallBall.m_height;
            m_heightVel=-m_heightVel*(0.7f-bb_math2.g_Min2(0.4f,m_heightVel*0.1f));
            int t_speed=(int)(float)Math.sqrt(m_bvx*m_bvx+m_bvy*m_bvy);
            float t_topSpinEffect=m_swipeToGetBallVals.p_Get("TopSpinEffect");
            float t_ballFriction=m_swipeToGetBallVals.p_Get("BallFriction");
            m_bvx=m_bvx*(t_ballFriction+m_ballSpin*t_topSpinEffect);
            m_bvy=m_bvy*(t_ballFriction+m_ballSpin*t_topSpinEffect);
            m_ballSpin=0.5f*(m_ballSpin+t_speed*0.1f);
        }
        return this.m_com.m_boundary.p_PointOverAny(c_SmallBall.m_x,c_SmallBall.m_y,.0f);
    }
    public final int p_MoveFielder(float t_frm){
        float t_topSpeed=m_swipeToGetBallVals.p_Get("TopSpeed");
        float t_fielderFriction=m_swipeToGetBallVals.p_Get("FielderFriction");
        // Friction is FielderFriction multiplied by t_frm, not raised to its power.
        m_vx=m_vx*(t_fielderFriction*t_frm);
        m_vy=m_vy*(t_fielderFriction*t_frm);
        float t_sp=(float)Math.sqrt(m_vx*m_vx+m_vy*m_vy);
        if(t_sp>t_topSpeed){
            m_vx=m_vx*(t_topSpeed/t_sp);
            m_vy=m_vy*(t_topSpeed/t_sp);
        }else{
            // From here t_topSpeed holds the actual speed, so the run animation advances in
            // proportion to the capped speed.
            t_topSpeed=t_sp;
        }
        float t_px=this.m_com.m_plyr.m_root.m_trans.m_x;
        float t_py=this.m_com.m_plyr.m_root.m_trans.m_y;
        if(t_px<(float)(GameGlobals.g_widthDiffHalved+50)){
            m_reachedXBounds=-1;
        }else{
            if(t_px>590.0f-GameGlobals.g_widthDiffHalved){
                m_reachedXBounds=1;
            }else{
                m_reachedXBounds=0;
            }
        }
        // Counts as the low Y edge when within 50 units below the wicket's y.
        if(t_py<m_wicketY+50.0f){
            m_reachedYBounds=-1;
        }else{
            m_reachedYBounds=0;
        }
        // Tests the fielder's feet, 50 units below the root, against the boundary. Any overlap is
        // taken off the y position and marks the high Y edge.
        c_Vec3 t_over=this.m_com.m_boundary.p_PointOverSmallestAmount(t_px+m_vx,t_py+50.0f,.0f);
        if(t_over!=null){
            t_py-=t_over.m_y;
            m_reachedYBounds=1;
        }
        // Movement toward an edge already reached loses 10% on each call.
        if(m_reachedXBounds>0 && m_vx>.0f){
            m_vx=m_vx*0.9f;
        }else{
            if(m_reachedXBounds<0 && m_vx<.0f){
                m_vx=m_vx*0.9f;
            }
        }
        if(m_reachedYBounds>0 && m_vy>.0f){
            m_vy=m_vy*0.9f;
        }else{
            if(m_reachedYBounds<0 && m_vy<.0f){
                m_vy=m_vy*0.9f;
            }
        }
        p_FielderLookDir(m_vx,m_vy,m_fielderDir);
        this.m_com.m_plyr.m_root.m_trans.m_x=t_px+m_vx;
        this.m_com.m_plyr.m_root.m_trans.m_y=t_py+m_vy;
        m_fielderFrame+=t_topSpeed*m_swipeToGetBallVals.p_Get("RunAnimSpeed");
        return 0;
    }
    /**
     * Offsets the ball by the fielder's velocity times GrabAhead, so a running fielder reaches
     * ahead. The squared distance is then compared with CatchDist truncated to an int: a CatchDist
     * of 30.7 gives a limit of 900.
     */
    public final boolean p_PickupBall(){
        float t_diffX=c_SmallBall.m_x-this.m_com.m_plyr.m_root.m_trans.m_x;
        float t_diffY=c_SmallBall.m_y-this.m_com.m_plyr.m_root.m_trans.m_y;
        float t_grabAhead=m_swipeToGetBallVals.p_Get("GrabAhead");
        t_diffX-=m_vx*t_grabAhead;
        t_diffY-=m_vy*t_grabAhead;
        int t_catchDist=(int)m_swipeToGetBallVals.p_Get("CatchDist");
        if(t_catchDist*t_catchDist>t_diffX*t_diffX+t_diffY*t_diffY){
            return true;
        }
        return false;
    }
    /**
     * Records the fielder position as the swipe start. The swipe vector runs from the touch point
     * to the fielder. Its angle must be within MaxAngleDiff of the direction from the fielder to
     * the wicket, and its squared length must exceed DragDistance.
     */
    public final boolean p_SwipeIsCorrect(){
        this.m_startX=this.m_com.m_plyr.m_root.m_trans.m_x;
        this.m_startY=this.m_com.m_plyr.m_root.m_trans.m_y;
        float t_swipex=this.m_startX-c_TScreen.m_mx;
        float t_swipey=this.m_startY-c_TScreen.m_my;
        int t_angle=(int)bb_various.g_GetAngle(m_wicketX-this.m_com.m_plyr.m_root.m_trans.m_x,m_wicketY-this.m_com.m_plyr.m_root.m_trans.m_y);
        float t_swipeangle=bb_various.g_GetAngle(t_swipex,t_swipey);
        if(bb_math2.g_Abs2(t_swipeangle-(float)t_angle)>m_aimForStumpsVals.p_Get("MaxAngleDiff")){
            return false;
        }
        if(t_swipex*t_swipex+t_swipey*t_swipey>m_aimForStumpsVals.p_Get("DragDistance")){
            return true;
        }
        return false;
    }
}
