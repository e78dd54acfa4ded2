/*
 * Minigame state in which the player aims a fielder's throw with an arrow anchored on the fielder.
 * The first constructor hides the highlight, places the arrow and sets its min and max length to
 * the same ThrowPower value. Pump3 runs each frame and returns itself to stay. It returns
 * ThrowOutcomeDelayV2 when the batsman check gives nonzero, or ShowTheThrowV2 once touch 0 is no
 * longer down.
 */
package uk.seltedor.newstarcricket;

class c_DirectTheThrowV2 extends c_ThrowingChanceV2Engine {
	public final c_DirectTheThrowV2 m_DirectTheThrowV2_new(c_ThrowingChanceV2Common t_com) {
		super.m_ThrowingChanceV2Engine_new();
		this.m_com = t_com;
		this.m_com.m_highlight.p_Hide();
		c_MinigameArrow.m_SetPosition(this.m_com.m_plyr.m_root.m_trans.m_x, this.m_com.m_plyr.m_root.m_trans.m_y);
		// Both lengths use the 1.0 end of ThrowPower, so the arrow length is fixed.
		c_MinigameArrow.m_minLength = c_ThrowingChanceV2Engine.m_aimForStumpsVals.p_LerpRange("ThrowPower", 1.0f);
		c_MinigameArrow.m_maxLength = c_ThrowingChanceV2Engine.m_aimForStumpsVals.p_LerpRange("ThrowPower", 1.0f);
		return this;
	}

	/**
	 * This constructor leaves m_com unassigned, and Pump3 dereferences it.
	 */
	public final c_DirectTheThrowV2 m_DirectTheThrowV2_new2() {
		super.m_ThrowingChanceV2Engine_new();
		return this;
	}

	public final c_Flow p_Pump3() {
		c_MinigameArrow.m_SetPosition(this.m_com.m_plyr.m_root.m_trans.m_x, this.m_com.m_plyr.m_root.m_trans.m_y);
		c_MinigameArrow.m_Update();
		c_MinigameArrow.m_Show();
		p_KeepFielderOnScreen();
		p_MoveFielder(0.97f);
		this.m_com.m_plyr.p_AnimInst(0).p_SetAnim(this.m_com.m_anim_FielderRun[c_ThrowingChanceV2Engine.m_fielderDir]);
		this.m_com.m_plyr.p_AnimInst(0).p_SetFrame(c_ThrowingChanceV2Engine.m_fielderFrame);
		// The batsman check comes before the touch test, so a finished run wins over a release in
		// the same frame.
		if (p_CheckBatsmanFinish() != 0) {
			return (new c_ThrowOutcomeDelayV2()).m_ThrowOutcomeDelayV2_new(this.m_com);
		}
		// Releasing touch 0 throws: three sounds play, the pressure effect tweak is switched off,
		// and control passes to ShowTheThrowV2.
		if (bb_input.g_TouchDown(0) == 0) {
			this.m_audioM.p_Play("BallThrow", 1.0f, 0, -1, true, 1.0f);
			this.m_audioM.p_Play("BowlerEffort", 1.0f, 0, -1, true, 1.0f);
			this.m_audioM.p_Play("Anticipation", 1.0f, 0, 10, true, 1.0f);
			c_TweakValueFloat.m_Set("Match", "PressureEffectEnabled", 0.0f);
			return (new c_ShowTheThrowV2()).m_ShowTheThrowV2_new(this.m_com);
		}
		this.m_com.p_Update();
		return this;
	}
}
