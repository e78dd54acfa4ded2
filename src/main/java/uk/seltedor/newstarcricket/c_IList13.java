/*
 * Abstract c_ICollection13 subclass that reads c_THorse items by index through p_Get3.
 */
package uk.seltedor.newstarcricket;

abstract class c_IList13 extends c_ICollection13
{
	int m_modCount=0;
	public final c_IList13 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_THorse p_Get3(int t_index);
}
