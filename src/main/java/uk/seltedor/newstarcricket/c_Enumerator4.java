/*
 * Yields the c_GScreen values of a linked list in order, beginning at the head's successor and
 * finishing when the cursor arrives back at the head node.
 */
package uk.seltedor.newstarcricket;

class c_Enumerator4 {
    c_List10 m__list = null;
    c_Node29 m__curr = null;

    public final c_Enumerator4 m_Enumerator_new(c_List10 list) {
        this.m__list = list;
        this.m__curr = this.m__list.m__head.m__succ;
        return this;
    }

    public final c_Enumerator4 m_Enumerator_new2() {
        return this;
    }

    public final boolean p_HasNext() {
        // Skip nodes that have been unlinked from the list since they were reached
        while(this.m__curr.m__succ.m__pred != this.m__curr) {
            this.m__curr = this.m__curr.m__succ;
        }

        return this.m__curr != this.m__list.m__head;
    }

    public final c_GScreen p_NextObject() {
        c_GScreen data = this.m__curr.m__data;
        // There is no end test here, so check p_HasNext first or the cursor can step onto the
        // head.
        this.m__curr = this.m__curr.m__succ;
        return data;
    }
}
