package uk.seltedor.newstarcricket;

/**
 * Clears the screen (within the current scissor) to a colour, queued by a Cls: gel.
 */
class c_ClsPacket extends c_RenderPacket{
	static c_ClsPacket m_pool;
	c_GColour m_col=new c_GColour().m_GColour_new5();
	public final c_ClsPacket m_ClsPacket_new(){
		super.m_RenderPacket_new();
		return this;
	}
	@Override
	public final int p_Draw(){
		// The scissor and sheet are set first, so the clear covers only the clipped area.
		p_ScissorAndSheet(false);
		// Only r, g and b are used; alpha plays no part.
		bb_graphics.g_Cls(m_col.m_r,m_col.m_g,m_col.m_b);
		return 0;
	}
}
