/*
 * Walks a c_List20 ring from the node after its head and yields each c_TParticle. p_HasNext must
 * come before each p_NextObject.
 */
package uk.seltedor.newstarcricket;

class c_Enumerator20
{
	c_List20 m__list=null;
	c_Node51 m__curr=null;
	public c_Enumerator20()
	{
	}
	public final c_Enumerator20 m_Enumerator_new(c_List20 list2)
	{
		m__list=list2;
		m__curr=list2.m__head.m__succ;
		return this;
	}
	public final c_Enumerator20 m_Enumerator_new2()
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
	public final c_TParticle p_NextObject()
	{
		c_TParticle data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return data;
	}
}
