/*
 * Holds one static boolean flag, which is false until something assigns it.
 */
package uk.seltedor.newstarcricket;

class bb_screen_Hack
{
	static boolean g_QUITMINIGAME;
}
