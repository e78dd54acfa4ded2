/*
 * Works like the fixed-tuple variant, but the number of trailing operands is however many values
 * the following complete tuple holds, so one expression type can take a variable number of
 * arguments.
 */
package uk.seltedor.newstarcricket;

class c_ExpressionWithVariableTuple extends c_Expression {
    static c_ExpressionWithVariableTuple m__pool;

    public final c_ExpressionWithVariableTuple m_ExpressionWithVariableTuple_new() {
        super.m_Expression_new();
        return this;
    }

    @Override
    public final c_PooledNode2 p_Collapse(c_PooledNode2 node) {
        c_PooledNode2 next = node.p_NextNode();
        if (!this.p_Complete()) {
            c_EX_Tuple tuple = bb_std_lang.as(c_EX_Tuple.class, next.p_Value());
            if (tuple != null && tuple.p_Complete()) {
                int before = this.p_ParamsBefore();
                if (!c_Phrase.m_CompleteExpressionsBehind(node, this.p_ParamsBefore())) {
                    return next;
                }

                // Parameter count after this expression is taken from the tuple's size
                int total = tuple.m_contents.p_Count() + before;
                // Example: one operand before and a tuple of three values give four children, the
                // first from the previous node and the other three popped from the tuple.
                c_Expression[] children = this.m_children = new c_Expression[total];

                int i;
                for(i = this.p_ParamsBefore() - 1; i >= 0; --i) {
                    children[i] = node.p_PrevNode().p_Value();
                    node.p_PrevNode().p_Remove();
                }

                for(i = before; i < total; ++i) {
                    this.m_children[i] = tuple.m_contents.p_PopParameter(null);
                }

                // The tuple is shelved and its node unlinked before baking, and next is read again
                // since the old one is gone.
                tuple.p_Shelve();
                next.p_Remove();
                this.p_Bake2(node);
                next = node.p_NextNode();
            }
        }

        return next;
    }

    @Override
    public c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public c_Instantiatable p__Fact() {
        return (new c_ExpressionWithVariableTuple()).m_ExpressionWithVariableTuple_new();
    }
}
