// Stand-in for the outside Spine runtime (a Monkey port of the Spine 2.x runtime that the game was
// built against and that no registry serves): only the members the game calls, with the runtime's
// behaviour for them.
package uk.seltedor.newstarcricket;

class c_SpineEventData{
	String m_Name="";
	public final c_SpineEventData m_SpineEventData_new(String t_name){
		m_Name=t_name;
		return this;
	}
}
