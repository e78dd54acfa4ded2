/*
 * Draws its children only during a range of animation frames. When the range spans more than one
 * frame, it sets the shared tween from the frame's progress through its own timing window and
 * restores the previous tween afterwards.
 */
package uk.seltedor.newstarcricket;

class c_GelDuring extends c_Gel {
    float m_first = 0;
    float m_last = 0;
    float m_tfirst = 0;
    float m_tlength = 0;
    
    public final c_GelDuring m_GelDuring_new() {
        super.m_Gel_new();
             return this;
    }

    @Override public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_GelDuring inst = bb_std_lang.as(c_GelDuring.class, this.m_instance);

        inst.m_first = this.m_first;
        inst.m_last = this.m_last;
        inst.m_tfirst = this.m_tfirst;
        inst.m_tlength = this.m_tlength;
        return 0;
    }
    
    @Override public final int p_Draw() {
        // only draw while the animation frame lies within [first, last + 1)
        if (c_GelAnimInstance.m_animFrame < this.m_first || c_GelAnimInstance.m_animFrame >= 1.0f + this.m_last) 
            return 0;
        
        float oldTween = c_Tweener.m_tween;
        
        // Tween uses tfirst and tlength, not first and last; frame 4 with tfirst 3 and tlength 2
        // gives 0.5, clamped to 0..1. A single-frame range keeps the caller's tween.
        if (this.m_last > this.m_first)
            c_Tweener.m_tween = bb_math2.g_Clamp2((c_GelAnimInstance.m_animFrame - this.m_tfirst) / this.m_tlength, 0.0f, 1.0f);
                
        c_GMatrix oldMatrix = c_Gel.m_transtack;
        c_InstantiatableNode child_ = this.m_child;
        do {
            if (child_ == null)
                break;
            c_Gel.m_transtack = oldMatrix;
            child_.p_Draw();
            child_ = child_.m_rsib;
        } while (child_ != this.m_child);  
        
        c_Tweener.m_tween = oldTween;
        return 0;
    }   

        
    // ********** preamble ********** //
    static c_GelDuring m__pool;
    @Override public final c_Instantiatable p__Pool() { return m__pool; };
    @Override public final c_Instantiatable p__Fact() {
        return new c_GelDuring().m_GelDuring_new();
    }
}
