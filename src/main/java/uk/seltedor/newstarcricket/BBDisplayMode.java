/*
 * Width and height of one display mode, as returned by BBGame's display-mode queries.
 */
package uk.seltedor.newstarcricket;

class BBDisplayMode{
	int width;
	int height;
}
