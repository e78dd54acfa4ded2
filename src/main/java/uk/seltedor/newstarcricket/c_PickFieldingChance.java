/*
 * Resolves a fielding (catching) chance during commentary. It turns either an autoplay mode or the
 * touched picker element into a catching outcome. All state it reads or changes is static on
 * c_CommentaryEngine: the picker, the outcome object, the simulation and the commentary queue.
 * p_Pump3 returns itself while waiting, m_returnTo once an outcome is applied, or the fade flow
 * from p_Play2.
 */
package uk.seltedor.newstarcricket;

//c_PickFieldingChance extends c_PickChance
   class c_PickFieldingChance extends c_PickChance{

      /**
       * Binds the engine that p_Pump3 hands control back to; the second constructor does not set
       * m_returnTo.
       */
      public final c_PickFieldingChance m_PickFieldingChance_new(c_CommentaryEngine t_from) {
         super.m_PickChance_new();
         m_returnTo = t_from;
         return this;
      }

      public final c_PickFieldingChance m_PickFieldingChance_new2() {
         super.m_PickChance_new();
         return this;
      }

      @Override public final c_CommentaryEngine p_Play2() {
         return (new c_FieldingChanceFade().m_FieldingChanceFade_new(m_returnTo));
      }

      @Override public final c_Flow p_Pump3() {
         int t_bowl = 0;
         // A positive autoplay mode skips input. Modes 1 and 2 both score a catch and take the
         // facing batter's wicket, 3 is a stop and 4 a miss. Any other positive mode records
         // nothing but still returns.
         if (c_CommentaryEngine.m_autoPlay>0) {
            c_CommentaryEngine.m_fieldingChancePicker = null;
            int t_mode = c_CommentaryEngine.m_autoPlay;
            if (t_mode==1 || t_mode==2) {
               c_CommentaryEngine.m_mgoutcome.p_Catching_Caught();
               c_CommentaryEngine.m_cricketSim.p_TakeWicket(c_CommentaryEngine.m_cricketSim.m_facing);
            } else {
               if (t_mode==3) {
                  c_CommentaryEngine.m_mgoutcome.p_Catching_Stopped();
               } else {
                  if (t_mode==4) {
                     c_CommentaryEngine.m_mgoutcome.p_Catching_Miss();
                  }
               }
            }
            return m_returnTo;
         }
         // With no touch this frame the flow stays current, so the picker is checked again on the
         // next pump.
         if (!bb_touch.g_GTouchHit2(0,0)) {
            return this;
         }
         // Speaker for the catch line depends on the batting side: 7 when team 0 bats, 6
         // otherwise.
         if (c_CommentaryEngine.m_cricketSim.m_battingTeam==0) {
            t_bowl=7;
         } else {
            t_bowl=6;
         }
         if (c_CommentaryEngine.m_fieldingChancePicker.p_MouseOverElement(1)!=0) {
            c_CommentaryEngine.m_mgoutcome.p_Catching_Caught();
            c_CommentaryEngine.m_fieldingChancePicker = null;
            // The duck check below reads the runs of m_LastWicketBatter only after TakeWicket has
            // run.
            c_CommentaryEngine.m_wicketHandled = true;
            c_CommentaryEngine.m_cricketSim.p_TakeWicket(c_CommentaryEngine.m_cricketSim.m_facing);
            c_CommentaryEngine.m_QueueCommentary(t_bowl,"Fielding_Player_Catch",1.0f,0.0f,"",0,false);
            // A dismissal on zero runs adds a duck line, spoken by 15 unless team 1 is batting,
            // then by 16.
            if (c_CommentaryEngine.m_cricketSim.m_batterRuns[c_CommentaryEngine.m_cricketSim.m_LastWicketBatter]==0) {
               int t_duckSpeaker = 0;
               if (c_CommentaryEngine.m_cricketSim.m_battingTeam!=1) {
                  t_duckSpeaker=15;
               } else {
                  t_duckSpeaker=16;
               }
               c_CommentaryEngine.m_QueueCommentary(t_duckSpeaker,"Batting_Com_Duck",1.0f,2.0f,"",0,false);
            }
         } else {
            // Element 2 is handled exactly like element 1, so both picker regions count as a
            // catch.
            if (c_CommentaryEngine.m_fieldingChancePicker.p_MouseOverElement(2)!=0) {
               c_CommentaryEngine.m_mgoutcome.p_Catching_Caught();
               c_CommentaryEngine.m_fieldingChancePicker = null;
               c_CommentaryEngine.m_wicketHandled = true;
               c_CommentaryEngine.m_cricketSim.p_TakeWicket(c_CommentaryEngine.m_cricketSim.m_facing);
               c_CommentaryEngine.m_QueueCommentary(t_bowl,"Fielding_Player_Catch",1.0f,0.0f,"",0,false);
               if (c_CommentaryEngine.m_cricketSim.m_batterRuns[c_CommentaryEngine.m_cricketSim.m_LastWicketBatter]==0) {
                  int t_duckSpeaker2 = 0;
                  if (c_CommentaryEngine.m_cricketSim.m_battingTeam!=1) {
                     t_duckSpeaker2=15;
                  } else {
                     t_duckSpeaker2=16;
                  }
                  c_CommentaryEngine.m_QueueCommentary(t_duckSpeaker2,"Batting_Com_Duck",1.0f,2.0f,"",0,false);
               }
            } else {
               // Element 3 is a stop and element 4 a miss. Neither takes a wicket, and both use
               // commentary speaker 1.
               if (c_CommentaryEngine.m_fieldingChancePicker.p_MouseOverElement(3)!=0) {
                  c_CommentaryEngine.m_mgoutcome.p_Catching_Stopped();
                  c_CommentaryEngine.m_fieldingChancePicker = null;
                  c_CommentaryEngine.m_QueueCommentary(1,"Fielding_Player_Dropped",1.0f,0.0f,"",0,false);
               } else {
                  if (c_CommentaryEngine.m_fieldingChancePicker.p_MouseOverElement(4)!=0) {
                     c_CommentaryEngine.m_mgoutcome.p_Catching_Miss();
                     c_CommentaryEngine.m_fieldingChancePicker = null;
                     c_CommentaryEngine.m_QueueCommentary(1,"Bowling_Player_6Runs",1.0f,0.0f,"",0,false);
                  } else {
                     // Elements 5 and 6 leave the picker set and move to the fade flow instead of
                     // returning.
                     if (c_CommentaryEngine.m_fieldingChancePicker.p_MouseOverElement(5)!=0 || c_CommentaryEngine.m_fieldingChancePicker.p_MouseOverElement(6)!=0) {
                        return this.p_Play2();
                     }
                  }
               }
            }
         }
         // A touch on none of the six elements also lands here, with no outcome recorded and the
         // picker still set.
         return m_returnTo;
      }
   }
