// Stand-in for the outside Spine runtime (a Monkey port of the Spine 2.x runtime that the game was
// built against and that no registry serves): only the members the game calls, with the runtime's
// behaviour for them.
package uk.seltedor.newstarcricket;

/**
 * A textured mesh weighted over several bones. For each vertex m_Bones holds a bone count and that
 * many skeleton bone indices; m_Weights holds x, y, weight for each of those bones, in order.
 */
class c_SpineSkinnedMeshAttachment extends c_SpineAttachment{
	int[] m_Bones=bb_std_lang.emptyIntArray;
	float[] m_Weights=bb_std_lang.emptyFloatArray;
	int[] m_Triangles=bb_std_lang.emptyIntArray;
	float[] m_RegionUVs=bb_std_lang.emptyFloatArray;
	int m_HullLength=0;
	c_SpineRenderObject m_RenderObject=null;
	public final c_SpineSkinnedMeshAttachment m_SpineSkinnedMeshAttachment_new(String t_name){
		super.m_SpineAttachment_new(t_name);
		m_Type=3;
		return this;
	}
	/**
	 * Vertex deformation keys are never applied here; Spine's runtime adds them to the weights
	 * when present.
	 */
	public final void p_ComputeWorldVertices2(c_SpineSlot t_slot,float[] t_worldVertices){
		c_SpineBone[] t_skeletonBones=t_slot.m_Skeleton.m_Bones;
		int t_w=0;
		int t_v=0;
		int t_b=0;
		int t_n=bb_std_lang.length(m_Bones);
		while(t_v<t_n){
			float t_wx=0.0f;
			float t_wy=0.0f;
			int t_nn=m_Bones[t_v]+t_v;
			t_v+=1;
			while(t_v<=t_nn){
				c_SpineBone t_bone=t_skeletonBones[m_Bones[t_v]];
				float t_vx=m_Weights[t_b];
				float t_vy=m_Weights[t_b+1];
				float t_weight=m_Weights[t_b+2];
				t_wx+=(t_vx*t_bone.m_M00+t_vy*t_bone.m_M01+t_bone.m_WorldX)*t_weight;
				t_wy+=(t_vx*t_bone.m_M10+t_vy*t_bone.m_M11+t_bone.m_WorldY)*t_weight;
				t_v+=1;
				t_b+=3;
			}
			t_worldVertices[t_w]=t_wx;
			t_worldVertices[t_w+1]=t_wy;
			t_w+=2;
		}
	}
}
