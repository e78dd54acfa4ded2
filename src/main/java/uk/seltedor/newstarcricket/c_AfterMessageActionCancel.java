package uk.seltedor.newstarcricket;

/**
 * Queued by c_TScreen_Message.m_ButtonCancel on a decision message, about 2000 ms after the
 * choice: it does then what Cancel does at once on other messages.
 */
class c_AfterMessageActionCancel extends c_Action{
	public final c_AfterMessageActionCancel m_AfterMessageActionCancel_new(){
		super.m_Action_new();
		return this;
	}
	@Override
	public final int p_Run(){
		// Same steps in the same order as c_AfterMessageActionOK: restore the screen, run the
		// callback, then refresh the active screen.
		c_TScreen.m_SetActive(c_TScreen_Message.m_currentscreen,"",false,c_TScreen_Message.m_screenInBackground,false);
		c_TScreen_Message.m_DoCallFunction();
		c_TScreen_Message.m_SetUpActiveScreen();
		return 0;
	}
}
