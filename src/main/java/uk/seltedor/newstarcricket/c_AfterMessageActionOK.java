package uk.seltedor.newstarcricket;

/**
 * Queued by c_TScreen_Message.m_ButtonOk on a decision message, about 2000 ms after the choice: it
 * does then what Ok does at once on other messages (back to the screen under the message, the
 * callback, the active screen's refresh).
 */
class c_AfterMessageActionOK extends c_Action{
	public final c_AfterMessageActionOK m_AfterMessageActionOK_new(){
		super.m_Action_new();
		return this;
	}
	@Override
	public final int p_Run(){
		c_TScreen.m_SetActive(c_TScreen_Message.m_currentscreen,"",false,c_TScreen_Message.m_screenInBackground,false);
		// The callback runs once the screen under the message is active again. The refresh comes
		// last, so it sees the callback's changes.
		c_TScreen_Message.m_DoCallFunction();
		c_TScreen_Message.m_SetUpActiveScreen();
		return 0;
	}
}
