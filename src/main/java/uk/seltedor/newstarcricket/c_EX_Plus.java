/*
 * Implements the "+" float operator. Its collapse step also discards a plus that has no usable
 * operand on one side, as with a unary plus.
 */
package uk.seltedor.newstarcricket;

class c_EX_Plus extends c_EX_InlineFloatOp{
    public final c_EX_Plus m_EX_Plus_new(){
        super.m_EX_InlineFloatOp_new();
        return this;
    }
    static c_EX_Plus m_inst;
    static c_EX_Plus m__pool;
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    public final c_Instantiatable p__Fact(){
        return new c_EX_Plus().m_EX_Plus_new();
    }
    public final float p_AsFloat(){
        return m_children[0].p_AsFloat() + m_children[1].p_AsFloat();
    }
    public final c_Expression p_Make(){
        c_Phrase.m_toke += p_token().length();
        return c_Instance137.m_Allocate();
    }
    public final c_PooledNode2 p_Collapse(c_PooledNode2 t_e){
        if(!p_Complete()){
            c_PooledNode2 t_next = t_e.p_NextNode();
            boolean t_blockLeft = false;
            if(t_next != null){
                t_blockLeft = t_next.p_Value().p_BlockLeft();
                // An unfinished "+" or "-" on the right also counts as a block. So in "a + - b"
                // this plus is removed and the minus is left to handle the sign.
                if(!t_next.p_Value().p_Complete() && (bb_std_lang.as(c_EX_Minus.class, t_next.p_Value()) != null || bb_std_lang.as(c_EX_Plus.class, t_next.p_Value()) != null)){
                    t_blockLeft = true;
                }
            }
            c_PooledNode2 t_prev = t_e.p_PrevNode();
            boolean t_blockRight = false;
            if(t_prev != null){
                t_blockRight = t_prev.p_Value().p_BlockRight();
            }
            // When either side blocks, the node is removed and collapse resumes at the next node.
            // Otherwise the base class attaches the operands, and Bake2 runs once both are
            // present.
            if(t_blockLeft || t_blockRight){
                c_Phrase.m_phraseChanged = true;
                t_e.p_Remove();
                return t_next;
            }
            super.p_Collapse(t_e);
            if(p_Complete()){
                p_Bake2(t_e);
            }
        }
        return t_e.p_NextNode();
    }
    public final String p_token(){
        return "+";
    }
}
