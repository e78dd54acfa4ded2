/*
 * Base for queued draw commands, each holding a depth, order, camera, model transform and scissor
 * rectangle. The static fields record the state last sent to the graphics layer and are shared by
 * all packets. p_ScissorAndSheet compares a packet's state against them, so only a change triggers
 * a mode switch, a flush or new matrices.
 */
package uk.seltedor.newstarcricket;

abstract class c_RenderPacket {
    static c_Camera m_currentCamera;
    static c_ScissorRect m_currentScissor;
    static c_Mat4 m_currentModelTrans;
    static float[] m_camerafloats;
    static boolean m_is3D;
    static float[] m_projectionfloats;
    c_RenderPacket m__poolnxt = null;
    int m_depth = 0;
    int m_order = 0;
    c_ScissorRect m_scissor = null;
    c_Camera m_camera = null;
    c_Mat4 m_modelTrans = null;

    public final c_RenderPacket m_RenderPacket_new() {
        return this;
    }

    public abstract int p_Draw();

    /**
     * A flush comes before each projection or model-view change so that batched drawing finishes
     * first. m_camera and m_modelTrans must be non-null whenever they differ from the current
     * ones, and the scissor is applied through m_camera.
     */
    public final int p_ScissorAndSheet(boolean t_ddd) {
        if (t_ddd != m_is3D) {
            if (t_ddd) {
                bb_graphics.g_Go3D();
            } else {
                bb_graphics.g_Go2D();
            }
            m_is3D = t_ddd;
        }
        if (this.m_camera != m_currentCamera) {
            m_currentCamera = this.m_camera;
            bb_graphics.g_ForceFlush();
            this.m_camera.m_projview.p_ToArray2(m_projectionfloats);
            bb_graphics.g_SetProjection(m_projectionfloats);
        }
        if (this.m_modelTrans != m_currentModelTrans) {
            m_currentModelTrans = this.m_modelTrans;
            bb_graphics.g_ForceFlush();
            this.m_modelTrans.p_ToArray2(m_camerafloats);
            bb_graphics.g_SetModelView(m_camerafloats);
        }
        if (this.m_scissor != m_currentScissor) {
            m_currentScissor = this.m_scissor;
            this.m_camera.p_SetVScissor2(this.m_scissor);
            return 0;
        }
        return 0;
    }
}
