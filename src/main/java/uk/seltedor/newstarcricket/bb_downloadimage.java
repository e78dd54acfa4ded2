/*
 * Declares a package-private class that holds no members and does nothing.
 */
package uk.seltedor.newstarcricket;

class bb_downloadimage {

}
