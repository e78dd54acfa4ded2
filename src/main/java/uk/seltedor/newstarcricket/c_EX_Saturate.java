/*
 * Implements "sat(colour, amount)", which builds a new colour on each read from the first
 * operand's colour, saturated by the second operand's float.
 */
package uk.seltedor.newstarcricket;

class c_EX_Saturate extends c_ExpressionWithTuple{
    public final c_EX_Saturate m_EX_Saturate_new(){
        super.m_ExpressionWithTuple_new();
        return this;
    }
    static c_EX_Saturate m_inst;
    static c_EX_Saturate m__pool;
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    public final c_Instantiatable p__Fact(){
        return new c_EX_Saturate().m_EX_Saturate_new();
    }
    public final c_GColour p_AsColour(){
        // A fresh GColour is created on every read rather than reused.
        c_GColour t_input=new c_GColour().m_GColour_new5();
        t_input.p_Saturate(m_children[0].p_AsColour(),m_children[1].p_AsFloat());
        return t_input;
    }
    public final c_Expression p_Make(){
        // Stops the cursor on the "(" so the requested tuple starts there.
        c_Phrase.m_toke += p_token().length() - 1;
        c_Phrase.m_RequestTuple();
        return c_Instance141.m_Allocate();
    }
    /**
     * Bake2 does nothing here, so the node is left in place.
     */
    public final int p_Bake2(c_PooledNode2 t_e){
        return 0;
    }
    public final int p_ParamsAfter(){
        return 2;
    }
    public final String p_token(){
        return "sat(";
    }
}
