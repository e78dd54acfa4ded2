/*
 * Resolves a running chance. An autoplay mode or the touched picker element picks a running
 * outcome on the shared c_CommentaryEngine state, then control returns to m_returnTo. Elements 1
 * to 3 record an over, par or under run and queue a safe line, element 4 runs the player out, and
 * elements 5 and 6 defer to the fade flow from p_Play2. Until a touch arrives, p_Pump3 returns
 * itself.
 */
package uk.seltedor.newstarcricket;

//c_PickRunningChance extends c_PickChance
   class c_PickRunningChance extends c_PickChance{

      /**
       * Stores the engine to resume once the chance is resolved; the second constructor leaves
       * m_returnTo unset.
       */
      public final c_PickRunningChance m_PickRunningChance_new(c_CommentaryEngine t_from) {
         super.m_PickChance_new();
         m_returnTo = t_from;
         return this;
      }

      public final c_PickRunningChance m_PickRunningChance_new2() {
         super.m_PickChance_new();
         return this;
      }

      @Override public final c_CommentaryEngine p_Play2() {
         return (new c_RunningChanceFade().m_RunningChanceFade_new(m_returnTo));
      }

      @Override public final c_Flow p_Pump3() {
         // Autoplay modes 1 to 4 mirror picker elements 1 to 4 with the same outcome arguments but
         // queue no commentary. A run-out still sets m_playerCanBeOut before taking the wicket.
         if (c_CommentaryEngine.m_autoPlay>0) {
            c_CommentaryEngine.m_runningChancePicker = null;
            if (c_CommentaryEngine.m_autoPlay==1) {
               c_CommentaryEngine.m_mgoutcome.p_Running_Over(2,2);
            } else {
               if (c_CommentaryEngine.m_autoPlay==2) {
                  c_CommentaryEngine.m_mgoutcome.p_Running_Par(1,2);
               } else {
                  if (c_CommentaryEngine.m_autoPlay==3) {
                     c_CommentaryEngine.m_mgoutcome.p_Running_Under(1,3);
                  } else {
                     if (c_CommentaryEngine.m_autoPlay==4) {
                        c_CommentaryEngine.m_mgoutcome.p_Running_Out(3);
                        c_CommentaryEngine.m_cricketSim.m_playerCanBeOut = true;
                        c_CommentaryEngine.m_cricketSim.p_TakeWicketOf(c_CommentaryEngine.m_cricketSim.m_params.m_playerBattingOrder);
                     }
                  }
               }
            }
            return m_returnTo;
         }
         // Without a touch this frame the flow stays current and is pumped again.
         if (!bb_touch.g_GTouchHit2(0,0)) {
            return this;
         }
         // Elements 1 to 3 differ only in the outcome call, and each queues the same safe line
         // with speaker 1.
         if (c_CommentaryEngine.m_runningChancePicker.p_MouseOverElement(1)!=0) {
            c_CommentaryEngine.m_mgoutcome.p_Running_Over(2,2);
            c_CommentaryEngine.m_runningChancePicker = null;
            c_CommentaryEngine.m_QueueCommentary(1,"Running_Player_Safe",1.0f,0.0f,"",0,false);
         } else {
            if (c_CommentaryEngine.m_runningChancePicker.p_MouseOverElement(2)!=0) {
               c_CommentaryEngine.m_mgoutcome.p_Running_Par(1,2);
               c_CommentaryEngine.m_runningChancePicker = null;
               c_CommentaryEngine.m_QueueCommentary(1,"Running_Player_Safe",1.0f,0.0f,"",0,false);
            } else {
               if (c_CommentaryEngine.m_runningChancePicker.p_MouseOverElement(3)!=0) {
                  c_CommentaryEngine.m_mgoutcome.p_Running_Under(1,3);
                  c_CommentaryEngine.m_runningChancePicker = null;
                  c_CommentaryEngine.m_QueueCommentary(1,"Running_Player_Safe",1.0f,0.0f,"",0,false);
               } else {
                  if (c_CommentaryEngine.m_runningChancePicker.p_MouseOverElement(4)!=0) {
                     // A run-out takes the wicket of the player's own batter by
                     // m_playerBattingOrder rather than the facing batter. This happens after the
                     // out commentary and after m_playerCanBeOut is set.
                     c_CommentaryEngine.m_mgoutcome.p_Running_Out(3);
                     c_CommentaryEngine.m_runningChancePicker = null;
                     c_CommentaryEngine.m_wicketHandled = true;
                     this.p_Commentate_Player_Out();
                     c_CommentaryEngine.m_cricketSim.m_playerCanBeOut = true;
                     c_CommentaryEngine.m_cricketSim.p_TakeWicketOf(c_CommentaryEngine.m_cricketSim.m_params.m_playerBattingOrder);
                     // Queued after the wicket, so the end-of-spell, duck and score lines follow
                     // the out line in that order.
                     c_CommentaryEngine.m_QueueCommentary(4,"Batting_Player_End_Spell",3.0f,4.0f,"",0,false);
                     // Runs are read for m_LastWicketBatter after TakeWicketOf. On zero, speaker
                     // 15 speaks unless team 1 bats, then 16.
                     if (c_CommentaryEngine.m_cricketSim.m_batterRuns[c_CommentaryEngine.m_cricketSim.m_LastWicketBatter]==0) {
                        int t_duckSpeaker = 0;
                        if (c_CommentaryEngine.m_cricketSim.m_battingTeam!=1) {
                           t_duckSpeaker=15;
                        } else {
                           t_duckSpeaker=16;
                        }
                        c_CommentaryEngine.m_QueueCommentary(t_duckSpeaker,"Batting_Com_Duck",1.0f,2.0f,"",0,false);
                     }
                     // The score update is queued only while fewer than 10 wickets are down; at 10
                     // it is skipped.
                     if (c_CommentaryEngine.m_cricketSim.m_wicketCount<10) {
                        c_CommentaryEngine.m_QueueCommentary(4,"Score_Update_Runs",1.0f,2.0f,"",0,false);
                     }
                  } else {
                     // Elements 5 and 6 keep the picker set and hand over to the fade flow.
                     if (c_CommentaryEngine.m_runningChancePicker.p_MouseOverElement(5)!=0 || c_CommentaryEngine.m_runningChancePicker.p_MouseOverElement(6)!=0) {
                        return this.p_Play2();
                     }
                  }
               }
            }
         }
         // Touches that hit none of elements 1 to 6 return here with nothing recorded.
         return m_returnTo;
      }
   }
