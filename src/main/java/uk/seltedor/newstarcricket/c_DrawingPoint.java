/*
 * Plain mutable holder for a pair of float x,y coordinates.
 */
package uk.seltedor.newstarcricket;

class c_DrawingPoint
{
	float m_x = .0f;
	float m_y = .0f;
	public final c_DrawingPoint m_DrawingPoint_new() {
		return this;
	}
}
