/*
 * Holds two static strings, each null until something assigns it.
 */
package uk.seltedor.newstarcricket;

class bb_screen_casinoblackjack
{
	static String g_BJ_DEALER;
	static String g_BJ_PLAYER;
}
