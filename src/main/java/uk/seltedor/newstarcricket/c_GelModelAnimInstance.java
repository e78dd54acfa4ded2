/*
 * Plays a pooled, weighted animation onto a model buffer. Draw saves the current animation
 * interface and pushes this instance's layer and depth. It publishes the buffer and weight through
 * static fields of c_GelAnimInstance and works out the frame to show from the animation type. It
 * then advances the frame while playing, draws the animation and puts back every shared static it
 * changed. The reference time and root angle travel through the class statics m_referenceTime and
 * m_rootAngleReference, so each instance keeps its own values between draws.
 */
package uk.seltedor.newstarcricket;

class c_GelModelAnimInstance extends c_GelAnimInstance {
    static c_GelModelAnimInstance m__pool;

    c_ModelBuffer m_buffer;
    float m_weight;
    float m_reftime;
    /**
     * Root angle reference for this instance: copied into m_rootAngleReference before the
     * animation draws and read back afterwards.
     */
    float m_rootAngleRef;
    /**
     * Shared slots through which the animation being drawn sees this instance's reference time and
     * root angle.
     */
    static float m_referenceTime;
    static float m_rootAngleReference;

    c_GelModelAnimInstance() {
        m_buffer = null;
        m_weight = 0.0f;
        // -1 is also written when an animation starts, when the reference is reset and on
        // imprinted copies; Draw replaces it with the frame it used.
        m_reftime = -1.0f;
        m_rootAngleRef = 0.0f;
    }

    public final c_GelModelAnimInstance m_GelModelAnimInstance_new() {
        super.m_GelAnimInstance_new();
        return this;
    }

    @Override
    public final int p_Draw() {
        // The caller's interface is kept so that every return path can restore it.
        c_AnimInterface t_lastAnim = bb_animinterface.g_currentAnimInterface;
        bb_animinterface.g_currentAnimInterface = this;
        c_GStrata p = c_GStrata.m_current;
        int t_depth = m_depth;
        int t_layer = m_layer;
        p.p_PushLayerDepth(t_layer, t_depth);
        c_Doodad.m_PreDrawUpdate(this);
        c_GelAnimInstance.m_targetModelBuffer = m_buffer;
        c_GelAnimInstance.m_animweight = m_weight;
        // Flag bit 1 skips drawing; PreDraw has not run yet, so only the layer push and interface
        // swap are undone.
        if ((m_flags & 1) != 0) {
            c_GStrata p2 = c_GStrata.m_current;
            p2.p_PopLayerDepth();
            bb_animinterface.g_currentAnimInterface = t_lastAnim;
            return 0;
        }
        p_PreDraw();
        // From here on every early exit must call PostDraw as well as pop the layer and restore
        // the interface.
        if (m_anim == null) {
            p_PostDraw();
            c_GStrata p5 = c_GStrata.m_current;
            p5.p_PopLayerDepth();
            bb_animinterface.g_currentAnimInterface = t_lastAnim;
            return 0;
        }
        // Caller's frame values are saved because the animation reads these statics while drawing
        // and they are restored at the end.
        float t_origAnimFrame = c_GelAnimInstance.m_animFrame;
        float t_origAnimDframe = c_GelAnimInstance.m_frameDuration;
        float t_weight = m_weight;
        // A near-zero weight contributes nothing, so the animation is skipped
        if (t_weight < 0.01f && t_weight > -0.01f) {
            p_PostDraw();
            c_GStrata p6 = c_GStrata.m_current;
            p6.p_PopLayerDepth();
            bb_animinterface.g_currentAnimInterface = t_lastAnim;
            return 0;
        }
        c_GelAnimation p11 = m_anim;
        int t_tp = p11.m_type;
        float t_fr = m_frame;
        // Type 1 clamps the frame to 0..length-1, so it holds on the last frame.
        if (t_tp == 1) {
            float t_min = 0.0f;
            c_GelAnimation p9 = m_anim;
            float t_max = (float) (p9.m_length - 1);
            float t_fr2 = bb_math2.g_Clamp2(t_fr, t_min, t_max);
            c_GelAnimInstance.m_animFrame = t_fr2;
        } else if (t_tp == 0) {
            c_GelAnimation p7 = m_anim;
            float t_v = p7.m_loopstart;
            if (t_fr < t_v) {
                float t_1 = m_frame;
                c_GelAnimInstance.m_animFrame = t_1;
            } else {
                // Wrap the frame into the loop section of the animation
                float t_fr3 = m_frame;
                float t_length = t_fr3 - m_anim.m_loopstart;
                c_GelAnimation p82 = m_anim;
                float t_2 = (float) (p82.m_length - m_anim.m_loopstart);
                // Example: loopstart 10, length 30, frame 45: (45-10) % 20 + 10 = 25.
                c_GelAnimInstance.m_animFrame = t_length % t_2 + (float) (m_anim.m_loopstart);
                // Stops once the number of whole passes through the animation, frame / length,
                // exceeds the requested loop count; a count of 0 loops forever.
                if (m_loopcount > 0 && (int) (m_frame / (float) (m_anim.m_length)) > m_loopcount) {
                    m_state = 0;
                    m_loopcount = 0;
                }
            }
        } else if (t_tp == 2) {
            c_GelAnimInstance.m_animFrame = bb_math2.g_Clamp2(t_fr, 0.0f, (float) (m_anim.m_length - 1));
            if (p_HasFinished()) {
                m_state = 0;
            }
        }
        int t_tp2 = m_anim.m_type;
        // The duration is the clamped next frame minus the current one, so it shrinks to 0 at the
        // end; for example, length 30, frame 28.5 and step 2 gives 29 - 28.5 = 0.5.
        if (t_tp2 == 1 || t_tp2 == 2) {
            float t_nextframe = m_frame;
            float t_min2 = 0.0f;
            c_GelAnimation p10 = m_anim;
            float t_max2 = (float) (p10.m_length - 1);
            c_GelAnimInstance.m_frameDuration = bb_math2.g_Clamp2(t_nextframe + bb_timers.g_gameFrameDelta * m_speed, t_min2, t_max2) - m_frame;
        } else if (t_tp2 == 0) {
            float t_nextframe2 = m_frame;
            // Looping animations are not clamped, so the duration is just the step of
            // gameFrameDelta times m_speed.
            float t_3 = t_nextframe2 + bb_timers.g_gameFrameDelta * m_speed - m_frame;
            c_GelAnimInstance.m_frameDuration = t_3;
        }
        m_referenceTime = m_reftime;
        m_rootAngleReference = m_rootAngleRef;
        int t_4 = m_state;
        // State 0 neither advances nor draws the animation.
        if (t_4 == 0) {
        } else if (t_4 == 1) {
            float t_5 = m_frame;
            m_frame = t_5 + bb_timers.g_gameFrameDelta * m_speed;
            // A positive m_frameamount limits how far play may run before holding in state 3.
            if (m_frameamount > 0) {
                float t_6 = m_frameamount;
                // The remaining frame budget goes down by the frame's step, so it can go
                // negative; the overshoot is then taken back off the frame.
                m_frameamount = t_6 - bb_timers.g_gameFrameDelta * m_speed;
                if (m_frameamount <= 0) {
                    // Example: a budget of 3 and a step of 5 leaves -2, so the frame moves 5 - 2 =
                    // 3 in total.
                    float t_7 = m_frame + (float) (m_frameamount);
                    m_frame = t_7;
                    m_frameamount = 0;
                    m_state = 3;
                }
            } else if (m_frame >= (float) (m_anim.m_length) && m_anim.m_type == 2) {
                m_state = 0;
            }
            c_GelAnimation info = m_anim;
            info.p_Draw();
        } else if (t_4 == 2 || t_4 == 3) {
            c_GelAnimation info2 = m_anim;
            info2.p_Draw();
        }
        // Stores the frame actually shown and the root angle the animation may have updated, for
        // the next draw.
        m_reftime = c_GelAnimInstance.m_animFrame;
        m_rootAngleRef = m_rootAngleReference;
        p_PostDraw();
        c_GStrata p3 = c_GStrata.m_current;
        p3.p_PopLayerDepth();
        c_GelAnimInstance.m_animFrame = t_origAnimFrame;
        c_GelAnimInstance.m_frameDuration = t_origAnimDframe;
        bb_animinterface.g_currentAnimInterface = t_lastAnim;
        return 0;
    }

    @Override
    public final float p_GetWeight() {
        return m_weight;
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_GelModelAnimInstance tmp =
            bb_std_lang.as(c_GelModelAnimInstance.class, m_instance);
        tmp.m_buffer = m_buffer;
        tmp.m_weight = m_weight;
        tmp.m_reftime = -1.0f;
        return 0;
    }

    @Override
    public final int p_PlayAnim(c_GelAnimation t_a, float t_f, float t_s) {
        m_anim = t_a;
        // The reference time is cleared after play starts so the new animation does not use the
        // old one's frame.
        p_Play3(t_f, t_s);
        m_reftime = -1.0f;
        return 0;
    }

    @Override
    public final int p_ResetReferenceTime() {
        m_reftime = -1.0f;
        return 0;
    }

    @Override
    public final int p_SetWeight(float t_f) {
        m_weight = t_f;
        return 0;
    }

    @Override
    public final int p_Shelve() {
        // Drops the buffer reference so a pooled instance holds no model buffer.
        super.p_Shelve();
        m_buffer = null;
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return (new c_GelModelAnimInstance()).m_GelModelAnimInstance_new();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }
}
