/*
 * Render packet for a triangle list stored as five floats per vertex. On each draw it transforms
 * the vertices into a shared static buffer and submits them with the packet's blend mode and
 * optional image.
 */
package uk.seltedor.newstarcricket;

class c_ObjectPacket extends c_RenderPacket {
    static c_ObjectPacket m_pool = null;
    float m_x = .0f;
    float m_y = .0f;
    float m_ix = .0f;
    float m_iy = .0f;
    float m_jx = .0f;
    float m_jy = .0f;
    int[] m_cols = bb_std_lang.emptyIntArray;
    float[] m_verts = bb_std_lang.emptyFloatArray;
    int m_srcblend = 0;
    int m_destblend = 0;
    c_GImage m_source = null;
    /**
     * Scratch buffer shared by every packet; it must be at least as long as any packet's vertex
     * array.
     */
    static float[] m_transformedVerts;
    public final c_ObjectPacket m_ObjectPacket_new(){
        super.m_RenderPacket_new();
        return this;
    }
    public final int p_Draw(){
        p_ScissorAndSheet(true);
        bb_graphics.g_SetBlend2(m_srcblend,m_destblend);
        int t_e = 0;
        int t_step = 5;
        t_e=0;
        // transform x,y by the packet's basis and offset; the remaining three components are copied as-is
        while(t_e<bb_std_lang.length(m_verts)){
            float t_ox = m_verts[t_e];
            float t_oy = m_verts[t_e+1];
            // With ix=jy=1 and iy=jx=0, a vertex (2,3) at offset (10,20) lands at (12,23); a
            // nonzero iy or jx adds rotation or shear.
            c_ObjectPacket.m_transformedVerts[t_e]=t_ox*m_ix+-t_oy*m_iy+m_x;
            c_ObjectPacket.m_transformedVerts[t_e+1]=t_ox*-m_jx+t_oy*m_jy+m_y;
            c_ObjectPacket.m_transformedVerts[t_e+2]=m_verts[t_e+2];
            c_ObjectPacket.m_transformedVerts[t_e+3]=m_verts[t_e+3];
            c_ObjectPacket.m_transformedVerts[t_e+4]=m_verts[t_e+4];
            t_e+=t_step;
        }
        if(m_source!=null){
            bb_graphics.g_Draw3DTriList(c_ObjectPacket.m_transformedVerts,m_cols,m_source.m_image,t_e/t_step);
        }else{
            bb_graphics.g_Draw3DTriList(c_ObjectPacket.m_transformedVerts,m_cols,null,t_e/t_step);
        }
        return 0;
    }
}
