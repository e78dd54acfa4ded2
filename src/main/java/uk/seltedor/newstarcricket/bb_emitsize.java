/*
 * Declares an empty package-private class that has no fields or methods.
 */
package uk.seltedor.newstarcricket;

class bb_emitsize {

}
