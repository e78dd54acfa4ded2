/*
 * Hook with a single method, p_Save, which takes no arguments and returns nothing.
 */
package uk.seltedor.newstarcricket;

interface c_ISaveCallback{
	void p_Save();
}
