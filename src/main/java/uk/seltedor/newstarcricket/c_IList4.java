/*
 * Abstract indexed list of c_Command items; subclasses implement p_Get3 and p_Size.
 */
package uk.seltedor.newstarcricket;

abstract class c_IList4
{
	int m_modCount=0;
	public final c_IList4 m_IList_new(){
		return this;
	}
	public abstract c_Command p_Get3(int t_index);
	public abstract int p_Size();
}
