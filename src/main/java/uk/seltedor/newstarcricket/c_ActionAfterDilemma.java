package uk.seltedor.newstarcricket;

/**
 * Queued by c_TScreen_Dilemma.m_ButtonRelationship, 1500 ms after the choice: back to the game
 * menu, as after the other news of a Play press, and then the roll for an accident on the chosen
 * outing (c_TScreen_Dilemma.checkAccident), whose message shows over the menu.
 */
class c_ActionAfterDilemma extends c_Action{
	public final c_ActionAfterDilemma m_ActionAfterDilemma_new(){
		super.m_Action_new();
		return this;
	}
	@Override
	public final int p_Run(){
		// The menu is set up first, so the accident message from checkAccident shows over it
		// rather than under it.
		c_TScreen_GameMenu.m_SetUpScreen(0,true);
		c_TScreen_Dilemma.checkAccident();
		return 0;
	}
}
