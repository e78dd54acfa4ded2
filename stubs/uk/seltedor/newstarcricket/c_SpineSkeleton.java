// Stand-in for the outside Spine runtime (a Monkey port of the Spine 2.x runtime that the game was
// built against and that no registry serves): only the members the game calls, with the runtime's
// behaviour for them.
package uk.seltedor.newstarcricket;

/**
 * A posed instance of skeleton data, with its own bones, slots, draw order, tint (m_R..m_A) and
 * animation clock (m_Time, seconds).
 */
class c_SpineSkeleton{
	c_SpineSkeletonData m_Data=null;
	c_SpineBone[] m_Bones=new c_SpineBone[0];
	c_SpineSlot[] m_Slots=new c_SpineSlot[0];
	c_SpineSlot[] m_DrawOrder=new c_SpineSlot[0];
	float m_R=1.0f;
	float m_G=1.0f;
	float m_B=1.0f;
	float m_A=1.0f;
	float m_Time=.0f;
	public final c_SpineSkeleton m_SpineSkeleton_new(c_SpineSkeletonData t_data){
		m_Data=t_data;
		int t_bc=bb_std_lang.length(t_data.m_Bones);
		m_Bones=new c_SpineBone[t_bc];
		for(int t_i=0;t_i<t_bc;t_i=t_i+1){
			c_SpineBoneData t_bd=t_data.m_Bones[t_i];
			c_SpineBone t_parent=null;
			for(int t_j=0;t_j<t_i;t_j=t_j+1){
				if(t_data.m_Bones[t_j]==t_bd.m_Parent){
					t_parent=m_Bones[t_j];
				}
			}
			m_Bones[t_i]=new c_SpineBone().m_SpineBone_new(t_bd,t_parent);
		}
		int t_sc=bb_std_lang.length(t_data.m_Slots);
		m_Slots=new c_SpineSlot[t_sc];
		m_DrawOrder=new c_SpineSlot[t_sc];
		for(int t_i2=0;t_i2<t_sc;t_i2=t_i2+1){
			c_SpineSlotData t_sd=t_data.m_Slots[t_i2];
			m_Slots[t_i2]=new c_SpineSlot().m_SpineSlot_new(t_sd,m_Bones[t_sd.m_BoneIndex]);
			m_Slots[t_i2].m_Skeleton=this;
			m_DrawOrder[t_i2]=m_Slots[t_i2];
		}
		return this;
	}
	public final c_SpineBone p_RootBone(){
		if(bb_std_lang.length(m_Bones)==0){
			return null;
		}
		return m_Bones[0];
	}
	public final int p_FindSlotIndex(String t_name){
		for(int t_i=0;t_i<bb_std_lang.length(m_Slots);t_i=t_i+1){
			if(m_Slots[t_i].m_Data.m_Name.compareTo(t_name)==0){
				return t_i;
			}
		}
		return -1;
	}
	public final void p_SetBonesToSetupPose(){
		for(int t_i=0;t_i<bb_std_lang.length(m_Bones);t_i=t_i+1){
			m_Bones[t_i].p_SetToSetupPose();
		}
	}
	public final void p_SetBonesToSetupPose2(int[] t_bones){
		for(int t_i=0;t_i<bb_std_lang.length(t_bones);t_i=t_i+1){
			m_Bones[t_bones[t_i]].p_SetToSetupPose();
		}
	}
	public final void p_SetSlotsToSetupPose(){
		for(int t_i=0;t_i<bb_std_lang.length(m_Slots);t_i=t_i+1){
			m_Slots[t_i].p_SetToSetupPose();
		}
	}
	public final void p_SetToSetupPose(){
		p_SetBonesToSetupPose();
		p_SetSlotsToSetupPose();
	}
	/**
	 * Also puts the slots back in their setup draw order.
	 */
	public final void p_SetToSetupPoseFull(){
		p_SetToSetupPose();
		for(int t_i=0;t_i<bb_std_lang.length(m_Slots);t_i=t_i+1){
			m_DrawOrder[t_i]=m_Slots[t_i];
		}
	}
	/**
	 * Updates the listed bones in the order given, which must put parents before children.
	 */
	public final void p_UpdateWorldTransform2(int[] t_bones){
		for(int t_i=0;t_i<bb_std_lang.length(t_bones);t_i=t_i+1){
			m_Bones[t_bones[t_i]].p_UpdateWorldTransform();
		}
	}
	public final void p_Update4(float t_delta){
		m_Time+=t_delta;
	}
}
