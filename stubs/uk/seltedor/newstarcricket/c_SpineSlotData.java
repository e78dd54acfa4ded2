// Stand-in for the outside Spine runtime (a Monkey port of the Spine 2.x runtime that the game was
// built against and that no registry serves): only the members the game calls, with the runtime's
// behaviour for them.
package uk.seltedor.newstarcricket;

/**
 * Setup state of one slot: its bone, colour (0..1) and the attachment it shows.
 */
class c_SpineSlotData{
	String m_Name="";
	int m_BoneIndex=0;
	float m_R=1.0f;
	float m_G=1.0f;
	float m_B=1.0f;
	float m_A=1.0f;
	c_SpineAttachment m_Attachment=null;
	public final c_SpineSlotData m_SpineSlotData_new(String t_name,int t_boneIndex){
		m_Name=t_name;
		m_BoneIndex=t_boneIndex;
		return this;
	}
}
