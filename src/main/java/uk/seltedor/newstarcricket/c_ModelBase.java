/*
 * Holds model geometry: triangle indices, UVs, vertex and corner counts.
 */
package uk.seltedor.newstarcricket;

class c_ModelBase{
	int[] m_tris=bb_std_lang.emptyIntArray;
	int m_polyCornerCount=0;
	float[] m_uvs=bb_std_lang.emptyFloatArray;
	int m_vertCount=0;
	public final c_ModelBase m_ModelBase_new(){
		return this;
	}
}
