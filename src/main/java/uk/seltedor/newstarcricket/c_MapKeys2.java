/*
 * Key view of a c_Map6: each enumeration starts a new key enumerator at its leftmost node.
 */
package uk.seltedor.newstarcricket;

class c_MapKeys2{
    c_Map6 m_map=null;
    public final c_MapKeys2 m_MapKeys_new(c_Map6 t_map){
        this.m_map=t_map;
        return this;
    }
    public final c_KeyEnumerator2 p_ObjectEnumerator(){
        return new c_KeyEnumerator2().m_KeyEnumerator_new(this.m_map.p_FirstNode());
    }
}
