// Stand-in for the outside Spine runtime (a Monkey port of the Spine 2.x runtime that the game was
// built against and that no registry serves): only the members the game calls, with the runtime's
// behaviour for them.
package uk.seltedor.newstarcricket;

/**
 * The runtime's skeleton reader. This build reads spinary files (c_Spinary) instead of Spine JSON,
 * so only the attachment loader it holds is used.
 */
class c_SpineSkeletonJson{
	static c_SpineAttachmentLoader m_attachmentLoader;
}
