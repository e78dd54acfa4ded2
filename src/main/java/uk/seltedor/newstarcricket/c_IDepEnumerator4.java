/*
 * Abstract iterator over c_SocialComponent items; subclasses must implement p_HasNext and
 * p_NextObject.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepEnumerator4
{
	public final c_IDepEnumerator4 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_SocialComponent p_NextObject();
}
