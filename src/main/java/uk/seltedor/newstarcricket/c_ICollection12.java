/*
 * Abstract base for a collection of nations. Subclasses implement adding, enumeration, size, array
 * copy, clearing and sorting, and the base holds a comparator reachable through Comparator and
 * Comparator2.
 */
package uk.seltedor.newstarcricket;

abstract class c_ICollection12{
    c_IDepComparator m_comparator=null;
    public abstract boolean p_Add26(c_TNation t_item);
    public abstract c_IDepEnumerator10 p_Enumerator();
    public final c_IDepEnumerator10 p_ObjectEnumerator(){
        return p_Enumerator();
    }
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
    /**
     * Sets nothing and returns this.
     */
    public final c_ICollection12 m_ICollection_new(){
        return this;
    }
}
