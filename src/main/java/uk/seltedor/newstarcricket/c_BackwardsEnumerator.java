/*
 * Walks a c_List16 from its last node back to its head and returns each node's c_StatHistory. The
 * head node is a sentinel: its m__pred is the last element, and reaching it again ends the walk.
 */
package uk.seltedor.newstarcricket;

class c_BackwardsEnumerator{
    c_List16 m__list;
    public c_BackwardsEnumerator(){
        m__list=null;
        m__curr=null;
    }
    public final c_BackwardsEnumerator m_BackwardsEnumerator_new(c_List16 t_list){
        m__list=t_list;
        m__curr=t_list.m__head.m__pred;
        return this;
    }
    public final c_BackwardsEnumerator m_BackwardsEnumerator_new2(){
        return this;
    }
    c_Node45 m__curr;
    /**
     * p_HasNext must be called before each p_NextObject. It steps past nodes that are no longer
     * linked, so removals made during the walk are not returned.
     */
    public final boolean p_HasNext(){
        // Skip nodes that have been unlinked from the list
        while(m__curr.m__pred.m__succ!=m__curr){
            m__curr=m__curr.m__pred;
        }
        return m__curr!=m__list.m__head;
    }
    public final c_StatHistory p_NextObject(){
        c_StatHistory t_data=m__curr.m__data;
        m__curr=m__curr.m__pred;
        return t_data;
    }
}
