/*
 * Render-queue entry that draws a c_ModelBuffer's triangles as a flat shadow in one colour with
 * its own blend mode, and does nothing when the buffer holds no model.
 */
package uk.seltedor.newstarcricket;

class c_ModelShadowPacket extends c_RenderPacket {
	c_ModelBuffer m_buffer;
	c_GColour m_col;
	int m_srcblend;
	int m_destblend;
	static c_ModelShadowPacket m_pool;
	
	public c_ModelShadowPacket() {
		m_buffer=null;
		m_col=(new c_GColour()).m_GColour_new5();
		m_srcblend=0;
		m_destblend=0;
	}
	public final c_ModelShadowPacket m_ModelShadowPacket_new(){
		super.m_RenderPacket_new();
		return this;
	}
	@Override
	public final int p_Draw(){
		if(m_buffer.m_skinModel==null){
			return 0;
		}
		p_ScissorAndSheet(true);
		bb_graphics.g_SetBlend2(m_srcblend, m_destblend);
		m_buffer.p_Render_Shadow(m_col);
		return 0;
	}
}
