/*
 * Holds three shared static fields; none is initialised here, so each starts as null.
 */
package uk.seltedor.newstarcricket;

// Class bb_gui_consts
class bb_gui_consts{
	static float[] g_emptyFloatArray;
	static int[] g_emptyIntArray;
	static String g_emptyString;
}
