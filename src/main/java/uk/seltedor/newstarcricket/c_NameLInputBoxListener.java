/*
 * Listener for one input box. Entering it sets the Menu/FocusedItem tweak to 2, and leaving it
 * sets the tweak back to 0, so menu focus follows this box.
 */
package uk.seltedor.newstarcricket;

class c_NameLInputBoxListener extends c_TInputBoxListener
{
	public c_NameLInputBoxListener()
	{
		super();
	}
	public final c_NameLInputBoxListener m_NameLInputBoxListener_new()
	{
		super.m_TInputBoxListener_new();
		return this;
	}
	public final void p_OnEnter()
	{
		c_TweakValueFloat.m_Set("Menu","FocusedItem",2.0f);
	}
	public final void p_OnExit()
	{
		c_TweakValueFloat.m_Set("Menu","FocusedItem",0.0f);
	}
}
