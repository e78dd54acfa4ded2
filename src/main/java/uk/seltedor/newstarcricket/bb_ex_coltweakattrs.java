/*
 * Declares an empty class in this package that holds no members.
 */
package uk.seltedor.newstarcricket;

class bb_ex_coltweakattrs {

}
