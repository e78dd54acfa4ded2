/*
 * Implements "notoneof", which is true when the first operand equals none of the operands after
 * it. Make consumes the token and asks the phrase for a tuple to hold the candidate values.
 * AsFloat, AsString and Evaluate all derive from AsBool, giving 1/0, "true"/"false" or the shared
 * True/False instances.
 */
package uk.seltedor.newstarcricket;

class c_EX_NotOneOf extends c_ExpressionWithVariableTuple{
    public final c_EX_NotOneOf m_EX_NotOneOf_new(){
        super.m_ExpressionWithVariableTuple_new();
        return this;
    }
    static c_EX_NotOneOf m_inst;
    static c_EX_NotOneOf m__pool;
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    public final c_Instantiatable p__Fact(){
        return new c_EX_NotOneOf().m_EX_NotOneOf_new();
    }
    public final boolean p_AsBool(){
        boolean t_match = false;
        // Scans every later child even after a match. For example, children [3, 1, 3, 5] match at
        // index 2, so the result is false.
        for(int t_i = 1;t_i < bb_std_lang.length(m_children);t_i = t_i + 1){
            if(m_children[0].p_Compare7(m_children[t_i]) == 0.0f){
                t_match = true;
            }
        }
        return !t_match;
    }
    public final float p_AsFloat(){
        if(p_AsBool()){
            return 1.0f;
        }
        return 0.0f;
    }
    public final String p_AsString(){
        if(p_AsBool()){
            return "true";
        }
        return "false";
    }
    public final c_Expression p_Make(){
        c_Phrase.m_toke += p_token().length();
        c_Phrase.m_RequestTuple();
        return c_Instance170.m_Allocate();
    }
    public final c_Expression p_Evaluate(){
        if(p_AsBool()){
            return c_EX_True.m_inst;
        }
        return c_EX_False.m_inst;
    }
    public final boolean p_Complete(){
        // Needs the left operand plus at least one candidate value.
        return bb_std_lang.length(m_children) > 1;
    }
    public final int p_ParamsBefore(){
        return 1;
    }
    public final String p_token(){
        return "notoneof";
    }
}
