// Stand-in for the outside Spine runtime (a Monkey port of the Spine 2.x runtime that the game was
// built against and that no registry serves): only the members the game calls, with the runtime's
// behaviour for them.
package uk.seltedor.newstarcricket;

/**
 * A posed slot: colour channels 0..1 and its current attachment. m_mixCol is the game's own
 * addition, a colour that script expressions blend the slot towards.
 */
class c_SpineSlot{
	c_SpineSlotData m_Data=null;
	c_SpineBone m_Bone=null;
	c_SpineSkeleton m_Skeleton=null;
	float m_R=1.0f;
	float m_G=1.0f;
	float m_B=1.0f;
	float m_A=1.0f;
	c_GColour m_mixCol=null;
	c_SpineAttachment m_attachment=null;
	public final c_SpineSlot m_SpineSlot_new(c_SpineSlotData t_data,c_SpineBone t_bone){
		m_Data=t_data;
		m_Bone=t_bone;
		p_SetToSetupPose();
		return this;
	}
	public final c_SpineAttachment p_Attachment(){
		return m_attachment;
	}
	public final void p_SetToSetupPose(){
		m_R=m_Data.m_R;
		m_G=m_Data.m_G;
		m_B=m_Data.m_B;
		m_A=m_Data.m_A;
		m_attachment=m_Data.m_Attachment;
	}
}
