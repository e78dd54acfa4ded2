/*
 * Pools probe points, each holding x, y and a contact string, in two circular lists headed by
 * sentinels. The static m_pool holds spare probes and m_active holds those in use. Both sentinels
 * must exist, linked to themselves, before m_Allocate runs.
 */
package uk.seltedor.newstarcricket;

class c_Probe {
    c_Probe m_nxt = null;
    c_Probe m_prev = null;
    float m_x = 0.0f;
    float m_y = 0.0f;
    static c_Probe m_pool;
    static c_Probe m_active;
    String m_contact = "";
    public static c_Probe m_Allocate() {
        c_Probe probe;
        // Reuse a pooled probe if there is one, then link it into the active list
        if (c_Probe.m_pool.p_Alone()) {
            probe = new c_Probe().m_Probe_new();
        } else {
            probe = c_Probe.m_pool.m_nxt;
            c_Probe.m_pool.m_nxt = c_Probe.m_pool.m_nxt.m_nxt;
        }
        // New probes go right after the active sentinel, so the newest probe is first in the list.
        probe.m_nxt = c_Probe.m_active.m_nxt;
        probe.m_prev = c_Probe.m_active;
        c_Probe.m_active.m_nxt = probe;
        probe.m_nxt.m_prev = probe;
        return probe;
    }
    public final c_Probe m_Probe_new() {
        this.m_nxt = this;
        this.m_prev = this;
        return this;
    }
    public final boolean p_Alone() {
        return this.m_nxt == this;
    }
    public final int p_Free() {
        // Pushes this probe onto the front of the pool, where the next m_Allocate takes it first.
        this.m_nxt = c_Probe.m_pool.m_nxt;
        this.m_prev = c_Probe.m_pool;
        c_Probe.m_pool.m_nxt = this;
        this.m_nxt.m_prev = this;
        return 0;
    }
}
