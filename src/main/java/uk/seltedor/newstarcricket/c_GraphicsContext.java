/*
 * Holds the current drawing state: font, colour, alpha, blend modes, scissor and a 2D affine
 * matrix with its stack. p_Validate sends the matrix to the render device only when m_matDirty is
 * set, then clears the flag. It reads the matrix from bb_graphics.g_context rather than from this
 * object.
 */
package uk.seltedor.newstarcricket;

class c_GraphicsContext{
    c_Image m_defaultFont=null;
    c_Image m_font=null;
    int m_firstChar=0;
    int m_matrixSp=0;
    float m_ix=1.0f;
    float m_iy=0.0f;
    float m_jx=0.0f;
    float m_jy=1.0f;
    float m_tx=0.0f;
    float m_ty=0.0f;
    int m_matDirty=0;
    float m_color_r=0.0f;
    float m_color_g=0.0f;
    float m_color_b=0.0f;
    float m_alpha=0.0f;
    int m_srcblend=0;
    int m_destblend=0;
    float m_scissor_x=0.0f;
    float m_scissor_y=0.0f;
    float m_scissor_width=0.0f;
    float m_scissor_height=0.0f;
    float[] m_matrixStack=new float[1920];
    public final int p_Validate(){
        if(this.m_matDirty!=0){
            bb_graphics.g_renderDevice.SetMatrix(bb_graphics.g_context.m_ix,bb_graphics.g_context.m_iy,bb_graphics.g_context.m_jx,bb_graphics.g_context.m_jy,bb_graphics.g_context.m_tx,bb_graphics.g_context.m_ty);
            this.m_matDirty=0;
        }
        return 0;
    }
    public final c_GraphicsContext m_GraphicsContext_new(){
        return this;
    }
}
