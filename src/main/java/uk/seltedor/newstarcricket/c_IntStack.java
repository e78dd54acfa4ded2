/*
 * Gives c_Stack13 a constructor method that just runs the base m_Stack_new.
 */
package uk.seltedor.newstarcricket;

class c_IntStack extends c_Stack13{
	public final c_IntStack m_IntStack_new2(){
		super.m_Stack_new();
		return this;
	}
}
