package uk.seltedor.newstarcricket;

/**
 * Implements "rand", which passes its two operands, truncated to ints, to RandUtils and returns
 * the result as a float.
 */
class c_EX_RandInt extends c_Expression{
    public final c_EX_RandInt m_EX_RandInt_new(){
        super.m_Expression_new();
        return this;
    }
    static c_EX_RandInt m_inst;
    static c_EX_RandInt m__pool;
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    public final c_Instantiatable p__Fact(){
        return new c_EX_RandInt().m_EX_RandInt_new();
    }
    public final float p_AsFloat(){
        // Operands are cast before the draw, so 1.9 and 6.9 become 1 and 6.
        return c_RandUtils.m_Rand2((int)m_children[0].p_AsFloat(),(int)m_children[1].p_AsFloat());
    }
    public final boolean p_AsBool(){
        return (int)p_AsFloat() != 0;
    }
    public final c_Expression p_Make(){
        c_Phrase.m_toke += p_token().length();
        return c_Instance175.m_Allocate();
    }
    /**
     * Bake2 does nothing here, so every read draws again.
     */
    public final int p_Bake2(c_PooledNode2 t_e){
        return 0;
    }
    public final int p_ParamsAfter(){
        return 2;
    }
    public final String p_token(){
        return "rand";
    }
}
