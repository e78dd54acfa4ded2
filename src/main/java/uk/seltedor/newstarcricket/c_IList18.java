/*
 * Abstract indexed list of c_TContinent items; subclasses implement p_Get3 and p_Size.
 */
package uk.seltedor.newstarcricket;

abstract class c_IList18
{
	int m_modCount=0;
	public final c_IList18 m_IList_new(){
		return this;
	}
	public abstract c_TContinent p_Get3(int t_index);
	public abstract int p_Size();
}
