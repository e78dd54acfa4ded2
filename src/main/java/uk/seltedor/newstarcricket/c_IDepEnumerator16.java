/*
 * Abstract iterator over c_TPromotionPlace items; subclasses must implement p_HasNext and
 * p_NextObject.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepEnumerator16
{
	public final c_IDepEnumerator16 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_TPromotionPlace p_NextObject();
}
