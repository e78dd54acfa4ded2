/*
 * Holds two 256-entry integer lighting tables, one plain and one flipped, both zero-filled.
 */
package uk.seltedor.newstarcricket;

class c_IlluminationMap {
    int[] m_lighting = new int[256];
    int[] m_lighting_flipped = new int[256];

    public final c_IlluminationMap m_IlluminationMap_new() {
        return this;
    }


    public c_IlluminationMap() {
    }
}
