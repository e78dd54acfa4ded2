/*
 * Maps ad display states to their enum ordinals so callers can handle them as plain ints: from 0
 * for S_Uninitialised to 4 for S_Failed.
 */
package uk.seltedor.newstarcricket;

class HatchAdState {

    /**
     * Reordering or inserting constants changes every int these helpers return.
     */
    public enum AdState {
        S_Uninitialised,
        S_Hidden,
        S_Displayed,
        S_Ready,
        S_Failed,
    }

    static public int Uninitialised() { return AdState.S_Uninitialised.ordinal(); }
    static public int Hidden() { return AdState.S_Hidden.ordinal(); }
    static public int Displayed() { return AdState.S_Displayed.ordinal(); }
    static public int Ready() { return AdState.S_Ready.ordinal(); }
    static public int Failed() { return AdState.S_Failed.ordinal(); }

}
