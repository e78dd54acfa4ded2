/*
 * A c_List11 subtype whose constructor only runs the base list constructor.
 */
package uk.seltedor.newstarcricket;

class c_ListWithIndex3 extends c_List11{
    public final c_ListWithIndex3 m_ListWithIndex_new(){
        super.m_List_new();
        return this;
    }
}
