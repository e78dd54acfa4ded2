/*
 * Abstract iterator over c_TweakValue items; subclasses must implement p_HasNext and p_NextObject.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepEnumerator21
{
	public final c_IDepEnumerator21 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_TweakValue p_NextObject();
}
