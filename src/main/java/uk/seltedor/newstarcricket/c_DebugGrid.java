/*
 * Draws a static debug overlay on the virtual display while m_active is set. It shows a snap
 * label, an optional grid of m_splits divisions, green centre lines, a crosshair at the pointer
 * with its virtual coordinates, and a rectangle spanning the stored click points. All state is
 * static and is only read here. m_Update does nothing.
 */
package uk.seltedor.newstarcricket;

class c_DebugGrid {
	static int m_currentcolor;
	static boolean m_active;
	static int m_splits;
	static boolean m_gridsnap;
	static int m_clickX;
	static int m_clickY;
	static int m_lastclickX;
	static int m_lastclickY;
	/**
	 * Wraps values above 4 back to 0 and sets one of five colours. It never advances
	 * m_currentcolor itself, and a negative value leaves the current colour unchanged.
	 */
	public static int m_ChangeColor(){
		if(m_currentcolor>4){
			m_currentcolor=0;
		}
		if(m_currentcolor==0){
			bb_graphics.g_SetColor(255.0f,0.0f,255.0f,0);
		}
		if(m_currentcolor==1){
			bb_graphics.g_SetColor(0.0f,255.0f,255.0f,0);
		}
		if(m_currentcolor==2){
			bb_graphics.g_SetColor(255.0f,255.0f,0.0f,0);
		}
		if(m_currentcolor==3){
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
		}
		if(m_currentcolor==4){
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f,0);
		}
		return 0;
	}
	public static int m_Update(){
		return 0;
	}
	public static int m_Draw(){
		if(!m_active){
			return 0;
		}
		// The snap label is drawn before the translation, so it sits at the screen origin. The
		// other layers are offset by the device edge.
		bb_virtualdisplay.g_UpdateVirtualDisplay(true,true);
		c_VirtualDisplay.m_Display.p_UpdateVirtualDisplay(true,true);
		if(m_gridsnap){
			bb_graphics.g_DrawText("G. SNAP: ON",0.0f,0.0f,0.0f,0.0f);
		}else{
			bb_graphics.g_DrawText("G. SNAP: OFF",0.0f,0.0f,0.0f,0.0f);
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(c_VirtualDisplay.m_Display.m_device_ss_LeftEdge,c_VirtualDisplay.m_Display.m_device_ss_TopEdge);
		m_DrawSplitLines();
		m_DrawCenterLines();
		m_DrawMouseCoords();
		m_DrawMouseRect();
		bb_graphics.g_PopMatrix();
		return 0;
	}
	public static int m_DrawCenterLines(){
		float t_virtualgamewidth=c_VirtualDisplay.m_Display.m_device_ss_Width;
		float t_virtualgameheight=c_VirtualDisplay.m_Display.m_device_ss_Height;
		bb_graphics.g_SetColor(0.0f,255.0f,0.0f,0);
		bb_graphics.g_DrawLine(0.0f,t_virtualgameheight/2.0f,t_virtualgamewidth,t_virtualgameheight/2.0f);
		bb_graphics.g_DrawLine(t_virtualgamewidth/2.0f,0.0f,t_virtualgamewidth/2.0f,t_virtualgameheight);
		return 0;
	}
	public static int m_DrawMouseCoords(){
		float t_virtualgamewidth=c_VirtualDisplay.m_Display.m_device_ss_Width;
		float t_virtualgameheight=c_VirtualDisplay.m_Display.m_device_ss_Height;
		bb_graphics.g_SetAlpha(0.5f,0);
		bb_graphics.g_SetColor(30.0f,30.0f,30.0f,0);
		bb_graphics.g_DrawLine(0.0f,(float)bb_virtualdisplay.g_VTouchY(0,false),t_virtualgamewidth,(float)bb_virtualdisplay.g_VTouchY(0,false));
		bb_graphics.g_DrawLine((float)bb_virtualdisplay.g_VTouchX(0,false),0.0f,(float)bb_virtualdisplay.g_VTouchX(0,false),t_virtualgameheight);
		bb_graphics.g_SetAlpha(1.0f,0);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
		// The label sits 100 to the left of the pointer in the right half of the screen, 30 below
		// it in the top half, and 18 above it otherwise.
		float t_txtX=10.0f+bb_input.g_MouseX();
		if(bb_input.g_MouseX()>t_virtualgamewidth/2.0f){
			t_txtX=bb_input.g_MouseX()-100.0f;
		}
		float t_txtY=bb_input.g_MouseY()-18.0f;
		if(bb_input.g_MouseY()<t_virtualgameheight/2.0f){
			t_txtY=bb_input.g_MouseY()+30.0f;
		}
		bb_graphics.g_DrawText("["+String.valueOf(bb_virtualdisplay.g_VTouchX(0,false))+", "+String.valueOf(bb_virtualdisplay.g_VTouchY(0,false))+"]",t_txtX,t_txtY,0.0f,0.0f);
		return 0;
	}
	public static int m_DrawMouseRect(){
		m_ChangeColor();
		bb_graphics.g_SetAlpha(0.5f,0);
		// The width and height are the last click minus the first click, so they are negative when
		// the last click lies left of or above the first.
		bb_graphics.g_DrawRect((float)(m_clickX),(float)(m_clickY),(float)(m_lastclickX-m_clickX),(float)(m_lastclickY-m_clickY));
		bb_graphics.g_SetAlpha(1.0f,0);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
		String t_msg="X:"+String.valueOf(m_clickX)+", Y:"+String.valueOf(m_clickY)+", W:"+String.valueOf(m_lastclickX-m_clickX)+", H:"+String.valueOf(m_lastclickY-m_clickY);
		bb_graphics.g_DrawText(t_msg,(float)(m_clickX),(float)(m_clickY-18),0.0f,0.0f);
		return 0;
	}
	/**
	 * Values of 2 or less are clamped to 2 and nothing is drawn. For example, with a width of 800
	 * and 4 splits, the step is 200 and vertical lines fall at 200, 400, 600 and 800, the last one
	 * on the far edge.
	 */
	public static int m_DrawSplitLines(){
		if(m_splits<=2){
			m_splits=2;
			return 0;
		}
		float t_width=c_VirtualDisplay.m_Display.m_device_ss_Width;
		float t_height=c_VirtualDisplay.m_Display.m_device_ss_Height;
		float t_xstep=t_width/(float)m_splits;
		float t_ystep=t_height/(float)m_splits;
		m_ChangeColor();
		bb_graphics.g_SetAlpha(0.5f,0);
		for(int i=1;i<=m_splits;i=i+1){
			bb_graphics.g_DrawLine(0.0f,(float)i*t_ystep,t_width,(float)i*t_ystep);
			bb_graphics.g_DrawLine((float)i*t_xstep,0.0f,(float)i*t_xstep,t_height);
		}
		bb_graphics.g_SetAlpha(1.0f,0);
		return 0;
	}
	public c_DebugGrid(){
	}
}
