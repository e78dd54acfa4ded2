/*
 * Steps forward through a c_ArrayList22, reading its m_elements directly and returning each as
 * c_TCard. Each test and each step first calls p_CheckConcurrency.
 */
package uk.seltedor.newstarcricket;

class c_ArrayListEnumerator18 extends c_ListEnumerator18
{
	c_ArrayList22 m_alst=null;
	public final c_ArrayListEnumerator18 m_ArrayListEnumerator_new( c_ArrayList22 lst ){
		super.m_ListEnumerator_new( lst );
		m_alst=lst;
		m_expectedModCount=lst.m_modCount;
		return this;
	}
	public final c_ArrayListEnumerator18 m_ArrayListEnumerator_new2(){
		super.m_ListEnumerator_new2();
		return this;
	}
	@Override
	public final boolean p_HasNext(){
		p_CheckConcurrency();
		return m_index<m_alst.m_size;
	}
	@Override
	public final c_TCard p_NextObject(){
		p_CheckConcurrency();
		// Records the slot just returned in m_lastIndex before advancing. There is no bounds test,
		// so p_HasNext must be true first.
		m_lastIndex=m_index;m_index+=1;
		return bb_std_lang.as( c_TCard.class, m_alst.m_elements[m_lastIndex] );
	}
}
