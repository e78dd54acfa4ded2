/*
 * Plain record naming a category within a pack, with RLE settings and flag bits.
 */
package uk.seltedor.newstarcricket;

class c_Category {

    String m_packName = "";
    String m_name = "";
    c_RLESettings m_rleSettings = null;
    int m_flags = 0;

    public final c_Category m_Category_new() {
        return this;
    }
}
