/*
 * Holds a glyph's layout numbers: its advance width, its drawn size and its drawing offset, each
 * point starting empty.
 */
package uk.seltedor.newstarcricket;

class c_BitMapCharMetrics{
	float m_drawingWidth;
	c_DrawingPoint m_drawingSize;
	c_DrawingPoint m_drawingOffset;
	
	c_BitMapCharMetrics(){
		m_drawingWidth=0;
		m_drawingSize=(new c_DrawingPoint()).m_DrawingPoint_new();
		m_drawingOffset=(new c_DrawingPoint()).m_DrawingPoint_new();
	}
	
	public final c_BitMapCharMetrics m_BitMapCharMetrics_new(){
		return this;
	}
}
