/*
 * Holds two static strings, each null until something assigns it.
 */
package uk.seltedor.newstarcricket;

class bb_screen_buyitem
{
	static String g_BuyItemString1;
	static String g_BuyItemString2;
}
