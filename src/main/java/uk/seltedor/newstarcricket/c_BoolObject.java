/*
 * Carries one boolean, set by the constructor, as an object.
 */
package uk.seltedor.newstarcricket;

class c_BoolObject
{
	boolean m_value=false;
	public final c_BoolObject m_BoolObject_new(boolean t_value){
		m_value=t_value;
		return this;
	}
}
