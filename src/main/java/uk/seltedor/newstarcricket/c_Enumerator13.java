/*
 * Walks a c_List18 ring from the node after its head and yields each c_TQuickMessage. p_HasNext
 * must come before each p_NextObject.
 */
package uk.seltedor.newstarcricket;

class c_Enumerator13
{
	c_List18 m__list=null;
	c_Node47 m__curr=null;
	public c_Enumerator13()
	{
	}
	public final c_Enumerator13 m_Enumerator_new(c_List18 list2)
	{
		m__list=list2;
		m__curr=list2.m__head.m__succ;
		return this;
	}
	public final c_Enumerator13 m_Enumerator_new2()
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
	public final c_TQuickMessage p_NextObject()
	{
		c_TQuickMessage data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return data;
	}
}
