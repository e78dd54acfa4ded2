/*
 * Abstract iterator over c_AdAbstr items; subclasses implement p_HasNext and p_NextObject.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepEnumerator12
{
	public final c_IDepEnumerator12 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_AdAbstr p_NextObject();
}
