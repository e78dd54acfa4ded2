/*
 * Shared state passed between the fast-bowling flow steps; p_CleanUp releases the borrowed batting
 * state and the static minigame visuals.
 */
package uk.seltedor.newstarcricket;

class c_FastBowlingChanceCommon extends c_CommentaryCommon{
	c_BattingChanceCommon m_battingCom=null;
	c_GGadget m_plyr=null;
	c_GGadget m_throwMarker=null;
	c_GelAnimation[] m_anim_FielderRun=new c_GelAnimation[8];
	float m_runSpeed=0.0f;
	int m_bowlSuccess=0;
	
	public final c_FastBowlingChanceCommon m_FastBowlingChanceCommon_new(){
		super.m_CommentaryCommon_new();
		return this;
	}
	@Override
	public final int p_CleanUp(){
		// m_battingCom must be non-null here, and it is nulled afterwards, so a second p_CleanUp
		// call would fail.
		m_battingCom.p_CleanUp();
		m_battingCom=null;
		c_MinigameArrow.m_CleanUp();
		c_SmallBall.m_CleanUp();
		return 0;
	}
}
