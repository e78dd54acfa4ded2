/*
 * Draws an image as raw textured triangles with the packet's colour, alpha, blend pair, 2D matrix,
 * handle offset and size. p_Draw first reloads a volatile atlas, turns negative sizes into a
 * mirror scale, then scales each triangle's positions into the static m_workspace shared by all
 * packets and sends it to the render device one triangle at a time.
 */
package uk.seltedor.newstarcricket;

class c_StrippedImagePacket extends c_RenderPacket{
    static c_StrippedImagePacket m_pool;
    static float[] m_workspace;
    float m_x=.0f;
    float m_y=.0f;
    float m_w=.0f;
    float m_h=.0f;
    float m_ix=.0f;
    float m_iy=.0f;
    float m_jx=.0f;
    float m_jy=.0f;
    float m_hx=.0f;
    float m_hy=.0f;
    c_GColour m_col=new c_GColour().m_GColour_new5();
    c_GImage m_source=null;
    int m_srcblend=0;
    int m_destblend=0;
    public final c_StrippedImagePacket m_StrippedImagePacket_new(){
        super.m_RenderPacket_new();
        return this;
    }
    @Override
    public final int p_Draw(){
        p_ScissorAndSheet(false);
        bb_graphics.g_SetColor(this.m_col.m_r,this.m_col.m_g,this.m_col.m_b,0);
        bb_graphics.g_SetAlpha(this.m_col.m_a,0);
        bb_graphics.g_SetBlend2(this.m_srcblend,this.m_destblend);
        int t_atlasidx=this.m_source.m_atlas;
        if(t_atlasidx>=0){
            if(c_AtlasManager.m_atlasVolatile[t_atlasidx]){
                c_AtlasManager.m_LoadAtlas(t_atlasidx);
            }
        }
        float t_sx=1.0f;
        float t_sy=1.0f;
        // Made positive in place and applied as a -1 scale instead, so w -32 draws 32 wide,
        // mirrored on x.
        if(this.m_w<0.0f){
            this.m_w=-this.m_w;
            t_sx=-1.0f;
        }
        if(this.m_h<0.0f){
            this.m_h=-this.m_h;
            t_sy=-1.0f;
        }
        bb_graphics.g_SetMatrix(this.m_ix,this.m_iy,this.m_jx,this.m_jy,this.m_x,this.m_y);
        bb_graphics.g_Translate(-this.m_hx,-this.m_hy);
        // The sum is 2 only when neither axis is mirrored.
        if(t_sx+t_sy!=2.0f){
            bb_graphics.g_Scale(t_sx,t_sy);
        }
        float[] t_vs=this.m_source.m_renderData;
        int t_vc=this.m_source.m_renderDataLength;
        bb_graphics.g_PreDrawImageTriRaw(this.m_source.m_image.m_surface,t_vc/12);
        // Each triangle is 12 floats, 4 per vertex; floats 0-1, 4-5 and 8-9 are positions scaled
        // by w and h (0.5 with w 64 gives 32), the rest are copied, and 24 floats make 2
        // triangles.
        for(int t_o=0;t_o<t_vc;t_o=t_o+12){
            c_StrippedImagePacket.m_workspace[0]=this.m_w*t_vs[t_o];
            c_StrippedImagePacket.m_workspace[1]=this.m_h*t_vs[t_o+1];
            c_StrippedImagePacket.m_workspace[2]=t_vs[t_o+2];
            c_StrippedImagePacket.m_workspace[3]=t_vs[t_o+3];
            c_StrippedImagePacket.m_workspace[4]=this.m_w*t_vs[t_o+4];
            c_StrippedImagePacket.m_workspace[5]=this.m_h*t_vs[t_o+5];
            c_StrippedImagePacket.m_workspace[6]=t_vs[t_o+6];
            c_StrippedImagePacket.m_workspace[7]=t_vs[t_o+7];
            c_StrippedImagePacket.m_workspace[8]=this.m_w*t_vs[t_o+8];
            c_StrippedImagePacket.m_workspace[9]=this.m_h*t_vs[t_o+9];
            c_StrippedImagePacket.m_workspace[10]=t_vs[t_o+10];
            c_StrippedImagePacket.m_workspace[11]=t_vs[t_o+11];
            bb_graphics.g_renderDevice.DrawSurfaceTriRawFromArray(null,c_StrippedImagePacket.m_workspace);
        }
        return 0;
    }
}
