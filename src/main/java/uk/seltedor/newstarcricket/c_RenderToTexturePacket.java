/*
 * Redirects drawing into an image's framebuffer. p_Draw binds the target, then draws and flushes
 * its own strata. Afterwards it restores the previous render target, or unbinds when there was
 * none, so nested targets come back in order.
 */
package uk.seltedor.newstarcricket;

class c_RenderToTexturePacket extends c_RenderPacket {
    static c_RenderToTexturePacket m_pool;
    c_GImage m_target = null;
    c_GStrata m_strata = new c_GStrata().m_GStrata_new();

    public final c_RenderToTexturePacket m_RenderToTexturePacket_new() {
        super.m_RenderPacket_new();
        return this;
    }

    @Override
    public final int p_Draw() {
        c_GImage previousTarget = c_GShell.m_currentRenderTarget;
        c_GShell.m_currentRenderTarget = this.m_target;
        bb_graphics.g_BindFBO(this.m_target.m_image);
        // The scissor is reset both before and after, so the next p_ScissorAndSheet applies it
        // again against whichever target is bound.
        m_currentScissor = null;
        p_ScissorAndSheet(m_is3D);
        this.m_strata.p_Draw();
        this.m_strata.p_Flush();
        c_GShell.m_currentRenderTarget = previousTarget;
        if (previousTarget != null) {
            bb_graphics.g_BindFBO(previousTarget.m_image);
        } else {
            bb_graphics.g_UnbindFBO();
        }
        m_currentScissor = null;
        return 0;
    }
}
