/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package uk.seltedor.newstarcricket;

interface c_Font {
}
