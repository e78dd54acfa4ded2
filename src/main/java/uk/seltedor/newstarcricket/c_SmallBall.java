/*
 * Keeps one ball as static state: ground position, height above ground and last squared speed, and
 * drives its ball, shadow, particle and trail gadgets. m_Init creates the gadgets and must run
 * before m_Show or m_Draw. m_Move advances the ball each step. m_Draw renders it and resets
 * m_speedSquared, so that value reflects only moves since the last draw.
 */
package uk.seltedor.newstarcricket;

class c_SmallBall {
	static float m_x;
	static float m_y;
	static float m_height;
	static float m_speedSquared;
	static c_TMyVector[] m_trailVec;
	static c_SmallBallShadow m_shadow;
	static c_SmallBallParticles m_particles;
	static boolean m_showTrail;
	static c_GGadget m_ball;
	static c_GGadget m_ballTrail;
	
	/**
	 * Hides the gadgets only when a ball exists, then drops the ball, shadow and trail references;
	 * the particles are kept.
	 */
	public static int m_CleanUp(){
		if(m_ball!=null){
			m_ball.p_Hide();
			m_shadow.p_Hide();
			m_ballTrail.p_Hide();
		}
		m_ball=null;
		m_shadow=null;
		m_ballTrail=null;
		return 0;
	}
	
	public static int m_Draw(){
		m_ball.p_SetPosition2(m_x,m_y,true);
		float t_constBallSize=8.0f;
		float t_yPosPercLift=0.05f;
		float t_ballHeightLifted=m_height*t_yPosPercLift;
		// The ball shrinks as it rises: height 40 gives radius 8 - 40*0.05 = 6, and the element is
		// offset by half the radius to centre it.
		float t_ballRadius=t_constBallSize-t_ballHeightLifted;
		m_shadow.p_Draw2(0.0f);
		m_particles.p_Draw();
		m_ball.p_SetElementPosition(1,-t_ballRadius*0.5f,m_height-t_ballRadius*0.5f);
		m_ball.p_SetElementSize(1,t_ballRadius,t_ballRadius);
		if(m_showTrail){
			// The trail is a shift buffer: entries move one place toward the start, and the newest
			// position goes last.
			for(int t_i = 0;t_i<=bb_std_lang.length(m_trailVec)-2;t_i = t_i + 1){
				m_trailVec[t_i].m_x=m_trailVec[t_i+1].m_x;
				m_trailVec[t_i].m_y=m_trailVec[t_i+1].m_y;
			}
			m_trailVec[bb_std_lang.length(m_trailVec)-1].m_x=m_x-t_ballRadius*0.5f;
			m_trailVec[bb_std_lang.length(m_trailVec)-1].m_y=m_y+m_height-t_ballRadius*0.5f;
			float t_trailAlpha=0.04f;
			for(int t_i2 = 0;t_i2<=bb_std_lang.length(m_trailVec)-1;t_i2 = t_i2 + 1){
				// Alpha is divided by 0.85 before each use, growing about 18% per entry from 0.047
				// for the oldest; with ten entries the newest is about 0.2.
				t_trailAlpha=t_trailAlpha/0.85f;
				m_ballTrail.p_SetElementPosition(t_i2,m_trailVec[t_i2].m_x,m_trailVec[t_i2].m_y);
				m_ballTrail.p_SetElementSize(t_i2,t_ballRadius,t_ballRadius);
				m_ballTrail.p_SetElementAlpha(t_i2,t_trailAlpha);
			}
		}
		m_speedSquared=0.0f;
		return 0;
	}
	
	//Distance from the given point to the ball, with its height added to y
	public static float m_GetDistance(int t_x1,int t_y1){
		float t_a=m_x-t_x1;
		t_a=(float)Math.pow(t_a,2.0);
		// Height is added to y because the ball is drawn offset by its height from its ground position.
		float t_b=m_y+m_height-t_y1;
		t_b=(float)Math.pow(t_b,2.0);
		return (float)Math.sqrt(t_a+t_b);
	}
	
	public static int m_Hide(){
		m_ball.p_Hide();
		m_shadow.p_Hide();
		m_ballTrail.p_Hide();
		m_particles.p_Hide();
		return 0;
	}
	
	public static int m_Init(){
		// The shadow is reused across calls, while the particles and the ball and trail gadgets
		// are created anew.
		if(m_shadow==null){
			m_shadow=new c_SmallBallShadow().m_SmallBallShadow_new();
		}
		m_particles=new c_SmallBallParticles().m_SmallBallParticles_new();
		String t_ballGadget="SmallBall";
		if(bb_venuehelper.g_stadiumToD.compareTo("PM")==0){
			t_ballGadget="SmallBallWhite";
		}
		m_ball=c_GGadget.m_CreateDurable3(t_ballGadget,0,0);
		m_ballTrail=c_GGadget.m_CreateDurable3("BallTrail",0,0);
		// Entries are created in place, so m_trailVec must already be allocated.
		for(int t_i = 0;t_i<=bb_std_lang.length(m_trailVec)-1;t_i = t_i + 1){
			m_trailVec[t_i]=new c_TMyVector().m_TMyVector_new();
			m_trailVec[t_i].m_x=-100.0f;
			m_trailVec[t_i].m_y=-100.0f;
		}
		m_ShowTrail2(false);
		return 0;
	}
	
	/**
	 * Moves every trail element off screen so positions from earlier frames are hidden until
	 * m_Draw refills them; m_trailVec itself is not reset.
	 */
	public static int m_InitTrail(){
		for(int t_i = 0;t_i<=bb_std_lang.length(m_trailVec)-1;t_i = t_i + 1){
			m_ballTrail.p_SetElementPosition(t_i,-2000.0f,-2000.0f);
		}
		return 0;
	}
	
	public static boolean m_IsHidden(){
		return m_ball.m_hidden!=0;
	}
	
	public static float m_Move(float t_xVel,float t_yVel,float t_heightVel){
		m_x+=t_xVel;
		m_y+=t_yVel;
		m_height+=t_heightVel;
		m_speedSquared=t_xVel*t_xVel+t_yVel*t_yVel+t_heightVel*t_heightVel;
		return 0.0f;
	}
	
	public static int m_Show(){
		// Ball and shadow are parked off screen before showing, so they stay out of view until the
		// next m_Draw positions them.
		m_ball.p_SetPosition2(-2000.0f,-2000.0f,true);
		m_shadow.m_shadow.p_SetPosition2(-2000.0f,-2000.0f,true);
		m_ball.p_Show();
		m_shadow.p_Show();
		if(m_showTrail){
			m_InitTrail();
			m_ballTrail.p_Show();
		}
		return 0;
	}
	
	public static int m_ShowParticles(){
		if(GameGlobals.g_player!=null){
			m_particles.p_Show2(GameGlobals.g_player.p_GetBatBoost());
		}
		return 0;
	}
	
	public static int m_ShowTrail2(boolean t_showTrailParam){
		m_showTrail=t_showTrailParam;
		if(t_showTrailParam){
			m_InitTrail();
			m_ballTrail.p_Show();
		}else{
			m_ballTrail.p_Hide();
		}
		return 0;
	}
	
	c_SmallBall(){
	}
}
