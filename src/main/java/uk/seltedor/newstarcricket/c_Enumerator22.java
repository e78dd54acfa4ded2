/*
 * Holds the c_Stack10 given to m_Enumerator_new and defines no iteration methods.
 */
package uk.seltedor.newstarcricket;

class c_Enumerator22{
	c_Stack10 m_stack=null;
	public final c_Enumerator22 m_Enumerator_new(c_Stack10 t_stack){
		this.m_stack=t_stack;
		return this;
	}
}
