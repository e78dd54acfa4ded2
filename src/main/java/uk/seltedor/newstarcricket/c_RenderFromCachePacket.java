/*
 * Draws a range of cached render entries under a 2D affine transform. The transform is built from
 * this packet's axis and offset fields, and the projection comes from the current camera.
 */
package uk.seltedor.newstarcricket;

class c_RenderFromCachePacket extends c_RenderPacket {
    static c_RenderFromCachePacket m_pool;
    static float[] m_cameraFloats;
    static float[] m_projectionFloats;
    int m_startCacheIndex = 0;
    int m_endCacheIndex = 0;
    float m_x = 0.0f;
    float m_y = 0.0f;
    float m_ix = 0.0f;
    float m_iy = 0.0f;
    float m_jx = 0.0f;
    float m_jy = 0.0f;

    public final c_RenderFromCachePacket m_RenderFromCachePacket_new() {
        super.m_RenderPacket_new();
        return this;
    }

    @Override
    public final int p_Draw() {
        p_ScissorAndSheet(false);
        c_Mat4 mat = c_Mat4.m_Tmp();
        mat.m_ix = this.m_ix;
        mat.m_iy = this.m_iy;
        mat.m_jx = this.m_jx;
        mat.m_jy = this.m_jy;
        mat.m_tx = this.m_x;
        mat.m_ty = this.m_y;
        mat.p_ToArray2(m_cameraFloats);
        m_currentCamera.m_projview.p_ToArray2(m_projectionFloats);
        // Passes m_projectionFloats, filled just above from the current camera.
        bb_graphics.g_RenderFromCaches(this.m_startCacheIndex, this.m_endCacheIndex, m_cameraFloats, m_projectionFloats);
        // Clearing the shared camera and model transform makes the next packet's p_ScissorAndSheet
        // treat them as changed, so it sends its projection and model-view again.
        m_currentCamera = null;
        m_currentModelTrans = null;
        return 0;
    }
}
