package uk.seltedor.newstarcricket;

/**
 * Post-match stats screen that reveals one result per step through update(), from table rows
 * through relation bars and star rating to trophy bookkeeping and the play button.
 */
class MatchStatsScreen {
   static int fans;
   static int boss;
   static float rating;
   static int team;
   static int statStage;
   static Table statsTable;
   static ProgressBar teamBar;
   static ProgressBar bossBar;
   static ProgressBar fansBar;
   static ProgressBar starRatingBar;
   static Fixture fixture;
   static Button playButton;
   static Button starButton;
   static int lastUpdate;
   static int oldStarLevel;
   /**
    * Filled only when a cup final is won at stage 11; the social buttons are shown at that moment
    * too, so they never post text from an earlier match.
    */
   static String socialText;
   static Button twitterButton;
   static Button facebookButton;

   public static int buttonFacebook() {
      SocialHub.getInstance().postFacebookMessage(socialText, "");
      return 0;
   }

   public static int buttonTwitter() {
      SocialHub.getInstance().postTwitterMessage(socialText);
      return 0;
   }

   /**
    * Takes the new fixture but does nothing and returns 0, so the static state keeps its previous
    * values.
    */
   public static int setUpScreen(Fixture newFixture) {
      return 0;
   }

   /**
    * Each call advances at most one stage. Stages 2, 3 and 13 to 20 change nothing visible, so
    * they act as pauses of one delay each.
    */
   public static int update() {
      int delay;
      // A held touch drops the wait between stages from 750 ms to 100 ms.
      if(bb_touch.touchDown(0, 0)) {
         delay = 100;
      } else {
         delay = 750;
      }

      // Reveals the next stat once per delay; holding a touch shortens the delay
      if(statStage < 20 && bb_app.millisecs() > lastUpdate + delay && Particle.count() == 0 && QuickMessage.count() == 0) {
         // The stage is incremented and the timestamp reset before any work, so each stage runs
         // exactly once even if its branch returns early.
         ++statStage;
         lastUpdate = bb_app.millisecs();
         int stage = statStage;
         String text;
         Table table;
         if(stage == 1) {
            text = Localization.getLocaleText("Chances");
            table = statsTable;
            String[] fields = new String[]{text, String.valueOf(GameGlobals.player.tempChances), ""};
            table.setItemFields(1, fields);
         } else if(stage != 2 && stage != 3) {
            if(stage == 4) {
               text = Localization.getLocaleText("Passes");
               table = statsTable;
               String[] fields = new String[]{text, String.valueOf(GameGlobals.player.tempPasses), ""};
               table.setItemFields(4, fields);
               Various.playSound(GameGlobals.sndStat, 3, 0, 1.0F);
               return 0;
            }

            if(stage == 5) {
               text = Localization.getLocaleText("Match Rating");
               table = statsTable;
               String[] fields = new String[]{text, Various.floatAsString(rating, 1), ""};
               table.setItemFields(5, fields);
            } else {
               ProgressBar bar;
               ProgressBar textBar;
               StringBuilder builder;
               int value;
               if(stage == 6) {
                  // Level 0 uses the club relation fields and level 1 the international ones. Any
                  // other level leaves the bar unchanged but still sets its text.
                  if(fixture.level == 0) {
                     bar = bossBar;
                     float relation = GameGlobals.player.relationBoss;
                     // Bar value is this match's change plus the stored relation, e.g. boss -3
                     // with relation 60 gives 57.
                     bar.setPercent((float)boss + relation, false, 0.0F);
                  } else if(fixture.level == 1) {
                     bar = bossBar;
                     float relation = GameGlobals.player.relationBossInt;
                     bar.setPercent((float)boss + relation, false, 0.0F);
                  }

                  // Negative numbers already carry their minus sign, so only zero and positive
                  // changes get an explicit "+", e.g. "Boss +0" or "Boss -3".
                  if(boss < 0) {
                     textBar = bossBar;
                     builder = new StringBuilder();
                     builder = builder.append(Localization.getLocaleText("Boss"));
                     String part = " ";
                     builder = builder.append(part);
                     value = boss;
                     part = String.valueOf(value);
                     builder = builder.append(part);
                     part = builder.toString();
                     textBar.setText(part, "", -1, -1, 1.0F);
                  } else {
                     textBar = bossBar;
                     builder = new StringBuilder();
                     builder = builder.append(Localization.getLocaleText("Boss"));
                     String part = " +";
                     builder = builder.append(part);
                     value = boss;
                     part = String.valueOf(value);
                     builder = builder.append(part);
                     part = builder.toString();
                     textBar.setText(part, "", -1, -1, 1.0F);
                  }

                  Various.playSound(GameGlobals.sndStat, 3, 0, 1.0F);
                  return 0;
               }

               // Unlike the boss and fans stages, this stage plays no sound and falls through to
               // the final return.
               if(stage == 7) {
                  if(fixture.level == 0) {
                     bar = teamBar;
                     float relation = GameGlobals.player.relationTeam;
                     bar.setPercent((float)team + relation, false, 0.0F);
                  } else if(fixture.level == 1) {
                     bar = teamBar;
                     float relation = GameGlobals.player.relationTeamInt;
                     bar.setPercent((float)team + relation, false, 0.0F);
                  }

                  if(team >= 0) {
                     teamBar.setText(Localization.getLocaleText("Team") + " +" + String.valueOf(team), "", -1, -1, 1.0F);
                  } else {
                     teamBar.setText(Localization.getLocaleText("Team") + " " + String.valueOf(team), "", -1, -1, 1.0F);
                  }
               } else if(stage == 8) {
                  if(fixture.level == 0) {
                     bar = fansBar;
                     float relation = GameGlobals.player.relationFans;
                     bar.setPercent((float)fans + relation, false, 0.0F);
                  } else if(fixture.level == 1) {
                     bar = fansBar;
                     float relation = GameGlobals.player.relationFansInt;
                     bar.setPercent((float)fans + relation, false, 0.0F);
                  }

                  if(fans < 0) {
                     textBar = fansBar;
                     builder = new StringBuilder();
                     builder = builder.append(Localization.getLocaleText("Fans"));
                     String part = " ";
                     builder = builder.append(part);
                     value = fans;
                     part = String.valueOf(value);
                     builder = builder.append(part);
                     part = builder.toString();
                     textBar.setText(part, "", -1, -1, 1.0F);
                  } else {
                     textBar = fansBar;
                     builder = new StringBuilder();
                     builder = builder.append(Localization.getLocaleText("Fans"));
                     String part = " +";
                     builder = builder.append(part);
                     value = fans;
                     part = String.valueOf(value);
                     builder = builder.append(part);
                     part = builder.toString();
                     textBar.setText(part, "", -1, -1, 1.0F);
                  }

                  Various.playSound(GameGlobals.sndStat, 3, 0, 1.0F);
                  return 0;
               } else {
                  if(stage == 9) {
                     // The three changes are applied before the level is compared with
                     // oldStarLevel, which must be captured before this stage.
                     GameGlobals.player.updateStarRating(boss);
                     GameGlobals.player.updateStarRating(team);
                     GameGlobals.player.updateStarRating(fans);
                     // On a level-up the bar fills to 100 first, and stage 10 then resets it and
                     // shows the new rating and level.
                     if(GameGlobals.player.getStarLevel(0) > oldStarLevel) {
                        starRatingBar.setPercent(100.0F, false, 0.0F);
                     } else {
                        ProgressBar starBar = starRatingBar;
                        float starRating = GameGlobals.player.getStarRating();
                        starBar.setPercent(starRating, false, 0.0F);
                     }

                     return 0;
                  }

                  if(stage == 10) {
                     // Same comparison as stage 9; the rating is not changed between the two
                     // stages, so both give the same answer.
                     if(GameGlobals.player.getStarLevel(0) > oldStarLevel) {
                        // The second argument differs from every other setPercent call here,
                        // allowing the bar to restart from zero before the new rating is set.
                        starRatingBar.setPercent(0.0F, true, 0.0F);
                        ProgressBar starBar = starRatingBar;
                        float starRating = GameGlobals.player.getStarRating();
                        starBar.setPercent(starRating, false, 0.0F);
                        Button button = starButton;
                        String levelText = String.valueOf(GameGlobals.player.getStarLevel(0));
                        button.setText(levelText, "", -1, -1, 1.0F);
                        Particle.starShower(32, 768, "", "FFFFFF");
                        Various.playSound(GameGlobals.sndCrowdCheer, 11, 0, 1.0F);
                     }

                     return 0;
                  }

                  if(stage == 11) {
                     // The check uses Match.fixture, while the rest of this stage uses the
                     // screen's own fixture field.
                     if(Match.fixture.level == 0) {
                        Competition competition = Competition.selectById(fixture.compId);
                        if(fixture.getWinningTeamId() == GameGlobals.player.clubId) {
                           if(competition.compType == 0) {
                              if(competition.locale == 0) {
                                 GameGlobals.player.checkAchievement(13);
                              }
                           } else if(competition.compType == 1) {
                              String clubName;
                              if(competition.locale == 0) {
                                 // Both cup branches skip matchType 4 even when the competition
                                 // reports a cup final, so no trophy is logged.
                                 if(competition.isCupFinal(false) != 0 && fixture.matchType != 4) {
                                    GameGlobals.player.checkAchievement(15);
                                    int year = GameGlobals.player.date.getYear();
                                    clubName = GameGlobals.player.myClub.shortName;
                                    text = competition.name + " " + Various.toUpper(Localization.getLocaleText("Winner"));
                                    TrophyLog.addNewTrophy(year, clubName, text, 3);
                                    facebookButton.show();
                                    twitterButton.show();
                                    socialText = bb_std_lang.replace(bb_std_lang.replace(Localization.getLocaleText("CMESSAGE_SOCIAL_TROPHY"), "$playername", GameGlobals.player.shortName), "$trophyname", competition.tla);
                                 }
                              } else if(competition.locale == 1 && competition.isCupFinal(false) != 0 && fixture.matchType != 4) {
                                 int year = GameGlobals.player.date.getYear();
                                 clubName = GameGlobals.player.myClub.shortName;
                                 text = competition.name + " " + Various.toUpper(Localization.getLocaleText("Winner"));
                                 TrophyLog.addNewTrophy(year, clubName, text, 4);
                                 // Only local-1 club cups and international cups set
                                 // wonMajorAward; a local-0 club cup logs a trophy with code 3 but
                                 // leaves the flag unset.
                                 GameGlobals.player.wonMajorAward = 1;
                                 facebookButton.show();
                                 twitterButton.show();
                                 socialText = bb_std_lang.replace(bb_std_lang.replace(Localization.getLocaleText("CMESSAGE_SOCIAL_TROPHY"), "$playername", GameGlobals.player.shortName), "$trophyname", competition.tla);
                              }
                           }
                        }

                        // Runs for every club match whatever the result.
                        GameGlobals.player.checkTotalAppsForCurrentClub();
                     } else if(Match.fixture.level == 1) {
                        if(fixture.getWinningTeamId() == GameGlobals.player.nationId) {
                           Competition competition = Competition.selectById(fixture.compId);
                           // The compType != 0 test is implied by compType == 1.
                           if(competition.compType != 0 && competition.compType == 1 && competition.isCupFinal(false) != 0 && fixture.matchType != 4) {
                              GameGlobals.player.checkAchievement(54);
                              int year = GameGlobals.player.date.getYear();
                              String nationName = GameGlobals.player.myNation.name;
                              String trophyName = competition.name + " " + Various.toUpper(Localization.getLocaleText("Winner"));
                              TrophyLog.addNewTrophy(year, nationName, trophyName, 5);
                              GameGlobals.player.wonMajorAward = 1;
                              facebookButton.show();
                              twitterButton.show();
                              socialText = bb_std_lang.replace(bb_std_lang.replace(Localization.getLocaleText("CMESSAGE_SOCIAL_TROPHY"), "$playername", GameGlobals.player.shortName), "$trophyname", competition.tla);
                           }
                        }

                        // International personal bests keep the larger of the stored value and
                        // this match's value.
                        if(GameGlobals.player.tempFurthest6 > GameGlobals.player.intFurthest6) {
                           GameGlobals.player.intFurthest6 = GameGlobals.player.tempFurthest6;
                        }

                        if(GameGlobals.player.tempFurthestThrow > GameGlobals.player.intFurthestThrow) {
                           GameGlobals.player.intFurthestThrow = GameGlobals.player.tempFurthestThrow;
                        }
                     }

                     return 0;
                  }

                  // The play button appears only after every earlier stage has run, so the screen
                  // cannot be left mid-sequence.
                  if(stage == 12) {
                     playButton.show();
                  }

                  return 0;
               }
            }
         } else {
            return 0;
         }

         Various.playSound(GameGlobals.sndStat, 2, 0, 1.0F);
      }

      return 0;
   }
}
