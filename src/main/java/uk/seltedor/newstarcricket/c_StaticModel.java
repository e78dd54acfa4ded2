/*
 * A model holding a flat vertex array, registered by id in the static m_map shared by all
 * instances.
 */
package uk.seltedor.newstarcricket;

class c_StaticModel extends c_ModelBase {

    static c_StringMap31 m_map;
    float[] m_verts = bb_std_lang.emptyFloatArray;

    public final c_StaticModel m_StaticModel_new() {
        super.m_ModelBase_new();
        return this;
    }
}
