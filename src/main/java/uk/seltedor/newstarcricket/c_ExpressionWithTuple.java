/*
 * Expression whose trailing operands come from a complete tuple in the next node rather than from
 * separate neighbouring nodes. It collapses only when such a tuple follows and enough complete
 * expressions lie behind. The leading operands are pulled from earlier nodes, then p_ParamsAfter
 * values are popped from the tuple, which is shelved and unlinked before baking.
 */
package uk.seltedor.newstarcricket;

class c_ExpressionWithTuple extends c_Expression {
    static c_ExpressionWithTuple m__pool;

    public final c_ExpressionWithTuple m_ExpressionWithTuple_new() {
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
                int total = this.p_ParamsAfter();
                total += before;
                if (!c_Phrase.m_CompleteExpressionsBehind(node, before)) {
                    return next;
                }

                c_Expression[] children = new c_Expression[total];

                this.m_children = children;
                for(int i = before - 1; i >= 0; --i) {
                    children[i] = node.p_PrevNode().p_Value();
                    node.p_PrevNode().p_Remove();
                }
                for(int i = this.p_ParamsBefore(); i < total; ++i) {
                    children[i] = tuple.m_contents.p_PopParameter(null);
                }

                tuple.p_Shelve();
                next.p_Remove();
                this.p_Bake2(node);
                // The old next node was removed, so the successor is read again for the caller to
                // continue from.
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
        return (new c_ExpressionWithTuple()).m_ExpressionWithTuple_new();
    }
}
