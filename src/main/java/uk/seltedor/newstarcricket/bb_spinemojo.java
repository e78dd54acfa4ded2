/*
 * Holds a c_SpineMojoFileLoader reference as the package-wide static g_spineMojoFileLoader.
 */
package uk.seltedor.newstarcricket;

class bb_spinemojo{
	static c_SpineMojoFileLoader g_spineMojoFileLoader;
}
