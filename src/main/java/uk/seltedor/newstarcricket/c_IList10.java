/*
 * Abstract c_ICollection10 subclass that reads c_TTableData items by index through p_Get3.
 */
package uk.seltedor.newstarcricket;

abstract class c_IList10 extends c_ICollection10
{
	int m_modCount=0;
	public final c_IList10 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_TTableData p_Get3(int t_index);
}
