/*
 * Render-queue entry that draws a c_ModelBuffer's skinned triangle list with its own blend mode
 * and scissor, and skips buffers that have held no model since p_Prep.
 */
package uk.seltedor.newstarcricket;

class c_ModelPacket extends c_RenderPacket {
	c_ModelBuffer m_buffer;
	int m_srcblend;
	int m_destblend;
	static c_ModelPacket m_pool;
	
	public c_ModelPacket() {
		m_buffer=null;
		m_srcblend=0;
		m_destblend=0;
	}
	public final c_ModelPacket m_ModelPacket_new(){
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
		m_buffer.p_Render();
		return 0;
	}
}
