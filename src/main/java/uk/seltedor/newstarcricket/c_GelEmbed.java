/*
 * Whenever it draws while not hidden, registers itself in a static map under its reference string,
 * and draws nothing itself; embedding gels look it up by that string to draw its children.
 * m_ScreenChanged empties the map.
 */
package uk.seltedor.newstarcricket;

class c_GelEmbed extends c_Gel {

    public final c_GelEmbed m_GelEmbed_new() {
        super.m_Gel_new();
        return this;
    }
    
    static c_StringMap21 m_embeddedGels;
    String m_embedref = "";

    public static int m_ScreenChanged() {
        m_embeddedGels.p_Clear();
        return 0;
    }
    
    @Override public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        bb_std_lang.as(c_GelEmbed.class, this.m_instance).m_embedref = this.m_embedref;
        return 0;
    }

    @Override public final int p_Draw() {
        c_Doodad.m_PreDrawUpdate(this);
        // bit 1 of the flags suppresses drawing
        if ((this.m_flags & 1) != 0) {
            return 0;
        }
        
        // register this gel so embedding gels can draw its children
        m_embeddedGels.p_Set30(m_embedref, this);        
        return 0;
    }
        
    // ********** preamble ********** //
    static c_GelEmbed m__pool;
    @Override public final c_Instantiatable p__Pool() { return m__pool; };
    
    @Override public final c_Instantiatable p__Fact() {
        return new c_GelEmbed().m_GelEmbed_new();
    }
}
