/*
 * Abstract iterator over c_TTableData items; subclasses implement p_HasNext and p_NextObject.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepEnumerator8
{
	public final c_IDepEnumerator8 m_IDepEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_TTableData p_NextObject();
}
