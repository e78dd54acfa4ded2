/*
 * Abstract c_ICollection16 subclass that reads c_TShopItem items by index through p_Get3.
 */
package uk.seltedor.newstarcricket;

abstract class c_IList16 extends c_ICollection16
{
	int m_modCount=0;
	public final c_IList16 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_TShopItem p_Get3(int t_index);
}
