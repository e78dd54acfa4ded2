/*
 * Moves the roulette ball in polar terms around the wheel's centre, using an angle m_fLineRot and
 * a radius m_fDist that is doubled on screen. Reset2 starts it circling fast near the rim. Once
 * the wheel has slowed below 2, Update3 pulls it inward, bounces it off the inner edge until it
 * lands, and nudges it into a pocket before marking it stopped. c_TRoulette reads the computed
 * pocket index to settle bets.
 */
package uk.seltedor.newstarcricket;

class c_TRouletteBall{
    float m_fx;
    float m_oldfx;
    float m_fy;
    float m_oldfy;
    float m_fSpeed;
    float m_fLineRot;
    float m_fPocket;
    int m_bStopped;
    float m_fVel;
    float m_fDist;
    static c_Image m_imBallIm;
    public static c_TRouletteBall m_Create(){
        c_TRouletteBall t_inst=new c_TRouletteBall().m_TRouletteBall_new();
        if(m_imBallIm==null){
            m_imBallIm=bb_various.g_LoadMyImage2("Images/Casino/Roulette/Ball.png",1,1,false);
        }
        return t_inst;
    }
    public final c_TRouletteBall m_TRouletteBall_new(){
        this.m_fx=0.0f;
        this.m_oldfx=0.0f;
        this.m_fy=0.0f;
        this.m_oldfy=0.0f;
        this.m_fSpeed=0.0f;
        this.m_fLineRot=0.0f;
        this.m_fPocket=0.0f;
        this.m_bStopped=0;
        this.m_fVel=0.0f;
        this.m_fDist=0.0f;
        return this;
    }
    public final int p_Draw(){
        // Limits drawing to the scissor region given by 0,160,640,480 while the ball is drawn.
        c_VirtualDisplay.m_Display.p_SetVScissor(0.0f,160.0f,640.0f,480.0f);
        int t_mode=0;
        bb_graphics.g_DrawImage2(m_imBallIm,m_fx,m_fy,0.0f,1.0f,1.0f,t_mode);
        c_VirtualDisplay.m_Display.p_UnsetVScissor();
        return 0;
    }
    /**
     * Inward pull taken from the radial velocity each frame.
     */
    static float m_fGrav;
    /**
     * Set on the first landing; until then each bounce plays the hit sound, and the land sound
     * plays only once per spin.
     */
    static int m_bDropped;
    public final int p_Reset2(c_TRouletteWheel t_wheel){
        m_fLineRot=(float)(bb_various.g_Rand(360));
        m_fSpeed=-4.0f;
        // Starts just inside the rim at 0.49 of its size, drifting slowly inward and turning at -4
        // degrees per frame.
        m_fDist=0.49f*(float)(t_wheel.m_iRimSize);
        m_fVel=-0.05f;
        m_bDropped=0;
        m_bStopped=0;
        bb_various.g_PlayMySound(c_TRoulette.m_sndRouletteSpin,4,1,1.0f);
        return 0;
    }
    public final int p_Update3(c_TRouletteWheel t_wheel){
        m_oldfx=m_fx;
        m_oldfy=m_fy;
        m_fLineRot+=m_fSpeed;
        // Wraps the angle into the range 1 to 360 degrees.
        if(m_fLineRot>360.0f){
            m_fLineRot-=360.0f;
        }
        if(m_fLineRot<1.0f){
            m_fLineRot+=360.0f;
        }
        // Fractional pocket index, whose fraction is the ball's place within a pocket. Example: a
        // combined angle 2.6 pocket widths past zero gives 2.6 minus the pocket count, which is
        // negative, so the count is added back and yields 2.6.
        m_fPocket=((m_fLineRot+t_wheel.m_fRot)/c_TRoulette.m_CPOCKET_ANGLE)-c_TRoulette.m_CNOOF_POCKETS;
        if(m_fPocket<0.0f){
            m_fPocket+=c_TRoulette.m_CNOOF_POCKETS;
        }
        boolean t_bRollOn=false;
        // Radial motion starts only once the wheel spins slower than 2; before that the ball just
        // circles.
        if(t_wheel.m_fSpeed<2.0f){
            float t_newVel;
            // Once stopped, the radial velocity is held at -0.25 so the ball sinks toward pocket
            // depth.
            if(m_bStopped!=0){
                t_newVel=-0.25f;
            }else{
                t_newVel=m_fVel-m_fGrav;
            }
            m_fVel=t_newVel;
            m_fDist+=m_fVel;
            if(m_fDist<=(float)(t_wheel.m_iWheelSize)*0.5f){
                if(bb_audio.g_ChannelState(4)!=0){
                    bb_audio.g_StopChannel(4);
                }
                if(m_bDropped==0){
                    bb_various.g_PlayMySound(c_TRoulette.m_sndRouletteHit,2,0,1.0f);
                }
                // A bounce reverses and damps the velocity, so -1.0 becomes 0.7 outward; anything
                // under 0.5 either way counts as landed.
                m_fVel=-(m_fVel*0.7f);
                if(m_fVel>-0.5f && m_fVel<0.5f){
                    if(m_bDropped==0){
                        bb_various.g_PlayMySound(c_TRoulette.m_sndRouletteLand,2,0,1.0f);
                        m_bDropped=1;
                    }
                    // A landed ball rides with the wheel and is nudged 0.3 degrees per frame until
                    // its pocket fraction lies between 0.58 and 0.62, where it stops.
                    m_fSpeed=t_wheel.m_fSpeed;
                    if(m_fPocket>(float)((int)m_fPocket)+0.62f){
                        m_fLineRot-=0.3f;
                        t_bRollOn=true;
                    }
                    if(m_fPocket<(float)((int)m_fPocket)+0.58f){
                        m_fLineRot+=0.3f;
                        t_bRollOn=true;
                    }
                    if(!t_bRollOn){
                        m_bStopped=1;
                        bb_std_lang.print("Stopped - Pocket: "+String.valueOf(m_fPocket));
                    }
                }else{
                    // A bounce that is still fast scatters the ball with a random angular speed
                    // whose range widens with wheel speed.
                    m_fSpeed=bb_random.g_Rnd2(-0.5f-t_wheel.m_fSpeed*1.5f,0.5f+t_wheel.m_fSpeed);
                }
                // A stopped ball may sink to 0.42 of the wheel size, while a moving one is put
                // back on the 0.5 edge so it cannot pass through.
                if(m_bStopped!=0){
                    if(m_fDist<0.42f*(float)(t_wheel.m_iWheelSize)){
                        m_fDist=0.42f*(float)(t_wheel.m_iWheelSize);
                    }
                }else{
                    m_fDist=(float)(t_wheel.m_iWheelSize)*0.5f;
                }
            }
        }
        // The screen radius is twice m_fDist.
        m_fx=c_TRouletteWheel.m_fx+(float)(Math.cos(m_fLineRot*bb_std_lang.D2R))*(m_fDist*2.0f);
        m_fy=c_TRouletteWheel.m_fy+(float)(Math.sin(m_fLineRot*bb_std_lang.D2R))*(m_fDist*2.0f);
        // Pushes the new position to the roulette screen's ball gadget.
        c_TScreen_Roulette.m_aBall.p_SetElementPosition(0,m_fx,m_fy);
        return 0;
    }
}
