/*
 * Clips its children to its rectangle: it intersects its scaled bounds with the current scissor,
 * draws the children only if the overlap isn't empty, then restores the previous scissor.
 * c_GelCull reads the same static scissor, and m_FullDisplay and m_FullScreen reset it to the
 * device display area or to the whole screen.
 */
package uk.seltedor.newstarcricket;

class c_GelClip extends c_GelRect {

	static c_GelClip m__pool;
	static c_ScissorRect m_currentScissor;
	
	public static int m_FullDisplay() {
		m_currentScissor = c_ScratchPool.m_Allocate();
		m_currentScissor.p_Set36(c_VirtualDisplay.m_Display.m_device_ss_LeftEdge, c_VirtualDisplay.m_Display.m_device_ss_TopEdge, c_VirtualDisplay.m_Display.m_device_ss_Width , c_VirtualDisplay.m_Display.m_device_ss_Height);
		return 0;
	}
	
	public static int m_FullScreen() {
		m_currentScissor = c_ScratchPool.m_Allocate();
		m_currentScissor.p_Set36(0,0,c_GScreen.m_screenSize.m_x,c_GScreen.m_screenSize.m_y);
		return 0;
	}
	
	public final c_GelClip m_GelClip_new() {
		super.m_GelRect_new();
		return this;
	}
	
	
	@Override public final c_Instantiatable p__Fact() { return new c_GelClip().m_GelClip_new(); }
	@Override public final c_Instantiatable p__Pool() { return m__pool; }

	@Override public final int p_PostDraw() {
		final c_ScissorRect oldScissor = m_currentScissor;
		m_currentScissor = c_ScratchPool.m_Allocate();
		// The left edge is the baked x minus the handle scaled by the transform's x scale, and the
		// width is scaled the same way. Example: x 100, handle 10 and scale 2 give a left edge of
		// 80.
		m_currentScissor.p_Set36( this.m_bakedTrans.m_x - this.m_hx*this.m_bakedTrans.m_ix, this.m_bakedTrans.m_y - this.m_hy*this.m_bakedTrans.m_jy, this.m_w*this.m_bakedTrans.m_ix, this.m_h*this.m_bakedTrans.m_jy );
		m_currentScissor.p_Intersect2(oldScissor);
		
		final c_Mat4 tStack=c_Gel3D.m_transtack3D;
		if (!m_currentScissor.m_empty) {
			c_InstantiatableNode c=this.m_child;
			while (c!=null) {
				c_Gel.m_transtack=this.m_bakedTrans;
				c_Gel3D.m_transtack3D=tStack;
				c.p_Draw();
				c=c.m_rsib;
				if (c==this.m_child) break;
			}
		}
		// The scissor is restored even when nothing was drawn, so siblings clip against the
		// parent's area again.
		m_currentScissor = oldScissor;
		
		c_Gel.m_colstack.p_Pop();
		return 0;
	}
}
