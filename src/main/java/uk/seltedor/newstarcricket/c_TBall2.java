/*
 * Runs one ball for a timed touch-to-kick mini-game, with all of its state in static fields.
 * m_Update moves it along x and height z under gravity, with bouncing, spin and a depth scale.
 * m_Render draws the ball, its shadow, touch feedback, a training target and a countdown bar. A
 * tap within reach of the ball starts a "pow" sequence. Once that sequence's scale passes 0.75, an
 * angle, power, lift and curl taken from the tap offset go to c_TBall.m_Kick. Leaving the x range
 * -100..740, or timing out while moving, forces a default kick and c_TBall.m_Die.
 */
package uk.seltedor.newstarcricket;

class c_TBall2 {
	static c_Image m_imgBall2 = null;
	static float m_x = 0.0f;
	static float m_y = 0.0f;
	static float m_z = 0.0f;
	static float m_xvel = 0.0f;
	static float m_zvel = 0.0f;
	static int m_timelimit = 0;
	static float m_rvel = 0.0f;
	static float m_rot = 0.0f;
	static float m_gravity = 0.0f;
	static float m_bounce = 0.0f;
	static int m_bouncecount = 0;
	static c_TBoot m_boot = null;
	static int m_controltime = 0;
	static int m_controlcount = 0;
	static float m_controlx = 0.0f;
	static float m_controly = 0.0f;
	static float m_depth = 0.0f;
	static float m_depthaccel = 0.0f;
	static float m_targetscl = 0.0f;
	static int m_timer = 0;
	static int m_touching = 0;
	static String m_touchcol;
	static float m_powx = 0.0f;
	static float m_powy = 0.0f;
	static float m_powrot = 0.0f;
	static float m_powscl = 0.0f;
	static float m_powvel = 0.0f;
	static int m_beep = 0;
	public static int m_Clear(){
		bb_various.g_Applog(String.valueOf((Object)(String.valueOf("TBall2.Clear"))));
		if(m_imgBall2!=null){
			m_imgBall2.p_Discard();
			m_imgBall2=null;
		}
		return 0;
	}
	public static int m_Render(){
		float t_scl = .0f;
		// The shadow shrinks with height, but the clamp keeps it between a quarter and full size.
		// For example, z=300 gives 1-0.3=0.7, and any z of 750 or more stays at 0.25.
		t_scl=bb_various.g_ValidateMinMaxFloat(1.0f-m_z*0.001f,0.25f,1.0f);
		// The shadow stays on the ground line at y=920 and only follows x.
		bb_graphics.g_DrawImage2(m_imgBall2,m_x,920.0f,0.0f,GameGlobals.g_drawscl*t_scl*m_depth,GameGlobals.g_drawscl*t_scl*m_depth,1);
		bb_graphics.g_DrawImage2(c_TBall_Type.m_imgMatchBall,m_x,m_y,m_rot,GameGlobals.g_drawscl*m_depth,GameGlobals.g_drawscl*m_depth,0);
		if(m_touching!=0){
			bb_various.g_SetHexColour(m_touchcol);
			bb_graphics.g_DrawImage2(m_imgBall2,bb_virtualdisplay.g_VTouchX(0,false),bb_virtualdisplay.g_VTouchY(0,false),0.0f,GameGlobals.g_drawscl,GameGlobals.g_drawscl,3);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
		}
		if(m_powvel!=0.0f){
			// Negative scales become scale+1 and others become 1-scale, so the pow ring shrinks as
			// m_powscl grows. For example, 0.25 gives 0.75, and anything past 1 is clamped to 0.
			float t_sc=m_powscl;
			if(t_sc<0.0f){
				t_sc+=1.0f;
			}else{
				t_sc=1.0f-t_sc;
			}
			if(t_sc<0.0f){
				t_sc=0.0f;
			}
			bb_graphics.g_DrawImage2(m_imgBall2,m_powx,m_powy,m_powrot,GameGlobals.g_drawscl*t_sc,GameGlobals.g_drawscl*t_sc,2);
		}else{
			if(c_TMatch.m_training==1){
				float t_a=0.0f;
				// The alpha pulses over a 2-second cycle: 0.5 at the start, 0 at 1000 ms, then
				// back up to 0.5.
				t_a=bb_math2.g_Abs2(((float)((bb_app.g_Millisecs()%2000))/2000.0f)-0.5f);
				bb_graphics.g_SetAlpha(t_a,0);
				bb_graphics.g_SetColor(255.0f,0.0f,0.0f,0);
				if(m_targetscl>1.0f){
					bb_graphics.g_SetAlpha(0.75f,0);
				}
				// The target marker's offset depends on the match level. Levels other than 1 to 3
				// draw no marker.
				int t_level = c_TMatch.m_level;
				if(t_level==1){
					bb_graphics.g_DrawImage2(m_imgBall2,m_x,m_y,0.0f,GameGlobals.g_drawscl*m_targetscl,GameGlobals.g_drawscl*m_targetscl,3);
				}else{
					if(t_level==2){
						bb_graphics.g_DrawImage2(m_imgBall2,m_x-90.0f,m_y,0.0f,GameGlobals.g_drawscl*m_targetscl,GameGlobals.g_drawscl*m_targetscl,3);
					}else{
						if(t_level==3){
							bb_graphics.g_DrawImage2(m_imgBall2,m_x,m_y+80.0f,0.0f,GameGlobals.g_drawscl*m_targetscl,GameGlobals.g_drawscl*m_targetscl,3);
						}
					}
				}
				bb_graphics.g_SetAlpha(1.0f,0);
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
			}
		}
		// The bar is drawn only while some velocity is positive or the vertical velocity is
		// nonzero.
		if(m_xvel<=0.0f && m_zvel==0.0f && m_rvel<=0.0f){
		}else{
			// countdown bar for the last 3.5 seconds, flashing red near each second
			int t_ti=m_timer+m_timelimit-bb_app.g_Millisecs();
			if(t_ti<=3500){
				bb_graphics.g_SetAlpha(0.5f,0);
				if((t_ti<3000 && t_ti>2850) || (t_ti<2000 && t_ti>1850) || (t_ti<1000 && t_ti>850)){
					bb_graphics.g_SetColor(255.0f,0.0f,0.0f,0);
				}
				// The width covers the virtual width of 640 plus both side offsets, scaled by the
				// time left over 3500. With no offset and 1750 ms left, the width is 320.
				bb_graphics.g_DrawRect(-c_VirtualDisplay.m_Display.m_vxoff,944.0f+c_VirtualDisplay.m_Display.m_vyoff,((640.0f+c_VirtualDisplay.m_Display.m_vxoff*2.0f)/3500.0f)*(float)(t_ti),16.0f);
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
				bb_graphics.g_SetAlpha(1.0f,0);
			}
		}
		return 0;
	}
	public static int m_Reset(boolean t_heading){
		return 0;
	}
	public static int m_Update(){
		// The tap reach radius is 130 at depth 1 and scales with depth.
		float t_mdepth=m_depth*130.0f;
		if(m_timer==0){
			m_timer=bb_app.g_Millisecs();
		}
		if(m_targetscl>1.0f){
			// An enlarged target marker shrinks by 0.5 per update until it is at most 1.
			m_targetscl-=0.50f;
		}
		c_TBall.m_overball=0;
		c_TBall.m_mx=bb_virtualdisplay.g_VTouchX(0,false);
		c_TBall.m_my=bb_virtualdisplay.g_VTouchY(0,false);
		// The first touch point is latched while the stored anchor sums to zero, and it is cleared
		// on release.
		if(m_controlx+m_controly==0.0f && bb_input.g_TouchDown(0)!=0){
			m_controlx=c_TBall.m_mx;
			m_controly=c_TBall.m_my;
		}else{
			if(bb_input.g_TouchDown(0)==0){
				m_controlx=0.0f;
				m_controly=0.0f;
			}
		}
		if(c_TScreen.m_GUI_SHOWMOUSE){
			if(bb_various.g_GetDistance(c_TBall.m_mx,c_TBall.m_my,m_x,m_y)<130.0f){
				c_TBall.m_overball=1;
			}
		}
		if(m_powvel>0.0f){
			m_powvel*=0.99f;
			m_powrot+=m_powvel*1.25f;
			m_powscl+=0.05f;
			float t_powforce=0.0f;
			// The force is 1 at the ball centre and drops by 1 per 130 units of distance. A tap 65
			// away gives 0.5, which becomes 0.6 when depth is below 1 and 0.875 otherwise.
			t_powforce=1.0f-bb_various.g_GetDistance(m_powx,m_powy,m_x,m_y)*0.0076923077f;
			if(m_depth<1.0f){
				t_powforce=t_powforce*0.7f+0.25f;
			}else{
				t_powforce=t_powforce*0.25f+0.75f;
			}
			if(m_powscl>0.75f){
				float t_power=c_TBall.m_power*t_powforce;
				// Tapping below the ball gives upward lift, and curl has the opposite sign to the
				// horizontal offset. A tap 50 to the right gives a curl of -0.15.
				float t_max=(m_powy-m_y)*0.00077f;
				float t_curl=(-0.0030f)*(m_powx-m_x);
				float t_ang=c_TBall.m_kickdir;
				float t_updown=m_z*0.05f;
				boolean t_doublekick=false;
				if(m_depth<1.0f){
					// When depth is below 1, the kick angle is also steered by the horizontal
					// offset, and the kick is flagged as a double kick.
					t_ang+=(m_powx-m_x)*(-0.15f);
					t_doublekick=true;
				}
				c_TBall.m_Kick(t_ang,t_power,t_max,t_curl,t_updown,t_doublekick,true,null);
			}
		}else{
			// Gravity and bouncing apply only while there is vertical motion. Once zvel is exactly
			// 0, the ball stays at its height.
			if(bb_math2.g_Abs2(m_zvel)!=0.0f){
				float t_grav=m_gravity*c_TBall_Type.m_ball_weight;
				if(m_depth<1.0f){
					m_zvel-=t_grav*0.65f;
				}else{
					m_zvel-=t_grav;
				}
				m_z+=m_zvel;
				if(m_z<0.0f){
					// On landing, the vertical speed reverses, scaled by both bounce factors, and
					// the spin halves. The faster of sideways speed and spin becomes the spin, and
					// the sideways speed loses a quarter.
					m_zvel=(-m_zvel)*(m_bounce*c_TBall_Type.m_ball_bounce);
					m_z=0.0f;
					m_rvel*=0.5f;
					m_bouncecount+=1;
					if(m_xvel!=0.0f){
						if(bb_math2.g_Abs2(m_xvel)>bb_math2.g_Abs2(m_rvel)){
							m_rvel=m_xvel;
						}
						m_xvel=m_xvel*0.75f;
					}else{
						// a ball with no sideways speed picks up the halved spin
						m_xvel=m_rvel;
					}
				}
			}
			// Depth is multiplied every frame, so a factor above 1 grows the ball and one below 1
			// shrinks it.
			m_depth*=m_depthaccel;
			m_xvel*=0.997f;
			m_rvel*=0.997f;
			m_rot+=m_rvel;
			m_x-=m_xvel*2.0f;
			// The ground sits at screen y 810, and height raises the ball from there.
			m_y=810.0f-m_z;
			if(m_x<-100.0f || m_x>740.0f || ((bb_app.g_Millisecs()>m_timer+m_timelimit) && (m_xvel>0.0f || m_zvel>0.0f || m_rvel>0.0f))){
				c_TBall.m_Kick(0.0f,1.0f,0.0f,0.0f,0.0f,false,false,null);
				c_TBall.m_Die();
				return 0;
			}
			m_touching=0;
			if(bb_input.g_TouchHit(0)!=0){
				m_powx=c_TBall.m_mx;
				m_powy=c_TBall.m_my;
				// A tap only starts a pow when it falls within the depth-scaled reach.
				if(bb_various.g_GetDistance(m_powx,m_powy,m_x,m_y)<t_mdepth){
					m_powvel=2.0f;
				}
			}
		}
		if(m_xvel<=0.0f && m_zvel==0.0f && m_rvel<=0.0f){
		}else{
			// Beeps sound as 3, 2 and 1 seconds remain. m_beep makes each one play once and in
			// that order.
			if(bb_app.g_Millisecs()>m_timer+(m_timelimit-3000)){
				if(m_beep==0){
					m_beep+=1;
					bb_various.g_PlayMySound(c_TMatch.m_sndBeep,7,0,1.0f);
				}
			}
			if(bb_app.g_Millisecs()>m_timer+(m_timelimit-2000)){
				if(m_beep==1){
					m_beep+=1;
					bb_various.g_PlayMySound(c_TMatch.m_sndBeep,7,0,1.0f);
				}
			}
			if(bb_app.g_Millisecs()>m_timer+(m_timelimit-1000)){
				if(m_beep==2){
					m_beep+=1;
					bb_various.g_PlayMySound(c_TMatch.m_sndBeep,7,0,1.0f);
				}
			}
		}
		return 0;
	}
}
