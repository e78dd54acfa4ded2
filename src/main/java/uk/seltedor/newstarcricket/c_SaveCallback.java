/*
 * Save callback whose p_Save simply calls c_TPlayer.m_SaveTheLoadString.
 */
package uk.seltedor.newstarcricket;

class c_SaveCallback implements c_ISaveCallback{
	public final void p_Save(){
		c_TPlayer.m_SaveTheLoadString();
	}
	public final c_SaveCallback m_SaveCallback_new(){
		return this;
	}
}
