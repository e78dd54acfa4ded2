/*
 * Abstract c_ICollection11 subclass that reads c_TClub items by index through p_Get3.
 */
package uk.seltedor.newstarcricket;

abstract class c_IList11 extends c_ICollection11
{
	int m_modCount=0;
	public final c_IList11 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_TClub p_Get3(int t_index);
}
