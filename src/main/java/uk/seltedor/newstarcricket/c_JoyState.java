/*
 * Carries no state; m_JoyState_new only returns the same instance.
 */
package uk.seltedor.newstarcricket;

class c_JoyState{
	public final c_JoyState m_JoyState_new(){
		return this;
	}
}
