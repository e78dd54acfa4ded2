/*
 * Holds an orthographic projection for 2D drawing and turns scissor rectangles given in that
 * projection's space into device scissor calls. p_Reset, run by the constructor, sets the
 * projection and the device-space rectangle m_dv* that p_SetVScissor2 later reads. The static m_p1
 * and m_p2 carry a point into and out of the projection, and m_vscissor holds the converted
 * corners before g_SetScissor is called.
 */
package uk.seltedor.newstarcricket;

class c_Camera {
	/**
	 * Screen size from c_GScreen when a virtual display exists, otherwise the device size.
	 */
	float m_vwidth = .0f;
	float m_vheight = .0f;
	c_Mat4 m_projection = new c_Mat4().m_Mat4_new();
	/**
	 * Rectangle the projection covers; the branch of p_SetVScissor2 taken when m_fov is nonzero
	 * divides by m_dvwidth and m_dvheight, so zero values there give infinite or NaN scissor
	 * edges.
	 */
	float m_dvleft = .0f;
	float m_dvtop = .0f;
	float m_dvwidth = .0f;
	float m_dvheight = .0f;
	c_Mat4 m_projview = new c_Mat4().m_Mat4_new();
	static c_Vec3 m_p1;
	static c_Vec3 m_p2;
	float m_fov = .0f;
	public final c_Camera m_Camera_new() {
		p_Reset();
		return this;
	}
	public final int p_Reset() {
		c_VirtualDisplay t_disp=c_VirtualDisplay.m_Display;
		if(t_disp!=null) {
			m_vwidth=c_GScreen.m_screenSize.m_x;
			m_vheight=c_GScreen.m_screenSize.m_y;
			m_projection.p_Set26(bb_mat4.g_OrthoMatrix(t_disp.m_device_ss_LeftEdge,t_disp.m_device_ss_Width+t_disp.m_device_ss_LeftEdge,t_disp.m_device_ss_Height+t_disp.m_device_ss_TopEdge,t_disp.m_device_ss_TopEdge,-1.0f,1.0f));
			m_dvleft=(float)(t_disp.m_device_ss_LeftEdge);
			m_dvtop=(float)(t_disp.m_device_ss_TopEdge);
			m_dvwidth=(float)(t_disp.m_device_ss_Width);
			m_dvheight=(float)(t_disp.m_device_ss_Height);
		}else {
			m_vwidth=bb_app.g_DeviceWidth();
			m_vheight=bb_app.g_DeviceHeight();
			m_dvleft=.0f;
			m_dvtop=.0f;
			m_dvwidth=(float)(bb_app.g_DeviceWidth());
			m_dvheight=(float)(bb_app.g_DeviceHeight());
			m_projection.p_Set26(bb_mat4.g_OrthoMatrix(.0f,(float)(bb_app.g_DeviceWidth()),(float)(bb_app.g_DeviceHeight()),.0f,-1.0f,1.0f));
		}
		// m_projview is reset to the projection alone, so any earlier combined transform is
		// dropped.
		m_projview.p_Set26(m_projection);
		return 0;
	}
	public final int p_SetVScissor2(c_ScissorRect t_sr) {
		float t_w=0.0f;
		float t_h=0.0f;
		// Scissor pixels are measured against the current render target's image when one is bound,
		// else the device.
		if(c_GShell.m_currentRenderTarget!=null) {
			t_w=(float)(c_GShell.m_currentRenderTarget.m_image.m_width);
			t_h=(float)(c_GShell.m_currentRenderTarget.m_image.m_height);
		}else {
			t_w=(float)(bb_app.g_DeviceWidth());
			t_h=(float)(bb_app.g_DeviceHeight());
		}
		// Each corner goes through the projection to normalised coordinates, then to pixels: with
		// w=800 a point at normalised x=0 gives (0+1)*800*0.5 = 400, clamped into 0..800.
		if(m_fov==.0f) {
			m_p1.p_Set38(t_sr.m_x,t_sr.m_y,.0f);
			m_projection.p_Times2(m_p1,m_p2);
			m_vscissor[0]=bb_math2.g_Clamp2((m_p2.m_x+1.0f)*t_w*0.5f,.0f,t_w);
			m_vscissor[1]=bb_math2.g_Clamp2((m_p2.m_y+1.0f)*t_h*0.5f,.0f,t_h);
			m_p1.p_Set38(t_sr.m_x+t_sr.m_w,t_sr.m_y+t_sr.m_h,.0f);
			m_projection.p_Times2(m_p1,m_p2);
			m_vscissor[2]=bb_math2.g_Clamp2((m_p2.m_x+1.0f)*t_w*0.5f,.0f,t_w);
			m_vscissor[3]=bb_math2.g_Clamp2((m_p2.m_y+1.0f)*t_h*0.5f,.0f,t_h);
			// The vertical axis is flipped against the target height with no render target, but
			// against the device height when one is bound.
			if(c_GShell.m_currentRenderTarget==null) {
				m_vscissor[1]=t_h-m_vscissor[1];
				m_vscissor[3]=t_h-m_vscissor[3];
			}else {
				m_vscissor[1]=(float)(bb_app.g_DeviceHeight())-m_vscissor[1];
				m_vscissor[3]=(float)(bb_app.g_DeviceHeight())-m_vscissor[3];
			}
		}else {
			// Plain linear rescale from the device-space rectangle: with m_dvleft=0, m_dvwidth=480
			// and w=960, x=120 becomes 240.
			m_vscissor[0]=((t_sr.m_x-m_dvleft)*t_w)/m_dvwidth;
			m_vscissor[1]=((t_sr.m_y-m_dvtop)*t_h)/m_dvheight;
			m_vscissor[2]=((t_sr.m_x+t_sr.m_w-m_dvleft)*t_w)/m_dvwidth;
			m_vscissor[3]=((t_sr.m_y+t_sr.m_h-m_dvtop)*t_h)/m_dvheight;
			if(c_GShell.m_currentRenderTarget!=null) {
				m_vscissor[1]+=(float)(bb_app.g_DeviceHeight())-t_h;
				m_vscissor[3]+=(float)(bb_app.g_DeviceHeight())-t_h;
			}
		}
		bb_graphics.g_SetScissor(m_vscissor[0],m_vscissor[1],m_vscissor[2]-m_vscissor[0],m_vscissor[3]-m_vscissor[1]);
		return 0;
	}
	static float[] m_vscissor;
}
