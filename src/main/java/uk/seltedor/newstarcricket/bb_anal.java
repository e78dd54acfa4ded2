/*
 * Empty class in this package; it holds no fields or methods.
 */
package uk.seltedor.newstarcricket;

class bb_anal
{
}
