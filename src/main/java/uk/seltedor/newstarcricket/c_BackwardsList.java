/*
 * Holds a c_List16 and gives every p_ObjectEnumerator call a new c_BackwardsEnumerator over that
 * same list.
 */
package uk.seltedor.newstarcricket;

class c_BackwardsList {
    c_List16 m__list = null;
    public final c_BackwardsList m_BackwardsList_new(c_List16 t_list){
        this.m__list = t_list;
        return this;
    }
    public final c_BackwardsEnumerator p_ObjectEnumerator(){
        return new c_BackwardsEnumerator().m_BackwardsEnumerator_new(this.m__list);
    }
}
