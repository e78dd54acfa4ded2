package uk.seltedor.newstarcricket;

/**
 * Parses the same tuple as Draw: into a gel that draws its image at a fixed scale, whatever the
 * scale of the transforms above it.
 */
class c_DrawFixedScale_Factory extends c_Draw_Factory
{
	public final c_DrawFixedScale_Factory m_DrawFixedScale_Factory_new(int t_fmt) {
		super.m_Draw_Factory_new2();
		// This is set after the base constructor, so the format given here is the one kept.
		m_fmt = t_fmt;
		return this;
	}
	@Override
	public final int p_Parse(String t_a) {
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_GelDrawFixedScale t_n = c_Instance16.m_Allocate();
		p_Configure(t_n);
		return 0;
	}
}
