/*
 * Resolves a throwing chance. An autoplay mode or the touched picker element picks a throw outcome
 * on the shared c_CommentaryEngine state, and control then returns to m_returnTo. Only element 1,
 * a run-out by the fielder, takes a wicket, that of the facing batter. Elements 2 to 4 record
 * prevented runs, a missed fielder or missed stumps, and elements 5 and 6 go to the fade flow from
 * p_Play2.
 */
package uk.seltedor.newstarcricket;

//c_PickThrowingChance extends c_PickChance
   class c_PickThrowingChance extends c_PickChance{

      /**
       * Records the engine that p_Pump3 returns to; the second constructor does not set it.
       */
      public final c_PickThrowingChance m_PickThrowingChance_new(c_CommentaryEngine t_from) {
         super.m_PickChance_new();
         m_returnTo = t_from;
         return this;
      }

      public final c_PickThrowingChance m_PickThrowingChance_new2() {
         super.m_PickChance_new();
         return this;
      }

      @Override public final c_CommentaryEngine p_Play2() {
         return (new c_ThrowingChanceV2Fade().m_ThrowingChanceV2Fade_new(m_returnTo));
      }

      @Override public final c_Flow p_Pump3() {
         int t_bowl = 0;
         // Autoplay modes 1 to 4 apply the same outcomes as elements 1 to 4 without any
         // commentary. Only mode 1 takes a wicket.
         if (c_CommentaryEngine.m_autoPlay>0) {
            c_CommentaryEngine.m_throwingChancePicker = null;
            int t_mode = c_CommentaryEngine.m_autoPlay;
            if (t_mode==1) {
               c_CommentaryEngine.m_mgoutcome.p_Throwing_RunOutByFielder();
               c_CommentaryEngine.m_cricketSim.p_TakeWicket(c_CommentaryEngine.m_cricketSim.m_facing);
            } else {
               if (t_mode==2) {
                  c_CommentaryEngine.m_mgoutcome.p_Throwing_RunsPrevented(true);
               } else {
                  if (t_mode==3) {
                     c_CommentaryEngine.m_mgoutcome.p_Throwing_MissFielder(true);
                  } else {
                     if (t_mode==4) {
                        c_CommentaryEngine.m_mgoutcome.p_Throwing_MissStumps(true);
                     }
                  }
               }
            }
            return m_returnTo;
         }
         // No touch this frame keeps the flow current for another pump.
         if (!bb_touch.g_GTouchHit2(0,0)) {
            return this;
         }
         // Catch-line speaker: 7 when team 0 bats, 6 otherwise.
         if (c_CommentaryEngine.m_cricketSim.m_battingTeam==0) {
            t_bowl=7;
         } else {
            t_bowl=6;
         }
         // Run-out order: wicket of the facing batter, then the catch line, then a duck line if
         // the batter scored nothing (speaker 15, or 16 when team 1 bats), and finally
         // m_wicketHandled.
         if (c_CommentaryEngine.m_throwingChancePicker.p_MouseOverElement(1)!=0) {
            c_CommentaryEngine.m_mgoutcome.p_Throwing_RunOutByFielder();
            c_CommentaryEngine.m_throwingChancePicker = null;
            c_CommentaryEngine.m_cricketSim.p_TakeWicket(c_CommentaryEngine.m_cricketSim.m_facing);
            c_CommentaryEngine.m_QueueCommentary(t_bowl,"Fielding_Player_Catch",1.0f,0.0f,"",0,false);
            if (c_CommentaryEngine.m_cricketSim.m_batterRuns[c_CommentaryEngine.m_cricketSim.m_LastWicketBatter]==0) {
               int t_duckSpeaker = 0;
               if (c_CommentaryEngine.m_cricketSim.m_battingTeam!=1) {
                  t_duckSpeaker=15;
               } else {
                  t_duckSpeaker=16;
               }
               c_CommentaryEngine.m_QueueCommentary(t_duckSpeaker,"Batting_Com_Duck",1.0f,2.0f,"",0,false);
            }
            c_CommentaryEngine.m_wicketHandled = true;
         } else {
            // Runs prevented queues no commentary, unlike elements 1, 3 and 4.
            if (c_CommentaryEngine.m_throwingChancePicker.p_MouseOverElement(2)!=0) {
               c_CommentaryEngine.m_throwingChancePicker = null;
               c_CommentaryEngine.m_mgoutcome.p_Throwing_RunsPrevented(true);
            } else {
               // Elements 3 and 4 reuse the dropped and six-runs lines with speaker 1.
               if (c_CommentaryEngine.m_throwingChancePicker.p_MouseOverElement(3)!=0) {
                  c_CommentaryEngine.m_mgoutcome.p_Throwing_MissFielder(true);
                  c_CommentaryEngine.m_throwingChancePicker = null;
                  c_CommentaryEngine.m_QueueCommentary(1,"Fielding_Player_Dropped",1.0f,0.0f,"",0,false);
               } else {
                  if (c_CommentaryEngine.m_throwingChancePicker.p_MouseOverElement(4)!=0) {
                     c_CommentaryEngine.m_mgoutcome.p_Throwing_MissStumps(true);
                     c_CommentaryEngine.m_throwingChancePicker = null;
                     c_CommentaryEngine.m_QueueCommentary(1,"Bowling_Player_6Runs",1.0f,0.0f,"",0,false);
                  } else {
                     // Elements 5 and 6 leave the picker set and move to the fade flow.
                     if (c_CommentaryEngine.m_throwingChancePicker.p_MouseOverElement(5)!=0 || c_CommentaryEngine.m_throwingChancePicker.p_MouseOverElement(6)!=0) {
                        return this.p_Play2();
                     }
                  }
               }
            }
         }
         // Unmatched touches return here, recording nothing.
         return m_returnTo;
      }
   }
