/*
 * Empty class: it holds no state, and its constructor does nothing.
 */
package uk.seltedor.newstarcricket;

class c_MatchAudio{
    public c_MatchAudio(){
    }
}
