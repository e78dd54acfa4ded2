/*
 * Shared record passed between the running-chance states. It holds the current and starting tip
 * modes, the gadgets and animations made by the begin state, and whether the swipe-down tip has
 * been shown. CleanUp releases only the minigame ball.
 */
package uk.seltedor.newstarcricket;

class c_RunningChanceCommon extends c_CommentaryCommon{
	/**
	 * BallToFielder clears this to 0 after the mode 1 tip, while m_startingTipMode keeps the value
	 * passed in.
	 */
	int m_tipMode;
	int m_startingTipMode;
	c_GGadget m_plyr;
	c_GGadget m_fielder;
	c_GGadget m_stumpsIcon;
	c_GGadget m_runCounter;
	c_GelAnimation m_anim_RunN;
	c_GelAnimation m_anim_RunS;
	c_GelAnimation m_anim_FielderS;
	c_GelAnimation m_anim_ThrowS;
	boolean m_shownSwipeDownTip;
	public c_RunningChanceCommon(){
		m_tipMode=0;
		m_startingTipMode=0;
		m_plyr=null;
		m_fielder=null;
		m_stumpsIcon=null;
		m_runCounter=null;
		m_anim_RunN=null;
		m_anim_RunS=null;
		m_anim_FielderS=null;
		m_anim_ThrowS=null;
		m_shownSwipeDownTip=false;
	}
	final public c_RunningChanceCommon m_RunningChanceCommon_new(){
		super.m_CommentaryCommon_new();
		return this;
	}
	public final int p_CleanUp(){
		c_MinigameBall.m_CleanUp();
		return 0;
	}
}
