/*
 * One clip frame: root position, one matrix per locator, per-vertex data and bounds.
 */
package uk.seltedor.newstarcricket;

class c_AnimFrame{
	c_Vec3 m_root=null;
	c_Mat4[] m_locators=new c_Mat4[0];
	int[] m_vertexData=bb_std_lang.emptyIntArray;
	float[] m_bounds=new float[3];
	public final c_AnimFrame m_AnimFrame_new(){
		return this;
	}
}
