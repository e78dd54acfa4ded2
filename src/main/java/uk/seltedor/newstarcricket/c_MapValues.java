/*
 * Value view of a c_Map13: each call starts a new value enumerator at the map's p_FirstNode
 * result.
 */
package uk.seltedor.newstarcricket;

class c_MapValues{
    c_Map13 m_map=null;
    public final c_MapValues m_MapValues_new(c_Map13 t_map){
        this.m_map=t_map;
        return this;
    }
    public final c_ValueEnumerator p_ObjectEnumerator(){
        return new c_ValueEnumerator().m_ValueEnumerator_new(this.m_map.p_FirstNode());
    }
}
