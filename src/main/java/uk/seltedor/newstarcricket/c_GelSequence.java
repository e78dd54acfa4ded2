/*
 * Shows one image of a sequence on its child sprite, chosen by the current animation frame. Frames
 * from m_first up to but not including m_last + 1 are spread over m_frameCount images, repeated
 * m_repeats times. Nothing is drawn outside that range. For the duration of the draw the child
 * borrows this object's doodad, colour, flags and chosen image, and the global tween is set to
 * progress through the range. Geometry setters are forwarded to the child, and the angle and
 * position are also kept on this object's own transform.
 */
package uk.seltedor.newstarcricket;

class c_GelSequence extends c_Gel {
    /**
     * Shared empty array that shelved sequences point at.
     */
    static c_GImage[] m_EmptyList;
    static c_GelSequence m__pool;

    /**
     * How many times the full image list plays across the frame range.
     */
    float m_repeats;
    float m_first;
    float m_last;
    float m_frameCount;
    c_GImage[] m_sources;

    c_GelSequence() {
        m_repeats = 1.0f;
        m_first = 0.0f;
        m_last = 0.0f;
        m_frameCount = 0.0f;
        m_sources = new c_GImage[0];
    }

    public final c_GelSequence m_GelSequence_new() {
        super.m_Gel_new();
        return this;
    }

    @Override
    public int p_Draw() {
        // Frames before m_first and frames from m_last + 1 onward draw nothing.
        if (c_GelAnimInstance.m_animFrame < m_first) {
        } else if (c_GelAnimInstance.m_animFrame >= m_last + 1.0f) {
        } else {
            // Map the animation frame onto the image sequence, repeated m_repeats times
            int t_frameNo = (int) ((int) ((c_GelAnimInstance.m_animFrame - m_first) *
                m_frameCount * m_repeats / (m_last + 1.0f - m_first)) %
                m_frameCount);
            // The child must be a c_GelDraw, or the cast throws.
            c_GelDraw t_childAsSprite = (c_GelDraw) m_child;
            c_Doodad t_1 = m_doodad;
            t_childAsSprite.m_doodad = t_1;
            c_GColour t_2 = m_colour;
            t_childAsSprite.m_colour = t_2;
            c_GImage[] t_p = m_sources;
            c_GImage t_3 = t_p[t_frameNo];
            t_childAsSprite.m_source = t_3;
            t_childAsSprite.m_flags = m_flags;
            float t_entryTween = c_Tweener.m_tween;
            float t_tf = c_GelAnimInstance.m_animFrame - m_first;
            float t_tf2 = m_last - m_first;
            // Progress is measured over last - first, so frames between m_last and m_last + 1 give
            // a tween above 1; for example, frame 9.5 with first 0 and last 9 gives about 1.06.
            c_Tweener.m_tween = t_tf / t_tf2;
            t_childAsSprite.p_Draw();
            // The borrowed doodad and colour are cleared and the tween restored, so the child
            // keeps no reference to them once drawing is done.
            t_childAsSprite.m_doodad = null;
            t_childAsSprite.m_colour = null;
            c_Tweener.m_tween = t_entryTween;
        }
        return 0;
    }

    @Override
    public int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_GelSequence tmp = bb_std_lang.as(c_GelSequence.class, m_instance);
        tmp.m_first = m_first;
        tmp.m_last = m_last;
        tmp.m_frameCount = m_frameCount;
        tmp.m_repeats = m_repeats;
        tmp.m_sources = m_sources;
        return 0;
    }

    @Override
    public int p_SetAngle(float t__a) {
        m_trans.p_SetAngle(t__a);
        c_Gel t_childAsGel = (c_Gel) m_child;
        t_childAsGel.p_SetAngle(t__a);
        return 0;
    }

    @Override
    public int p_SetHandle(float t__hx, float t__hy) {
        c_Gel t_childAsGel = (c_Gel) m_child;
        t_childAsGel.p_SetHandle(t__hx, t__hy);
        return 0;
    }

    @Override
    public int p_SetHeight(float t__h) {
        c_Gel t_childAsGel = (c_Gel) m_child;
        t_childAsGel.p_SetHeight(t__h);
        return 0;
    }

    @Override
    public int p_SetPosition(float t__x, float t__y) {
        m_trans.m_x = t__x;
        m_trans.m_y = t__y;
        c_Gel t_childAsGel = (c_Gel) m_child;
        t_childAsGel.p_SetPosition(t__x, t__y);
        return 0;
    }

    @Override
    public int p_SetWidth(float t__w) {
        c_Gel t_childAsGel = (c_Gel) m_child;
        t_childAsGel.p_SetWidth(t__w);
        return 0;
    }

    @Override
    public int p_Shelve() {
        super.p_Shelve();
        m_repeats = 1.0f;
        // Points at the shared empty list rather than keeping the image array.
        m_sources = m_EmptyList;
        return 0;
    }

    @Override
    public final int p_StateRequirements(int[] t_req) {
        int t_i = 0;
        // Asks each non-null source image for its state requirements, and always returns -1
        // whatever the images report.
        if (m_sources.length != 0) {
            t_i = 0;
            while (t_i <= bb_std_lang.length(m_sources) - 1) {
                c_GImage[] t_p = m_sources;
                if (t_p[t_i] != null) {
                    c_GImage[] t_p2 = m_sources;
                    c_GImage t_1 = t_p2[t_i];
                    t_1.p_StateRequirements(t_req);
                }
                t_i = t_i + 1;
            }
        }
        return -1;
    }

    @Override
    public c_Instantiatable p__Fact() {
        return (new c_GelSequence()).m_GelSequence_new();
    }

    @Override
    public c_Instantiatable p__Pool() {
        return m__pool;
    }
}
