/*
 * Abstract iterator over c_StringObject items; subclasses implement p_HasNext and p_NextObject.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepEnumerator
{
	public final c_IDepEnumerator m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_StringObject p_NextObject();
}
