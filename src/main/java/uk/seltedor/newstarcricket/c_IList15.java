/*
 * Abstract base whose only member is an m_modCount counter that starts at zero.
 */
package uk.seltedor.newstarcricket;

abstract class c_IList15
{
	int m_modCount=0;
	public final c_IList15 m_IList_new(){
		return this;
	}
}
