/*
 * Keeps c_TBoot values in a growable array. p_AddLast29 appends, growing m_elements through
 * p_EnsureCapacity, and p_Sort2 orders the first m_size slots in place. Capacity is zero until
 * m_ArrayList_new allocates ten slots.
 */
package uk.seltedor.newstarcricket;

class c_ArrayList15 extends c_IList15
{
	Object[] m_elements=new Object[0];
	int m_size=0;
	c_IDepComparator m_comparator=null;
	public final c_ArrayList15 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=bb_std_lang.length(m_elements);
		if(t_minCapacity>t_oldCapacity){
			// Grows by half plus one, so 10 slots become 16 and an empty array becomes 1. A larger
			// request wins over that figure.
			int t_newCapacity=t_oldCapacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			m_elements=(Object[])bb_std_lang.resize(m_elements,t_newCapacity,Object.class);
			m_modCount+=1;
		}
	}
	public final boolean p_AddLast29(c_TBoot t_o){
		if(m_size+1>bb_std_lang.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final void p_Sort2(boolean t_reverse,c_IDepComparator t_comp){
		if(m_size<=1){
			return;
		}
		if(t_comp==null){
			t_comp=m_comparator;
		}
		if(t_comp==null){
			t_comp=(bb_collections.g_DEFAULT_COMPARATOR);
		}
		bb_collections.g_DepQuickSort(m_elements,0,m_size-1,t_comp,t_reverse);
		m_modCount+=1;
	}
}
