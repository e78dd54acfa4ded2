/*
 * Turns a touch drag inside its gel into tweak values. The drag offset on one locked axis is added
 * to the value the tweak had when the touch began, and the last per-update movement is written as
 * a velocity on release. p_Parse reads two or four tweak refs into m_exps: vertical position and
 * velocity, then optionally horizontal position and velocity. Each p_Update2 queues a touch packet
 * and maps the touch into the gel's local space. It then starts, continues or ends the swipe,
 * pumping the true chain while touched and the false chain otherwise.
 */
package uk.seltedor.newstarcricket;

class c_SwipePanel extends c_Branch {
    boolean m_enabled = true;
    /**
     * Optional expression selecting the touch slot in the swipe arrays; null means slot 0.
     */
    c_Expression m_index = null;
    public final c_SwipePanel m_SwipePanel_new() {
        super.m_Branch_new();
        return this;
    }
    @Override public final c_Instantiatable p__Fact() {
        return new c_SwipePanel().m_SwipePanel_new();
    }
    static c_SwipePanel m__pool;
    @Override public final c_Instantiatable p__Pool() {
        return m__pool;
    }
    /**
     * Copies settings onto the pooled instance; the index expression is instantiated once, then
     * shared.
     */
    @Override public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_SwipePanel t_n = ((c_SwipePanel)bb_std_lang.as(c_SwipePanel.class, this.m_instance));
        t_n.m_enabled = this.m_enabled;
        if (this.m_index != null) {
            this.m_index.p_InstantiateOnce();
        }
        t_n.m_index = this.m_index;
        return 0;
    }
    @Override public final int p_ResolveLinks() {
        super.p_ResolveLinks();
        this.m_index = ((c_Expression)c_Instance43.m_Of(this.m_index));
        return 0;
    }
    /**
     * Ends any swipe in progress and releases the index expression; m_exps is left in place.
     */
    @Override public final int p_Shelve() {
        this.m_swiping = false;
        if (this.m_index != null) {
            this.m_index.p_Shelve();
        }
        this.m_index = null;
        return 0;
    }
    @Override public final int p_Parse(String t__caveats) {
        c_Phrase t_params = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        c_SwipePanel t_n = ((c_SwipePanel)(c_Instance90.m_Allocate()));
        c_ParseBranch.m_PendingBranch = t_n;
        t_n.m_flags = c_Language.m_Flags;
        String t_type = "";
        String t_ref = "";
        // Parameters come in (type, ref) pairs naming float tweaks, vertical position and vertical
        // velocity first.
        t_type = t_params.p_PopString("");
        t_ref = t_params.p_PopString("");
        t_n.m_exps = new c_Expression[2];
        t_n.m_exps[0] = new c_EX_FloatTweak().m_EX_FloatTweak_new(c_TweakValueFloat.m_Get(t_type, t_ref));
        t_type = t_params.p_PopString("");
        t_ref = t_params.p_PopString("");
        t_n.m_exps[1] = new c_EX_FloatTweak().m_EX_FloatTweak_new(c_TweakValueFloat.m_Get(t_type, t_ref));
        t_type = t_params.p_PopString("");
        // An empty third type leaves a vertical-only panel with two expressions; otherwise two
        // more pairs add horizontal position and velocity.
        if (t_type.length() > 0) {
            t_n.m_exps = (c_Expression[])bb_std_lang.resize(t_n.m_exps, 4, c_Expression.class);
            t_ref = t_params.p_PopString("");
            t_n.m_exps[2] = new c_EX_FloatTweak().m_EX_FloatTweak_new(c_TweakValueFloat.m_Get(t_type, t_ref));
            t_type = t_params.p_PopString("");
            t_ref = t_params.p_PopString("");
            t_n.m_exps[3] = new c_EX_FloatTweak().m_EX_FloatTweak_new(c_TweakValueFloat.m_Get(t_type, t_ref));
        }
        t_n.m_enabled = true;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_n);
        t_n.p_ParseCaveats();
        t_params.p_Shelve();
        return 0;
    }
    boolean m_swiping = false;
    int m_swipedir = 0;
    float m_lastY = 0.0f;
    float m_originalY = 0.0f;
    float m_originalTweak = 0.0f;
    float m_velocity = 0.0f;
    float m_originalX = 0.0f;
    float m_lastX = 0.0f;
    float m_originalTweak_x = 0.0f;
    @Override public final int p_Update2(c_Gel t_gel) {
        if ((t_gel.m_flags & 1) == 0 && this.m_enabled) {
            boolean t_hit = true;
            int t_index = 0;
            if (this.m_index != null) {
                t_index = (int)this.m_index.p_AsFloat();
            }
            // Queues a type 2 packet when slot 0 is hit or held, carrying current and start touch
            // positions and the slot index.
            if (bb_touch.g_GTouchHit2(0, 0) || bb_touch.g_GTouchDown2(0, 0)) {
                c_TouchPacket t_tp = c_RenderPool.m_AllocateAndQueue();
                t_tp.m_gel = t_gel;
                t_tp.m_tx = c_GelSheet.m_touch[0];
                t_tp.m_ty = c_GelSheet.m_touch[1];
                t_tp.m_tsx = c_GelSheet.m_touchStart[0];
                t_tp.m_tsy = c_GelSheet.m_touchStart[1];
                t_tp.m_type = 2;
                t_tp.m_index = t_index;
            }
            // The touch point is mapped through the freshly baked transform, so drag distances are
            // in the panel's own units.
            t_gel.m_bakedTrans.p_Concat(c_Gel.m_transtack, t_gel.m_trans);
            c_GelRect.m_globalTrans.m_x = c_TouchPacket.m_touchx;
            c_GelRect.m_globalTrans.m_y = c_TouchPacket.m_touchy;
            c_GelRect.m_localTrans.p_GetLocal(t_gel.m_bakedTrans, c_GelRect.m_globalTrans);
            float t_px = c_GelRect.m_localTrans.m_x;
            float t_py = c_GelRect.m_localTrans.m_y;
            // Touch began on this gel: record the start point and the tweak values that later
            // offsets are added to.
            if (c_Gel.m_swipeHit[t_index] == t_gel) {
                this.m_swipedir = 0;
                this.m_lastY = t_py;
                this.m_originalY = t_py;
                this.m_originalTweak = this.m_exps[0].p_AsFloat();
                this.m_velocity = 0.0f;
                if (bb_std_lang.length(this.m_exps) > 2) {
                    this.m_originalX = t_px;
                    this.m_lastX = t_px;
                    this.m_originalTweak_x = this.m_exps[2].p_AsFloat();
                }
            } else if (c_Gel.m_swipeDown[t_index] == t_gel || bb_touch.g_gtouchdown && this.m_swiping) {
                this.m_swiping = true;
                // Direction locks once. Two-axis panels wait until either axis has moved more than
                // 10 units and take the larger, so dx 15, dy 6 locks horizontal. Vertical-only
                // panels lock at once.
                if (this.m_swipedir == 0) {
                    if (bb_std_lang.length(this.m_exps) > 2) {
                        float t_distX = bb_math2.g_Abs2(t_px - this.m_originalX);
                        float t_distY = bb_math2.g_Abs2(t_py - this.m_originalY);
                        if (t_distX > 10.0f || t_distY > 10.0f) {
                            if (t_distX > t_distY) {
                                this.m_swipedir = 2;
                            } else {
                                this.m_swipedir = 1;
                            }
                        }
                    } else {
                        this.m_swipedir = 1;
                    }
                }
                if (this.m_swipedir == 1) {
                    // Velocity is this update's movement: lastY 100 to 112 gives 12. The tweak
                    // follows the total offset from the start, not a sum of velocities.
                    this.m_velocity = t_py - this.m_lastY;
                    this.m_lastY = t_py;
                    this.m_exps[0].p_Set16(this.m_originalTweak + ((t_py - this.m_originalY)));
                    // Past 10 units from the start, button hits and downs are cleared, so a drag
                    // does not also press buttons beneath.
                    if (bb_math2.g_Abs2(this.m_originalY - this.m_lastY) > 10.0f) {
                        c_Gel.m_ClearAllButtonDownHit();
                    }
                } else if (this.m_swipedir == 2) {
                    this.m_velocity = t_px - this.m_lastX;
                    this.m_lastX = t_px;
                    this.m_exps[2].p_Set16(this.m_originalTweak_x + ((t_px - this.m_originalX)));
                    if (bb_math2.g_Abs2(this.m_originalX - this.m_lastX) > 10.0f) {
                        c_Gel.m_ClearAllButtonDownHit();
                    }
                }
            } else {
                // Release: the final velocity goes to the horizontal or vertical velocity tweak,
                // then is zeroed so it is written only once.
                this.m_swiping = false;
                if (this.m_velocity != 0.0f) {
                    if (this.m_swipedir == 2) {
                        this.m_exps[3].p_Set16(this.m_velocity);
                    } else {
                        this.m_exps[1].p_Set16(this.m_velocity);
                    }
                    this.m_velocity = 0.0f;
                }
                t_hit = false;
            }
            if (t_hit) {
                // Flag 16 latches the touched state: the false chain is rearmed only on the update
                // the panel becomes touched, and the true chain only on the update it stops.
                if (this.m_falseChain != null && (this.m_flags & 16) == 0) {
                    this.m_falseChain.p_Rearm(t_gel);
                }
                if (this.m_trueChain != null) {
                    this.m_trueChain.p_Pump2(t_gel);
                }
                this.m_flags |= 16;
            } else {
                if (this.m_trueChain != null && (this.m_flags & 16) != 0) {
                    this.m_trueChain.p_Rearm(t_gel);
                }
                if (this.m_falseChain != null) {
                    this.m_falseChain.p_Pump2(t_gel);
                }
                // With flag 8 set, the 1 bit is cleared; both masks also zero every bit above 7.
                if ((this.m_flags & 8) != 0) {
                    this.m_flags &= 0xfe;
                }
                this.m_flags &= 0xef;
            }
        }
        return 0;
    }
    public c_SwipePanel() {
    }
}
