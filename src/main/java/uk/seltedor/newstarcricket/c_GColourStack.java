/*
 * A fixed pool of 200 preallocated colours held in static fields, so every instance shares one
 * stack. p_PushMix advances the top and builds the new top colour from the one below it combined
 * with the given colour, p_Pop steps back, and p_Top reads the current slot. The constructor must
 * run first, because it creates the array; the top index starts at the int default 0.
 */
package uk.seltedor.newstarcricket;

class c_GColourStack {
    /**
     * Valid indices are 0 to 199; pushing past 199 or calling p_Top after popping below 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    static c_GColour[] m_stack;
    static int m_stacktop;
    
    /**
     * Each call replaces the shared array with 200 white colours but does not reset m_stacktop.
     */
    public final c_GColourStack m_GColourStack_new() {
        m_stack = new c_GColour[200];
        for (int i = 0; i < 200; i++) {
            m_stack[i] = new c_GColour().m_GColour_new5();
        }
        return this;
    }
    
    public final int p_Pop() {
        m_stacktop--;
        return 0;
    }
    
    /**
     * The new slot is overwritten in place. Only its colour and alpha change, and its mix factors
     * keep their old values.
     */
    public final int p_PushMix(c_GColour t_gc) {
        m_stacktop++;
        c_GColour t_src = m_stack[m_stacktop - 1];
        c_GColour t_dst = m_stack[m_stacktop];
        // A null argument repeats the colour below, so a matching p_Pop restores the state.
        if (t_gc == null) {
            t_dst.m_r = t_src.m_r;
            t_dst.m_g = t_src.m_g;
            t_dst.m_b = t_src.m_b;
            t_dst.m_a = t_src.m_a;
        } else {
            // Uses the same three paths as c_GColour.p_Mix, with the previous top as the base
            // colour.
            float t_mixprop = t_gc.m_rMix + t_gc.m_gMix + t_gc.m_bMix + t_gc.m_aMix;
            if (t_mixprop == 0.0f) {
                t_dst.m_r = t_gc.m_r;
                t_dst.m_g = t_gc.m_g;
                t_dst.m_b = t_gc.m_b;
                t_dst.m_a = t_gc.m_a;
            } else if (t_mixprop == 4.0f) {
                t_dst.m_r = (t_gc.m_r * (t_src.m_r)) * 0.003921569f;
                t_dst.m_g = (t_gc.m_g * (t_src.m_g)) * 0.003921569f;
                t_dst.m_b = (t_gc.m_b * (t_src.m_b)) * 0.003921569f;
                t_dst.m_a = t_gc.m_a * t_src.m_a;
            } else {
                t_dst.m_r = bb_functions.g_Lerp(t_gc.m_r, (t_src.m_r * t_gc.m_r) * 0.003921569f, t_gc.m_rMix);
                t_dst.m_g = bb_functions.g_Lerp(t_gc.m_g, (t_src.m_g * t_gc.m_g) * 0.003921569f, t_gc.m_gMix);
                t_dst.m_b = bb_functions.g_Lerp(t_gc.m_b, (t_src.m_b * t_gc.m_b) * 0.003921569f, t_gc.m_bMix);
                t_dst.m_a = bb_functions.g_Lerp(t_gc.m_a, t_src.m_a * t_gc.m_a, t_gc.m_aMix);
            }
        }
        return 0;
    }
    
    /**
     * Returns the shared pooled object, not a copy, so the next push can overwrite it.
     */
    public final c_GColour p_Top() {
        return m_stack[m_stacktop];
    }
}
