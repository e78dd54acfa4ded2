/*
 * Declares an empty package-private class with no members or logic.
 */
package uk.seltedor.newstarcricket;

class bb_emitanimstart {

}
