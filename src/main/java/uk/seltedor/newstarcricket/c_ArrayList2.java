/*
 * Growable array list of c_TFixture values with append (p_AddLast13), indexed and last-element
 * reads, removal by reference or by index, in-place sorting and an enumerator built over the list.
 * p_Remove5 finds the first identical reference and passes its index to p_RemoveAt, which shifts
 * the tail left. p_Get3, p_GetLast and p_RemoveAt all go through p_RangeCheck, so only indexes
 * below m_size are reached.
 */
package uk.seltedor.newstarcricket;

class c_ArrayList2 extends c_IList2
{
	Object[] m_elements=new Object[0];
	int m_size=0;
	c_IDepComparator m_comparator=null;
	public final c_ArrayList2 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=bb_std_lang.length(m_elements);
		if(t_minCapacity>t_oldCapacity){
			int t_newCapacity=t_oldCapacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			m_elements=(Object[])bb_std_lang.resize(m_elements,t_newCapacity,Object.class);
			m_modCount+=1;
		}
	}
	public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=m_size){
			throw new c_IndexOutOfBoundsException().m_IndexOutOfBoundsException_new("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size),null);
		}
	}
	public final boolean p_AddLast13(c_TFixture t_o){
		if(m_size+1>bb_std_lang.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final void p_Clear(){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			m_elements[t_i]=null;
		}
		m_modCount+=1;
		m_size=0;
	}
	public final c_IDepEnumerator6 p_ObjectEnumerator(){
		return (new c_ArrayListEnumerator2().m_ArrayListEnumerator_new(this));
	}
	public final boolean p_IsEmpty(){ return m_size==0; }
	@Override
	public final int p_Size(){
		return m_size;
	}
	public final void p_Sort2(boolean t_reverse,c_IDepComparator t_comp){
		// Zero or one element is already in order, so no comparator is looked up.
		if(m_size<=1){
			return;
		}
		if(t_comp==null){
			t_comp=m_comparator;
		}
		if(t_comp==null){
			t_comp=(bb_collections.g_DEFAULT_COMPARATOR);
		}
		// The upper bound m_size-1 is inclusive, so spare slots past it are left out of the sort.
		bb_collections.g_DepQuickSort(m_elements,0,m_size-1,t_comp,t_reverse);
		m_modCount+=1;
	}
	public final c_TFixture p_GetLast(){
		// On an empty list m_size-1 is -1, so the check throws instead of reading the array.
		p_RangeCheck(m_size-1);
		return bb_std_lang.as(c_TFixture.class,m_elements[m_size-1]);
	}
	public final boolean p_Remove5(c_TFixture t_o){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_o){
				p_RemoveAt(t_i);
				return true;
			}
		}
		return false;
	}
	@Override
	public final c_TFixture p_Get3(int t_index){
		p_RangeCheck(t_index);
		return bb_std_lang.as(c_TFixture.class,m_elements[t_index]);
	}
	public final c_TFixture p_RemoveAt(int t_index){
		p_RangeCheck(t_index);
		c_TFixture t_oldValue=bb_std_lang.as(c_TFixture.class,m_elements[t_index]);
		// For example, with size 3 and index 0, slots 1 and 2 move to 0 and 1, then slot 2 is
		// nulled.
		for(int t_i=t_index;t_i<m_size-1;t_i=t_i+1){
			m_elements[t_i]=m_elements[t_i+1];
		}
		m_elements[m_size-1]=null;
		m_size-=1;
		m_modCount+=1;
		return t_oldValue;
	}
}
