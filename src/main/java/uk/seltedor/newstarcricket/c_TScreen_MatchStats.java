/*
 * Runs a timed post-match stats reveal. Each call to m_Update may advance a shared stage counter
 * by one, and each stage fills one table row, progress bar or reward step. The counter, timestamp,
 * widgets, fixture and the boss, team, fans and rating values are static fields shared by every
 * method here, and m_Update reads them without null checks, so they must be assigned before
 * updates begin. Stages 1 to 8 show match figures and relationship changes, 9 and 10 apply the
 * changes to the star rating, 11 records achievements, trophies and records, and 12 shows the play
 * button. A trophy win fills m_socialText, which the Facebook and Twitter handlers post.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_MatchStats {
   /**
    * Change in fan relationship from this match; stage 8 adds it to the player's stored fan
    * relation for the bar, and stage 9 feeds it to the star rating.
    */
   static int m_fans;
   /**
    * Change in boss relationship, used the same way at stages 6 and 9.
    */
   static int m_boss;
   /**
    * Match rating shown at stage 5 to one decimal place.
    */
   static float m_rating;
   /**
    * Change in team relationship, used the same way at stages 7 and 9.
    */
   static int m_team;
   /**
    * Count of reveal steps taken: 0 before the first, never advanced past 20 by the guard in
    * m_Update.
    */
   static int m_statstage;
   static c_TTable m_tbl_Stats;
   static c_TProgressBar m_prg_Team;
   static c_TProgressBar m_prg_Boss;
   static c_TProgressBar m_prg_Fans;
   static c_TProgressBar m_prg_StarRating;
   static c_TFixture m_fixture;
   static c_TButton m_btn_Play;
   static c_TButton m_btn_Star;
   /**
    * Millisecond timestamp of the last stage advance; the next advance needs more than the current
    * delay to pass since it.
    */
   static int m_lastupdate;
   /**
    * Star level before this match's changes; stages 9 and 10 compare the new level with it to
    * detect a level-up.
    */
   static int m_oldstarlevel;
   /**
    * Share message, built at stage 11 from the localized trophy template.
    */
   static String m_socialText;
   static c_TButton m_btn_Twitter;
   static c_TButton m_btn_Facebook;

   /**
    * Posts m_socialText with an empty second argument. Within this class the share buttons are
    * shown only where m_socialText is set, so a visible button has a message to post.
    */
   public static int m_ButtonFacebook() {
      c_SocialHub.m_Instance2().p_PostFacebookMessage(m_socialText, "");
      return 0;
   }

   /**
    * Twitter counterpart of m_ButtonFacebook, posting the same m_socialText.
    */
   public static int m_ButtonTwitter() {
      c_SocialHub.m_Instance2().p_PostTwitterMessage(m_socialText);
      return 0;
   }

   public static int m_SetUpScreen(c_TFixture newFixture) {
      return 0;
   }

   /**
    * Advances the reveal by at most one stage per call and always returns 0. Stages 1, 5 and 7
    * fall through to the shared sound at the end, stages 4, 6 and 8 play their own sound and
    * return, and stages 2 and 3 return at once as silent pauses of one delay each.
    */
   public static int m_Update() {
      int delay;
      if(bb_touch.g_GTouchDown2(0, 0)) {
         // Example: if a stage fired at 10,000 ms, holding a touch lets the next fire from 10,101
         // ms, otherwise from 10,751 ms.
         delay = 100;
      } else {
         delay = 750;
      }

      // Reveals the next stat once per delay; holding a touch shortens the delay
      if(m_statstage < 20 && bb_app.g_Millisecs() > m_lastupdate + delay && c_TParticle.m_Count() == 0 && c_TQuickMessage.m_Count() == 0) {
         // The counter moves and the timestamp resets before any work, so even the pause stages
         // use up one delay.
         ++m_statstage;
         m_lastupdate = bb_app.g_Millisecs();
         int stage = m_statstage;
         String text;
         c_TTable table;
         if(stage == 1) {
            text = bb_locale.g_GetLocaleText("Chances");
            table = m_tbl_Stats;
            // Row 1 gets the label, the value and an empty third field; rows 2 and 3 are left
            // untouched.
            String[] fields = new String[]{text, String.valueOf(GameGlobals.g_player.m_tempChances), ""};
            table.p_SetItemFields(1, fields);
         } else if(stage != 2 && stage != 3) {
            if(stage == 4) {
               text = bb_locale.g_GetLocaleText("Passes");
               table = m_tbl_Stats;
               String[] fields = new String[]{text, String.valueOf(GameGlobals.g_player.m_tempPasses), ""};
               table.p_SetItemFields(4, fields);
               bb_various.g_PlayMySound(GameGlobals.g_sndStat, 3, 0, 1.0F);
               return 0;
            }

            if(stage == 5) {
               text = bb_locale.g_GetLocaleText("Match Rating");
               table = m_tbl_Stats;
               // No return follows, so stage 5 reaches the shared stat sound at the end.
               String[] fields = new String[]{text, bb_various.g_GetFloatAsString(m_rating, 1), ""};
               table.p_SetItemFields(5, fields);
            } else {
               c_TProgressBar bar;
               c_TProgressBar textBar;
               StringBuilder builder;
               int value;
               if(stage == 6) {
                  // Level 0 fixtures use the player's plain relation and level 1 the relation
                  // ending in int; for any other level the bar keeps its value but its text still
                  // changes. Example: relation 40 and m_boss of -5 set the bar to 35.
                  if(m_fixture.m_level == 0) {
                     bar = m_prg_Boss;
                     float relation = GameGlobals.g_player.m_relationboss;
                     bar.p_SetPercent((float)m_boss + relation, false, 0.0F);
                  } else if(m_fixture.m_level == 1) {
                     bar = m_prg_Boss;
                     float relation = GameGlobals.g_player.m_relationbossint;
                     bar.p_SetPercent((float)m_boss + relation, false, 0.0F);
                  }

                  // Only a space goes before negatives because String.valueOf already writes the
                  // minus; zero and positives get an explicit plus, so -3 shows "Boss -3" and 0
                  // shows "Boss +0".
                  if(m_boss < 0) {
                     textBar = m_prg_Boss;
                     builder = new StringBuilder();
                     builder = builder.append(bb_locale.g_GetLocaleText("Boss"));
                     String part = " ";
                     builder = builder.append(part);
                     value = m_boss;
                     part = String.valueOf(value);
                     builder = builder.append(part);
                     part = builder.toString();
                     textBar.p_SetText2(part, "", -1, -1, 1.0F);
                  } else {
                     textBar = m_prg_Boss;
                     builder = new StringBuilder();
                     builder = builder.append(bb_locale.g_GetLocaleText("Boss"));
                     String part = " +";
                     builder = builder.append(part);
                     value = m_boss;
                     part = String.valueOf(value);
                     builder = builder.append(part);
                     part = builder.toString();
                     textBar.p_SetText2(part, "", -1, -1, 1.0F);
                  }

                  bb_various.g_PlayMySound(GameGlobals.g_sndStat, 3, 0, 1.0F);
                  return 0;
               }

               // Same pattern for the team bar, but with no early return, so stage 7 falls through
               // to the shared sound.
               if(stage == 7) {
                  if(m_fixture.m_level == 0) {
                     bar = m_prg_Team;
                     float relation = GameGlobals.g_player.m_relationteam;
                     bar.p_SetPercent((float)m_team + relation, false, 0.0F);
                  } else if(m_fixture.m_level == 1) {
                     bar = m_prg_Team;
                     float relation = GameGlobals.g_player.m_relationteamint;
                     bar.p_SetPercent((float)m_team + relation, false, 0.0F);
                  }

                  if(m_team >= 0) {
                     m_prg_Team.p_SetText2(bb_locale.g_GetLocaleText("Team") + " +" + String.valueOf(m_team), "", -1, -1, 1.0F);
                  } else {
                     m_prg_Team.p_SetText2(bb_locale.g_GetLocaleText("Team") + " " + String.valueOf(m_team), "", -1, -1, 1.0F);
                  }
               } else if(stage == 8) {
                  // Same pattern for the fans bar, ending with its own sound and an early return.
                  if(m_fixture.m_level == 0) {
                     bar = m_prg_Fans;
                     float relation = GameGlobals.g_player.m_relationfans;
                     bar.p_SetPercent((float)m_fans + relation, false, 0.0F);
                  } else if(m_fixture.m_level == 1) {
                     bar = m_prg_Fans;
                     float relation = GameGlobals.g_player.m_relationfansint;
                     bar.p_SetPercent((float)m_fans + relation, false, 0.0F);
                  }

                  if(m_fans < 0) {
                     textBar = m_prg_Fans;
                     builder = new StringBuilder();
                     builder = builder.append(bb_locale.g_GetLocaleText("Fans"));
                     String part = " ";
                     builder = builder.append(part);
                     value = m_fans;
                     part = String.valueOf(value);
                     builder = builder.append(part);
                     part = builder.toString();
                     textBar.p_SetText2(part, "", -1, -1, 1.0F);
                  } else {
                     textBar = m_prg_Fans;
                     builder = new StringBuilder();
                     builder = builder.append(bb_locale.g_GetLocaleText("Fans"));
                     String part = " +";
                     builder = builder.append(part);
                     value = m_fans;
                     part = String.valueOf(value);
                     builder = builder.append(part);
                     part = builder.toString();
                     textBar.p_SetText2(part, "", -1, -1, 1.0F);
                  }

                  bb_various.g_PlayMySound(GameGlobals.g_sndStat, 3, 0, 1.0F);
                  return 0;
               } else {
                  if(stage == 9) {
                     // Each change is applied separately, in the order boss, team, fans. A
                     // level-up fills the bar to 100 so that stage 10 can empty it and refill it
                     // to the new rating; otherwise the bar shows the rating directly.
                     GameGlobals.g_player.p_UpdateStarRating(m_boss);
                     GameGlobals.g_player.p_UpdateStarRating(m_team);
                     GameGlobals.g_player.p_UpdateStarRating(m_fans);
                     if(GameGlobals.g_player.p_GetStarLevel(0) > m_oldstarlevel) {
                        m_prg_StarRating.p_SetPercent(100.0F, false, 0.0F);
                     } else {
                        c_TProgressBar starBar = m_prg_StarRating;
                        float starRating = GameGlobals.g_player.p_GetStarRating();
                        starBar.p_SetPercent(starRating, false, 0.0F);
                     }

                     return 0;
                  }

                  if(stage == 10) {
                     if(GameGlobals.g_player.p_GetStarLevel(0) > m_oldstarlevel) {
                        // Setting zero with the second argument true comes before the new rating,
                        // so the refill starts from empty. The star button is then relabelled with
                        // the new level, and the star shower and cheer play.
                        m_prg_StarRating.p_SetPercent(0.0F, true, 0.0F);
                        c_TProgressBar starBar = m_prg_StarRating;
                        float starRating = GameGlobals.g_player.p_GetStarRating();
                        starBar.p_SetPercent(starRating, false, 0.0F);
                        c_TButton button = m_btn_Star;
                        String levelText = String.valueOf(GameGlobals.g_player.p_GetStarLevel(0));
                        button.p_SetText2(levelText, "", -1, -1, 1.0F);
                        c_TParticle.m_StarShower(32, 768, "", "FFFFFF");
                        bb_various.g_PlayMySound(GameGlobals.g_sndCrowdCheer, 11, 0, 1.0F);
                     }

                     return 0;
                  }

                  if(stage == 11) {
                     if(c_TMatch.m_fixture.m_level == 0) {
                        c_TCompetition competition = c_TCompetition.m_SelectById(m_fixture.m_compid);
                        // Only a win by the player's club counts. Comptype 0 with locale 0 checks
                        // achievement 13. Comptype 1 finals outside matchtype 4 log a trophy:
                        // category 3 with achievement 15 for locale 0, category 4 with the
                        // major-award flag for locale 1.
                        if(m_fixture.p_GetWinningTeamId() == GameGlobals.g_player.m_clubid) {
                           if(competition.m_comptype == 0) {
                              if(competition.m_locale == 0) {
                                 GameGlobals.g_player.p_CheckAchievement(13);
                              }
                           } else if(competition.m_comptype == 1) {
                              String clubName;
                              if(competition.m_locale == 0) {
                                 if(competition.p_IsCupFinal(false) != 0 && m_fixture.m_matchtype != 4) {
                                    GameGlobals.g_player.p_CheckAchievement(15);
                                    int year = GameGlobals.g_player.m_date.p_GetYear();
                                    clubName = GameGlobals.g_player.m_myclub.m_shortname;
                                    text = competition.m_name + " " + bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Winner"));
                                    c_TrophyLog.m_AddNewTrophy(year, clubName, text, 3);
                                    m_btn_Facebook.p_Show();
                                    m_btn_Twitter.p_Show();
                                    // The $playername placeholder is replaced with the player's
                                    // short name and $trophyname with the competition's m_tla; the
                                    // share buttons are shown just before, so they post this text.
                                    m_socialText = bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SOCIAL_TROPHY"), "$playername", GameGlobals.g_player.m_shortname), "$trophyname", competition.m_tla);
                                 }
                              } else if(competition.m_locale == 1 && competition.p_IsCupFinal(false) != 0 && m_fixture.m_matchtype != 4) {
                                 int year = GameGlobals.g_player.m_date.p_GetYear();
                                 clubName = GameGlobals.g_player.m_myclub.m_shortname;
                                 text = competition.m_name + " " + bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Winner"));
                                 c_TrophyLog.m_AddNewTrophy(year, clubName, text, 4);
                                 GameGlobals.g_player.m_wonmajoraward = 1;
                                 m_btn_Facebook.p_Show();
                                 m_btn_Twitter.p_Show();
                                 m_socialText = bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SOCIAL_TROPHY"), "$playername", GameGlobals.g_player.m_shortname), "$trophyname", competition.m_tla);
                              }
                           }
                        }

                        // Runs for every level-0 fixture, whether or not the club won.
                        GameGlobals.g_player.p_CheckTotalAppsForCurrentClub();
                     } else if(c_TMatch.m_fixture.m_level == 1) {
                        if(m_fixture.p_GetWinningTeamId() == GameGlobals.g_player.m_nationid) {
                           c_TCompetition competition = c_TCompetition.m_SelectById(m_fixture.m_compid);
                           // Only a won cup final of comptype 1 outside matchtype 4 counts. It
                           // checks achievement 54, logs a category-5 trophy under the nation's
                           // name and sets the major-award flag.
                           if(competition.m_comptype != 0 && competition.m_comptype == 1 && competition.p_IsCupFinal(false) != 0 && m_fixture.m_matchtype != 4) {
                              GameGlobals.g_player.p_CheckAchievement(54);
                              int year = GameGlobals.g_player.m_date.p_GetYear();
                              String nationName = GameGlobals.g_player.m_mynation.m_name;
                              String trophyName = competition.m_name + " " + bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Winner"));
                              c_TrophyLog.m_AddNewTrophy(year, nationName, trophyName, 5);
                              GameGlobals.g_player.m_wonmajoraward = 1;
                              m_btn_Facebook.p_Show();
                              m_btn_Twitter.p_Show();
                              m_socialText = bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SOCIAL_TROPHY"), "$playername", GameGlobals.g_player.m_shortname), "$trophyname", competition.m_tla);
                           }
                        }

                        // Keeps the larger of this match's value and the stored international
                        // best, so these records never decrease; both run for every level-1
                        // fixture, win or lose.
                        if(GameGlobals.g_player.m_tempFurthest6 > GameGlobals.g_player.m_intFurthest6) {
                           GameGlobals.g_player.m_intFurthest6 = GameGlobals.g_player.m_tempFurthest6;
                        }

                        if(GameGlobals.g_player.m_tempFurthestThrow > GameGlobals.g_player.m_intFurthestThrow) {
                           GameGlobals.g_player.m_intFurthestThrow = GameGlobals.g_player.m_tempFurthestThrow;
                        }
                     }

                     return 0;
                  }

                  if(stage == 12) {
                     // Stage 12 ends the visible reveal. Stages 13 to 20 only pass the guard and
                     // return, and after 20 m_Update changes nothing until m_statstage is reset.
                     m_btn_Play.p_Show();
                  }

                  return 0;
               }
            }
         } else {
            return 0;
         }

         // Shared stat sound, reached by stages 1, 5 and 7 only, since every other stage returns
         // earlier.
         bb_various.g_PlayMySound(GameGlobals.g_sndStat, 2, 0, 1.0F);
      }

      return 0;
   }
}
