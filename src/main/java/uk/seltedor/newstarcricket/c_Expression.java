/*
 * Base node of a pooled expression tree built from a phrase's node list. Each subclass declares
 * how many operands it takes before and after itself. p_Collapse pulls that many complete
 * neighbouring nodes into m_children, and p_Bake2 then folds the node into one evaluated value
 * when every child is constant. The value accessors here return neutral defaults for subclasses to
 * override.
 */
package uk.seltedor.newstarcricket;

class c_Expression extends c_Instantiatable {
    c_Expression[] m_children = new c_Expression[0];
    /**
     * Shared empty array that shelved nodes fall back to instead of keeping their used array.
     */
    static c_Expression[] m_emptyChildren;
    static c_Expression m__pool;

    public final c_Expression m_Expression_new() {
        super.m_Instantiatable_new();
        return this;
    }

    public String p_token() {
        return "";
    }

    public boolean p_BlockLeft() {
        return false;
    }

    public boolean p_BlockRight() {
        return false;
    }

    public c_GColour p_AsColour() {
        return c_GColour.m_White;
    }

    public c_GImage p_AsImage() {
        return c_AtlasManager.m_GetAtlasedImage(this.p_AsString());
    }

    public boolean p_IsConst() {
        return false;
    }

    public int p_ParamsBefore() {
        return 0;
    }

    public int p_ParamsAfter() {
        return 0;
    }

    public boolean p_Complete() {
        // An expression is complete once its child count matches its declared arity; with no
        // operands on either side, the empty array is already complete.
        return bb_std_lang.length(this.m_children) == this.p_ParamsAfter() + this.p_ParamsBefore();
    }

    @Override
    public int p_Shelve() {
        c_Expression[] children = this.m_children;
        int count = bb_std_lang.length(children);

        for(int i = 0; i < count; ++i) {
            children[i].p_Shelve();
            children[i] = null;
        }

        if (count > 0) {
            this.m_children = m_emptyChildren;
        }

        super.p_Shelve();
        return 0;
    }

    @Override
    public c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public int p_ImprintInstance() {
        c_Expression copy = bb_std_lang.as(c_Expression.class, this.m_instance);
        c_Expression[] children = this.m_children;
        int count = bb_std_lang.length(children);
        // The copy gets its own children array of the same length, and each child is instantiated
        // once; p_ResolveLinks later swaps each entry for what c_Instance43.m_Of returns for it.
        copy.m_children = (c_Expression[])bb_std_lang.resize(children, count, c_Expression.class);

        for(int i = 0; i < count; ++i) {
            children[i].p_InstantiateOnce();
        }

        return 0;
    }

    @Override
    public final int p_ResolveLinks() {
        c_Expression[] children = this.m_children;
        int count = bb_std_lang.length(children);

        for(int i = 0; i < count; ++i) {
            children[i] = c_Instance43.m_Of(children[i]);
        }

        return 0;
    }

    @Override
    public c_Instantiatable p__Fact() {
        return (new c_Expression()).m_Expression_new();
    }

    public float p_Compare7(c_Expression with) {
        // The sign gives the ordering: comparing 3 with 5 returns -2, so this one sorts first.
        return this.p_AsFloat() - with.p_AsFloat();
    }

    public float p_AsFloat() {
        return 0.0F;
    }

    public boolean p_AsBool() {
        return false;
    }

    public String p_AsString() {
        return "";
    }

    public int p_Set15(c_Expression from) {
        return 0;
    }

    public c_Expression p_Make() {
        bb_disclog.g_DiscLog("You forgot to add a 'make' method to an expression!");
        bb_std_lang.error("You forgot to add a 'make' method to an expression!");
        return null;
    }

    public int p_Set16(float value) {
        return 0;
    }

    public boolean p_Defined() {
        return true;
    }

    public c_Expression p_Evaluate() {
        // The default result is a pooled temporary float holding a copy of p_AsFloat().
        c_EX_TempFloat result = c_Instance5.m_Allocate();
        result.m_value = this.p_AsFloat();
        return result;
    }

    // Replaces the node's value with the evaluated result when every child is constant
    public int p_Bake2(c_PooledNode2 node) {
        c_Expression[] children = this.m_children;
        int count = bb_std_lang.length(children);

        for(int i = 0; i < count; ++i) {
            if (!children[i].p_IsConst()) {
                return 0;
            }
        }

        // The node now holds the evaluated result and this expression goes back to its pool, so
        // nothing may use it afterwards.
        c_Phrase.m_phraseChanged = true;
        node.p_SetValue2(this.p_Evaluate());
        this.p_Shelve();
        return 0;
    }

    public c_PooledNode2 p_Collapse(c_PooledNode2 node) {
        // Only an incomplete expression collapses, and only when enough complete expressions lie
        // ahead and behind to fill every operand slot.
        if (!this.p_Complete() && c_Phrase.m_CompleteExpressionsAhead(node, this.p_ParamsAfter()) && c_Phrase.m_CompleteExpressionsBehind(node, this.p_ParamsBefore())) {
            c_Phrase.m_phraseChanged = true;
            int before = this.p_ParamsBefore();
            int total = this.p_ParamsAfter();
            total += before;
            c_Expression[] children = new c_Expression[total];
            this.m_children = children;

            int i;
            // Operands behind are taken nearest first into the highest slot, which keeps source
            // order: with two before, the adjacent node lands in slot 1 and the one before it in
            // slot 0.
            for(i = before - 1; i >= 0; --i) {
                children[i] = node.p_PrevNode().p_Value();
                node.p_PrevNode().p_Remove();
            }

            // Each removal makes the following node adjacent, so the operands after fill slots
            // before..total-1 from left to right.
            for(i = before; i < total; ++i) {
                children[i] = node.p_NextNode().p_Value();
                node.p_NextNode().p_Remove();
            }

            this.p_Bake2(node);
        }

        // Scanning resumes after this node, past any operands that were consumed.
        return node.p_NextNode();
    }

    public c_PooledNode2 p_ForceComplete(c_PooledNode2 node) {
        return node.p_NextNode();
    }

    public c_Expression p_Retain() {
        c_Expression[] children = this.m_children;
        if (children.length != 0) {
            int count = bb_std_lang.length(children);
            if (count > 0) {
                for(int i = 0; i < count; ++i) {
                    children[i] = children[i].p_Retain();
                }
            }
        }

        return this;
    }
}
