// Stand-in for the outside Spine runtime (a Monkey port of the Spine 2.x runtime that the game was
// built against and that no registry serves): only the members the game calls, with the runtime's
// behaviour for them.
package uk.seltedor.newstarcricket;

/**
 * The runtime's hook for a custom attachment factory; the game only clears it at start-up.
 */
class c_AttachmentFactory{
	static c_AttachmentFactory m_custom;
}
