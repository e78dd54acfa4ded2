/*
 * Caches a gel's children in an off-screen sub-surface and redraws them only when the surface's
 * clean key no longer matches the key remembered here. p_Draw allocates a surface from the shared
 * sub-surface array and queues a render-to-texture packet. It draws every child into that packet
 * under white and an identity transform, then restores the saved scissor, camera, 3D transform,
 * strata and render target. It then calls p_Render, which emits one packet for the cached image.
 */
package uk.seltedor.newstarcricket;

class c_GelDrawCached extends c_GelDraw {

    c_SubSurfaceArray m_subSurfaceArray = null;
    
    public final c_GelDrawCached m_GelDrawCached_new() {
        super.m_GelDraw_new();
        return this;
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        // The copy shares the sub-surface array but gets cleanKey -1, so its first draw compares
        // the source's key against -1 rather than against the template's key.
        c_GelDrawCached inst = bb_std_lang.as(c_GelDrawCached.class, this.m_instance);
        inst.m_cleanKey = -1;
        inst.m_subSurfaceArray = this.m_subSurfaceArray;
        return 0;
    } 

    @Override
    public final int p_Render() {
        
        // The current transform stack combined with this gel's transform becomes bakedTrans, which
        // is then installed as the transform stack for the packet.
        m_bakedTrans.p_Concat(c_Gel.m_transtack, this.m_trans);
        c_Gel.m_colstack.p_PushMix(this.m_colour);
        
        // finally draw the buffer
        c_Gel.m_transtack = m_bakedTrans;
        // The blend word packs the source factor in its low 16 bits and the destination factor in
        // its high bits.
        this.m_subSurfaceArray.p_Use(m_source);
        m_source.p_CreateRenderPacket(
            m_bakedTrans, m_w, m_h, m_hx, m_hy,
            c_Gel.m_colstack.p_Top(),
            (this.m_blend & 0xffff), (this.m_blend >> 16));
        
        c_Gel.m_colstack.p_Pop();        
        return 0;
    }
    
    @Override public final c_GMatrix p_Bake() {
        
        // With a parent, the parent's matrix is baked first, so each bake walks up the chain to
        // the root.
        if (m_parent != null) {
            c_GMatrix parentTrans = p_ParentGE().p_Bake();
            m_bakedTrans.p_Concat(parentTrans, this.m_trans);
        } else {
            m_bakedTrans.p_Clone2(this.m_trans);
        }
        // children are drawn into the cached surface, so they see no parent transform
        return c_Gel.m_identityMatrix;
    }

    @Override public final c_GMatrix p_ExposedBakedTrans() {
        return c_Gel.m_identityMatrix;
    }
    
    /**
     * Key of the surface last rendered; a mismatch with the source's key means the cached pixels
     * must be redrawn.
     */
    int m_cleanKey = 0;
    
    @Override public final int p_Draw() {
        // Layer and depth are pushed even when the gel is hidden, and popped at the end on the
        // strata that is current then, which the redraw branch puts back.
        c_GStrata.m_current.p_PushLayerDepth(m_layer, m_depth);

        c_Doodad.m_PreDrawUpdate(this);
        // bit 1 of the flags suppresses drawing
        if ((m_flags & 1) == 0) {

            //Redraw!
            if (m_source == null || m_source.m_cleanKey != m_cleanKey) {
                
                // Scissor, camera, 3D transform and strata are saved because the redraw changes
                // them, and they must be back in place before p_Render.
                c_ScissorRect oldScissor = c_GelClip.m_currentScissor;
                c_Camera oldCamera = c_GelSheet.m_currentCamera;
                c_Mat4 old3DTrans = c_Gel3D.m_transtack3D;
                c_GStrata oldStrata = c_GStrata.m_current;
        
                m_source = this.m_subSurfaceArray.p_AllocateAndClip();
                // Remembering the new surface's key makes later draws skip this block until that
                // key changes.
                m_cleanKey = m_source.m_cleanKey;

                c_GImage oldTarget = c_GShell.m_currentRenderTarget;

            // allocate the packet that will hold the rendering for this surface
                c_RenderToTexturePacket packet = c_RenderPool8.m_AllocateAndQueue();
                packet.m_target = m_source;
                packet.m_strata.p_TempClone(oldStrata);
                c_GStrata.m_current = packet.m_strata;
                packet.m_strata.p_RebaseStack();
                c_GShell.m_currentRenderTarget = packet.m_target;
                c_Gel.m_colstack.p_PushMix(c_GColour.m_White);

                c_GMatrix parentMatrix = c_Gel.m_transtack;

                c_InstantiatableNode child_ = this.m_child;
                do {
                    if (child_ == null)
                        break;
                    // Each child starts from the identity because it draws in surface coordinates,
                    // and a child may change m_transtack, so it is reset before every sibling of
                    // the circular list.
                    c_Gel.m_transtack = c_SubSurfaceArray.m_identityTrans;
                    child_.p_Draw();
                    child_ = child_.m_rsib;
                } while(child_ != this.m_child);

                c_Gel.m_colstack.p_Pop();
                c_Gel.m_transtack = parentMatrix;
                   
                c_GelClip.m_currentScissor = oldScissor;
                c_GelSheet.m_currentCamera = oldCamera;
                c_Gel3D.m_transtack3D = old3DTrans;

                c_GStrata.m_UnbaseStack();
                c_GShell.m_currentRenderTarget = oldTarget;
                c_GStrata.m_current = oldStrata;
            }
            this.p_Render();
        }
        c_GStrata.m_current.p_PopLayerDepth();
        return 0;
    }   
        
    // ********** preamble ********** //
    static c_GelDrawCached m__pool;
    @Override public final c_Instantiatable p__Pool() { return m__pool; };
    
    @Override public final c_Instantiatable p__Fact() {
        return new c_GelDrawCached().m_GelDrawCached_new();
    }
}
