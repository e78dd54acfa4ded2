// Stand-in for the outside Spine runtime (a Monkey port of the Spine 2.x runtime that the game was
// built against and that no registry serves): only the members the game calls, with the runtime's
// behaviour for them.
package uk.seltedor.newstarcricket;

/**
 * Setup pose of one bone; m_Parent is null for the root.
 */
class c_SpineBoneData{
	String m_Name="";
	c_SpineBoneData m_Parent=null;
	float m_Length=.0f;
	float m_X=.0f;
	float m_Y=.0f;
	float m_Rotation=.0f;
	float m_ScaleX=1.0f;
	float m_ScaleY=1.0f;
	public final c_SpineBoneData m_SpineBoneData_new(String t_name,c_SpineBoneData t_parent){
		m_Name=t_name;
		m_Parent=t_parent;
		return this;
	}
}
