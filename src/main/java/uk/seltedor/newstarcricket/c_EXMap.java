/*
 * Style-element string map; p_GetWithTempExp looks a temporary expression up by its string form.
 */
package uk.seltedor.newstarcricket;

class c_EXMap extends c_StringMap35{
    public final c_EXMap m_EXMap_new(){
        super.m_StringMap_new();
        return this;
    }
    public final c_StyleElement p_GetWithTempExp(c_EX_TempExp t_texp){
        return p_Get(t_texp.p_AsString());
    }
}
