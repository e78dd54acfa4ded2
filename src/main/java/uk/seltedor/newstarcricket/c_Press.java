/*
 * A condition branch that fires on whether a gel is the one recorded as pressed for a touch index.
 * p_Parse captures that index as the single expression of a pooled instance and copies m_onpress
 * to it. p_Update2 queues a touch packet when the screen is touched inside the clip. It then pumps
 * or rearms the true and false chains, depending on the pressed state and m_onpress.
 */
package uk.seltedor.newstarcricket;

class c_Press extends c_Branch {
    static c_Press m__pool;
    public final c_Press m_Press_new(final int onPress) {
        super.m_Branch_new();
        this.m_onpress = onPress;
        return this;
    }
    public final c_Press m_Press_new2() {
        super.m_Branch_new();
        return this;
    }
    @Override public c_Instantiatable p__Pool() {
        return m__pool;
    }
    @Override public c_Instantiatable p__Fact() {
        return new c_Press().m_Press_new2();
    }
    @Override public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        bb_std_lang.as(c_Press.class, this.m_instance).m_onpress = this.m_onpress;
        return 0;
    }
    @Override public int p_Parse(final String word) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_Press p = bb_std_lang.as(c_Press.class, c_Instance65.m_Allocate().p_CaptureExps(1));
        c_ParseBranch.m_PendingBranch = p;
        p.m_onpress = this.m_onpress;
        return 0;
    }
    @Override public int p_Update2(final c_Gel g) {
        // The captured expression is truncated to an int and used as an index into
        // c_Gel.m_pressed, so it must lie within that array.
        int touchIndex = (int)(this.m_exps[0].p_AsFloat());
        // A packet is queued only while the gel's flag value 1 is clear. It carries the current
        // and start touch coordinates, with type 0.
        if ((g.m_flags & 1) == 0 && bb_touch.g_GTouchDown2(0, 0) && bb_touch.g_GTouchWithinClip()) {
            c_TouchPacket tp = c_RenderPool.m_AllocateAndQueue();
            tp.m_gel = g;
            tp.m_tx = c_GelSheet.m_touch[0];
            tp.m_ty = c_GelSheet.m_touch[1];
            tp.m_tsx = c_GelSheet.m_touchStart[0];
            tp.m_tsy = c_GelSheet.m_touchStart[1];
            tp.m_type = 0;
            tp.m_index = touchIndex;
        }
        boolean pressed = c_Gel.m_pressed[touchIndex] == g;
        // A nonzero m_onpress fires while the gel is pressed, and zero fires while it is not. On
        // firing, flag 16 records it, the true chain runs and the false chain is rearmed.
        if (this.m_onpress != 0) {
            if (pressed) {
                this.m_flags |= 16;
                if (this.m_trueChain != null) {
                    this.m_trueChain.p_Pump2(g);
                }
                if (this.m_falseChain != null) {
                    this.m_falseChain.p_Rearm(g);
                }
                return 0;
            } else {
                if (this.m_falseChain != null) {
                    this.m_falseChain.p_Pump2(g);
                }
            }
        } else {
            if (!pressed) {
                this.m_flags |= 16;
                if (this.m_trueChain != null) {
                    this.m_trueChain.p_Pump2(g);
                }
                if (this.m_falseChain != null) {
                    this.m_falseChain.p_Rearm(g);
                }
                return 0;
            } else {
                if (this.m_falseChain != null) {
                    this.m_falseChain.p_Pump2(g);
                }
            }
        }
        // Reached only when the condition fails. After an earlier firing (flag 16), the true chain
        // is rearmed: with m_onpress 1, a press followed by a release rearms it. When flag 8 is
        // set, the 0xfe mask clears flag value 1 and every value above 128.
        if ((this.m_flags & 16) != 0) {
            if (this.m_trueChain != null) {
                this.m_trueChain.p_Rearm(g);
            }
            if ((this.m_flags & 8) != 0) {
                this.m_flags &= 0xfe;
            }
        }
        return 0;
    }
    // FIELDS ----
    int m_onpress = 0;
}
