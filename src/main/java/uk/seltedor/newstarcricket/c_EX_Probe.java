/*
 * Implements "probe(x, y)", which keeps a pooled c_Probe placed at the two evaluated coordinates
 * and reports what it last touched. Each bool or string read clears the contact, so a read only
 * sees contacts recorded since the previous read. Shelve frees the probe.
 */
package uk.seltedor.newstarcricket;

class c_EX_Probe extends c_ExpressionWithTuple{
    c_Probe m_probe=null;
    public final c_EX_Probe m_EX_Probe_new(){
        super.m_ExpressionWithTuple_new();
        return this;
    }
    static c_EX_Probe m_inst;
    static c_EX_Probe m__pool;
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    public final c_Instantiatable p__Fact(){
        return new c_EX_Probe().m_EX_Probe_new();
    }
    public final boolean p_AsBool(){
        boolean t_changed = false;
        // On the first read there is no probe yet, so one is allocated and false is returned.
        // Later reads return whether the contact string was non-empty, then clear it.
        if((m_probe)!=null){
            t_changed = m_probe.m_contact.compareTo("") != 0;
            m_probe.m_contact = "";
        }else{
            m_probe = c_Probe.m_Allocate();
        }
        m_probe.m_x = m_children[0].p_AsFloat();
        m_probe.m_y = m_children[1].p_AsFloat();
        return t_changed;
    }
    public final String p_AsString(){
        String t_contact = "";
        if((m_probe)!=null){
            t_contact = bb_gel.g_UnHashRef(m_probe.m_contact);
            m_probe.m_contact = "";
        }else{
            m_probe = c_Probe.m_Allocate();
        }
        m_probe.m_x = m_children[0].p_AsFloat();
        m_probe.m_y = m_children[1].p_AsFloat();
        return t_contact;
    }
    public final float p_AsFloat(){
        return bb_numberparser.g_TryStrToFloat(p_AsString());
    }
    public final c_Expression p_Make(){
        // Advances one character less than the token length, which leaves the cursor on the "("
        // for the tuple that RequestTuple asks for.
        c_Phrase.m_toke += p_token().length() - 1;
        c_Phrase.m_RequestTuple();
        return c_Instance198.m_Allocate();
    }
    public final int p_Shelve(){
        if((m_probe)!=null){
            m_probe.p_Free();
            m_probe=null;
        }
        super.p_Shelve();
        return 0;
    }
    /**
     * Unlike AsString, comparison neither clears the contact nor creates a probe. With no probe it
     * compares an empty string.
     */
    public final float p_Compare7(c_Expression t_with){
        String t_contact = "";
        if((m_probe)!=null){
            t_contact = bb_gel.g_UnHashRef(m_probe.m_contact);
        }
        return t_contact.compareTo(t_with.p_AsString());
    }
    public final int p_Bake2(c_PooledNode2 t_e){
        return 0;
    }
    public final int p_ParamsAfter(){
        return 2;
    }
    public final String p_token(){
        return "probe(";
    }
}
