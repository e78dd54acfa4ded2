/*
 * Ring link with no members of its own; constructing it runs only the c_RingLink set-up.
 */
package uk.seltedor.newstarcricket;

class c_IntRing extends c_RingLink {

    public final c_IntRing m_IntRing_new() {
        super.m_RingLink_new();
        return this;
    }
}
