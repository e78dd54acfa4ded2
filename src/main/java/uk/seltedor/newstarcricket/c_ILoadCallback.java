/*
 * Hook with a single method, p_Load, which takes no arguments and returns nothing.
 */
package uk.seltedor.newstarcricket;

interface c_ILoadCallback{
	void p_Load();
}
