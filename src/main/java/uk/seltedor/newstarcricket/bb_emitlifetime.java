/*
 * Declares a package-private class with no fields, methods or behaviour.
 */
package uk.seltedor.newstarcricket;

class bb_emitlifetime {

}
