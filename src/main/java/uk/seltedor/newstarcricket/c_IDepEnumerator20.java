/*
 * Abstract iterator over c_TMatchPlayer items; subclasses must implement p_HasNext and
 * p_NextObject.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepEnumerator20
{
	public final c_IDepEnumerator20 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_TMatchPlayer p_NextObject();
}
