/*
 * Abstract iterator over c_TButtonPos items; subclasses must implement p_HasNext and p_NextObject.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepEnumerator19
{
	public final c_IDepEnumerator19 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_TButtonPos p_NextObject();
}
