package uk.seltedor.newstarcricket;

/**
 * One rigid stick of the wicket, such as a stump or bail, simulated as two ends kept roughly
 * length apart by corrective forces.
 */
class c_WicketBit{
	static c_TweakCategory m_wicketvals;
	float m_mass;
	float m_length;//fixed distance the ends can be apart.
	float m_width;
	float m_x1;//horizontal position of top end relative to wicket hinge
	float m_x2;//horizontal position of bottom end relative to wicket hinge
	float m_y1;//vertical position of top end relative to wicket hinge
	float m_y2;//vertical position of bottom end relative to wicket hinge
	float m_z;//relative distance they are from the view for parallax.
	float m_pinned;
	boolean m_supported;
	c_GGadget m_graphic;
	c_WicketBit m_touching1;
	float m_touchingAt1;
	c_WicketBit m_touching2;
	float m_touchingAt2;
	float m_vy1;
	float m_vy2;
	float m_vx1;
	float m_vx2;
	float m_bounciness=-0.4f;
	public final c_WicketBit m_WicketBit_new(){
		if((m_wicketvals)==null){
			m_wicketvals=c_Tweaks.m_GetCategory("Wicket");
		}
		m_mass=1.0f;
		return this;
	}
	/**
	 * along runs from 0 at end 1 to 1 at end 2; the force is split linearly, so along=0.25 gives
	 * end 1 75% and end 2 25%.
	 */
	public final int p_Knock(float t_along,float t_fx,float t_fy){
		m_supported=false;
		float t_scale1=1.0f-t_along;
		float t_scale2=t_along;
		m_vx1=m_vx1+t_fx*t_scale1/m_mass;
		m_vy1=m_vy1+t_fy*t_scale1/m_mass;
		m_vx2=m_vx2+t_fx*t_scale2/m_mass;
		m_vy2=m_vy2+t_fy*t_scale2/m_mass;
		// A neighbour touching at 0 is pushed only forwards (x >= 0), any other contact point only
		// backwards, and upward with random scale; touching1 gets negative y and touching2
		// positive y.
		if((m_touching1)!=null){
			if(m_touchingAt1==0.0f){
				m_touching1.p_Knock(m_touchingAt1,bb_math2.g_Max2(0.0f,m_wicketvals.p_GetRandInRange("BailImpactXScale")*t_fx),-bb_math2.g_Abs2(t_fx)*m_wicketvals.p_GetRandInRange("BailImpactScale"));
			}else{
				m_touching1.p_Knock(m_touchingAt1,bb_math2.g_Min2(0.0f,m_wicketvals.p_GetRandInRange("BailImpactXScale")*t_fx),-bb_math2.g_Abs2(t_fx)*m_wicketvals.p_GetRandInRange("BailImpactScale"));
			}
		}
		if((m_touching2)!=null){
			if(m_touchingAt2==0.0f){
				m_touching2.p_Knock(m_touchingAt2,bb_math2.g_Max2(0.0f,m_wicketvals.p_GetRandInRange("BailImpactXScale")*t_fx),bb_math2.g_Abs2(t_fx)*m_wicketvals.p_GetRandInRange("BailImpactScale"));
			}else{
				m_touching2.p_Knock(m_touchingAt2,bb_math2.g_Min2(0.0f,m_wicketvals.p_GetRandInRange("BailImpactXScale")*t_fx),bb_math2.g_Abs2(t_fx)*m_wicketvals.p_GetRandInRange("BailImpactScale"));
			}
		}
		// Torque about the hinge wears down the pin, so repeated hits eventually free the stick;
		// the loss grows with how far from the hinge the hit lands.
		if(m_pinned>0.0f){
			float t_xv=m_x2-m_x1;
			float t_yv=m_y2-m_y1;
			float t_cross_z=t_xv*t_fy-t_yv*t_fx;
			m_pinned=m_pinned-bb_math2.g_Abs2(t_along*t_cross_z/m_length)*m_wicketvals.p_Get("Stiffness");
		}
		return 0;
	}
	public final int p_Update(){
		float t_friction=m_wicketvals.p_Get("Friction");//self slows down.
		float t_gravity=m_wicketvals.p_Get("Gravity");//everything falls.
		if(!m_supported){
			//Assume here is nothing standing on us.
			m_vy1=m_vy1+t_gravity;
			m_vy2=m_vy2+t_gravity;
		}
		if(m_pinned>0.0f){
			//One edge is fixed, so the other swings around it.
			m_vx1=0.0f;
			m_vy1=0.0f;
			// Higher pin values damp the swing harder; at pinned 1 the free end stops at once.
			m_vx2=m_vx2*(t_friction*(1.0f-m_pinned));//apply a slight drag as it swings around
			m_vy2=m_vy2*(t_friction*(1.0f-m_pinned));//apply a slight drag as it swings around
			//stop a slow swing entirely
			if(m_vx2*m_vx2+m_vy2*m_vy2<m_wicketvals.p_Get("StickingFriction")*m_pinned){
				m_vx2=0.0f;
				m_vy2=0.0f;
			}
		}
		//early detection of collision with ground
		float t_fin_x1=m_x1+m_vx1;
		float t_fin_x2=m_x2+m_vx2;
		float t_fin_y1=m_y1+m_vy1;
		float t_fin_y2=m_y2+m_vy2;
		//tilting
		float t_tilt=t_fin_x2-t_fin_x1;
		//If a fixed point has entered the floor. We can only rock the item back upright.
		if(t_fin_y1>c_MinigameBall.m_bounceHeight){
			//we hit the floor at the top
			t_fin_y1=c_MinigameBall.m_bounceHeight;
			if(m_vy1>0.0f){
				//bring vy1 to 0.0
				m_vy1=m_vy1*m_bounciness;
			}
			//tilting
			m_vx1=m_vx1*0.5f;
			// Only lifts end 1 when it slides the same way as the tilt, letting the stick rock
			// upright rather than sink.
			if(m_vx1*t_tilt>=0.0f){
				m_vy1=m_vy1-bb_math2.g_Abs2(m_vx1);
			}
		}
		if(t_fin_y2>c_MinigameBall.m_bounceHeight){
			//we hit the floor at the bottom
			t_fin_y2=c_MinigameBall.m_bounceHeight;
			if(m_vy2>0.0f){
				//bring vy2 to 0.0
				m_vy2=m_vy2*m_bounciness;
			}
			//tilting
			m_vx2=m_vx2*0.5f;
			if(m_vx2*t_tilt<=0.0f){
				m_vy2=m_vy2-bb_math2.g_Abs2(m_vx2);
			}
		}
		//visual display direction, swing this way!
		float t_dx=t_fin_x2-t_fin_x1;
		float t_dy=t_fin_y2-t_fin_y1;
		//check our length works out
		float t_l_actual_sq=t_dx*t_dx+t_dy*t_dy;
		float t_l_target_sq=m_length*m_length;
		// Uses squared lengths to avoid a square root; the correction therefore scales with the
		// error in squared units, not linear distance.
		float t_l_error_sq=t_l_actual_sq-t_l_target_sq;
		float t_l_corn_1x=t_dx*t_l_error_sq/m_length;
		float t_l_corn_1y=t_dy*t_l_error_sq/m_length;
		float t_l_corn_2x=t_l_corn_1x;
		float t_l_corn_2y=t_l_corn_1y;
		// The velocity differences are truncated to int, so relative speeds under 1 count as zero.
		float t_relative_speed=(int)(m_vx2-m_vx1)*t_dx+(int)(m_vy2-m_vy1)*t_dy;
		// Weak force when the ends already move toward the target length, strong force when they
		// drift away from it.
		if(t_relative_speed*(t_l_target_sq-t_l_actual_sq)>0.0f){
			m_vx1=m_vx1+t_l_corn_1x*m_wicketvals.p_Get("WeakForce");
			m_vx2=m_vx2-t_l_corn_2x*m_wicketvals.p_Get("WeakForce");
			m_vy1=m_vy1+t_l_corn_1y*m_wicketvals.p_Get("WeakForce");
			m_vy2=m_vy2-t_l_corn_2y*m_wicketvals.p_Get("WeakForce");
		}else{
			m_vx1=m_vx1+t_l_corn_1x*m_wicketvals.p_Get("StrongForce");
			m_vx2=m_vx2-t_l_corn_2x*m_wicketvals.p_Get("StrongForce");
			m_vy1=m_vy1+t_l_corn_1y*m_wicketvals.p_Get("StrongForce");
			m_vy2=m_vy2-t_l_corn_2y*m_wicketvals.p_Get("StrongForce");
		}
		m_x1=t_fin_x1;
		m_x2=t_fin_x2;
		m_y1=t_fin_y1;
		m_y2=t_fin_y2;
		//update graphics
		int t_top_x=(int)(c_MinigameBall.m_viewCentreX+m_x1*c_MinigameBall.m_viewScale/m_z);
		int t_top_y=(int)(c_MinigameBall.m_viewCentreY+m_y1*c_MinigameBall.m_viewScale/m_z);
		m_graphic.p_SetPosition2(t_top_x,t_top_y,true);
		//ori here, first element 0 is the end piece, first element 1 is the body
		m_graphic.p_SetElementAngle(0,bb_various.g_GetAngle(t_dx,t_dy)+90.0f);
		//scaling here
		m_graphic.p_SetElementSize(1,m_width*c_MinigameBall.m_viewScale/m_z,m_length*c_MinigameBall.m_viewScale/m_z);
		//Position here
		m_graphic.p_SetElementPosition(1,m_width*-150.0f/m_z,0.0f);
		return 0;
	}
}
