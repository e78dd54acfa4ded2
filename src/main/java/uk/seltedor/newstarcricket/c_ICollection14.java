/*
 * Abstract base for a collection of ad objects, with add, remove, enumerate, size, array copy and
 * clear but no comparator or sorting.
 */
package uk.seltedor.newstarcricket;

abstract class c_ICollection14{
    public abstract boolean p_Add29(c_AdAbstr t_item);
    public abstract boolean p_Remove7(c_AdAbstr t_item);
    public abstract c_IDepEnumerator12 p_Enumerator();
    public final c_IDepEnumerator12 p_ObjectEnumerator(){
        return p_Enumerator();
    }
    public abstract int p_Size();
    public abstract Object[] p_ToArray();
    public abstract void p_Clear();
    public final c_ICollection14 m_ICollection_new(){
        return this;
    }
}
