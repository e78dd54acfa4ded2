/*
 * Abstract iterator over c_TBase_Team items; subclasses must implement p_HasNext and p_NextObject.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepEnumerator22
{
	public final c_IDepEnumerator22 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_TBase_Team p_NextObject();
}
