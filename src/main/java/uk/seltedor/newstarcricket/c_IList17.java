/*
 * Abstract c_ICollection17 subclass that adds only an m_modCount counter, initially zero.
 */
package uk.seltedor.newstarcricket;

abstract class c_IList17 extends c_ICollection17
{
	int m_modCount=0;
	public final c_IList17 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
}
