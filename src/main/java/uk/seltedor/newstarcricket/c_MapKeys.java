/*
 * Key view of a c_Map7: each enumeration starts a new key enumerator at the map's leftmost node.
 */
package uk.seltedor.newstarcricket;

class c_MapKeys{
    c_Map7 m_map=null;
    public final c_MapKeys m_MapKeys_new(c_Map7 t_map){
        this.m_map=t_map;
        return this;
    }
    public final c_KeyEnumerator p_ObjectEnumerator(){
        return new c_KeyEnumerator().m_KeyEnumerator_new(this.m_map.p_FirstNode());
    }
}
