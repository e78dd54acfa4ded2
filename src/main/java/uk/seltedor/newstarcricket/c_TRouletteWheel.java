/*
 * A roulette wheel: m_Create sets the shared screen position and loads the two wheel images once,
 * and p_Reset gives the wheel a starting speed. Each p_Update call then slows the spin, turns the
 * inner wheel and copies the angle onto the roulette screen's wheel element, and p_Draw paints
 * both images. m_GetColour sorts pocket numbers into three groups.
 */
package uk.seltedor.newstarcricket;

class c_TRouletteWheel {
	/**
	 * Rotation in degrees. p_Update keeps it within 0 to 360 because it only ever decreases it and
	 * wraps it.
	 */
	float m_fRot;
	/**
	 * Rotation before the latest update. It is shifted by 360 along with m_fRot on a wrap, so the
	 * two stay exactly one speed step apart.
	 */
	float m_oldfRot;
	float m_fSpeed;
	int m_iWheelSize;
	int m_iRimSize;
	
	c_TRouletteWheel() {
		m_fRot = 0.0f;
		m_oldfRot = 0.0f;
		m_fSpeed = 0.0f;
		m_iWheelSize = 0;
		m_iRimSize = 0;
	}
	
	/**
	 * Static, so every wheel shares one draw position and one pair of images.
	 */
	static float m_fx;
	static float m_fy;
	static c_Image m_imageOuter;
	static c_Image m_imageInner;
	
	static int[] m_PocketNum;
	
	static public c_TRouletteWheel m_Create() {
		c_TRouletteWheel t_mw=new c_TRouletteWheel().m_TRouletteWheel_new();
		m_fx=322.0f;
		m_fy=468.0f;
		// Both sizes are fractions of the wheel gadget's width, so they follow that gadget's size
		// rather than the images.
		t_mw.m_iWheelSize=(int)(c_TScreen_Roulette.m_aWheel.p_W()*0.33f);
		t_mw.m_iRimSize=(int)(c_TScreen_Roulette.m_aWheel.p_W()*0.42f);
		// The inner image is only loaded alongside the outer one, so the null check on the outer
		// image covers both.
		if(m_imageOuter==null) {
			m_imageOuter=bb_various.g_LoadMyImage2("Images/Casino/Roulette/Wheel.png",1,1,false);
			m_imageInner=bb_various.g_LoadMyImage2("Images/Casino/Roulette/Wheel_Inner.png",1,1,false);
		}
		return t_mw;
	}
	
	// 1 for the listed pockets, -1 for pockets 0 and 37, 0 for the rest
	static public int m_GetColour(int t_pos) {
		bb_various.g_Applog("GetColour:"+String.valueOf(t_pos));
		if(t_pos==0) {
			return -1;
		}
		if(t_pos==1) {
			return 1;
		}
		if(t_pos==3) {
			return 1;
		}
		if(t_pos==5) {
			return 1;
		}
		if(t_pos==7) {
			return 1;
		}
		if(t_pos==9) {
			return 1;
		}
		if(t_pos==12) {
			return 1;
		}
		if(t_pos==14) {
			return 1;
		}
		if(t_pos==16) {
			return 1;
		}
		if(t_pos==18) {
			return 1;
		}
		if(t_pos==19) {
			return 1;
		}
		if(t_pos==21) {
			return 1;
		}
		if(t_pos==23) {
			return 1;
		}
		if(t_pos==25) {
			return 1;
		}
		if(t_pos==27) {
			return 1;
		}
		if(t_pos==30) {
			return 1;
		}
		if(t_pos==32) {
			return 1;
		}
		if(t_pos==34) {
			return 1;
		}
		if(t_pos==36) {
			return 1;
		}
		if(t_pos==37) {
			return -1;
		}
		return 0;
	}
	
	public final c_TRouletteWheel m_TRouletteWheel_new() {
		return this;
	}
	
	public final int p_Draw() {
		// The outer ring stays fixed. Only the inner image turns with m_fRot, and both are drawn
		// at double scale.
		bb_graphics.g_DrawImage2(m_imageOuter,m_fx,m_fy,0.0f,2.0f,2.0f,0);
		bb_graphics.g_DrawImage2(m_imageInner,m_fx,m_fy,m_fRot+80.0f,2.0f,2.0f,0);
		return 0;
	}
	
	public final int p_Reset() {
		m_fSpeed=bb_random.g_Rnd2(0.1f,1.1f)+3.0f;
		return 0;
	}
	
	public final int p_Update() {
		m_oldfRot=m_fRot;
		// Speed drops by 0.015 per call and is clamped at zero, so a speed of 3.5 reaches rest
		// after about 234 updates.
		m_fSpeed-=0.015f;
		if(m_fSpeed<=0.0f) {
			m_fSpeed=0.0f;
		}
		m_fRot-=m_fSpeed;
		// Example: with rot 1 and speed 3, rot becomes -2 and then 358, and the old rot becomes
		// 361.
		if(m_fRot<0.0f) {
			m_fRot+=360.0f;
			m_oldfRot+=360.0f;
		}
		c_TScreen_Roulette.m_aWheel.p_SetElementAngle(0,m_fRot+83.0f);
		return 0;
	}
}
