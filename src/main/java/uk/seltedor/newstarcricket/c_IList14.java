/*
 * Abstract c_ICollection14 subclass that reads c_AdAbstr items by index through p_Get3.
 */
package uk.seltedor.newstarcricket;

abstract class c_IList14 extends c_ICollection14
{
	int m_modCount=0;
	public final c_IList14 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_AdAbstr p_Get3(int t_index);
}
