/*
 * Iterates a c_List23 ring, starting after the head sentinel and yielding each node's c_TRow. Call
 * p_HasNext before each p_NextObject.
 */
package uk.seltedor.newstarcricket;

class c_Enumerator12
{
	c_List23 m__list=null;
	c_Node54 m__curr=null;
	public c_Enumerator12()
	{
	}
	public final c_Enumerator12 m_Enumerator_new(c_List23 list2)
	{
		m__list=list2;
		m__curr=list2.m__head.m__succ;
		return this;
	}
	public final c_Enumerator12 m_Enumerator_new2()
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
	public final c_TRow p_NextObject()
	{
		c_TRow data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return data;
	}
}
