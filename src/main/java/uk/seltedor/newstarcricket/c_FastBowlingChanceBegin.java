/*
 * The first step of the fast-bowling minigame flow. The constructor builds the shared
 * c_FastBowlingChanceCommon and borrows the pitch scene from a batting chance. It hides that
 * scene's markers, places the bowler and loads the eight fielder-run animations. p_Pump3 then
 * waits for a fresh tap and hands the shared state to c_FastBowlingSwipeToRun.
 */
package uk.seltedor.newstarcricket;

class c_FastBowlingChanceBegin extends c_FastBowlingChanceEngine{
	boolean m_waitForRelease=true;
	
	public final c_FastBowlingChanceBegin m_FastBowlingChanceBegin_new(){
		super.m_FastBowlingChanceEngine_new();
		m_com=new c_FastBowlingChanceCommon().m_FastBowlingChanceCommon_new();
		// The tweak category goes into the static m_fastBowlingVals and is also shown on the debug
		// panel.
		m_fastBowlingVals=c_Tweaks.m_GetCategory("FastBowling");
		c_DebugPanel.m_Clear();
		c_DebugPanel.m_PopulateCategory(m_fastBowlingVals);
		c_GGadget mv=c_GGadget.m_CreateDisposable3("MatchMPitch",0,0);
		float startDist=m_fastBowlingVals.p_Get("PitchX");
		float startHeight=m_fastBowlingVals.p_Get("PitchY");
		// The batting chance is built only for its common state, which is kept in m_battingCom;
		// the object itself is not stored.
		c_BattingChanceBegin batChance=new c_BattingChanceBegin().m_BattingChanceBegin_new2(startDist,
			startHeight,0,5,0,true,true,true,mv);
		m_com.m_battingCom=batChance.m_com;
		m_com.m_battingCom.m_highlight.p_Hide();
		m_com.m_battingCom.m_tapPoint.p_Hide();
		m_com.m_battingCom.m_perfectTapPoint.p_Hide();
		c_SmallBall.m_Init();
		c_SmallBall.m_Hide();
		c_MinigameArrow.m_Init();
		c_MinigameArrow.m_Hide();
		// The bowler is fielder 0, moved to the batting engine's bowler start point and set to
		// frame 0.
		m_com.m_plyr=m_com.m_battingCom.m_fielders[0];
		m_com.m_plyr.m_root.m_trans.m_y=c_BattingChanceEngine.m_bowlerStartY;
		m_com.m_plyr.m_root.m_trans.m_x=c_BattingChanceEngine.m_bowlerStartX;
		m_com.m_plyr.p_AnimInst(0).p_SetFrame(0.0f);
		m_com.m_throwMarker=c_GGadget.m_CreateDurable3("ThrowMarkerAnim",1,0);
		m_com.m_throwMarker.p_Hide();
		c_GScreen thisScreen=c_GShell.m_GetCurrent2();
		// i runs from 0 to 7, filling all eight slots with FRUN1 to FRUN8.
		for(int i=0;i<=7;i=i+1){
			String s=String.valueOf(i+1);
			m_com.m_anim_FielderRun[i]=thisScreen.p_GetAnimation("FRUN"+s);
		}
		c_GGadget pGad=c_GGadget.m_CreateDisposable3("PitchCache",0,0);
		if(pGad!=null){
			c_GelDrawCached gCache=bb_std_lang.as(c_GelDrawCached.class,pGad.m_root);
			gCache.m_cleanKey=-1;
		}
		c_TweakValueFloat.m_Set("AimForStumps","Outcome",0.0f);
		return this;
	}
	@Override
	public final c_Flow p_Pump3(){
		// Touch input is ignored while the debug panel is on screen.
		if(c_DebugPanel.m_OnScreen()==0){
			// A finger still down from the previous screen is ignored until it lifts. After that,
			// m_waitForRelease stays false, so any new tap starts the run.
			if(bb_touch.g_GTouchDown2(0,0) && m_waitForRelease){
				return this;
			}else{
				m_waitForRelease=false;
			}
			if(bb_touch.g_GTouchHit2(0,0)){
				return new c_FastBowlingSwipeToRun().m_FastBowlingSwipeToRun_new(m_com);
			}
		}
		return this;
	}
}
