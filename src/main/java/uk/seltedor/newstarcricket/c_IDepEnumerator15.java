/*
 * Abstract iterator over c_TShopItem items; subclasses must implement p_HasNext and p_NextObject.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepEnumerator15
{
	public final c_IDepEnumerator15 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_TShopItem p_NextObject();
}
