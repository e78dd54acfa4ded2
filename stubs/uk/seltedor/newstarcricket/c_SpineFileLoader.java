// Stand-in for the outside Spine runtime (a Monkey port of the Spine 2.x runtime that the game was
// built against and that no registry serves): only the members the game calls, with the runtime's
// behaviour for them.
package uk.seltedor.newstarcricket;

/**
 * The runtime's file access hook, passed along with a skeleton name. This build reads skeletons
 * from spinary files through c_Spinary, so no member of it is called.
 */
interface c_SpineFileLoader{
}
