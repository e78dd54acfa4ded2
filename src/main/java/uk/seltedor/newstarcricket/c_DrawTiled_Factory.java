package uk.seltedor.newstarcricket;

/**
 * Parses the same tuple as Draw: into a tiled image gel. It starts as one tile spaced by its own
 * size; Copies( and Spacing( then set the tile counts and steps.
 */
class c_DrawTiled_Factory extends c_Draw_Factory
{
	public final c_DrawTiled_Factory m_DrawTiled_Factory_new() {
		super.m_Draw_Factory_new2();
		return this;
	}
	@Override
	public final int p_Parse(String t_a) {
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_GelDrawTiled t_n = c_Instance17.m_Allocate();
		p_Configure(t_n);
		// Step sizes are read from w and h, so p_Configure must run first; a fresh tile is one
		// copy each way, stepped by its own width and height.
		t_n.m_tx = 1;
		t_n.m_ty = 1;
		t_n.m_sx = t_n.m_w;
		t_n.m_sy = t_n.m_h;
		return 0;
	}
}
