/*
 * Key view of a c_Map27: each call starts a new key enumerator at the map's p_FirstNode.
 */
package uk.seltedor.newstarcricket;

class c_MapKeys5{
    c_Map27 m_map=null;
    public final c_MapKeys5 m_MapKeys_new(c_Map27 t_map){
        this.m_map=t_map;
        return this;
    }
    public final c_KeyEnumerator5 p_ObjectEnumerator(){
        return new c_KeyEnumerator5().m_KeyEnumerator_new(this.m_map.p_FirstNode());
    }
}
