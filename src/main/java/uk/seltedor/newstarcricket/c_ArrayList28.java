/*
 * Holds c_TBase_Team values in a growable array. p_Add46 appends, p_Get3 reads a checked index,
 * p_Set48 overwrites an existing slot, and p_ObjectEnumerator returns an enumerator over this
 * list.
 */
package uk.seltedor.newstarcricket;

class c_ArrayList28 extends c_IList28
{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList28 m_ArrayList_new(){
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
	public final boolean p_Add46(c_TBase_Team t_o){
		// Grows by half plus one when the array is full, so 10 slots become 16.
		if(m_size+1>bb_std_lang.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final c_IDepEnumerator22 p_ObjectEnumerator(){
		return (new c_ArrayListEnumerator22().m_ArrayListEnumerator_new(this));
	}
	public final c_TBase_Team p_Set48(int t_index,c_TBase_Team t_o){
		// Only existing positions can be replaced; setting index m_size throws rather than
		// appending.
		p_RangeCheck(t_index);
		c_TBase_Team t_oldValue=bb_std_lang.as(c_TBase_Team.class,m_elements[t_index]);
		m_elements[t_index]=t_o;
		// Unlike appends, replacing a slot leaves m_size and m_modCount unchanged. The displaced
		// element is returned.
		return t_oldValue;
	}
	@Override
	public final int p_Size(){
		return m_size;
	}
	@Override
	public final c_TBase_Team p_Get3(int t_index){
		p_RangeCheck(t_index);
		return bb_std_lang.as(c_TBase_Team.class,m_elements[t_index]);
	}
}
