/*
 * Base state for the batting and bowling picks, holding the state to return to and the shared
 * dismissal commentary.
 */
package uk.seltedor.newstarcricket;

class c_PickChance extends c_MatchCommentary {
	c_CommentaryEngine m_returnTo = null;
	public final c_PickChance m_PickChance_new() {
		super.m_MatchCommentary_new();
		return this;
	}
	public final int p_Commentate_Player_Out() {
		int t_teamSound = (c_CommentaryEngine.m_cricketSim.m_battingTeam == 0 ? 7 : 6);
		// Rand(65535) % 3 gives 0, 1 or 2, which choose the stumped, caught or LBW clip.
		int t_dismType = bb_various.g_Rand(65535) % 3;
		String t_clip = "";
		if (t_dismType == 0) {
			t_clip = "Batting_Player_Stumped";
		} else {
			if (t_dismType == 1) {
				t_clip = "Batting_Player_Caught";
			} else {
				if (t_dismType == 2) {
					t_clip = "Batting_Com_LBW";
				} else {
					return 0;
				}
			}
		}
		c_CommentaryEngine.m_QueueCommentary(t_teamSound,t_clip,1.0f,2.0f,"",0,false);
		return 0;
	}
	public c_CommentaryEngine p_Play2() {
		return null;
	}
}
