/*
 * Iterates a c_List2 ring, starting after the head sentinel and yielding each node's String. Call
 * p_HasNext before each p_NextObject.
 */
package uk.seltedor.newstarcricket;

class c_Enumerator15
{
	c_List2 m__list=null;
	c_Node7 m__curr=null;
	public c_Enumerator15()
	{
	}
	public final c_Enumerator15 m_Enumerator_new(c_List2 list2)
	{
		m__list=list2;
		m__curr=list2.m__head.m__succ;
		return this;
	}
	public final c_Enumerator15 m_Enumerator_new2()
	{
		return this;
	}
	public final boolean p_HasNext()
	{
		// Skips nodes whose successor no longer links back to them. Reaching the head means
		// iteration is done.
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	public final String p_NextObject()
	{
		String data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return data;
	}
}
