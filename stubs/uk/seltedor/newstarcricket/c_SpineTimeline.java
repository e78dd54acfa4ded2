// Stand-in for the outside Spine runtime (a Monkey port of the Spine 2.x runtime that the game was
// built against and that no registry serves): only the members the game calls, with the runtime's
// behaviour for them.
package uk.seltedor.newstarcricket;

/**
 * Keyed values over time for one bone property. p_Imprt (the game's addition) reads the timeline
 * from the spinary file being loaded.
 */
interface c_SpineTimeline{
	void p_Apply3(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List32 t_firedEvents,float t_alpha);
	int p_Imprt();
}
