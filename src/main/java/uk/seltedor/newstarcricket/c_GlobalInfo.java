/*
 * Abstract class with no members, so it declares nothing to inherit.
 */
package uk.seltedor.newstarcricket;

abstract class c_GlobalInfo{
}
