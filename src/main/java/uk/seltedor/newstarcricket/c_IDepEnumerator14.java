/*
 * Abstract iterator over c_TStadium items; subclasses implement p_HasNext and p_NextObject.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepEnumerator14
{
	public final c_IDepEnumerator14 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_TStadium p_NextObject();
}
