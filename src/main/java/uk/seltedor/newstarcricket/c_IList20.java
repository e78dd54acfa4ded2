/*
 * Abstract base whose only member is an m_modCount counter that starts at zero.
 */
package uk.seltedor.newstarcricket;

abstract class c_IList20
{
	int m_modCount=0;
	public final c_IList20 m_IList_new(){
		return this;
	}
}
