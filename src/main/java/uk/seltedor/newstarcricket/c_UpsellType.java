/*
 * Declares an empty class with no members or behaviour.
 */
package uk.seltedor.newstarcricket;

class c_UpsellType {
}
