// Stand-in for the outside Spine runtime (a Monkey port of the Spine 2.x runtime that the game was
// built against and that no registry serves): only the members the game calls, with the runtime's
// behaviour for them.
package uk.seltedor.newstarcricket;

/**
 * A polygon (x,y pairs in bone space) used for hit areas and bounds; it is not drawn.
 */
class c_SpineBoundingBoxAttachment extends c_SpineAttachment{
	float[] m_Vertices=bb_std_lang.emptyFloatArray;
	public final c_SpineBoundingBoxAttachment m_SpineBoundingBoxAttachment_new(String t_name){
		super.m_SpineAttachment_new(t_name);
		m_Type=1;
		return this;
	}
	public final void p_ComputeWorldVertices(c_SpineBone t_bone,float[] t_worldVertices){
		for(int t_i=0;t_i+1<bb_std_lang.length(m_Vertices);t_i=t_i+2){
			float t_px=m_Vertices[t_i];
			float t_py=m_Vertices[t_i+1];
			t_worldVertices[t_i]=t_px*t_bone.m_M00+t_py*t_bone.m_M01+t_bone.m_WorldX;
			t_worldVertices[t_i+1]=t_px*t_bone.m_M10+t_py*t_bone.m_M11+t_bone.m_WorldY;
		}
	}
}
