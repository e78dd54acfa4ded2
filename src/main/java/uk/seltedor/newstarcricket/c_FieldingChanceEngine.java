/*
 * Base for the fielding-chance states. It keeps the state they share in static fields (side,
 * strike frame, per-hand recoil, ball velocity, outcome, parent engines and tweak categories),
 * while each instance holds its own common object. p_UpdateHands positions both hands and their
 * shadows from a touch point and needs m_movehandsvals and the common gadgets set first. It has
 * two modes: caught hands stick to the point, and free hands spread apart and reach towards it.
 */
package uk.seltedor.newstarcricket;

class c_FieldingChanceEngine extends c_CommentaryEngine {
    c_FieldingChanceCommon m_com;
    static int m_side;
    static int m_sidefloat;
    static int m_STRIKE_FRAME;


	/**
	 * Recoil offsets, index 0 for the left hand and 1 for the right. p_UpdateHands adds them to
	 * the hand positions and decays them on every call.
	 */
	static float[] m_RecoilX;
	static float[] m_RecoilY;

    static float m_vx;
    static float m_vy;
    static float m_vz;

    static int m_outcome;
    static c_CommentaryEngine m_parentCommentaryEngine;
    static c_CommentaryEngine m_EndChanceEngine;
    static c_TweakCategory m_movehandsvals,m_movehandsdistvals;
    /**
     * 10000 is a sentinel meaning the caught-ball angle has not been recorded yet.
     */
    float m_caughtBallAngle;
    c_AudioManager m_audioM;
    public c_FieldingChanceEngine(){
        m_com= null;
        m_caughtBallAngle=10000;
        m_audioM=c_AudioManager.m_Get();
    }
    public final c_FieldingChanceEngine m_FieldingChanceEngine_new() {
        super.m_CommentaryEngine_new();
        return this;
    }
    public final int p_UpdateHands(boolean t_caught,float t_px,float t_py) {

        float t_x=0.0f;
        float t_y=0.0f;
        float t_xRot=0.0f;
        float t_dx=0.0f;
        float t_dy=0.0f;

        float t_vertRotCent=m_movehandsvals.p_Get("VertRotCent");
        float t_vertCent=m_movehandsvals.p_Get("VertCent");
        // TouchOffset shifts the touch point vertically before either mode uses it.
        t_py+=m_movehandsvals.p_Get("TouchOffset");

        if(t_caught){
            // When caught, recoil halves on each call and both hands sit on the touch point plus
            // their own recoil, so they settle faster than the 0.95 decay of the free mode.
            m_RecoilX[0]*=0.5f;
            m_RecoilX[1]*=0.5f;
            m_RecoilY[0]*=0.5f;
            m_RecoilY[1]*=0.5f;
            float t_px2=t_px+m_RecoilX[0];
            float t_py2=t_py+m_RecoilY[0];
            float t_px3=t_px+m_RecoilX[1];
            float t_py3=t_py+m_RecoilY[1];

            m_com.m_leftHand.p_SetPosition2(t_px2,t_py2,true);
            m_com.m_rightHand.p_SetPosition2(t_px3,t_py3,true);
            // The shadow y is (bounceHeight + 35) * viewScale / HandZ + viewCentreY. For example,
            // bounceHeight 65, viewScale 2 and HandZ 4 give 100 * 2 / 4 = 50 below viewCentreY.
            float t_z=(c_MinigameBall.m_bounceHeight+35);
            t_z*=c_MinigameBall.m_viewScale;
            t_z/=m_movehandsvals.p_Get("HandZ");
            t_z=t_z+c_MinigameBall.m_viewCentreY;

            m_com.m_leftShadow.p_SetPosition2(t_px2,t_z,true);
            m_com.m_rightShadow.p_SetPosition2(t_px3,t_z,true);

            // Both hands take the same angle, measured from x 320 and VertRotCent to the touch
            // point.
            m_com.m_leftHand.p_SetElementAngle(0,180-bb_various.g_GetAngle(t_py-t_vertRotCent,t_px-320));
            m_com.m_rightHand.p_SetElementAngle(0,180-bb_various.g_GetAngle(t_py-t_vertRotCent,t_px-320));

            // remember the ball's angle relative to the hands on the first caught frame
            if(m_caughtBallAngle==10000){
                m_caughtBallAngle=(c_MinigameBall.m_angle-m_com.m_leftHand.m_root.m_trans.m_angle);
            }
        }else{


            // dx and dy are measured from x 320 and VertCent. xRot is dx over 320, and yRot is the
            // absolute value of dy over 480.
            t_dx=t_px-320.0f;
            t_dy=t_py-t_vertCent;
            t_xRot=t_dx/320.0f;
            float t_yRot=t_dy/480.0f;
            t_yRot=bb_math2.g_Abs2(t_yRot);

            float t_mod1=1.0f;
            float t_mod2=1.0f;
            float t_modY1=1.0f;
            float t_modY2=1.0f;
            // Only the hand away from the touch is scaled. For a touch at x 160, dx is -160 and
            // xRot is -0.5; with ReachMod 0.4, mod1 becomes 0.8, so the right hand lands at 192 +
            // HandOffset while the left reaches 160 - HandOffset. The y modifier is then blended
            // between mod1 and its square by yRot * ReachModY.
            if(t_dx<0){
                t_mod1+=t_xRot*m_movehandsvals.p_Get("ReachMod");
                t_modY1=bb_functions.g_Lerp(t_mod1,t_mod1*t_mod1,t_yRot*m_movehandsvals.p_Get("ReachModY"));
            }else{
                t_mod2-=t_xRot*m_movehandsvals.p_Get("ReachMod");
                t_modY2=bb_functions.g_Lerp(t_mod2,t_mod2*t_mod2,t_yRot*m_movehandsvals.p_Get("ReachModY"));
            }

            // t_px/t_py feed the left hand and t_x/t_y the right; HandOffset pushes them apart in
            // opposite directions.
            t_px=320.0f+(t_dx*t_mod2)-m_movehandsvals.p_Get("HandOffset");
            t_x=320.0f+(t_dx*t_mod1)+m_movehandsvals.p_Get("HandOffset");
            t_py=t_vertCent+(t_dy*t_modY2);
            t_y=t_vertCent+(t_dy*t_modY1);

            m_com.m_leftHand.p_SetElementAngle(0,180-bb_various.g_GetAngle(t_py-t_vertRotCent,t_px-320));
            m_com.m_rightHand.p_SetElementAngle(0,180-bb_various.g_GetAngle(t_y-t_vertRotCent,t_x-320));

            float t_px2=t_px+m_RecoilX[0];
            float t_py2=t_py+m_RecoilY[0];
            float t_x2=t_x+m_RecoilX[1];
            float t_y2=t_y+m_RecoilY[1];

            // The recoil is applied before this decay, so each frame shows the current offset and
            // then shrinks it by 5%.
            m_RecoilX[0]*=0.95f;
            m_RecoilX[1]*=0.95f;
            m_RecoilY[0]*=0.95f;
            m_RecoilY[1]*=0.95f;

            m_com.m_leftHand.p_SetPosition2(t_px2,t_py2,true);
            m_com.m_rightHand.p_SetPosition2(t_x2,t_y2,true);
            float t_z=(c_MinigameBall.m_bounceHeight+35);
            t_z*=c_MinigameBall.m_viewScale;
            t_z/=m_movehandsvals.p_Get("HandZ");
            t_z=t_z+c_MinigameBall.m_viewCentreY;
            m_com.m_leftShadow.p_SetPosition2(t_px2,t_z,true);
            m_com.m_rightShadow.p_SetPosition2(t_x2,t_z,true);
        }


        return 0;
    }
}
