/*
 * Listener for one input box. Entering it sets the Menu/FocusedItem tweak to 1, and leaving it
 * calls c_TScreen_ChooseClub.m_NameLHit.
 */
package uk.seltedor.newstarcricket;

class c_NameFInputBoxListener extends c_TInputBoxListener
{
	public c_NameFInputBoxListener()
	{
		super();
	}
	public final c_NameFInputBoxListener m_NameFInputBoxListener_new()
	{
		super.m_TInputBoxListener_new();
		return this;
	}
	public final void p_OnEnter()
	{
		c_TweakValueFloat.m_Set("Menu","FocusedItem",1.0f);
	}
	public final void p_OnExit()
	{
		c_TScreen_ChooseClub.m_NameLHit();
	}
}
