/*
 * Abstract c_ICollection12 subclass that reads c_TNation items by index through p_Get3.
 */
package uk.seltedor.newstarcricket;

abstract class c_IList12 extends c_ICollection12
{
	int m_modCount=0;
	public final c_IList12 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_TNation p_Get3(int t_index);
}
