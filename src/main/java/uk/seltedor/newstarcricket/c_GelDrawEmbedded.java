/*
 * Draws, in place, the children of a gel that registered itself in c_GelEmbed's map under the same
 * reference string. p_Draw borrows those children only while the inherited draw runs. p_PostDraw
 * walks them with the caller's 2D and 3D transforms reset before each one. p_Render and p_PreDraw
 * do nothing, so this gel adds no image of its own.
 */
package uk.seltedor.newstarcricket;

class c_GelDrawEmbedded extends c_Gel {

    public final c_GelDrawEmbedded m_GelDrawEmbedded_new() {
        super.m_Gel_new();
        return this;
    }
    
    @Override public final int p_Render() { return 0; }
    @Override public final int p_PreDraw() { return 0; }
    
    String m_externalref = "";

    @Override public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        bb_std_lang.as(c_GelDrawEmbedded.class, this.m_instance).m_externalref = this.m_externalref;
        return 0;
    }   
    
    @Override public final int p_Draw() {
        
        c_Gel orig = c_GelEmbed.m_embeddedGels.p_Get(m_externalref);
        
        // Nothing is drawn when no gel has registered under this reference since the map was last
        // cleared.
        if (orig == null)
            return 0;
        
        // borrow the embedded gel's children for this draw only
        this.m_child = orig.m_child;
        super.p_Draw();
        this.m_child = null;
        return 0;
    }
    
    @Override public final int p_PostDraw() {
        
        c_Mat4 old3DTrans = c_Gel3D.m_transtack3D;
        c_GMatrix oldTrans = c_Gel.m_transtack;
        c_InstantiatableNode child_ = this.m_child;
        do {
            if (child_ == null)
                break;
            c_Gel.m_transtack = oldTrans;
            c_Gel3D.m_transtack3D = old3DTrans;
            child_.p_Draw();
            child_ = child_.m_rsib;
        } while (child_ != this.m_child);        
        return 0;
    }

    // ********** preamble ********** //
    static c_GelDrawEmbedded m__pool;
    @Override public final c_Instantiatable p__Pool() { return m__pool; };
    
    @Override public final c_Instantiatable p__Fact() {
        return new c_GelDrawEmbedded().m_GelDrawEmbedded_new();
    }
}
