/*
 * Draws its child nodes through the sheet's own camera, placed on a plane in 3D, and can draw them
 * into an atlased image when m_rtt is non-empty. p_UpdateTrans3D or p_ProjectToPlane must run
 * first: they build m_trans3D, the reciprocated local axes and m_originToPlane, and
 * p_TransformScreenPoint reads all of these. p_PostDraw swaps in this sheet's camera, scissor,
 * strata, render target and plane-local touch coordinates while the children draw. It then
 * restores every one of those shared statics, so nested sheets and later siblings see the caller's
 * state again.
 */
package uk.seltedor.newstarcricket;

class c_GelSheet extends c_Gel3D
{
	/**
	 * Shared by all sheets: while a sheet's children draw, this holds the touch point in that
	 * sheet's local plane units, x then y; otherwise it holds the caller's values.
	 */
	static float m_touch[];
	static float m_touchStart[];
	static c_GelSheet m__pool;
	static c_Vec3 m_gxAxis;
	static c_Vec3 m_gyAxis;
	static c_Vec3 m_gzAxis;
	static c_Vec3 m_p3;
	c_Vec3 m_xAxis;
	c_Vec3 m_yAxis;
	c_Vec3 m_zAxis;
	float m_originToPlane;
	String m_rtt;
	c_Camera m_camera;
	float m_width;
	float m_height;
	float m_zNear;
	c_Vec3 m_vppos;
	static c_Camera m_currentCamera;
	
	public final c_GelSheet m_GelSheet_new(){
		super.m_Gel3D_new();
		return this;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_GelSheet t_e=bb_std_lang.as(c_GelSheet.class,m_instance);
		t_e.m_camera.m_projection.p_Set26(m_camera.m_projection);
		t_e.m_camera.m_vwidth=m_camera.m_vwidth;
		t_e.m_camera.m_vheight=m_camera.m_vheight;
		t_e.m_camera.m_dvleft=m_camera.m_dvleft;
		t_e.m_camera.m_dvtop=m_camera.m_dvtop;
		t_e.m_camera.m_dvwidth=m_camera.m_dvwidth;
		t_e.m_camera.m_dvheight=m_camera.m_dvheight;
		t_e.m_camera.m_fov=m_camera.m_fov;
		t_e.m_rtt=m_rtt;
		t_e.m_xAxis.p_Set39(m_xAxis);
		t_e.m_yAxis.p_Set39(m_yAxis);
		t_e.m_zAxis.p_Set39(m_zAxis);
		t_e.m_width=m_width;
		t_e.m_height=m_height;
		t_e.m_zNear=m_zNear;
		t_e.m_vppos=m_vppos;
		t_e.m_originToPlane=m_originToPlane;
		return 0;
	}
	/**
	 * Inputs are in hundredths. The frustum is centred on the pinned point with half-extents
	 * width/20 and height/20 and a far plane of 10000. Example: x=50 and width=200 give 0.5, then
	 * left -9.5 and right 10.5.
	 */
	public final int p_PinVanishingPoint(float t_x,float t_y){
		t_x/=100.0f;
		t_y/=100.0f;
		m_vppos=new c_Vec3().m_Vec3_new2(t_x,t_y,0.0f);
		m_camera.m_projection.p_Set26(bb_mat4.g_FrustumMatrix(t_x-m_width/20.0f,t_x+m_width/20.0f,t_y+m_height/20.0f,t_y-m_height/20.0f,m_zNear,10000.0f));
		return 0;
	}
	@Override
	public final int p_PostDraw(){
		// Saved here and restored after the children draw, so a sheet nested inside another hands
		// back the outer sheet's camera and 3D transform stack.
		c_Camera t_prevCam=m_currentCamera;
		c_Mat4 t_prev3DTrans=m_transtack3D;
		// The sheet's placement is baked into projview, which is why each child below starts from
		// the identity 3D transform stack.
		m_camera.m_projview.p_Set26(m_camera.m_projection.p_Times3(m_trans3D));
		m_currentCamera=m_camera;
		m_transtack3D=m_identityTrans3D;
		c_GImage t_prevRT=c_GShell.m_currentRenderTarget;
		// p_TransformTouch overwrites the shared touch arrays, so the caller's values are kept
		// here and written back after drawing.
		float t_origX=m_touch[0];
		float t_origY=m_touch[1];
		float t_origStartX=m_touchStart[0];
		float t_origStartY=m_touchStart[1];
		p_TransformTouch();
		c_ScissorRect t_oldScissor=c_GelClip.m_currentScissor;
		c_GStrata t_oldS=c_GStrata.m_current;
		c_ScissorRect t_s=null;
		// In render-to-texture mode, a queued packet gets a clone of the current strata, the
		// atlased image becomes the render target, and the scissor covers this camera's whole
		// device viewport.
		if(m_rtt.length()>0){
			c_RenderToTexturePacket t_p=c_RenderPool8.m_AllocateAndQueue();
			t_p.m_strata.p_TempClone(t_oldS);
			c_GStrata.m_current=t_p.m_strata;
			t_p.m_strata.p_RebaseStack();
			t_p.m_target=c_AtlasManager.m_GetAtlasedImage(m_rtt);
			c_GShell.m_currentRenderTarget=t_p.m_target;
			t_s=c_ScratchPool.m_Allocate();
			t_s.m_x=m_camera.m_dvleft;
			t_s.m_y=m_camera.m_dvtop;
			t_s.m_w=m_camera.m_dvwidth;
			t_s.m_h=m_camera.m_dvheight;
		}else{
			t_s=c_ScratchPool.m_Allocate();
			// Maps the old scissor from the previous camera's viewport into this one. Example:
			// x=100, previous left 0 and width 1000, this width 500 and left 50 give
			// (100-0)*500/1000+50=100.
			t_s.m_x=(t_oldScissor.m_x-t_prevCam.m_dvleft)*m_camera.m_dvwidth/t_prevCam.m_dvwidth+m_camera.m_dvleft;
			t_s.m_y=(t_oldScissor.m_y-t_prevCam.m_dvtop)*m_camera.m_dvheight/t_prevCam.m_dvheight+m_camera.m_dvtop;
			t_s.m_w=t_oldScissor.m_w*m_camera.m_dvwidth/t_prevCam.m_dvwidth;
			t_s.m_h=t_oldScissor.m_h*m_camera.m_dvheight/t_prevCam.m_dvheight;
		}
		c_GelClip.m_currentScissor=t_s;
		// The sibling chain may loop back to the first child, so the loop stops there as well as
		// at null.
		for(c_InstantiatableNode t_i=m_child;t_i!=null;t_i=t_i.m_rsib){
			c_Gel.m_transtack=c_Gel.m_identityTrans;
			c_Gel3D.m_transtack3D=c_Gel3D.m_identityTrans3D;
			t_i.p_Draw();
			if(t_i.m_rsib==m_child){
				break;
			}
		}
		m_currentCamera=t_prevCam;
		m_transtack3D=t_prev3DTrans;
		c_Gel.m_colstack.p_Pop();
		m_touch[0]=t_origX;
		m_touch[1]=t_origY;
		m_touchStart[0]=t_origStartX;
		m_touchStart[1]=t_origStartY;
		// Rebasing happened only in render-to-texture mode, so it is undone only then.
		if(m_rtt.length()>0){
			c_GStrata.m_UnbaseStack();
			c_GShell.m_currentRenderTarget=t_prevRT;
		}
		c_GStrata.m_current=t_oldS;
		c_GelClip.m_currentScissor=t_oldScissor;
		return 0;
	}
	@Override
	public final void p_UpdateTrans3D(){
		// The global axes are transformed without translation into the local axes and then
		// reciprocated. m_originToPlane is the plane's offset along the local z axis.
		m_trans3D.p_Set26(bb_mat4.g_TRSMatrix(m_posX,m_posY,m_posZ,m_rotX,m_rotY,m_rotZ,m_scaleX,m_scaleY,m_scaleZ));
		m_trans3D.p_TimesNoTrans(m_gxAxis,m_xAxis);
		m_trans3D.p_TimesNoTrans(m_gyAxis,m_yAxis);
		m_trans3D.p_TimesNoTrans(m_gzAxis,m_zAxis);
		m_xAxis.p_Reciprocate();
		m_yAxis.p_Reciprocate();
		m_zAxis.p_Reciprocate();
		m_p3.p_Set38(m_posX,m_posY,m_posZ);
		m_originToPlane=m_p3.p_Dot2(m_zAxis);
	}
	@Override
	public final void p_ProjectToPlane(c_Vec3 t_p1ip,c_Vec3 t_p2ip,c_Vec3 t_nip){
		// Does the same as p_UpdateTrans3D, except that the TRS matrix is first composed with a
		// parallel projection built from the two points and the normal.
		m_trans3D.p_Set26(bb_mat4.g_TRSMatrix(m_posX,m_posY,m_posZ,m_rotX,m_rotY,m_rotZ,m_scaleX,m_scaleY,m_scaleZ));
		m_trans3D.p_Set26(m_trans3D.p_Times3(bb_mat4.g_ParallelProjectMatrix(t_p1ip,t_p2ip,t_nip)));
		m_trans3D.p_TimesNoTrans(m_gxAxis,m_xAxis);
		m_trans3D.p_TimesNoTrans(m_gyAxis,m_yAxis);
		m_trans3D.p_TimesNoTrans(m_gzAxis,m_zAxis);
		m_xAxis.p_Reciprocate();
		m_yAxis.p_Reciprocate();
		m_zAxis.p_Reciprocate();
		m_p3.p_Set38(m_posX,m_posY,m_posZ);
		m_originToPlane=m_p3.p_Dot2(m_zAxis);
	}
	/**
	 * Writes the plane-local x and y into t_tp[0] and t_tp[1], reusing the shared m_p3. With a
	 * perspective camera (fov non-zero), the point is centred and offset by the vanishing point,
	 * then scaled so that its dot product with the z axis equals m_originToPlane. Without one, z
	 * is solved from the plane equation. Example: width 200 on a 1000-pixel device maps x=500 to
	 * 100 before these steps.
	 */
	public final int p_TransformScreenPoint(c_Point t_p2,float t_tp[]){
		float t_ww=(float)(c_VirtualDisplay.m_Display.m_device_ss_Width);
		float t_hh=(float)(c_VirtualDisplay.m_Display.m_device_ss_Height);
		float t_scx=(float)(c_VirtualDisplay.m_Display.m_vwidth)/t_ww;
		float t_scy=(float)(c_VirtualDisplay.m_Display.m_vheight)/t_hh;
		m_p3.p_Set38(t_p2.m_x*(m_width/t_ww),t_p2.m_y*(m_height/t_hh),m_zNear);
		if(m_camera.m_fov!=0.0f){
			m_p3.m_x-=m_width*0.5f*t_scx;
			m_p3.m_y-=m_height*0.5f*t_scy;
			m_p3.m_x*=m_width/t_ww;
			m_p3.m_y*=m_height/t_hh;
			if(m_vppos!=null){
				m_p3.m_x-=m_vppos.m_x;
				m_p3.m_y-=m_vppos.m_y;
			}
			float t_sc=m_p3.p_Dot2(m_zAxis);
			m_p3.p_Scale2(m_originToPlane/t_sc);
		}else{
			m_p3.m_z=(m_originToPlane-m_p3.m_x*m_zAxis.m_x-m_p3.m_y*m_zAxis.m_y)/m_zAxis.m_z;
		}
		m_p3.m_x-=m_posX;
		m_p3.m_y-=m_posY;
		m_p3.m_z-=m_posZ;
		t_tp[0]=m_xAxis.p_Dot2(m_p3);
		t_tp[1]=m_yAxis.p_Dot2(m_p3);
		return 0;
	}
	public final int p_TransformTouch(){
		c_Point t_cp1=c_GUIInterface.m_Get().p_GetTouchPosition();
		c_Point t_cp2=c_GUIInterface.m_Get().p_GetTouchStartPosition();
		p_TransformScreenPoint(t_cp1,m_touch);
		p_TransformScreenPoint(t_cp2,m_touchStart);
		return 0;
	}
	@Override
	public final int p_Shelve(){
		m_camera.p_Reset();
		m_rtt="";
		super.p_Shelve();
		return 0;
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_GelSheet().m_GelSheet_new();
	}
	public c_GelSheet(){
		m_xAxis=new c_Vec3().m_Vec3_new2(1.0f,0.0f,0.0f);
		m_yAxis=new c_Vec3().m_Vec3_new2(0.0f,1.0f,0.0f);
		m_zAxis=new c_Vec3().m_Vec3_new2(0.0f,0.0f,1.0f);
		m_originToPlane=0.0f;
		m_rtt="";
		m_camera=new c_Camera().m_Camera_new();
		m_width=0.0f;
		m_height=0.0f;
		m_zNear=0.0f;
		// A null vanishing point makes p_TransformScreenPoint skip its offset.
		m_vppos=null;
	}
}
