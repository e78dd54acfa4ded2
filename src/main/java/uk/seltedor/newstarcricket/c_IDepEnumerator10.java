/*
 * Abstract iterator over c_TNation items; subclasses implement p_HasNext and p_NextObject.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepEnumerator10
{
	public final c_IDepEnumerator10 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_TNation p_NextObject();
}
