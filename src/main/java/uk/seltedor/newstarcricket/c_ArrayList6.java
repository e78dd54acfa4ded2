/*
 * Growable list of c_StringObject values appended at the end of an Object array whose first m_size
 * slots are in use. p_AddLast15 is the same append as p_Add18, which always returns true. p_Get3
 * reads only through p_RangeCheck. Appends, clears and capacity growth each bump the inherited
 * m_modCount, and p_ObjectEnumerator hands this list to a c_ArrayListEnumerator6.
 */
package uk.seltedor.newstarcricket;

class c_ArrayList6 extends c_IList6
{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList6 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=bb_std_lang.length(m_elements);
		if(t_minCapacity>t_oldCapacity){
			// For example, with capacity 10 full, adding the 11th entry gives 10*3/2+1 = 16 slots.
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
	public final boolean p_Add18(c_StringObject t_o){
		if(m_size+1>bb_std_lang.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final boolean p_AddLast15(c_StringObject t_o){
		return p_Add18(t_o);
	}
	public final void p_Clear(){
		// Nulls only the used slots and keeps the capacity, so the array drops its references and
		// later adds reuse it.
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			m_elements[t_i]=null;
		}
		m_modCount+=1;
		m_size=0;
	}
	@Override
	public final c_StringObject p_Get3(int t_index){
		p_RangeCheck(t_index);
		return bb_std_lang.as(c_StringObject.class,m_elements[t_index]);
	}
	public final c_IDepEnumerator p_ObjectEnumerator(){
		return (new c_ArrayListEnumerator6().m_ArrayListEnumerator_new(this));
	}
	@Override
	public final int p_Size(){
		return m_size;
	}
}
