/*
 * Declares an empty class with no fields or methods.
 */
package uk.seltedor.newstarcricket;

class c_MiscAudio {
}
