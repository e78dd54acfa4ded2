/*
 * Abstract iterator over c_TFixture items; subclasses implement p_HasNext and p_NextObject.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepEnumerator6
{
	public final c_IDepEnumerator6 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_TFixture p_NextObject();
}
