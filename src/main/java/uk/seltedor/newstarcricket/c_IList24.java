/*
 * Abstract indexed list of c_TButtonPos items; subclasses implement p_Get3 and p_Size.
 */
package uk.seltedor.newstarcricket;

abstract class c_IList24
{
	int m_modCount=0;
	public final c_IList24 m_IList_new(){
		return this;
	}
	public abstract c_TButtonPos p_Get3(int t_index);
	public abstract int p_Size();
}
