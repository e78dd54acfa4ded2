/*
 * Declares a package-private class with an empty body and no state.
 */
package uk.seltedor.newstarcricket;

class bb_emitplacer {

}
