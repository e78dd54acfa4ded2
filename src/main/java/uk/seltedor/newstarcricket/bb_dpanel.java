/*
 * Declares an empty class in this package, with no members.
 */
package uk.seltedor.newstarcricket;

class bb_dpanel {

}
