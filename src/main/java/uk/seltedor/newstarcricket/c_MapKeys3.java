/*
 * Key view of a c_Map4: each call starts a new key enumerator at the map's p_FirstNode.
 */
package uk.seltedor.newstarcricket;

class c_MapKeys3{
    c_Map4 m_map=null;
    public final c_MapKeys3 m_MapKeys_new(c_Map4 t_map){
        this.m_map=t_map;
        return this;
    }
    public final c_KeyEnumerator3 p_ObjectEnumerator(){
        return new c_KeyEnumerator3().m_KeyEnumerator_new(this.m_map.p_FirstNode());
    }
}
