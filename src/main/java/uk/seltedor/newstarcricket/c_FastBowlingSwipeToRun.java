/*
 * Runs the run-up: upward swipes push the bowler from the start position towards bowlerEndY, with
 * inertia and a speed cap. The run-up animation frame follows the distance covered. All state is
 * static and is reset by the constructor. Each Pump3 reads the swipe and moves the bowler; once
 * past endY it stores the average speed per frame since the first touch and hands over to the
 * tap-to-bowl stage.
 */
package uk.seltedor.newstarcricket;

class c_FastBowlingSwipeToRun extends c_FastBowlingChanceEngine{
	static float m_dist;
	static float m_fielderFrame;
	static float m_startY;
	static float m_endY;
	static float m_runTimer;
	static boolean m_runStarted;
	static int m_touching;
	static float m_pvx;
	static float m_pvy;
	static float m_tx;
	static float m_ty;
	public final c_FastBowlingSwipeToRun m_FastBowlingSwipeToRun_new(c_FastBowlingChanceCommon t_c){
		super.m_FastBowlingChanceEngine_new();
		m_com=t_c;
		m_runTimer=0;
		m_startY=m_com.m_plyr.m_root.m_trans.m_y;
		m_endY=c_BattingChanceEngine.m_bowlerEndY;
		m_dist=bb_math2.g_Abs2(m_endY-m_startY);
		m_touching=0;
		m_runStarted=false;
		m_pvx=.0f;
		m_pvy=.0f;
		m_tx=.0f;
		m_ty=.0f;
		return this;
	}
	public final c_FastBowlingSwipeToRun m_FastBowlingSwipeToRun_new2(){
		super.m_FastBowlingChanceEngine_new();
		return this;
	}
	public final int p_SwipeForRun(){
		if(m_touching==0){
			if(bb_input.g_TouchDown(0)!=0 ){
				m_touching=1;
				m_runStarted=true;
			}
			// While no touch is held, the start point follows the current touch position, so the
			// swipe is measured from the frame the touch went down.
			m_tx=bb_virtualdisplay.g_VTouchX(0,false);
			m_ty=bb_virtualdisplay.g_VTouchY(0,false);
		}else{
			if(m_touching==1 && bb_input.g_TouchDown(0)==0){
				m_touching=0;
				float t_tx=bb_virtualdisplay.g_VTouchX(0,false)-m_tx;
				float t_ty=bb_virtualdisplay.g_VTouchY(0,false)-m_ty;
				float t_swipeDistance=(int)(t_tx*t_tx+t_ty*t_ty);
				// The squared length is truncated to an int, and longer swipes are scaled down to
				// length 180. For example, (300,400) has length 500 and scaler 0.36, giving
				// (108,144).
				if(t_swipeDistance>180.0f*180.0f){//clamp distance
					float t_scaler=180.0f/(int)(float)(Math.sqrt(t_swipeDistance));
					t_tx=t_tx*t_scaler;
					t_ty=t_ty*t_scaler;
				}
				m_pvx=m_pvx+t_tx*c_FastBowlingChanceEngine.m_fastBowlingVals.p_Get("SwipeXAccelAlt");//accel swipes
				float t_py=t_ty;
				// Only upward swipes (negative y) add speed, and only while the bowler has not yet
				// passed endY.
				if(t_ty>0.0f || (t_ty<0.0f && m_com.m_plyr.m_root.m_trans.m_y<m_endY)){
					t_py=0.0f;//no negative movement
				}
				m_pvy=m_pvy+t_py*c_FastBowlingChanceEngine.m_fastBowlingVals.p_Get("SwipeYAccelAlt");//accel swipes

			}
		}
		return 0;
	}
	public final int p_MoveBowler(float t_frictionMod){
		//slide chancechar
		float t_frictionMod2=c_FastBowlingChanceEngine.m_fastBowlingVals.p_Get("Inertia");
		float t_maxMoveSpeed=c_FastBowlingChanceEngine.m_fastBowlingVals.p_Get("TopSpeed");
		m_pvx=m_pvx*t_frictionMod2;
		m_pvy=m_pvy*t_frictionMod2;
		//if it's going too fast, slow it down,maintaining inertia
		float t_speed=(float)(Math.sqrt(m_pvx*m_pvx+m_pvy*m_pvy));
		// Scaling both components by the same ratio keeps the direction while capping the length
		// at TopSpeed.
		if(t_speed>t_maxMoveSpeed){
			m_pvx*=t_maxMoveSpeed/t_speed;
			m_pvy*=t_maxMoveSpeed/t_speed;
		}
		m_com.m_plyr.m_root.m_trans.m_y+=m_pvy;
		// The frame runs from 0 at the start to 184 at endY; with dist 400 and 100 still to go, it
		// is 0.75*184=138.
		m_fielderFrame=(1.0f-bb_math2.g_Abs2(m_endY-m_com.m_plyr.m_root.m_trans.m_y)/m_dist)*184.0f;
		m_com.m_plyr.p_AnimInst(0).p_SetFrame(m_fielderFrame);
		if(m_runStarted){
			m_runTimer+=1.0f;
		}
		return 0;
	}
	public final float p_CalculateRunSpeed(){
		// This guards the division before the first touch; otherwise the result is pixels per
		// frame.
		if(m_runTimer==0.0f){
			return 0.0f;
		}
		return bb_math2.g_Abs2(m_startY-m_com.m_plyr.m_root.m_trans.m_y)/m_runTimer;
	}
	@Override public final c_Flow p_Pump3(){
		p_SwipeForRun();
		p_MoveBowler(1.0f);
		if(m_com.m_plyr.m_root.m_trans.m_y<m_endY){
			m_com.m_runSpeed=p_CalculateRunSpeed();
			return (new c_FastBowlingTapToBowl2().m_FastBowlingTapToBowl2_new(m_com));
		}
		return this;
	}
}
