/*
 * Declares an empty package-private class with no fields or methods.
 */
package uk.seltedor.newstarcricket;

class bb_class_mydate {
}
