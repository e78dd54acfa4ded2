/*
 * Walks a c_List26 ring from the node after its head and yields each c_TCard. p_HasNext must come
 * before each p_NextObject.
 */
package uk.seltedor.newstarcricket;

class c_Enumerator16
{
	c_List26 m__list=null;
	c_Node58 m__curr=null;
	public c_Enumerator16()
	{
	}
	public final c_Enumerator16 m_Enumerator_new(c_List26 list2)
	{
		m__list=list2;
		m__curr=list2.m__head.m__succ;
		return this;
	}
	public final c_Enumerator16 m_Enumerator_new2()
	{
		return this;
	}
	public final boolean p_HasNext()
	{
		// A node whose successor's back link points elsewhere is skipped. Returning to the head
		// ends the walk.
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	public final c_TCard p_NextObject()
	{
		c_TCard data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return data;
	}
}
