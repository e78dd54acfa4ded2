package uk.seltedor.newstarcricket;

/**
 * String-keyed map that adds only a constructor.
 */
class c_StringMap26 extends c_Map31{
    public final c_StringMap26 m_StringMap_new(){
        super.m_Map_new();
        return this;
    }
}
