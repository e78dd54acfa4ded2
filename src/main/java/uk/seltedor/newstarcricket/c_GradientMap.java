/*
 * Holds a 256-entry colour table, and m_map registers tables by name.
 */
package uk.seltedor.newstarcricket;

class c_GradientMap{
    static c_StringMap32 m_map;
    int[] m_cols=bb_std_lang.emptyIntArray;
    public final c_GradientMap m_GradientMap_new(){
        return this;
    }
}
