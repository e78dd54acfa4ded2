/*
 * Abstract iterator over c_TContinent items; subclasses must implement p_HasNext and p_NextObject.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepEnumerator13
{
	public final c_IDepEnumerator13 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_TContinent p_NextObject();
}
