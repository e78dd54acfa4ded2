/*
 * Abstract iterator over c_TClub items; subclasses implement p_HasNext and p_NextObject.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepEnumerator9
{
	public final c_IDepEnumerator9 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_TClub p_NextObject();
}
