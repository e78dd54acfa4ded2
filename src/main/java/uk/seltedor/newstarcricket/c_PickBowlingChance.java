/*
 * Mirrors the batting pick for a bowling chance. Pump3 applies an autoPlay outcome, waits for a
 * touch, or maps elements 1 to 4 to stumps, no runs, a fielded ball or a boundary, each with its
 * own commentary clip. Elements 5 and 6 move to the bowling fade state from Play2, and any other
 * touch returns to m_returnTo.
 */
package uk.seltedor.newstarcricket;

class c_PickBowlingChance extends c_PickChance {
	public final c_PickBowlingChance m_PickBowlingChance_new(c_CommentaryEngine t_returnTo) {
		super.m_PickChance_new();
		this.m_returnTo = t_returnTo;
		return this;
	}
	public final c_PickBowlingChance m_PickBowlingChance_new2() {
		super.m_PickChance_new();
		return this;
	}
	public final c_CommentaryEngine p_Play2() {
		return (new c_BowlingChanceFade()).m_BowlingChanceFade_new(this.m_returnTo);
	}
	public final c_Flow p_Pump3() {
		// autoPlay 1 hits the stumps and takes the facing batter's wicket, while 2 to 4 give a dot
		// ball, a fielded dot ball or a boundary. Other positive values only clear the picker.
		// Unlike the touched path, m_wicketHandled is not set here.
		if (c_CommentaryEngine.m_autoPlay > 0) {
			c_CommentaryEngine.m_bowlingChancePicker = null;
			if (c_CommentaryEngine.m_autoPlay == 1) {
				c_CommentaryEngine.m_mgoutcome.p_Bowling_HitStumps();
				c_CommentaryEngine.m_cricketSim.p_TakeWicket(c_CommentaryEngine.m_cricketSim.m_facing);
			} else {
				if (c_CommentaryEngine.m_autoPlay == 2) {
					c_CommentaryEngine.m_mgoutcome.p_Bowling_DotBall(false);
				} else {
					if (c_CommentaryEngine.m_autoPlay == 3) {
						c_CommentaryEngine.m_mgoutcome.p_Bowling_DotBall_Fielder(false);
					} else {
						if (c_CommentaryEngine.m_autoPlay == 4) {
							c_CommentaryEngine.m_mgoutcome.p_Bowling_Boundary();
						}
					}
				}
			}
			return this.m_returnTo;
		}
		if (!bb_touch.g_GTouchHit2(0,0)) {
			return this;
		}
		// First argument for the stumps clip: 7 when m_battingTeam is 0, otherwise 6.
		int t_teamSound = (c_CommentaryEngine.m_cricketSim.m_battingTeam == 0 ? 7 : 6);
		if (c_CommentaryEngine.m_bowlingChancePicker.p_MouseOverElement(1) != 0) {
			// The outcome is applied before the picker is cleared and the wicket taken. The duck
			// clip is queued after the stumps clip, only when m_batterRuns at m_LastWicketBatter
			// is 0.
			c_CommentaryEngine.m_mgoutcome.p_Bowling_HitStumps();
			c_CommentaryEngine.m_bowlingChancePicker = null;
			c_CommentaryEngine.m_wicketHandled = true;
			c_CommentaryEngine.m_cricketSim.p_TakeWicket(c_CommentaryEngine.m_cricketSim.m_facing);
			c_CommentaryEngine.m_QueueCommentary(t_teamSound,"Bowling_Player_Stumps",1.0f,0.0f,"",0,false);
			if (c_CommentaryEngine.m_cricketSim.m_batterRuns[c_CommentaryEngine.m_cricketSim.m_LastWicketBatter] == 0) {
				c_CommentaryEngine.m_QueueCommentary((c_CommentaryEngine.m_cricketSim.m_battingTeam == 1 ? 16 : 15),"Batting_Com_Duck",1.0f,2.0f,"",0,false);
			}
		} else {
			if (c_CommentaryEngine.m_bowlingChancePicker.p_MouseOverElement(2) != 0) {
				c_CommentaryEngine.m_bowlingChancePicker = null;
				c_CommentaryEngine.m_QueueCommentary(1,"Bowling_Player_NoRuns",1.0f,0.0f,"",0,false);
				c_CommentaryEngine.m_mgoutcome.p_Bowling_DotBall(false);
			} else {
				if (c_CommentaryEngine.m_bowlingChancePicker.p_MouseOverElement(3) != 0) {
					c_CommentaryEngine.m_bowlingChancePicker = null;
					c_CommentaryEngine.m_QueueCommentary(1,"Bowling_Player_2Runs",1.0f,0.0f,"",0,false);
					c_CommentaryEngine.m_mgoutcome.p_Bowling_DotBall_Fielder(false);
				} else {
					if (c_CommentaryEngine.m_bowlingChancePicker.p_MouseOverElement(4) != 0) {
						c_CommentaryEngine.m_bowlingChancePicker = null;
						c_CommentaryEngine.m_QueueCommentary(1,"Bowling_Player_6Runs",1.0f,0.0f,"",0,false);
						c_CommentaryEngine.m_mgoutcome.p_Bowling_Boundary();
					} else {
						if (c_CommentaryEngine.m_bowlingChancePicker.p_MouseOverElement(5) != 0 || c_CommentaryEngine.m_bowlingChancePicker.p_MouseOverElement(6) != 0) {
							return this.p_Play2();
						}
					}
				}
			}
		}
		return this.m_returnTo;
	}
}
