/*
 * Abstract base for a collection of competitions. Subclasses implement adding, enumeration,
 * emptiness, size, array copy, clearing and sorting, and this base only stores a comparator behind
 * a getter and a setter.
 */
package uk.seltedor.newstarcricket;

abstract class c_ICollection{
    c_IDepComparator m_comparator=null;
    public abstract boolean p_Add12(c_TCompetition t_item);
    public abstract c_IDepEnumerator7 p_Enumerator();
    public final c_IDepEnumerator7 p_ObjectEnumerator(){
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
    /**
     * Sets nothing and returns this.
     */
    public final c_ICollection m_ICollection_new(){
        return this;
    }
}
