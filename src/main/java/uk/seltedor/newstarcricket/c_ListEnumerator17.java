/*
 * The constructor records the list's m_modCount, and p_HasNext and p_NextObject each compare the
 * live count with that record before reading. The cursor starts at 0 and is tested against p_Size,
 * so an empty list reports no element at once.
 */
package uk.seltedor.newstarcricket;

/**
 * Walks a c_IList21 by index and fails fast when the list's m_modCount changes during the walk.
 */
class c_ListEnumerator17 extends c_IDepEnumerator20{
    c_IList21 m_lst=null;
    int m_expectedModCount=0;
    int m_index=0;
    int m_lastIndex=0;
    public final c_ListEnumerator17 m_ListEnumerator_new(c_IList21 t_list){
        super.m_IDepEnumerator_new();
        this.m_lst=t_list;
        m_expectedModCount=t_list.m_modCount;
        return this;
    }
    public final c_ListEnumerator17 m_ListEnumerator_new2(){
        super.m_IDepEnumerator_new();
        return this;
    }
    public final void p_CheckConcurrency(){
        if(m_lst.m_modCount!=m_expectedModCount){
            throw new c_ConcurrentModificationException().m_ConcurrentModificationException_new("ListEnumerator.CheckConcurrency: Concurrent list modification",null);
        }
    }
    @Override
    public boolean p_HasNext(){
        p_CheckConcurrency();
        return m_index<m_lst.p_Size();
    }
    @Override
    public c_TMatchPlayer p_NextObject(){
        p_CheckConcurrency();
        // With m_index at 2, this call returns element 2 through p_Get3, stores 2 in m_lastIndex
        // and leaves the cursor at 3.
        int t_current=m_index;
        m_lastIndex=t_current;
        m_index++;
        return m_lst.p_Get3(t_current);
    }
}
