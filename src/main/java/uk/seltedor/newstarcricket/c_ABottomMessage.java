/*
 * Declares an empty package-private class with no fields or methods.
 */
package uk.seltedor.newstarcricket;

class c_ABottomMessage {

}
