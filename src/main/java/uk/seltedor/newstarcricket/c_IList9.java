/*
 * Abstract base whose only member is an m_modCount counter that starts at zero.
 */
package uk.seltedor.newstarcricket;

abstract class c_IList9
{
	int m_modCount=0;
	public final c_IList9 m_IList_new(){
		return this;
	}
}
