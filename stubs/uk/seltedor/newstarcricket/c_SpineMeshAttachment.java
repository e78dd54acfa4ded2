// Stand-in for the outside Spine runtime (a Monkey port of the Spine 2.x runtime that the game was
// built against and that no registry serves): only the members the game calls, with the runtime's
// behaviour for them.
package uk.seltedor.newstarcricket;

/**
 * A textured mesh bound to one bone: x,y pairs in bone space, triangle indices, UVs (0..1) and the
 * number of hull floats at the start of m_Vertices.
 */
class c_SpineMeshAttachment extends c_SpineAttachment{
	float[] m_Vertices=bb_std_lang.emptyFloatArray;
	int[] m_Triangles=bb_std_lang.emptyIntArray;
	float[] m_RegionUVs=bb_std_lang.emptyFloatArray;
	int m_HullLength=0;
	c_SpineRenderObject m_RenderObject=null;
	public final c_SpineMeshAttachment m_SpineMeshAttachment_new(String t_name){
		super.m_SpineAttachment_new(t_name);
		m_Type=2;
		return this;
	}
	public final void p_ComputeWorldVertices2(c_SpineSlot t_slot,float[] t_worldVertices){
		c_SpineBone t_bone=t_slot.m_Bone;
		for(int t_i=0;t_i+1<bb_std_lang.length(m_Vertices);t_i=t_i+2){
			float t_px=m_Vertices[t_i];
			float t_py=m_Vertices[t_i+1];
			t_worldVertices[t_i]=t_px*t_bone.m_M00+t_py*t_bone.m_M01+t_bone.m_WorldX;
			t_worldVertices[t_i+1]=t_px*t_bone.m_M10+t_py*t_bone.m_M11+t_bone.m_WorldY;
		}
	}
}
