/*
 * Handles the "ref:" marker token. Parsing returns the shared singleton, and collapse steps over
 * it without changes.
 */
package uk.seltedor.newstarcricket;

class c_EX_Ref extends c_EX_NonInstantiated{
    public final c_EX_Ref m_EX_Ref_new(){
        super.m_EX_NonInstantiated_new();
        return this;
    }
    static c_EX_Ref m_inst;
    static c_EX_Ref m__pool;
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    public final c_Instantiatable p__Fact(){
        return new c_EX_Ref().m_EX_Ref_new();
    }
    public final c_Expression p_Make(){
        c_Phrase.m_toke += p_token().length();
        return m_inst;
    }
    public final c_PooledNode2 p_Collapse(c_PooledNode2 t_e){
        return t_e.p_NextNode();
    }
    /**
     * Because it blocks both sides, an adjacent incomplete "+" discards itself, and a preceding
     * "(" or "," inserts a null before it.
     */
    public final boolean p_BlockLeft(){
        return true;
    }
    public final boolean p_BlockRight(){
        return true;
    }
    public final boolean p_Complete(){
        return true;
    }
    public final String p_token(){
        return "ref:";
    }
}
