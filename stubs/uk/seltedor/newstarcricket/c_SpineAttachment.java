// Stand-in for the outside Spine runtime (a Monkey port of the Spine 2.x runtime that the game was
// built against and that no registry serves): only the members the game calls, with the runtime's
// behaviour for them.
package uk.seltedor.newstarcricket;

/**
 * Base of the things a slot shows. m_Type: 0 region, 1 bounding box, 2 mesh, 3 skinned mesh.
 */
class c_SpineAttachment{
	String m_Name="";
	int m_Type=0;
	public final c_SpineAttachment m_SpineAttachment_new(String t_name){
		m_Name=t_name;
		return this;
	}
	public final c_SpineAttachment m_SpineAttachment_new2(){
		return this;
	}
	/**
	 * Adds the atlas of the image drawn for this attachment to the screen's requirements; a
	 * bounding box draws nothing.
	 */
	public final void p_StateRequirements(int[] t_flags){
		c_SpineRenderObject t_ro=null;
		if(m_Type==0){
			t_ro=((c_SpineRegionAttachment)this).m_RenderObject;
		}else if(m_Type==2){
			t_ro=((c_SpineMeshAttachment)this).m_RenderObject;
		}else if(m_Type==3){
			t_ro=((c_SpineSkinnedMeshAttachment)this).m_RenderObject;
		}
		if(t_ro!=null){
			t_ro.p_StateRequirements(t_flags);
		}
	}
}
