package uk.seltedor.newstarcricket;

/**
 * Queued by c_TScreen_Pairs.m_Fail, 1000 ms after "Fail!": leaves the pairs game the way a found
 * pair does (the screen is unloaded and the relationships screen comes back), without the
 * message.
 */
class c_ActionAfterPairsFail extends c_Action{
	public final c_ActionAfterPairsFail m_ActionAfterPairsFail_new(){
		super.m_Action_new();
		return this;
	}
	@Override
	public final int p_Run(){
		// p_Unload's result is stored back into m_screen. The relationships screen keeps the
		// international flag it had before.
		c_TScreen_Pairs.m_screen=c_TScreen_Pairs.m_screen.p_Unload();
		c_TScreen_Relationships.m_SetUpScreen(false,c_TScreen_Relationships.m_showinternational);
		return 0;
	}
}
