/*
 * Abstract iterator over c_TPair_Icon items; subclasses must implement p_HasNext and p_NextObject.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepEnumerator18
{
	public final c_IDepEnumerator18 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_TPair_Icon p_NextObject();
}
