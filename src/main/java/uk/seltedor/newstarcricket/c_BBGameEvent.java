/*
 * Declares an empty class that has only a no-argument constructor.
 */
package uk.seltedor.newstarcricket;

class c_BBGameEvent{
    public c_BBGameEvent(){
    }
}
