/*
 * Implements "frand", which returns a float drawn by RandUtils from its two operands each time it
 * is read.
 */
package uk.seltedor.newstarcricket;

class c_EX_RandFloat extends c_ExpressionWithTuple{
    public final c_EX_RandFloat m_EX_RandFloat_new(){
        super.m_ExpressionWithTuple_new();
        return this;
    }
    static c_EX_RandFloat m_inst;
    static c_EX_RandFloat m__pool;
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    public final c_Instantiatable p__Fact(){
        return new c_EX_RandFloat().m_EX_RandFloat_new();
    }
    public final float p_AsFloat(){
        return c_RandUtils.m_RandFloat(m_children[0].p_AsFloat(),m_children[1].p_AsFloat());
    }
    public final boolean p_AsBool(){
        // Truncates toward zero, so a draw of 0.7 reads as false and -1.2 reads as true.
        return (int)p_AsFloat() != 0;
    }
    public final c_Expression p_Make(){
        c_Phrase.m_toke += p_token().length();
        c_Phrase.m_RequestTuple();
        return c_Instance174.m_Allocate();
    }
    /**
     * Bake2 does nothing here, so the node stays in place and every read draws again.
     */
    public final int p_Bake2(c_PooledNode2 t_e){
        return 0;
    }
    public final int p_ParamsAfter(){
        return 2;
    }
    public final String p_token(){
        return "frand";
    }
}
