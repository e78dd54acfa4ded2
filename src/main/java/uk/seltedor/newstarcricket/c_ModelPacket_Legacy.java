/*
 * Render-queue entry that draws an indexed mesh one triangle at a time from an interleaved vertex
 * array, tinting each corner by its own brightness. Each vertex takes six floats: x, y, z, u, v
 * and brightness, and m_tris lists vertex indices in triples. Each triangle is copied as three
 * five-float corners into the static m_poly scratch array, shared by all instances, and then drawn
 * with the m_source image.
 */
package uk.seltedor.newstarcricket;

class c_ModelPacket_Legacy extends c_RenderPacket {
	c_GImage m_source;
	int m_srcblend;
	int m_destblend;
	float[] m_verts;
	int[] m_tris;
	c_GColour m_col;
	static float[] m_poly;
	static c_ModelPacket_Legacy m_pool;
	
	public c_ModelPacket_Legacy() {
		m_source=null;
		m_srcblend=0;
		m_destblend=0;
		m_verts=bb_std_lang.emptyFloatArray;
		m_tris=bb_std_lang.emptyIntArray;
		m_col=(new c_GColour()).m_GColour_new5();
	}
	public final c_ModelPacket_Legacy m_ModelPacket_Legacy_new(){
		super.m_RenderPacket_new();
		return this;
	}
	@Override
	public final int p_Draw(){
		p_ScissorAndSheet(true);
		bb_graphics.g_SetPerVertexColor(true);
		bb_graphics.g_SetColor(m_col.m_r, m_col.m_g, m_col.m_b, 0);
		bb_graphics.g_SetBlend2(m_srcblend, m_destblend);
		bb_graphics.g_SetAlpha(1.0f, 0);
		bb_graphics.g_SetAlpha(1.0f, 1);
		bb_graphics.g_SetAlpha(1.0f, 2);
		for(int i=0;i<bb_std_lang.length(m_tris);i=i+3){
			int i1=m_tris[i]*6;
			int i2=m_tris[i+1]*6;
			int i3=m_tris[i+2]*6;
			float[] poly=c_ModelPacket_Legacy.m_poly;
			poly[0]=m_verts[i1];
			poly[1]=m_verts[i1+1];
			poly[2]=m_verts[i1+2];
			poly[3]=m_verts[i1+3];
			poly[4]=m_verts[i1+4];
			float br=m_verts[i1+5];
			// Colour slot 0, 1 or 2 selects the corner, so each vertex gets a grey level equal to
			// its brightness.
			bb_graphics.g_SetColor(br, br, br, 0);
			poly[5]=m_verts[i2];
			poly[6]=m_verts[i2+1];
			poly[7]=m_verts[i2+2];
			poly[8]=m_verts[i2+3];
			poly[9]=m_verts[i2+4];
			br=m_verts[i2+5];
			bb_graphics.g_SetColor(br, br, br, 1);
			poly[10]=m_verts[i3];
			poly[11]=m_verts[i3+1];
			poly[12]=m_verts[i3+2];
			poly[13]=m_verts[i3+3];
			poly[14]=m_verts[i3+4];
			br=m_verts[i3+5];
			bb_graphics.g_SetColor(br, br, br, 2);
			bb_graphics.g_Draw3DUVPoly(c_ModelPacket_Legacy.m_poly, m_source.m_image, 0);
		}
		bb_graphics.g_SetPerVertexColor(false);
		return 0;
	}
}
