/*
 * Abstract iterator over c_TCompetition items; subclasses must implement p_HasNext and
 * p_NextObject.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepEnumerator7
{
	public final c_IDepEnumerator7 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_TCompetition p_NextObject();
}
