/*
 * Handles the player's pick during a batting chance. Each Pump3 call either applies an automatic
 * outcome when autoPlay is set, waits for a touch, or turns the touched element into commentary, a
 * match outcome and possibly a wicket. Returning this keeps the state running, while returning
 * m_returnTo hands control back. Elements 5 and 6 switch to the fade state from Play2.
 */
package uk.seltedor.newstarcricket;

class c_PickBattingChance extends c_PickChance {
	/**
	 * Pump3 and Play2 send control to the m_returnTo set here; the second constructor leaves it
	 * null.
	 */
	public final c_PickBattingChance m_PickBattingChance_new(c_CommentaryEngine t_returnTo) {
		super.m_PickChance_new();
		this.m_returnTo = t_returnTo;
		return this;
	}
	public final c_PickBattingChance m_PickBattingChance_new2() {
		super.m_PickChance_new();
		return this;
	}
	public final c_CommentaryEngine p_Play2() {
		return (new c_BattingChanceFade()).m_BattingChanceFade_new(this.m_returnTo);
	}
	public final c_Flow p_Pump3() {
		// autoPlay values 1 to 4 select six, two, single or caught without queuing any commentary,
		// and only the caught case takes the wicket. A higher value clears the picker and applies
		// nothing.
		if (c_CommentaryEngine.m_autoPlay > 0) {
			c_CommentaryEngine.m_battingChancePicker = null;
			if (c_CommentaryEngine.m_autoPlay == 1) {
				c_CommentaryEngine.m_mgoutcome.p_Batting_Six();
			} else {
				if (c_CommentaryEngine.m_autoPlay == 2) {
					c_CommentaryEngine.m_mgoutcome.p_Batting_Double(3);
				} else {
					if (c_CommentaryEngine.m_autoPlay == 3) {
						c_CommentaryEngine.m_mgoutcome.p_Batting_Single(6);
					} else {
						if (c_CommentaryEngine.m_autoPlay == 4) {
							c_CommentaryEngine.m_mgoutcome.p_Batting_Caught(6);
							c_CommentaryEngine.m_cricketSim.m_playerCanBeOut = true;
							c_CommentaryEngine.m_cricketSim.p_TakeWicketOf(c_CommentaryEngine.m_cricketSim.m_params.m_playerBattingOrder);
						}
					}
				}
			}
			return this.m_returnTo;
		}
		// Without a touch this frame the state returns itself and polls again.
		if (!bb_touch.g_GTouchHit2(0,0)) {
			return this;
		}
		if (c_CommentaryEngine.m_battingChancePicker.p_MouseOverElement(1) != 0) {
			c_CommentaryEngine.m_battingChancePicker = null;
			c_CommentaryEngine.m_QueueCommentary(1,"Batting_Player_6Runs",1.0f,0.0f,"",0,false);
			c_CommentaryEngine.m_mgoutcome.p_Batting_Six();
		} else {
			if (c_CommentaryEngine.m_battingChancePicker.p_MouseOverElement(2) != 0) {
				c_CommentaryEngine.m_battingChancePicker = null;
				c_CommentaryEngine.m_QueueCommentary(1,"Batting_Player_2Runs",1.0f,0.0f,"",0,false);
				c_CommentaryEngine.m_mgoutcome.p_Batting_Double(3);
			} else {
				if (c_CommentaryEngine.m_battingChancePicker.p_MouseOverElement(3) != 0) {
					c_CommentaryEngine.m_battingChancePicker = null;
					c_CommentaryEngine.m_QueueCommentary(1,"Batting_Player_0Runs",1.0f,0.0f,"",0,false);
					c_CommentaryEngine.m_mgoutcome.p_Batting_Single(6);
				} else {
					if (c_CommentaryEngine.m_battingChancePicker.p_MouseOverElement(4) != 0) {
						// Order on a wicket: the out clip, then the wicket is taken, then
						// end-of-spell, then a duck clip when m_batterRuns at m_LastWicketBatter
						// is 0, then a score update while fewer than 10 wickets have fallen.
						c_CommentaryEngine.m_battingChancePicker = null;
						this.p_Commentate_Player_Out();
						c_CommentaryEngine.m_cricketSim.m_playerCanBeOut = true;
						c_CommentaryEngine.m_wicketHandled = true;
						c_CommentaryEngine.m_cricketSim.p_TakeWicketOf(c_CommentaryEngine.m_cricketSim.m_params.m_playerBattingOrder);
						c_CommentaryEngine.m_QueueCommentary(4,"Batting_Player_End_Spell",3.0f,4.0f,"",0,false);
						if (c_CommentaryEngine.m_cricketSim.m_batterRuns[c_CommentaryEngine.m_cricketSim.m_LastWicketBatter] == 0) {
							c_CommentaryEngine.m_QueueCommentary((c_CommentaryEngine.m_cricketSim.m_battingTeam == 1 ? 16 : 15),"Batting_Com_Duck",1.0f,2.0f,"",0,false);
						}
						if (c_CommentaryEngine.m_cricketSim.m_wicketCount < 10) {
							c_CommentaryEngine.m_QueueCommentary(4,"Score_Update_Runs",1.0f,2.0f,"",0,false);
						}
						c_CommentaryEngine.m_mgoutcome.p_Batting_Caught(6);
					} else {
						if (c_CommentaryEngine.m_battingChancePicker.p_MouseOverElement(5) != 0 || c_CommentaryEngine.m_battingChancePicker.p_MouseOverElement(6) != 0) {
							return this.p_Play2();
						}
					}
				}
			}
		}
		// A touch on none of the elements also returns to m_returnTo, with no outcome applied.
		return this.m_returnTo;
	}
}
