/*
 * Abstract iterator over c_THorse items; subclasses implement p_HasNext and p_NextObject.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepEnumerator11
{
	public final c_IDepEnumerator11 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_THorse p_NextObject();
}
