/*
 * Render packet that draws a textured polygon. p_Draw applies colour, alpha and blending, then
 * fills the static m_dereferencedVerts buffer and passes it to bb_graphics.g_Draw3DUVPoly with
 * m_source's image. Without m_tris, vertices are transformed in order; with m_tris they are
 * gathered by index and copied as stored.
 */
package uk.seltedor.newstarcricket;

class c_PolyPacket extends c_RenderPacket
{
	c_GImage m_source;
	float[] m_verts;
	c_GColour m_col;
	int m_srcblend;
	int m_destblend;
	float m_ix;
	float m_iy;
	float m_jx;
	float m_jy;
	float m_x;
	float m_y;
	/**
	 * Each entry is used as the float offset in m_verts where a five-float vertex starts, so 10
	 * reads the third vertex.
	 */
	int[] m_tris;
	c_PolyPacket() {
		m_source = null;
		m_verts = bb_std_lang.emptyFloatArray;
		m_col = (new c_GColour().m_GColour_new5());
		m_srcblend = 0;
		m_destblend = 0;
		m_ix = 0.0f;
		m_iy = 0.0f;
		m_jx = 0.0f;
		m_jy = 0.0f;
		m_x = 0.0f;
		m_y = 0.0f;
		m_tris = bb_std_lang.emptyIntArray;
	}
	public final c_PolyPacket m_PolyPacket_new() {
		super.m_RenderPacket_new();
		return this;
	}
	@Override
	public int p_Draw() {
		p_ScissorAndSheet(true);
		bb_graphics.g_SetColor(m_col.m_r,m_col.m_g,m_col.m_b,0);
		bb_graphics.g_SetAlpha(m_col.m_a,0);
		bb_graphics.g_SetBlend2(m_srcblend,m_destblend);
		if (bb_std_lang.length(m_tris) == 0) {
			// Each vertex is 5 floats: position (transformed here) followed by three passed-through values
			int t_i;
			for (t_i = 0; t_i < bb_std_lang.length(m_verts); t_i = t_i + 5) {
				float t_px = m_verts[t_i];
				float t_py = m_verts[t_i + 1];
				// With m_ix=m_jy=1, m_iy=m_jx=0 and offset (10,20), position (3,4) becomes
				// (13,24).
				c_PolyPacket.m_dereferencedVerts[t_i] = m_ix * t_px + -m_iy * t_py + m_x;
				c_PolyPacket.m_dereferencedVerts[t_i + 1] = -m_jx * t_px + m_jy * t_py + m_y;
				c_PolyPacket.m_dereferencedVerts[t_i + 2] = m_verts[t_i + 2];
				c_PolyPacket.m_dereferencedVerts[t_i + 3] = m_verts[t_i + 3];
				c_PolyPacket.m_dereferencedVerts[t_i + 4] = m_verts[t_i + 4];
			}
			// t_i stops at the first multiple of 5 not below the length, so t_i/5 is the vertex
			// count when m_verts holds whole vertices.
			bb_graphics.g_Draw3DUVPoly(c_PolyPacket.m_dereferencedVerts,m_source.m_image,t_i / 5);
		} else {
			int t_di = 0;
			int t_ti = 0;
			for (;;) {
				if (!(t_ti < bb_std_lang.length(m_tris))) {
					break;
				}
				int t_triIndex = m_tris[t_ti];
				t_ti += 1;
				// The buffer must hold five floats per index in m_tris, since nothing here resizes
				// it.
				c_PolyPacket.m_dereferencedVerts[t_di] = m_verts[t_triIndex];
				c_PolyPacket.m_dereferencedVerts[t_di + 1] = m_verts[t_triIndex + 1];
				c_PolyPacket.m_dereferencedVerts[t_di + 2] = m_verts[t_triIndex + 2];
				c_PolyPacket.m_dereferencedVerts[t_di + 3] = m_verts[t_triIndex + 3];
				c_PolyPacket.m_dereferencedVerts[t_di + 4] = m_verts[t_triIndex + 4];
				t_di += 5;
			}
			bb_graphics.g_Draw3DUVPoly(c_PolyPacket.m_dereferencedVerts,m_source.m_image,t_di / 5);
		}
		return 0;
	}
	/**
	 * Scratch buffer shared by every packet and overwritten on each draw.
	 */
	static float[] m_dereferencedVerts;
	static c_PolyPacket m_pool;
}
