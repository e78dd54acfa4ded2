/*
 * Abstract base for a collection of clubs. Subclasses implement adding, removal, enumeration,
 * emptiness, size, array copy, filling a caller's array and sorting, and the base holds a
 * comparator behind a getter and a setter.
 */
package uk.seltedor.newstarcricket;

abstract class c_ICollection11{
    c_IDepComparator m_comparator=null;
    public abstract boolean p_Add25(c_TClub t_item);
    public abstract boolean p_Remove6(c_TClub t_item);
    public abstract c_IDepEnumerator9 p_Enumerator();
    public final c_IDepEnumerator9 p_ObjectEnumerator(){
        return p_Enumerator();
    }
    public abstract boolean p_IsEmpty();
    public abstract int p_Size();
    public abstract Object[] p_ToArray();
    public abstract void p_Clear();
    public final c_IDepComparator p_Comparator(){
        return m_comparator;
    }
    public final void p_Comparator2(c_IDepComparator t_comparator){
        m_comparator=t_comparator;
    }
    public abstract void p_Sort2(boolean t_ascending,c_IDepComparator t_comparator);
    public abstract int p_FillArray(Object[] t_arr);
    /**
     * Sets nothing and returns this.
     */
    public final c_ICollection11 m_ICollection_new(){
        return this;
    }
}
