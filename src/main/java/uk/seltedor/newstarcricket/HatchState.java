/*
 * Exposes load states as int ordinals in declaration order: Idle 0, Loading 1, LoadSuccess 2,
 * LoadFail 3.
 */
package uk.seltedor.newstarcricket;

class HatchState {

    public enum State {
        S_Idle,
        S_Loading,
        S_LoadSuccess,
        S_LoadFail,
    }

    static public int Idle() { return State.S_Idle.ordinal(); }
    static public int Loading() { return State.S_Loading.ordinal(); }
    static public int LoadSuccess() { return State.S_LoadSuccess.ordinal(); }
    static public int LoadFail() { return State.S_LoadFail.ordinal(); }

}
