/*
 * Abstract iterator over c_IntBox items; subclasses implement p_HasNext and p_NextObject.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepEnumerator5
{
	public final c_IDepEnumerator5 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_IntBox p_NextObject();
}
