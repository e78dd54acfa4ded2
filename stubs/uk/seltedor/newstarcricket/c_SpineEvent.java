// Stand-in for the outside Spine runtime (a Monkey port of the Spine 2.x runtime that the game was
// built against and that no registry serves): only the members the game calls, with the runtime's
// behaviour for them.
package uk.seltedor.newstarcricket;

/**
 * An event fired by an animation, collected into the list passed to Apply.
 */
class c_SpineEvent{
	c_SpineEventData m_Data=null;
	int m_IntValue=0;
	public final c_SpineEvent m_SpineEvent_new(c_SpineEventData t_data){
		m_Data=t_data;
		return this;
	}
}
