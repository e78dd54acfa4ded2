/*
 * Represents the null value in expressions. It reads as false, 0, an empty string and white,
 * reports itself complete and constant but not defined, and ignores assignment.
 */
package uk.seltedor.newstarcricket;

class c_EX_Null extends c_EX_NonInstantiated{
    public final c_EX_Null m_EX_Null_new(){
        super.m_EX_NonInstantiated_new();
        return this;
    }
    static c_EX_Null m_inst;
    static c_EX_Null m__pool;
    public final boolean p_AsBool(){
        return false;
    }
    public final c_GColour p_AsColour(){
        return c_GColour.m_White;
    }
    public final float p_AsFloat(){
        return 0.0f;
    }
    public final String p_AsString(){
        return "";
    }
    /**
     * Equal only to itself by identity. Against any other expression it returns -1, even one that
     * also reads as empty or zero, so OneOf and NotEqual treat it as a distinct value.
     */
    public final float p_Compare7(c_Expression t_with){
        if(t_with == this){
            return 0.0f;
        }
        return -1.0f;
    }
    public final boolean p_Complete(){
        return true;
    }
    public final boolean p_Defined(){
        return false;
    }
    public final boolean p_IsConst(){
        return true;
    }
    public final int p_Set15(c_Expression t_from){
        return 0;
    }
    public final c_Instantiatable p__Fact(){
        return new c_EX_Null().m_EX_Null_new();
    }
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
}
