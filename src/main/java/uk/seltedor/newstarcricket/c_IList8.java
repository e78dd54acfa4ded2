/*
 * Abstract indexed list of c_IntBox items; subclasses implement p_Get3 and p_Size.
 */
package uk.seltedor.newstarcricket;

abstract class c_IList8
{
	int m_modCount=0;
	public final c_IList8 m_IList_new(){
		return this;
	}
	public abstract c_IntBox p_Get3(int t_index);
	public abstract int p_Size();
}
