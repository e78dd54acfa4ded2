/*
 * Moves the batsman in the swipe-to-run minigame and counts completed runs. Each update calls
 * p_SwipeRun, which may read a swipe and then applies inertia, sideways wicket collision, a speed
 * cap, edge slowdown, animation and audio. It scores a run when the runner crosses the wicket line
 * he is heading for. Touch position, velocity and touch state are static, so they persist across
 * updates and are shared by every instance, including subclasses that let the runner coast without
 * input.
 */
package uk.seltedor.newstarcricket;

class c_RunningChanceRun extends c_RunningChanceEngine{
	public final c_RunningChanceRun m_RunningChanceRun_new(){
		super.m_RunningChanceEngine_new();
		return this;
	}
	/**
	 * When m_allowinput is false, no swipe is read, but the runner still moves on his current
	 * velocity and can still complete runs.
	 */
	public final int p_SwipeRun(boolean m_allowinput){
		//Movement: X/Y acceleration via swipe, clamp max speed, decrease velocity on inertia
		if(m_allowinput){p_SwipeRun_SwipeAndRelease();}
		
		float t_wicketX=c_RunningChanceEngine.m_swipetorunvals.p_Get("WicketCentre");
		float t_wicketCollX=c_RunningChanceEngine.m_swipetorunvals.p_Get("WicketWidth");
		float t_wicketCollPow=c_RunningChanceEngine.m_swipetorunvals.p_Get("WicketStrength");
		float t_inertia=c_RunningChanceEngine.m_swipetorunvals.p_Get("Inertia");
		float t_maxspeed=c_RunningChanceEngine.m_swipetorunvals.p_Get("TopSpeed");
		
		m_pvx*=t_inertia;m_pvy*=t_inertia;
		
		//push the runner back when straying too far sideways from the wicket line
		if((int)(m_com.m_plyr.m_root.m_trans.m_x-t_wicketX)>t_wicketCollX){
			float t_overlap=(int)((int)(m_com.m_plyr.m_root.m_trans.m_x-t_wicketX)-t_wicketCollX);
			m_com.m_plyr.m_root.m_trans.m_x-=t_wicketCollPow*t_overlap*t_overlap;
		
		}else if((int)(m_com.m_plyr.m_root.m_trans.m_x-t_wicketX)<-t_wicketCollX){
			float t_overlap=(int)((int)(m_com.m_plyr.m_root.m_trans.m_x-t_wicketX)+t_wicketCollX);
			m_com.m_plyr.m_root.m_trans.m_x+=t_wicketCollPow*t_overlap*t_overlap;

		}
		
		float t_oldspeed=(float)(Math.sqrt((double)(m_pvx*m_pvx+m_pvy*m_pvy)));//old magnitude
		// Both components are scaled by the same factor, which keeps the direction; speed 10
		// against TopSpeed 5 halves each.
		if(t_oldspeed>t_maxspeed){m_pvx*=(t_maxspeed/t_oldspeed);m_pvy*=(t_maxspeed/t_oldspeed);}
		
		// When horizontal speed exceeds vertical speed, the x step is cut to |m_pvy| with m_pvx's
		// sign; for example, m_pvx 4 and m_pvy 2 move x by 2.
		if(bb_math2.g_Abs2(m_pvx)>bb_math2.g_Abs2(m_pvy)){
			m_com.m_plyr.m_root.m_trans.m_x+=((m_pvx)*(bb_math2.g_Abs2(m_pvy)/bb_math2.g_Abs2(m_pvx)));
		
		}else{
			m_com.m_plyr.m_root.m_trans.m_x+=(m_pvx);
		}
		float t_y_edge_buffer=c_RunningChanceEngine.m_swipetorunvals.p_Get("YScreenBuffer");
		float t_y_slowdown_rate=c_RunningChanceEngine.m_swipetorunvals.p_Get("YSlowDownRate");
		
		float t_vyApplied=m_pvy;
		// Within YScreenBuffer of y 0 or y 960, outward movement is scaled down; buffer 100, y 40
		// and YSlowDownRate 120 give a scale of 1-60/120 = 0.5. Only the applied step shrinks, and
		// m_pvy is left unchanged.
		if(m_pvy<0 && m_com.m_plyr.m_root.m_trans.m_y<t_y_edge_buffer){
			float t_y_buffer_gone=t_y_edge_buffer-m_com.m_plyr.m_root.m_trans.m_y;
			t_vyApplied*=(1.0f-(t_y_buffer_gone/t_y_slowdown_rate));
		}else if(m_pvy>0 && m_com.m_plyr.m_root.m_trans.m_y>(960-t_y_edge_buffer)){
			float t_y_buffer_gone=m_com.m_plyr.m_root.m_trans.m_y-(960-t_y_edge_buffer);
			t_vyApplied*=(1.0f-(t_y_buffer_gone/t_y_slowdown_rate));
		}
		m_com.m_plyr.m_root.m_trans.m_y+=(t_vyApplied);
		float t_y=m_com.m_plyr.m_root.m_trans.m_y;
		
		float t_wicket_in_out_lunge=60.0f;
		float t_wicket_graft_lunge=50.0f;
		
		float t_wicket_trigger_spot;
		
		t_wicket_trigger_spot=c_RunningChanceEngine.m_swipetorunvals.p_Get("WicketBot");
		//watch the +/- , they are shifted for the anim too;
		if(m_pvy>0){if(c_RunningChanceEngine.m_swipetorunvals.p_Get("Stretching")==1.0f && m_com.m_plyr.p_AnimInst(0).m_anim!=m_com.m_anim_RunS){m_com.m_plyr.p_AnimInst(0).m_frame=0;}m_com.m_plyr.p_AnimInst(0).p_SetAnim(m_com.m_anim_RunS);
			if(t_y>t_wicket_trigger_spot-t_wicket_in_out_lunge && t_y<t_wicket_trigger_spot+t_wicket_graft_lunge){
				c_RunningChanceEngine.m_swipetorunvals.p_Set17("Stretching",1.0f);
			}else{
				c_RunningChanceEngine.m_swipetorunvals.p_Set17("Stretching",0.0f);
			}
		}
		t_wicket_trigger_spot=c_RunningChanceEngine.m_swipetorunvals.p_Get("WicketTop");
		// Moving up mirrors this around WicketTop, from 60 before it to 50 past it as y decreases.
		if(m_pvy<0){if(c_RunningChanceEngine.m_swipetorunvals.p_Get("Stretching")==1.0f && m_com.m_plyr.p_AnimInst(0).m_anim!=m_com.m_anim_RunN){m_com.m_plyr.p_AnimInst(0).m_frame=0;}m_com.m_plyr.p_AnimInst(0).p_SetAnim(m_com.m_anim_RunN);
			if(t_y>t_wicket_trigger_spot-t_wicket_graft_lunge && t_y<t_wicket_trigger_spot+t_wicket_in_out_lunge){
				c_RunningChanceEngine.m_swipetorunvals.p_Set17("Stretching",1.0f);
			}else{
				c_RunningChanceEngine.m_swipetorunvals.p_Set17("Stretching",0.0f);
			}
		}
		// Channel 16's rate follows vertical speed as 0.5*|m_pvy| clamped to 0..1.3, so m_pvy 2
		// gives 1.0.
		bb_audio.g_SetChannelRate(16,bb_math2.g_Clamp2(0.5f*bb_math2.g_Abs2(m_pvy),0.0f,1.3f));
		m_com.m_plyr.p_AnimInst(0).m_speed=bb_math2.g_Abs2(t_vyApplied)*c_RunningChanceEngine.m_swipetorunvals.p_Get("RunAnimSpeed");
		m_com.m_plyr.p_AnimInst(0).m_state=1;
		
		boolean t_reachedWicket=false;
		if(m_headingForTop){
			//and grafting to the next wicket increases runs
			if(m_com.m_plyr.m_root.m_trans.m_y<c_RunningChanceEngine.m_swipetorunvals.p_Get("WicketTop") && m_runCount>=0){
				m_headingForTop=false;p_SetRuns(m_runCount+1);t_reachedWicket=true;
			}
		}else{
			if(m_com.m_plyr.m_root.m_trans.m_y>c_RunningChanceEngine.m_swipetorunvals.p_Get("WicketBot") && m_runCount>=0){
				m_headingForTop=true;p_SetRuns(m_runCount+1);t_reachedWicket=true;
			}
		}
		//play a dread sound when a run is completed with the ball already close to the stumps
		float t_nottoofarbuffer=32.0f;
		if(t_reachedWicket && m_allowinput){
			// Fires when stumps icon y minus ball y is under 32, which includes any negative
			// difference.
			if((m_com.m_stumpsIcon.m_root.m_trans.m_y-c_MinigameBall.m_ballScreenPosY)<t_nottoofarbuffer){
				m_audioM.p_Play("Disappointment",1.0f,0.0f,-1,true,1.0f);
			}
		}
		
		return 0;
	}
	/**
	 * Drag control: while the touch is held, each update adds the finger's movement since the
	 * previous update, times SwipeXAccel/SwipeYAccel, to the velocity. The first touched update
	 * only records the position.
	 */
	public final int p_SwipeRun_PerUpdateMovement(){
		if(bb_input.g_TouchDown(0)!=0){
			if(m_touching!=0){
				float t_destmx=(c_TScreen.m_mx-m_tx);
				float t_destmy=(c_TScreen.m_my-m_ty);
				m_pvx+=(t_destmx)*c_RunningChanceEngine.m_swipetorunvals.p_Get("SwipeXAccel");
				
				m_pvy+=(t_destmy)*c_RunningChanceEngine.m_swipetorunvals.p_Get("SwipeYAccel");
			}
			m_touching=1;
			m_tx=c_TScreen.m_mx;
			m_ty=c_TScreen.m_my;
		}else{
			m_touching=0;
		}
		return 0;
	}
	/**
	 * Velocity changes only on release, using the vector from the point where the press began to
	 * the point of release.
	 */
	public final int p_SwipeRun_SwipeAndRelease(){
		int t_state1=m_touching;
		if(t_state1==0){
			if(bb_input.g_TouchDown(0)!=0){
				m_touching=1;
			}
			m_tx=(float)(bb_virtualdisplay.g_VTouchX(0,false));m_ty=(float)(bb_virtualdisplay.g_VTouchY(0,false));
		}else if(t_state1==1){
			if(bb_input.g_TouchDown(0)==0){
				//just released
				m_touching=0;
				float t_destmx=(bb_virtualdisplay.g_VTouchX(0,false)-m_tx);
				float t_destmy=(bb_virtualdisplay.g_VTouchY(0,false)-m_ty);
				
				
				//clamp the swipe vector to a maximum length
				
				
				float t_maxswipespeed=180.0f;
				float t_maxswipespeedgone=t_maxswipespeed*t_maxswipespeed;
				float t_objGap=(int)(t_destmx*t_destmx+t_destmy*t_destmy);
				
				// Caps the swipe at length 180; a 300,400 swipe has squared length 250000, above
				// 32400, so it is scaled by 180/500 to 108,144.
				if(t_objGap>t_maxswipespeedgone){
					float t_swipeScale=t_maxswipespeed/(int)(float)(Math.sqrt((double)(t_objGap)));
					t_destmx*=t_swipeScale;
					t_destmy*=t_swipeScale;
				}
				
				
				
				m_pvx+=(t_destmx)*c_RunningChanceEngine.m_swipetorunvals.p_Get("SwipeXAccelAlt");
				
				
				float t_y_edge_buffer=c_RunningChanceEngine.m_swipetorunvals.p_Get("YScreenBuffer");

				
				if((t_destmy>0 && m_com.m_plyr.m_root.m_trans.m_y>960-t_y_edge_buffer)||(t_destmy<0 && m_com.m_plyr.m_root.m_trans.m_y<t_y_edge_buffer)){
					t_destmy=0;//no vertical push towards a screen edge the runner is already near
				}                                                                
				m_pvy+=(t_destmy)*c_RunningChanceEngine.m_swipetorunvals.p_Get("SwipeYAccelAlt");
				
				
			}
		}
		return 0;
	}
	static float m_tx;//touch start x and y
	static float m_ty;
	static float m_pvx;//x and y velocity
	static float m_pvy;
	
	static int m_touching;//are we touching?
}
