// Stand-in for the outside Spine runtime (a Monkey port of the Spine 2.x runtime that the game was
// built against and that no registry serves): only the members the game calls, with the runtime's
// behaviour for them.
package uk.seltedor.newstarcricket;

/**
 * Makes the attachments of a skeleton being loaded; the game supplies one that draws atlas images.
 */
interface c_SpineAttachmentLoader{
	c_SpineRegionAttachment p_NewRegionAttachment(String t_name,String t_path);
	c_SpineBoundingBoxAttachment p_NewBoundingBoxAttachment(String t_name);
}
