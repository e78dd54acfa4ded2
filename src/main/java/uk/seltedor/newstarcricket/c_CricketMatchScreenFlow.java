/*
 * Match-screen flow whose static fields hold the running simulation, fixture and commentary
 * widgets. p_ApplyFocus resets the simulation's base outcome chances from the match format's tweak
 * category and then scales them by the player's focus. p_UpdateCommentaryWindow sizes and redraws
 * the commentary list and publishes a player status code through a tweak. The brief-comment and
 * maximise/minimise methods switch the visible commentary view and keep the tweak, player setting
 * and swipe panel in step.
 */
package uk.seltedor.newstarcricket;

class c_CricketMatchScreenFlow extends c_Flow{
	static c_CricketSim m_cricketsim;
	static c_TFixture m_fixture;
	static int[] m_scoreMessages;
	static c_Flow m_commentEngine;
	static c_GGadget m_awayActivity;
	static c_GGadget m_homeActivity;
	static float m_commentaryHeight;
	static float m_maxCommentaryHeight;
	static c_GTable m_commentaryTable;
	static c_ScrollingList m_scrollList;
	static boolean m_playerBattedFirst;
	static int m_outcomeMessage;
	static int m_lastCommentsCount;
	static int m_currentScoreMessage;
	static c_SwipePanel m_swipePanel;
	static c_TweakValueFloat m_matchSpeed;
	public final c_CricketMatchScreenFlow m_CricketMatchScreenFlow_new(){
		super.m_Flow_new();
		return this;
	}
	/**
	 * The button handlers return 0 without acting in this class and are not final.
	 */
	public int p_ButtonMatchSpeed(){
		return 0;
	}
	public int p_ButtonPlayerFocus(){
		return 0;
	}
	public int p_ButtonWorkRate(){
		return 0;
	}
	public int p_ButtonNRG(){
		return 0;
	}
	public int p_ButtonContinue(){
		return 0;
	}
	public final int p_ApplyFocus(){
		// The focus tweak is truncated to an int. A value of 0 uses DefensiveFocus, 2 uses
		// AggressiveFocus, and 1 returns after the base reset with the format values unchanged.
		int t_focus=(int)c_TweakValueFloat.m_Get("Match","Focus").m_value;
		c_TweakCategory t_fc=bb_various.g_GetFormatTweakCategory(m_fixture.m_matchtype);
		// Base chances are reloaded from the format category on every call, so focus multipliers
		// never compound across calls.
		m_cricketsim.m_params.m_baseBoundaryChance=t_fc.p_Get("BaseBoundaryChance");
		m_cricketsim.m_params.m_baseDotChance=t_fc.p_Get("BaseDotChance");
		m_cricketsim.m_params.m_baseDoubleChance=t_fc.p_Get("BaseDoubleChance");
		m_cricketsim.m_params.m_baseHowzatChance=t_fc.p_Get("BaseHowzatChance");
		m_cricketsim.m_params.m_baseSingleChance=t_fc.p_Get("BaseSingleChance");
		m_cricketsim.m_params.m_baseSixChance=t_fc.p_Get("BaseSixChance");
		c_TweakCategory t_cat=null;
		if(t_focus==0){
			t_cat=c_Tweaks.m_GetCategory("DefensiveFocus");
		}else{
			if(t_focus==1){
				return 0;
			}else{
				if(t_focus==2){
					t_cat=c_Tweaks.m_GetCategory("AggressiveFocus");
				}
			}
		}
		// The batting and bowling blocks are independent checks; each multiplies the boundary, six
		// and howzat chances by its own factors.
		if(m_cricketsim.p_PlayerBatting()){
			m_cricketsim.m_params.m_baseBoundaryChance*=t_cat.p_Get("BatFourChance");
			m_cricketsim.m_params.m_baseSixChance*=t_cat.p_Get("BatSixChance");
			m_cricketsim.m_params.m_baseHowzatChance*=t_cat.p_Get("BatHowzatChance");
		}
		if(m_cricketsim.p_PlayerBowling()){
			m_cricketsim.m_params.m_baseBoundaryChance*=t_cat.p_Get("BowlFourChance");
			m_cricketsim.m_params.m_baseSixChance*=t_cat.p_Get("BowlSixChance");
			m_cricketsim.m_params.m_baseHowzatChance*=t_cat.p_Get("BowlHowzatChance");
		}
		return 0;
	}
	public final int p_UpdateCommentaryWindow(){
		if(m_commentaryTable==null){
			return 0;
		}
		// The maximised height is used only when the tweak's output is exactly 1.
		int t_height=(int)((c_TweakValueFloat.m_Get("Menu","MaximiseCommentary").p_Output()==1.0f)?m_maxCommentaryHeight:m_commentaryHeight);
		if(m_scrollList!=null){
			m_scrollList.m_displayHeight=t_height;
		}
		if(m_commentaryTable!=null){
			// Element 1 holds the comment rows. Element 0 is sized to rows × row height, for
			// example 12 rows × 20 = 240. Sizing and scrolling happen only when the count grows.
			int t_newCount=m_commentaryTable.m_graphicalElements.p_Get3(1).p_ChildCount();
			if(m_lastCommentsCount<t_newCount){
				m_lastCommentsCount=t_newCount;
				bb_std_lang.as(c_GelRect.class,m_commentaryTable.m_graphicalElements.p_Get3(0)).m_h=m_commentaryHeight*(float)(t_newCount);
				m_scrollList.p_ScrollToBottom();
			}
			m_commentaryTable.p_Draw();
		}
		c_TweakValueFloat t_statusTweak=c_TweakValueFloat.m_Get("Player","Status");
		if(m_cricketsim!=null){
			// Status codes: 1 when the player is batting. When the player's team is fielding, 5 if
			// the player is subbed, else 3 when the next chance type is 1 and 4 otherwise. When
			// the player's team is batting, 2 once the wicket count reaches the player's batting
			// order, else 0.
			if(m_cricketsim.p_PlayerBatting()){
				t_statusTweak.m_value=1.0f;
			}else{
				if(m_cricketsim.m_battingTeam!=m_cricketsim.m_PlayerTeam){
					float t_status=5.0f;
					if(!m_cricketsim.m_playerSubbed){
						if(c_CommentaryEngine.m_nextChanceType==1){
							t_status=3.0f;
						}else{
							t_status=4.0f;
						}
					}
					t_statusTweak.m_value=t_status;
				}else{
					if(m_cricketsim.m_wicketCount>=m_cricketsim.m_params.m_playerBattingOrder){
						t_statusTweak.m_value=2.0f;
					}else{
						t_statusTweak.m_value=0.0f;
					}
				}
			}
		}else{
			// With no simulation the status resets to 0.
			t_statusTweak.m_value=0.0f;
		}
		return 0;
	}
	public final int p_HideBriefComment(){
		// The brief-comment gadget and the commentary table are shown alternately; this pair swaps
		// which one is visible.
		c_GGadget.m_CreateDisposable3("BriefComment",0,0).p_Hide();
		m_commentaryTable.p_Show();
		return 0;
	}
	public final int p_ShowBriefComment(String t_t1,String t_t2,String t_t3){
		// The three text lines are passed through tweak string values before the gadget is shown.
		c_TweakValueString.m_Set("Match","BriefComment1",t_t1);
		c_TweakValueString.m_Set("Match","BriefComment2",t_t2);
		c_TweakValueString.m_Set("Match","BriefComment3",t_t3);
		c_GGadget.m_CreateDisposable3("BriefComment",0,0).p_Show();
		m_commentaryTable.p_Hide();
		return 0;
	}
	public int p_MaximiseCommentary(){
		// The flag, tweak and swipe panel change together; p_UpdateCommentaryWindow picks the
		// taller height from the tweak on its next call.
		c_TPlayer.m_maximiseCommentary=1;
		c_TweakValueFloat.m_Set("Menu","MaximiseCommentary",1.0f);
		m_swipePanel.m_enabled=true;
		m_scrollList.p_ScrollToBottom();
		return 0;
	}
	public final int p_MinimiseCommentary(){
		c_TPlayer.m_maximiseCommentary=0;
		c_TweakValueFloat.m_Set("Menu","MaximiseCommentary",0.0f);
		m_swipePanel.m_enabled=false;
		m_scrollList.p_ScrollToBottom();
		return 0;
	}
	public final int p_ToggleCommentaryMaximization(){
		// The toggle is driven by the player's flag rather than by the tweak value.
		if(c_TPlayer.m_maximiseCommentary!=0){
			p_MinimiseCommentary();
		}else{
			p_MaximiseCommentary();
		}
		return 0;
	}
}
