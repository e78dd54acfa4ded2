/*
 * Glyph of a bitmap font that loads its image lazily: a non-empty resource name marks it as
 * pending, and loading clears that name after keeping a backup copy.
 */
package uk.seltedor.newstarcricket;

class c_BitMapChar {
    c_BitMapCharMetrics m_drawingMetrics = new c_BitMapCharMetrics().m_BitMapCharMetrics_new();
    c_Image m_image = null;
    String m_imageResourceName = "";
    String m_imageResourceNameBackup = "";
    int m_packedFontIndex = 0;
    c_DrawingPoint m_packedPosition = new c_DrawingPoint().m_DrawingPoint_new();
    c_DrawingPoint m_packedSize = new c_DrawingPoint().m_DrawingPoint_new();

    public c_BitMapChar() {
    }

    final public boolean p_CharImageLoaded() {
        // Counts as loaded when an image exists or no resource name remains, so a glyph with an
        // empty name never loads.
        return m_image != null || m_imageResourceName.compareTo("") == 0;
    }

    final public int p_LoadCharImage() {
        if (!p_CharImageLoaded()) {
            m_image = bb_graphics.g_LoadImage(m_imageResourceName, 1, c_Image.m_DefaultFlags, false);
            // Sets the handle to the negated drawing offset, so drawing at the pen position
            // applies the glyph's offset.
            m_image.p_SetHandle((float)(-m_drawingMetrics.m_drawingOffset.m_x), (float)(-m_drawingMetrics.m_drawingOffset.m_y));
            m_imageResourceNameBackup = m_imageResourceName;
            m_imageResourceName = "";
        }
        return 0;
    }
}
