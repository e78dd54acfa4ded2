package uk.seltedor.newstarcricket;

/**
 * One-pointer touch state shared by the script screens, their doodads and the minigames. It is
 * sampled once a frame by g_GCheckTouch (through c_GUIInterface's touch interface when one is
 * set) and cleared by g_GConsumeTouch, after which nothing else in the frame sees the touch.
 * While the debug panel is shown it owns the touch: a query without flag 1 then reports nothing,
 * so only the panel and its tweaks (which pass flag 1) react.
 */
class bb_touch{
	static boolean g_gtouchdown;
	static boolean g_gtouchhit;
	static boolean g_gtouchreleased;
	static boolean g_lasttouchdown;
	public static int g_GCheckTouch(){
		// m_Get() must return an object here. When a touch interface is set, it replaces the raw
		// input for both down and hit.
		c_ITouchInterface t_ti=c_GUIInterface.m_Get().m_touchInt;
		if(t_ti!=null){
			g_gtouchdown=t_ti.p_GetTouchDown()!=0;
			g_gtouchhit=t_ti.p_GetTouchHit()!=0;
		}else{
			g_gtouchdown=bb_input.g_TouchDown(0)!=0;
			g_gtouchhit=bb_input.g_TouchHit(0)!=0;
		}
		// Released is taken against this module's own previous sample, so it holds on the very
		// frame the touch lifts, while c_Gel.m_buttonDown still names the gel that was held (a
		// Click( doodad fires then).
		g_gtouchreleased=g_lasttouchdown && !g_gtouchdown;
		g_lasttouchdown=g_gtouchdown;
		// Screen-space touch for the gels of the top-level sheet; c_GelSheet maps it into each
		// nested sheet while that sheet draws. Like c_TScreen, the start follows the touch while
		// it is held.
		c_Point t_p=c_GUIInterface.m_Get().p_GetTouchPosition();
		// Written every frame, touch or not, so m_touch keeps the latest pointer position even
		// after release.
		c_GelSheet.m_touch[0]=(float)t_p.m_x;
		c_GelSheet.m_touch[1]=(float)t_p.m_y;
		if(g_gtouchdown){
			c_GelSheet.m_touchStart[0]=(float)t_p.m_x;
			c_GelSheet.m_touchStart[1]=(float)t_p.m_y;
		}
		return 0;
	}
	public static int g_GConsumeTouch(){
		// g_lasttouchdown is left alone, so a touch consumed while held still reports its release
		// when it lifts.
		g_gtouchdown=false;
		g_gtouchhit=false;
		g_gtouchreleased=false;
		return 0;
	}
	/**
	 * Only touch 0 is sampled, so t_index is not consulted. Flag 1 reads the touch even while the
	 * debug panel is shown.
	 */
	public static boolean g_GTouchDown2(int t_index,int t_flags){
		// Only bit 1 of t_flags is looked at.
		if((t_flags&1)==0 && c_DebugPanel.m_OnScreen()!=0){
			return false;
		}
		return g_gtouchdown;
	}
	public static boolean g_GTouchHit2(int t_index,int t_flags){
		if((t_flags&1)==0 && c_DebugPanel.m_OnScreen()!=0){
			return false;
		}
		return g_gtouchhit;
	}
	public static boolean g_GTouchReleased2(int t_index,int t_flags){
		if((t_flags&1)==0 && c_DebugPanel.m_OnScreen()!=0){
			return false;
		}
		return g_gtouchreleased;
	}
	/**
	 * These give the same samples as 1 or 0, with no debug panel check at all.
	 */
	public static int g_GTouchDownIgnoreDebugPanel(){
		if(g_gtouchdown){
			return 1;
		}
		return 0;
	}
	public static int g_GTouchHitIgnoreDebugPanel(){
		if(g_gtouchhit){
			return 1;
		}
		return 0;
	}
	/**
	 * True when the touch lies inside the clip rectangle of the gel being drawn (c_GelClip and
	 * c_GelSheet narrow it), so clipped-away gels take no touches. No clip means the whole screen.
	 */
	public static boolean g_GTouchWithinClip(){
		if(c_GelClip.m_currentScissor==null){
			return true;
		}
		return c_GelClip.m_currentScissor.p_Contains8(c_GelSheet.m_touch[0],c_GelSheet.m_touch[1]);
	}
}
