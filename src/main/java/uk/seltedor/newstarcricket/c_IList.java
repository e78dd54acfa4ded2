/*
 * Abstract c_ICollection subclass that reads c_TCompetition items by index through p_Get3.
 */
package uk.seltedor.newstarcricket;

abstract class c_IList extends c_ICollection
{
	int m_modCount=0;
	public final c_IList m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_TCompetition p_Get3(int t_index);
}
