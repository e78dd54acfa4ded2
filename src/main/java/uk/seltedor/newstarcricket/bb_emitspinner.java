/*
 * Declares a package-private class with no members, so it adds nothing.
 */
package uk.seltedor.newstarcricket;

class bb_emitspinner {

}
