/*
 * Holds one static reference to the current c_AnimInterface, shared across the package.
 */
package uk.seltedor.newstarcricket;

class bb_animinterface {
    static c_AnimInterface g_currentAnimInterface;
}
