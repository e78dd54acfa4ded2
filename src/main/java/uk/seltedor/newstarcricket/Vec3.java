/*
 * Declares an empty class visible only in this package, holding no state.
 */
package uk.seltedor.newstarcricket;

class Vec3
{
	
}
