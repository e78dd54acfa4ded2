// Stand-in for the outside Spine runtime (a Monkey port of the Spine 2.x runtime that the game was
// built against and that no registry serves): only the members the game calls, with the runtime's
// behaviour for them.
package uk.seltedor.newstarcricket;

/**
 * Shared, read-only description of a skeleton; bones are ordered parents first and slots in draw
 * order.
 */
class c_SpineSkeletonData{
	String m_Name="";
	c_SpineBoneData[] m_Bones=new c_SpineBoneData[0];
	c_SpineSlotData[] m_Slots=new c_SpineSlotData[0];
	c_SpineAnimation[] m_Animations=new c_SpineAnimation[0];
	public final c_SpineSkeletonData m_SpineSkeletonData_new(){
		return this;
	}
	public final c_SpineAnimation p_FindAnimation(String t_name){
		for(int t_i=0;t_i<bb_std_lang.length(m_Animations);t_i=t_i+1){
			if(m_Animations[t_i].m_Name.compareTo(t_name)==0){
				return m_Animations[t_i];
			}
		}
		return null;
	}
}
