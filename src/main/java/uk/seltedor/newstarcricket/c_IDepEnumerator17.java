/*
 * Abstract iterator over c_TCard items; subclasses implement p_HasNext and p_NextObject.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepEnumerator17
{
	public final c_IDepEnumerator17 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_TCard p_NextObject();
}
