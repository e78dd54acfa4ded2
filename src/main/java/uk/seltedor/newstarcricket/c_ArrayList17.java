/*
 * Holds c_AudioFade values in a growable array. p_Add32 appends (p_AddLast35 forwards to it) and
 * p_Get3 reads a checked index. p_Remove8 finds an element by reference and hands its index to
 * p_RemoveAt, which closes the gap. Appends, removals and growth each increment m_modCount.
 */
package uk.seltedor.newstarcricket;

class c_ArrayList17 extends c_IList17
{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList17 m_ArrayList_new(){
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
	@Override
	public final boolean p_Add32(c_AudioFade t_o){
		if(m_size+1>bb_std_lang.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final boolean p_AddLast35(c_AudioFade t_o){
		return p_Add32(t_o);
	}
	public final c_AudioFade p_Get3(int t_index){
		p_RangeCheck(t_index);
		return bb_std_lang.as(c_AudioFade.class,m_elements[t_index]);
	}
	@Override
	public final boolean p_Remove8(c_AudioFade t_o){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			// Matches by identity (==), not equality, and stops at the first hit, so a duplicate
			// reference further on stays in the list.
			if(m_elements[t_i]==t_o){
				p_RemoveAt(t_i);
				return true;
			}
		}
		return false;
	}
	@Override
	public final int p_Size(){
		return m_size;
	}
	@Override
	public final Object[] p_ToArray(){
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
	public final c_AudioFade p_RemoveAt(int t_index){
		p_RangeCheck(t_index);
		c_AudioFade t_oldValue=bb_std_lang.as(c_AudioFade.class,m_elements[t_index]);
		// Shifts later elements left one place. For size 4 and index 1, slots 2 and 3 move to 1
		// and 2.
		for(int t_i=t_index;t_i<m_size-1;t_i=t_i+1){
			m_elements[t_i]=m_elements[t_i+1];
		}
		// The old last slot is nulled so it no longer holds the moved reference.
		m_elements[m_size-1]=null;
		m_size-=1;
		m_modCount+=1;
		return t_oldValue;
	}
}
