/*
 * Culls like c_GelClip but doesn't clip. Children draw only if the gel's scaled rectangle overlaps
 * the current scissor, and they still draw under the parent's scissor, not this rectangle.
 */
package uk.seltedor.newstarcricket;

class c_GelCull extends c_GelRect {

	static c_GelCull m__pool;
	
	final public c_GelCull m_GelCull_new() {
		super.m_GelRect_new();
		return this;
	}
	

	@Override public final c_Instantiatable p__Fact() { return new c_GelCull().m_GelCull_new(); }
	@Override public final c_Instantiatable p__Pool() { return m__pool; }

	
	@Override public final int p_PostDraw() {
		final c_ScissorRect oldScissor = c_GelClip.m_currentScissor;
		// This scratch rectangle is used only for the overlap test and never becomes the current
		// scissor.
		final c_ScissorRect currentScissor = c_ScratchPool.m_Allocate();
		currentScissor.p_Set36( this.m_bakedTrans.m_x - this.m_hx*this.m_bakedTrans.m_ix, this.m_bakedTrans.m_y - this.m_hy*this.m_bakedTrans.m_jy, this.m_w*this.m_bakedTrans.m_ix, this.m_h*this.m_bakedTrans.m_jy );
		currentScissor.p_Intersect2(oldScissor);
		
		// children are only drawn when this area overlaps the current scissor; the scissor itself is left unchanged
		final c_Mat4 tStack=c_Gel3D.m_transtack3D;
		if (!currentScissor.m_empty) {
			c_InstantiatableNode c=this.m_child;
			while (c!=null) {
				// Each child starts from this gel's baked transform and the 3D transform saved
				// before the loop, so one child's changes don't reach the next.
				c_Gel.m_transtack=this.m_bakedTrans;
				c_Gel3D.m_transtack3D=tStack;
				c.p_Draw();
				c=c.m_rsib;
				if (c==this.m_child) break;
			}
		}
		
		c_Gel.m_colstack.p_Pop();
		return 0;
	}
}
