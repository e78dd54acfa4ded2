/*
 * A comparator that ignores both objects and returns bb_various.g_Rand2(2,-1) each time, which
 * makes any sort using it order items randomly.
 */
package uk.seltedor.newstarcricket;

class c_ShuffleComparator extends c_IDepComparator
{
    
    public c_ShuffleComparator()
    {
    }
    public final c_ShuffleComparator m_ShuffleComparator_new()
    {
        super.m_IDepComparator_new();
        return this;
    }
    @Override public final int p_Compare10(Object t_obj0,Object t_obj1){
        return bb_various.g_Rand2(2,-1);
    }
}
