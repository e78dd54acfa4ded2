/*
 * Abstract base for a collection of audio fades that offers only add, remove, size and array copy.
 */
package uk.seltedor.newstarcricket;

abstract class c_ICollection17{
    public abstract boolean p_Add32(c_AudioFade t_item);
    public abstract boolean p_Remove8(c_AudioFade t_item);
    public abstract int p_Size();
    public abstract Object[] p_ToArray();
    public final c_ICollection17 m_ICollection_new(){
        return this;
    }
}
