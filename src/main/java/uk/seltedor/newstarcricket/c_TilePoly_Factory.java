package uk.seltedor.newstarcricket;

/**
 * Parses the same tuple as Poly:( into a tiled polygon gel. It starts as a single copy; Copies(
 * and Spacing( then set the columns, rows and steps.
 */
class c_TilePoly_Factory extends c_Poly_Factory
{
	public final c_TilePoly_Factory m_TilePoly_Factory_new() {
		super.m_Poly_Factory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_wd) {
		c_Phrase.m_ParseFromBuffer(null,0);
		c_GelTilePoly t_i4 = c_Instance30.m_Allocate();
		p_Configure3(t_i4);
		// Set after configure3, so every new tiled polygon starts as one column by one row
		// whatever it assigned.
		t_i4.m_columns = 1;
		t_i4.m_rows = 1;
		return 0;
	}
}
