/*
 * Holds a c_List17, set by the constructor, and gives each p_ObjectEnumerator call a new
 * c_BackwardsEnumerator2 over it.
 */
package uk.seltedor.newstarcricket;

class c_BackwardsList2 {
    c_List17 m__list = null;
    public final c_BackwardsList2 m_BackwardsList_new(c_List17 t_list){
        this.m__list = t_list;
        return this;
    }
    public final c_BackwardsEnumerator2 p_ObjectEnumerator(){
        return new c_BackwardsEnumerator2().m_BackwardsEnumerator_new(this.m__list);
    }
}
