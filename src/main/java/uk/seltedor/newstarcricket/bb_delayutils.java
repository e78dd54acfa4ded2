/*
 * Holds a c_DelayedActions reference as the package-wide static g_Delayed.
 */
package uk.seltedor.newstarcricket;

class bb_delayutils
{
	static c_DelayedActions g_Delayed;
}
