package uk.seltedor.newstarcricket;

class CricketMatchStats
{
    static Screen screen;
    static TweakValueFloat twkViewedStatStage;
    static int lastUpdate;
    static int statStage;
    static boolean interviewDone;
    static boolean starRatingUpdated;
    static boolean relationshipsUpdated;
    static TweakValueFloat twkBossRelMod;
    static TweakValueFloat twkTeamRelMod;
    static TweakValueFloat twkFansRelMod;
    static TweakValueFloat twkRelToStarScale;
    static SkillAndScore skillToShow;
    static float rating;
    static Fixture fixture;

    /**
     * Leaving the screen forces the relationship and star rating updates that update() may not
     * have reached yet. Their flags keep them to once per match.
     */
    public static int buttonPlay()
    {
        // Update star rating and relationships.
        //
        updateStarRating();
        updateRelationships();

        // The last match tallies are copied before a possible interview return, so they are set
        // even when the interview screen is shown instead.
        GameGlobals.player.lastMatchSixes = GameGlobals.player.tempSixes;
        GameGlobals.player.lastMatchFours = GameGlobals.player.tempFours;
        GameGlobals.player.lastMatchWickets = GameGlobals.player.tempWickets;
        GameGlobals.player.lastMatchCatches = GameGlobals.player.tempCatches;

        int interviewChanceDivisor;
        int daysSinceLastInterview;
        {
            // Captains get interviewed more often.
            interviewChanceDivisor = ((!CricketMatchStats.fixture.teamPlaying(GameGlobals.player.clubId)) || ((GameGlobals.player.captain & 1) == 0)) ? 8 : 4;
            interviewChanceDivisor = ((!CricketMatchStats.fixture.teamPlaying(GameGlobals.player.nationId)) || ((GameGlobals.player.captain & 2) == 0)) ? interviewChanceDivisor : 4;

            daysSinceLastInterview = ((!CricketMatchStats.fixture.teamPlaying(GameGlobals.player.clubId)) || ((GameGlobals.player.captain & 1) == 0)) ? 21 : 13;
            daysSinceLastInterview = ((!CricketMatchStats.fixture.teamPlaying(GameGlobals.player.nationId)) || ((GameGlobals.player.captain & 2) == 0)) ? daysSinceLastInterview : 13;
        }

        // Randomly do interview.
        //
        if ((!CricketMatchStats.interviewDone)
                && (GameUtils.g_Rand(interviewChanceDivisor) == 1)
                && (GameGlobals.player.date.sdate > (GameGlobals.player.lastInterview + daysSinceLastInterview))
                && (CricketMatchStats.twkBossRelMod.output() > 0.0f) && (CricketMatchStats.twkTeamRelMod.output() > 0.0f) && (CricketMatchStats.twkFansRelMod.output() > 0.0f)
        )
        {
            // This returns without saving, unloading the screen or recording the match. The
            // interview outcome, through interviewSuccess or interviewFail, has to lead back here,
            // and interviewDone then stops a second interview.
            doInterview();
            return 0;
        }

        // Update relationship based on club strength.
        //
        if (CricketMatchStats.fixture.teamPlaying(GameGlobals.player.clubId))
        {
            // lastMatchClub records whether the last match was a club game, with 1 for a club game
            // and 0 otherwise.
            GameGlobals.player.lastMatchClub = 1;
            if (!GameGlobals.player.isInAcademy())
            {
                // This is an extra boss bonus scaled by club strength relative to the nation. At
                // 75% or more of nation strength the full modifier applies, stepping down to 0.5,
                // 0.25 and 0.1. At or below 50%, nothing is added. For example, a club of 60 with
                // a nation of 100 gives 0.25 times the modifier. It uses relationship index 6, the
                // same index updateRelationships uses for the nation boss.
                if (GameGlobals.player.myClub.strength >= (GameGlobals.player.myNation.strength * 0.75f))
                {
                    GameGlobals.player.updateRelationship(6, CricketMatchStats.twkBossRelMod.output());
                }
                else if (GameGlobals.player.myClub.strength > (GameGlobals.player.myNation.strength * 0.65f))
                {
                    GameGlobals.player.updateRelationship(6, CricketMatchStats.twkBossRelMod.output() * 0.5f);
                }
                else if (GameGlobals.player.myClub.strength > (GameGlobals.player.myNation.strength * 0.55f))
                {
                    GameGlobals.player.updateRelationship(6, CricketMatchStats.twkBossRelMod.output() * 0.25f);
                }
                else if (GameGlobals.player.myClub.strength > (GameGlobals.player.myNation.strength * 0.5f))
                {
                    GameGlobals.player.updateRelationship(6, CricketMatchStats.twkBossRelMod.output() * 0.1f);
                }
            }
        }
        else
        {
            GameGlobals.player.lastMatchClub = 0;
        }

        // The save comes before unloading the screen and handing the fixture on, so the updated
        // tallies and relationships are stored first.
        GameGlobals.player.quickSave();

        CricketMatchStats.screen = CricketMatchStats.screen.unload();

        GameGlobals.player.myMatchPlayed(CricketMatchStats.fixture);

        return 0;
    }

    /**
     * This must run after setUpScreen has added this match to the season, career and international
     * totals, since the thresholds read those sums.
     */
    public static int checkAchievements()
    {
        // 5 wickets.
        //
        if (GameGlobals.player.tempWickets >= 5)
        {
            GameGlobals.player.checkAchievement(6);
        }

        // 50.
        //
        int runs = (int) TweakValueFloat.get("MatchStats", "Runs").value;
        if (runs >= 50)
        {
            GameGlobals.player.checkAchievement(7);
        }

        // 100.
        //
        if (runs >= 100)
        {
            GameGlobals.player.checkAchievement(8);
        }

        // Season 200 wickets.
        //
        if (GameGlobals.player.seasonWickets >= 200)
        {
            GameGlobals.player.checkAchievement(19);
        }

        // Season 100 fours.
        //
        if (GameGlobals.player.seasonFours >= 100)
        {
            GameGlobals.player.checkAchievement(24);
        }

        // Career 200 sixes.
        //

        if ((GameGlobals.player.careerSixes + GameGlobals.player.intSixes) >= 200)
        {
            GameGlobals.player.checkAchievement(92);
        }

        // 250 appearances.
        //
        if ((GameGlobals.player.careerApps + GameGlobals.player.intApps - 3) >= 250)
        {
            GameGlobals.player.checkAchievement(85);
        }

        // 500 appearances.
        //
        if ((GameGlobals.player.careerApps + GameGlobals.player.intApps - 3) >= 500)
        {
            GameGlobals.player.checkAchievement(86);
        }

        // 1000 appearances.
        //
        if ((GameGlobals.player.careerApps + GameGlobals.player.intApps - 3) >= 1000)
        {
            GameGlobals.player.checkAchievement(87);
        }

        // Int achievements.
        //
        if ((GameGlobals.player.tempLastFixtureLevel == 1))
        {
            GameGlobals.player.checkAchievement(51);

            if (GameGlobals.player.tempCatches > 0)
            {
                GameGlobals.player.checkAchievement(52);
            }
            if (GameGlobals.player.tempWickets > 0)
            {
                GameGlobals.player.checkAchievement(53);
            }
            if (CricketMatchStats.fixture.getWinningTeamId() == GameGlobals.player.nationId)
            {
                GameGlobals.player.checkAchievement(54);
            }

            if ((GameGlobals.player.intFours + GameGlobals.player.intSixes) >= 50)
            {
                GameGlobals.player.checkAchievement(55);
            }

            if ((GameGlobals.player.intFours + GameGlobals.player.intSixes) >= 100)
            {
                GameGlobals.player.checkAchievement(56);
            }
        }

        else
        {
            GameGlobals.player.checkTotalAppsForCurrentClub();
        }

        // Excellence.
        //
        {
            boolean allStarRatingsOfTen = true;
            // All five entries of lastFiveRatings must be at least 10.0. The array needs at least
            // five entries.
            for (int index = 0; index <= 4; ++index)
            {
                if (GameGlobals.player.lastFiveRatings[index] < 10.0f)
                {
                    allStarRatingsOfTen = false;
                    break;
                }
            }

            if (allStarRatingsOfTen)
            {
                GameGlobals.player.checkAchievement(11);
            }
        }

        return 0;
    }

    /**
     * This is reached only when bribed is 1. It resolves the bribe to 3 if caught (1 in 10, not in
     * year 1 or earlier), 2 if the club won, and 4 otherwise. Because bribed is no longer 1
     * afterwards, the bribe is not rolled again.
     */
    public static int checkBribeNews(BaseTeam opTeam)
    {
        if ((GameUtils.g_Rand(10) == 1) && (GameGlobals.player.date.getYear() > 1))
        {
            GameGlobals.player.doNews(
                    LocaleText.g_GetLocaleText("CMESSAGE_BRIBECAUGHT"),
                    GameGlobals.player.myClub,
                    opTeam,
                    0,
                    0,
                    0,
                    LocaleText.g_GetLocaleText(GameUtils.g_TwitterTag("CMESSAGE_BRIBECAUGHT"))
            );

            GameGlobals.player.bribed = 3;
        }
        else if (CricketMatchStats.fixture.getWinningTeamId() == GameGlobals.player.clubId)
        {
            GameGlobals.player.bribed = 2;
        }
        else
        {
            GameGlobals.player.bribed = 4;
        }

        return 0;
    }

    public static int checkDebutNews(BaseTeam opTeam)
    {
        // Clearing the debut flag first means debut news is produced once at most, even for a
        // fixture level with no debut news.
        GameGlobals.player.debut = false;

        // g_Rand picks which of several localised text variants is used. For club debuts the
        // number is appended both to the news key and after the Twitter tag.
        int linkNumber = GameUtils.g_Rand(2);
        int debutMotmNumber = GameUtils.g_Rand(4);

        // Level 0 is a club fixture and level 1 is a nation fixture, matching the team passed to
        // doNews.
        if (CricketMatchStats.fixture.level == 0)
        {
            if (GameGlobals.player.tempStarMan != 0)
            {
                GameGlobals.player.doNews(
                        LocaleText.g_GetLocaleText("CNEWS_DEBUT_MOTM" + String.valueOf(debutMotmNumber)),
                        GameGlobals.player.myClub,
                        opTeam,
                        0,
                        0,
                        0,
                        LocaleText.g_GetLocaleText(GameUtils.g_TwitterTag("CNEWS_DEBUT_MOTM") + String.valueOf(debutMotmNumber))
                );
            }
            else if (CricketMatchStats.rating > 8.0f)
            {
                GameGlobals.player.doNews(
                        LocaleText.g_GetLocaleText("CNEWS_DEBUT_GOOD" + String.valueOf(linkNumber)),
                        GameGlobals.player.myClub,
                        opTeam,
                        0,
                        0,
                        0,
                        LocaleText.g_GetLocaleText(GameUtils.g_TwitterTag("CNEWS_DEBUT_GOOD") + String.valueOf(linkNumber))
                );
            }
            else if (CricketMatchStats.rating > 5.0f)
            {
                GameGlobals.player.doNews(
                        LocaleText.g_GetLocaleText("CNEWS_DEBUT_AVERAGE" + String.valueOf(linkNumber)),
                        GameGlobals.player.myClub,
                        opTeam,
                        0,
                        0,
                        0,
                        LocaleText.g_GetLocaleText(GameUtils.g_TwitterTag("CNEWS_DEBUT_AVERAGE") + String.valueOf(linkNumber))
                );
            }
            else
            {
                GameGlobals.player.doNews(
                        LocaleText.g_GetLocaleText("CNEWS_DEBUT_POOR" + String.valueOf(linkNumber)),
                        GameGlobals.player.myClub,
                        opTeam,
                        0,
                        0,
                        0,
                        LocaleText.g_GetLocaleText(GameUtils.g_TwitterTag("CNEWS_DEBUT_POOR") + String.valueOf(linkNumber))
                );
            }
        }
        else if (CricketMatchStats.fixture.level == 1)
        {
            if (GameGlobals.player.tempStarMan == 0)
            {
                // feelGoodShow of 10 marks a pending feel-good share for an international debut
                // without star man. A poor rating cancels it below, and otherwise the result
                // headlines are copied as the share messages.
                GameGlobals.player.feelGoodShow = 10;
                GameGlobals.player.tempShowFreq = 1;
                GameGlobals.player.tempShowCumulative = 0;
            }

            if (GameGlobals.player.tempStarMan != 0)
            {
                GameGlobals.player.doNews(
                        LocaleText.g_GetLocaleText("CNEWS_INTDEBUT_MOTM"),
                        GameGlobals.player.myNation,
                        opTeam,
                        0,
                        0,
                        0,
                        LocaleText.g_GetLocaleText(GameUtils.g_TwitterTag("CNEWS_INTDEBUT_MOTM"))
                );
            }
            else if (CricketMatchStats.rating > 8.0f)
            {
                GameGlobals.player.doNews(
                        LocaleText.g_GetLocaleText("CNEWS_INTDEBUT_GOOD"),
                        GameGlobals.player.myNation,
                        opTeam,
                        0,
                        0,
                        0,
                        LocaleText.g_GetLocaleText(GameUtils.g_TwitterTag("CNEWS_INTDEBUT_GOOD"))
                );
            }
            else if (CricketMatchStats.rating > 5.0f)
            {
                GameGlobals.player.doNews(
                        LocaleText.g_GetLocaleText("CNEWS_INTDEBUT_AVERAGE"),
                        GameGlobals.player.myNation,
                        opTeam,
                        0,
                        0,
                        0,
                        LocaleText.g_GetLocaleText(GameUtils.g_TwitterTag("CNEWS_INTDEBUT_AVERAGE"))
                );
            }
            else
            {
                GameGlobals.player.doNews(
                        LocaleText.g_GetLocaleText("CNEWS_INTDEBUT_POOR"),
                        GameGlobals.player.myNation,
                        opTeam,
                        0,
                        0,
                        0,
                        LocaleText.g_GetLocaleText(GameUtils.g_TwitterTag("CNEWS_INTDEBUT_POOR"))
                );

                if (GameGlobals.player.feelGoodShow == 10)
                {
                    GameGlobals.player.feelGoodShow = 0;
                }
            }

            if (GameGlobals.player.feelGoodShow == 10)
            {
                GameGlobals.player.tempTwitterMessage = GameGlobals.player.headlineResultTwitter;
                GameGlobals.player.tempFacebookMessage = GameGlobals.player.headlineResult;
            }
        }

        return 0;
    }

    public static void checkForZeroRatings()
    {
        checkZeroRating("Bat", "BatRating", "BattingRating");
        checkZeroRating("Run", "RunRating", "RunningRating");
        checkZeroRating("Bowl", "BowlRating", "BowlingRating");
        checkZeroRating("Catch", "CatchRating", "CatchingRating");
        checkZeroRating("Throw", "ThrowRating", "ThrowingRating");
    }

    /**
     * A new best always updates the season record. The international record is updated only for
     * nation matches. The alert appears only for a new career best, shown for 3000 ms.
     */
    public static int checkFurthest6Record(boolean isInt)
    {
        if (GameGlobals.player.tempFurthest6 > GameGlobals.player.seasonFurthest6)
        {
            GameGlobals.player.seasonFurthest6 = GameGlobals.player.tempFurthest6;
        }

        if (isInt && (GameGlobals.player.tempFurthest6 > GameGlobals.player.intFurthest6))
        {
            GameGlobals.player.intFurthest6 = GameGlobals.player.tempFurthest6;
        }

        if (GameGlobals.player.tempFurthest6 > GameGlobals.player.careerFurthest6)
        {
            GameGlobals.player.careerFurthest6 = GameGlobals.player.tempFurthest6;

            QuickMessage.createAlert(
                    StdLang.replace(LocaleText.g_GetLocaleText("CMESSAGE_NEWFURTHEST6"), "$dist", GameUtils.g_GetStringDistance(GameGlobals.player.tempFurthest6, true, 0)),
                    3000,
                    "bottommessagerecord"
            );
        }

        return 0;
    }

    public static int checkFurthestThrowRecord(boolean isInt)
    {
        if (GameGlobals.player.tempFurthestThrow > GameGlobals.player.seasonFurthestThrow)
        {
            GameGlobals.player.seasonFurthestThrow = GameGlobals.player.tempFurthestThrow;
        }

        if (isInt && (GameGlobals.player.tempFurthestThrow > GameGlobals.player.intFurthestThrow))
        {
            GameGlobals.player.intFurthestThrow = GameGlobals.player.tempFurthestThrow;
        }

        if (GameGlobals.player.tempFurthestThrow > GameGlobals.player.careerFurthestThrow)
        {
            GameGlobals.player.careerFurthestThrow = GameGlobals.player.tempFurthestThrow;

            QuickMessage.createAlert(
                    StdLang.replace(LocaleText.g_GetLocaleText("CMESSAGE_NEWFURTHESTTHROW"), "$dist", GameUtils.g_GetStringDistance(GameGlobals.player.tempFurthestThrow, true, 0)),
                    3000,
                    "bottommessagerecord"
            );
        }

        return 0;
    }

    /**
     * Only one news item is made per match, in priority order: debut, then an unresolved bribe,
     * then star man. So a debut match never resolves a bribe that match.
     */
    public static int checkNews()
    {
        BaseTeam opTeam = getOpponentTeam();
        // getOpponentTeam is assumed to find a team here, because name and id are read with no
        // null check.
        DiscLog.g_DiscLog("Found opteam: " + opTeam.name + " " + String.valueOf(opTeam.id));

        // Add one news item per game: debut, bribe or star man, if appropriate.
        //
        if (GameGlobals.player.debut)
        {
            checkDebutNews(opTeam);
        }
        else if (GameGlobals.player.bribed == 1)
        {
            checkBribeNews(opTeam);
        }
        else if (GameGlobals.player.tempStarMan == 1)
        {
            checkStarManNews(opTeam);
        }

        return 0;
    }

    public static int checkRecords(boolean isInt)
    {
        checkFurthest6Record(isInt);
        checkFurthestThrowRecord(isInt);

        return 0;
    }

    public static int checkStarManNews(BaseTeam opTeam)
    {
        // No star man news is made when the player's club or nation lost. The later level checks
        // read fixture without this null guard.
        if (CricketMatchStats.fixture != null)
        {
            if ((CricketMatchStats.fixture.getLosingTeamId() == GameGlobals.player.clubId) || (CricketMatchStats.fixture.getLosingTeamId() == GameGlobals.player.nationId))
            {
                return 0;
            }
        }

        int clubNumber = GameUtils.g_Rand(10);
        int intNumber = GameUtils.g_Rand(15);
        int statLinkNumber = GameUtils.g_Rand(20);

        // A player under 18 gets the young variant 1 time in 4 at either level, and it is always
        // credited to the club.
        if ((GameGlobals.player.getAge() < 18) && (GameUtils.g_Rand(4) == 1))
        {
            GameGlobals.player.doNews(
                    LocaleText.g_GetLocaleText("CNEWS_MATCHSTARMANYOUNG" + String.valueOf(clubNumber)),
                    GameGlobals.player.myClub,
                    opTeam,
                    0,
                    0,
                    0,
                    LocaleText.g_GetLocaleText(GameUtils.g_TwitterTag("CNEWS_MATCHSTARMANYOUNG") + String.valueOf(clubNumber))
            );
        }
        else if (CricketMatchStats.fixture.level == 0)
        {
            GameGlobals.player.doNews(
                    LocaleText.g_GetLocaleText("CNEWS_MATCHSTARMAN" + String.valueOf(statLinkNumber)),
                    GameGlobals.player.myClub,
                    opTeam,
                    0,
                    0,
                    0,
                    LocaleText.g_GetLocaleText(GameUtils.g_TwitterTag("CNEWS_MATCHSTARMAN") + String.valueOf(statLinkNumber))
            );
        }
        else if (CricketMatchStats.fixture.level == 1)
        {
            GameGlobals.player.doNews(
                    LocaleText.g_GetLocaleText("CNEWS_MATCHSTARMANINT" + String.valueOf(intNumber)),
                    GameGlobals.player.myNation,
                    opTeam,
                    0,
                    0,
                    0,
                    LocaleText.g_GetLocaleText(GameUtils.g_TwitterTag("CNEWS_MATCHSTARMANINT") + String.valueOf(intNumber))
            );
        }

        return 0;
    }

    public static void checkZeroRating(String skill, String matchTweakName, String matchStatsTweakName)
    {
        // A skill rated exactly 0 for the match, whose match stats rating is not the -1 marker,
        // sets that skill's zero score buffer.
        if (TweakValueFloat.get("Match", matchTweakName).output() == 0.0f)
        {
            if (TweakValueFloat.get("MatchStats", matchStatsTweakName).output() != -1.0f)
            {
                TweakValueFloat.set("MatchEvents", skill + "ZeroScoreBuffer", 1.0f);
            }
        }
    }

    public static int doInterview()
    {
        // Setting the flag and the date before the screen opens stops buttonPlay from starting a
        // second interview and restarts the 13 or 21 day gap.
        CricketMatchStats.interviewDone = true;
        GameGlobals.player.lastInterview = GameGlobals.player.date.sdate;

        InterviewScreen.setUpScreen();

        return 0;
    }

    public static BaseTeam getOpponentTeam()
    {
        int opTeamId;

        if (1 == CricketMatchStats.fixture.level)
        {
            // The opponent is whichever side is not the player's team. If the player's team is not
            // the away side, the away side is taken as the opponent.
            opTeamId = (CricketMatchStats.fixture.getAwayTeamId() == GameGlobals.player.myNation.id) ? CricketMatchStats.fixture.getHomeTeamId() : CricketMatchStats.fixture.getAwayTeamId();
        }
        else
        {
            opTeamId = (CricketMatchStats.fixture.getAwayTeamId() == GameGlobals.player.myClub.id) ? CricketMatchStats.fixture.getHomeTeamId() : CricketMatchStats.fixture.getAwayTeamId();
        }

        return BaseTeam.selectById2(opTeamId);
    }

    public static int insertSkill(int skill, float score)
    {
        // A zero score never enters the queue, so that skill's stage is never shown. Skills rated
        // exactly 0 are handled separately through checkForZeroRatings.
        if (score == 0.0f)
        {
            return 0;
        }

        SkillAndScore item = new SkillAndScore().skillAndScoreNew(skill, score);

        if (CricketMatchStats.skillToShow == null)
        {
            CricketMatchStats.skillToShow = item;
            return 0;
        }

        SkillAndScore prev = CricketMatchStats.skillToShow;
        SkillAndScore list = CricketMatchStats.skillToShow.next;

        // Ties keep insertion order: a new item goes after existing items with an equal score,
        // because only a strictly greater score moves it ahead.
        if (prev.score > item.score)
        {
            item.next = prev;
            CricketMatchStats.skillToShow = item;
            return 0;
        }

        // Keep the list sorted by ascending score.
        while (true)
        {
            if (list == null)
            {
                prev.next = item;
                return 0;
            }
            else if (list.score > item.score)
            {
                item.next = list;
                prev.next = item;
                break;
            }

            prev = list;
            list = list.next;
        }

        return 0;
    }

    public static int interviewFail()
    {
        // Penalise player.
        //
        TweakValueFloat.get("Menu", "ZeroRelChange").value = 1.0f;

        CricketMatchStats.twkBossRelMod = TweakValueFloat.get("RelationshipMods", "Boss");
        CricketMatchStats.twkTeamRelMod = TweakValueFloat.get("RelationshipMods", "Team");
        CricketMatchStats.twkFansRelMod = TweakValueFloat.get("RelationshipMods", "Fans");

        // Each modifier counts as a penalty by its size, whatever its sign. The star rating is cut
        // by each value truncated to an int, so 2.7 removes 2, while the relationships lose the
        // full 2.7.
        float bossReduction = PreCBasic.g_Abs2(CricketMatchStats.twkBossRelMod.output());
        float teamReduction = PreCBasic.g_Abs2(CricketMatchStats.twkTeamRelMod.output());
        float fansReduction = PreCBasic.g_Abs2(CricketMatchStats.twkFansRelMod.output());

        GameGlobals.player.updateStarRating((int) -bossReduction);
        GameGlobals.player.updateStarRating((int) -teamReduction);
        GameGlobals.player.updateStarRating((int) -fansReduction);

        if (CricketMatchStats.fixture.teamPlaying(GameGlobals.player.clubId))
        {
            GameGlobals.player.updateRelationship(0, -bossReduction);
            GameGlobals.player.updateRelationship(1, -teamReduction);
            GameGlobals.player.updateRelationship(2, -fansReduction);
        }
        else if (CricketMatchStats.fixture.teamPlaying(GameGlobals.player.nationId))
        {
            GameGlobals.player.updateRelationship(6, -bossReduction);
            GameGlobals.player.updateRelationship(7, -teamReduction);
            GameGlobals.player.updateRelationship(8, -fansReduction);
        }

        return 0;
    }

    public static int interviewSuccess()
    {
        GameGlobals.player.updateStarRating(10);

        return 0;
    }

    /**
     * Fixes the order of everything shown after a match. The modifiers are cleared, and the fans
     * modifier range is set by the result before the tallies are added, then the checks run, then
     * the skill reveal queue is built. The stats are added to totals each time this runs for a
     * fixture.
     */
    public static int setUpScreen(Fixture fix)
    {
        DebugPanel.log("Stats: ");
        DebugPanel.log("Sixes: " + String.valueOf(GameGlobals.player.tempSixes) + " Fours: " + String.valueOf(GameGlobals.player.tempFours)
                + " Wickets: " + String.valueOf(GameGlobals.player.tempWickets) + " Catches: " + String.valueOf(GameGlobals.player.tempCatches)
                + " Chances: " + String.valueOf(GameGlobals.player.tempChances));

        if (CricketMatchStats.screen == null)
        {
            CricketMatchStats.screen = Screen.createScreen("cricketmatchstats", "", false);
        }

        checkForZeroRatings();

        // The boss, team and fans modifiers are zeroed here and filled in elsewhere during the
        // stat reveal. The fans one is limited to 0 to 4 after a win and -5 to 0 otherwise.
        Screen.setActive("cricketmatchstats", "", false, false, false);

        CricketMatchStats.starRatingUpdated = false;
        CricketMatchStats.relationshipsUpdated = false;
        CricketMatchStats.twkBossRelMod = TweakValueFloat.get("RelationshipMods", "Boss");
        CricketMatchStats.twkTeamRelMod = TweakValueFloat.get("RelationshipMods", "Team");
        CricketMatchStats.twkFansRelMod = TweakValueFloat.get("RelationshipMods", "Fans");
        CricketMatchStats.twkRelToStarScale = TweakValueFloat.get("RelationshipMods", "RelToStarScale");

        TweakValueFloat.set("MatchReview", "RewardedAdWatched", 0.0f);

        // Preload rewarded ad.
        if (MatchReviewScreen.enableAgentRewardedAd() || MatchReviewScreen.enableTrainerRewardedAd())
        {
            SocialHub.instance2().forcePreloadRewardedAd();

            MatchReviewScreen.rewardedAdState = 1;
        }

        TweakValueFloat.get("Menu", "ZeroRelChange").value = 0.0f;

        CricketMatchStats.fixture = fix;

        CricketMatchStats.interviewDone = false;
        GameGlobals.player.tempStarMan = 0;
        CricketMatchStats.rating = TweakValueFloat.get("MatchStats", "MatchRating").output();
        // The match rating is truncated for the last rating and for form, so 9.9 counts as 9.
        GameGlobals.player.setLastRating((int) CricketMatchStats.rating);
        DebugPanel.log("Rating: " + String.valueOf(CricketMatchStats.rating));
        CricketMatchStats.twkBossRelMod.value = 0.0f;
        CricketMatchStats.twkTeamRelMod.value = 0.0f;
        CricketMatchStats.twkFansRelMod.value = 0.0f;

        Competition cp;

        // Update appearances, counters.
        //
        if (fix.teamPlaying(GameGlobals.player.clubId))
        {
            TweakValueFloat.set("MatchStats", "International", 0.0f);
            cp = Competition.selectById(CricketMatchStats.fixture.compId);

            if (CricketMatchStats.fixture.getWinningTeamId() == GameGlobals.player.clubId)
            {
                if ((cp.compType == 0) && (cp.locale == 0) && !GameGlobals.player.inAcademy())
                {
                    GameGlobals.player.checkAchievement(13);
                }

                // Club star man needs a rating above 9 after a win but 10 or more after a draw or
                // loss, and never in the academy. The nation branch below has no star man for a
                // loss.
                CricketMatchStats.twkFansRelMod.min = 0.0f;
                CricketMatchStats.twkFansRelMod.max = 4.0f;

                if ((CricketMatchStats.rating > 9.0f) && !GameGlobals.player.isInAcademy())
                {
                    GameGlobals.player.tempStarMan = 1;
                }

                int winGameAchievements[] = cp.winGameAchievements;
                for (int i = 0; i <= StdLang.length(winGameAchievements) - 1; ++i)
                {
                    GameGlobals.player.checkAchievement(winGameAchievements[i]);
                }
            }
            else
            {
                if ((CricketMatchStats.rating >= 10.0f) && !GameGlobals.player.isInAcademy())
                {
                    GameGlobals.player.tempStarMan = 1;
                }

                // The ticker tape effect is created hidden so it does not show after a match that
                // was not won.
                Gadget g = Gadget.createDisposable3("TickerTapeShower", 0, 0);
                g.hide();

                CricketMatchStats.twkFansRelMod.min = -5.0f;
                CricketMatchStats.twkFansRelMod.max = 0.0f;
            }

            int runs = (int) TweakValueFloat.get("MatchStats", "Runs").value;

            GameGlobals.player.tempLastFixtureLevel = 0;
            GameGlobals.player.seasonApps += 1;
            GameGlobals.player.careerApps += 1;
            GameGlobals.player.seasonSixes += GameGlobals.player.tempSixes;
            GameGlobals.player.careerSixes += GameGlobals.player.tempSixes;
            GameGlobals.player.seasonFours += GameGlobals.player.tempFours;
            GameGlobals.player.careerFours += GameGlobals.player.tempFours;
            GameGlobals.player.seasonWickets += GameGlobals.player.tempWickets;
            GameGlobals.player.careerWickets += GameGlobals.player.tempWickets;
            GameGlobals.player.seasonCatches += GameGlobals.player.tempCatches;
            GameGlobals.player.careerCatches += GameGlobals.player.tempCatches;
            GameGlobals.player.seasonChances += GameGlobals.player.tempChances;
            GameGlobals.player.careerChances += GameGlobals.player.tempChances;
            GameGlobals.player.seasonRuns += runs;
            GameGlobals.player.careerRuns += runs;
            GameGlobals.player.seasonOvers += GameGlobals.player.tempOversBowled;
            GameGlobals.player.careerOvers += GameGlobals.player.tempOversBowled;
            GameGlobals.player.seasonStarMan += GameGlobals.player.tempStarMan;
            GameGlobals.player.careerStarMan += GameGlobals.player.tempStarMan;
            GameGlobals.player.seasonTotalRating += CricketMatchStats.rating;
            GameGlobals.player.careerTotalRating += CricketMatchStats.rating;

            GameGlobals.player.addForm((int) CricketMatchStats.rating);

            TweakValueFloat.set("GlobalAnalyticsData", "TotalMatchesInAllCareers", (int) TweakValueFloat.get("GlobalAnalyticsData", "TotalMatchesInAllCareers").value + 1);
        }
        else if (fix.teamPlaying(GameGlobals.player.nationId))
        {
            TweakValueFloat.set("MatchStats", "International", 1.0f);
            // International appearances are not added to season totals, although the overs are
            // added to career overs as well.
            GameGlobals.player.checkAchievement(51);

            if (CricketMatchStats.fixture.getWinningTeamId() == GameGlobals.player.nationId)
            {
                CricketMatchStats.twkFansRelMod.min = 0.0f;
                CricketMatchStats.twkFansRelMod.max = 4.0f;

                if ((CricketMatchStats.rating > 9.0f) && !GameGlobals.player.isInAcademy())
                {
                    GameGlobals.player.tempStarMan = 1;
                }

                cp = Competition.selectById(CricketMatchStats.fixture.compId);
                int winGameAchievements[] = cp.winGameAchievements;
                for (int i = 0; i <= StdLang.length(winGameAchievements) - 1; ++i)
                {
                    GameGlobals.player.checkAchievement(winGameAchievements[i]);
                }
            }
            else
            {
                CricketMatchStats.twkFansRelMod.min = -5.0f;
                CricketMatchStats.twkFansRelMod.max = 0.0f;

                Gadget g = Gadget.createDisposable3("TickerTapeShower", 0, 0);
                g.hide();
            }

            GameGlobals.player.tempLastFixtureLevel = 1;
            GameGlobals.player.intApps += 1;
            GameGlobals.player.intSixes += GameGlobals.player.tempSixes;
            GameGlobals.player.intFours += GameGlobals.player.tempFours;
            GameGlobals.player.intWickets += GameGlobals.player.tempWickets;
            GameGlobals.player.intCatches += GameGlobals.player.tempCatches;
            GameGlobals.player.intChances += GameGlobals.player.tempChances;
            GameGlobals.player.intStarMan += GameGlobals.player.tempStarMan;
            GameGlobals.player.intRuns += (int) TweakValueFloat.get("MatchStats", "Runs").value;
            GameGlobals.player.intOvers += GameGlobals.player.tempOversBowled;
            GameGlobals.player.careerOvers += GameGlobals.player.tempOversBowled;
            GameGlobals.player.intTotalRating += CricketMatchStats.rating;

            GameGlobals.player.addInternationalForm((int) CricketMatchStats.rating);
        }
        else
        {
            StdLang.print("Something's wrong: trying to show match stats for a game in which neither player's country nor club was playing.");
            // A fixture involving neither of the player's teams ends here with an error.
            StdLang.error("Check log for details.");
        }

        if (GameGlobals.player.tempStarMan != 0)
        {
            DebugPanel.log("STAR MAN!");
        }

        CricketMatchStats.statStage = 0;
        CricketMatchStats.lastUpdate = App.g_Millisecs();
        TweakValueFloat.get("MatchStats", "StatStage").value = CricketMatchStats.statStage;

        CricketMatchStats.twkViewedStatStage = TweakValueFloat.get("MatchStats", "ViewedStatStage");
        CricketMatchStats.twkViewedStatStage.value = CricketMatchStats.statStage;

        // Check achievements.
        //
        checkAchievements();

        // Check records.
        //
        checkRecords(fix.teamPlaying(GameGlobals.player.nationId));

        // Check news.
        //
        checkNews();

        // Flurry tracking.
        //
        FlurryTracking.matchesInSession++;
        FlurryTracking.totalMatchesAllCareers++;

        // FTUE funnel.
        //
        if (GameGlobals.player.isInAcademy())
        {
            if (FlurryTracking.flurryFTUEFunnelState == 21)
            {
                SocialHub.instance2().flurry.registerFunnel("FTUE", "Completed 1st Match of Academy Season", 21, StdLang.emptyStringArray);
            }
            else if (FlurryTracking.flurryFTUEFunnelState == 22)
            {
                SocialHub.instance2().flurry.registerFunnel("FTUE", "Completed 2nd Match of Academy Season", 22, StdLang.emptyStringArray);
            }
        }
        else // Regular career.
        {
            // The first season match stage of the funnel is sent after every non-academy match.
            SocialHub.instance2().flurry.registerFunnel("FTUE", "Completed 1st Match of Season 1", 25, StdLang.emptyStringArray);
        }

        // Sort order of skills.
        //
        sortSkillOrder();

        // Clear the last chance flag.
        TweakValueFloat.set("Match", "LastChanceActive", 0.0f);

        // Build the social share text.
        //
        {
            float runs = TweakValueFloat.get("MatchEvents", "BatSix").value + TweakValueFloat.get("MatchEvents", "BatFour").value;
            String socialReplacement;
            // Adding 0.05 before formatting to one decimal rounds to the nearest tenth, so 7.96
            // becomes "8.0". The boundary count is the sum of the six and four event tallies.
            socialReplacement = StdLang.replace(Fixture.socialString, "$rating", GameUtils.g_GetFloatAsString(CricketMatchStats.rating + 0.05f, 1));
            socialReplacement = StdLang.replace(socialReplacement, "$runs", StringUtils.g_StringIntOrFloat(TweakValueFloat.get("MatchStats", "Runs").output()));
            socialReplacement = StdLang.replace(socialReplacement, "$wickets", StringUtils.g_StringIntOrFloat(TweakValueFloat.get("MatchStats", "Wickets").output()));
            socialReplacement = StdLang.replace(socialReplacement, "$bound", StringUtils.g_StringIntOrFloat(runs));
            socialReplacement = StdLang.replace(socialReplacement, "$league", TweakValueString.get("Match", "LeagueNameShort").outputString());

            StdLang.print("SOCIAL STRING: " + socialReplacement);
            MatchStatsScreen.socialText = socialReplacement;
        }

        return 0;
    }

    public static int sortSkillOrder()
    {
        // Rebuilds the reveal queue from scratch, so any skills not yet shown from a previous
        // match are dropped. The five skills map to stat stages 1 to 5, and update() reveals them
        // lowest score first.
        CricketMatchStats.skillToShow = null;

        insertSkill(1, TweakValueFloat.get("Match", "BatRating").output());
        insertSkill(2, TweakValueFloat.get("Match", "RunRating").output());
        insertSkill(3, TweakValueFloat.get("Match", "BowlRating").output());
        insertSkill(4, TweakValueFloat.get("Match", "CatchRating").output());
        insertSkill(5, TweakValueFloat.get("Match", "ThrowRating").output());

        return 0;
    }

    /**
     * Advances the stat reveal one stage per call once its gates pass. Stages 1 to 5 are the
     * queued skills, and 6 and 7 trigger the relationship and star rating updates. A stage of 8 or
     * more means the reveal is finished.
     */
    public static int update()
    {
        if (CricketMatchStats.statStage >= 8)
        {
            return 0;
        }

        // Stages advance at most once every 1333 ms, measured from the previous advance or from
        // setUpScreen.
        if (App.g_Millisecs() <= (CricketMatchStats.lastUpdate + 1333))
        {
            return 0;
        }

        // Holds the next stage while any particle or on-screen message is still alive, so a record
        // alert from setUpScreen delays the reveal.
        if ((Particle.count() != 0) || (QuickMessage.count() != 0))
        {
            return 0;
        }

        // Wait until the current stage has been viewed.
        if (CricketMatchStats.statStage != CricketMatchStats.twkViewedStatStage.value)
        {
            return 0;
        }

        TweakValueFloat accumulator = TweakValueFloat.get("MatchStats", "Accumulator");

        if (CricketMatchStats.skillToShow != null)
        {
            SkillAndScore previous = null;
            SkillAndScore lowest = CricketMatchStats.skillToShow;

            while (true)
            {
                // Walks past items whose score plus the accumulator is not positive and picks the
                // first one that is. If none is positive, the last item is taken. For example,
                // with scores 2 and 5 and an accumulator of -3, the 5 is shown first, and the 2
                // stays queued for a later call.
                if ((lowest.next == null) || ((lowest.score + accumulator.output()) > 0.0f))
                {
                    break;
                }
                previous = lowest;
                lowest = lowest.next;
            }

            // Shows the chosen skill and unlinks it from the queue. The head pointer only moves
            // when the head itself was taken.
            CricketMatchStats.statStage = lowest.skill;
            SkillAndScore r = lowest.next;

            if (previous == null)
            {
                CricketMatchStats.skillToShow = r;
            }
            else
            {
                previous.next = r;
            }
        }
        else
        {
            // With the queue empty, the stage jumps straight to 6 from any skill stage, then
            // counts up one per call to 7 and 8.
            if (CricketMatchStats.statStage < 6)
            {
                CricketMatchStats.statStage = 6;
            }
            else
            {
                CricketMatchStats.statStage += 1;
            }

            CricketMatchStats.twkViewedStatStage.value = CricketMatchStats.statStage;
        }

        CricketMatchStats.lastUpdate = App.g_Millisecs();
        TweakValueFloat.get("MatchStats", "StatStage").value = CricketMatchStats.statStage;

        // Stage 8 is the end state and plays no sound.
        if (CricketMatchStats.statStage < 8)
        {
            GameUtils.g_PlayMySound(GameGlobals.g_sndStat, 2, 0, 1.0f);
        }

        // Update relationships / star rating once their stages are reached.
        //
        if (CricketMatchStats.statStage == 6)
        {
            updateRelationships();
        }
        else if (CricketMatchStats.statStage == 7)
        {
            updateStarRating();
        }

        return 0;
    }

    public static int updateRelationships()
    {
        if (CricketMatchStats.relationshipsUpdated)
        {
            return 0;
        }

        CricketMatchStats.relationshipsUpdated = true;

        if (CricketMatchStats.fixture.teamPlaying(GameGlobals.player.clubId))
        {
            GameGlobals.player.updateRelationship(0, CricketMatchStats.twkBossRelMod.output());
            GameGlobals.player.updateRelationship(1, CricketMatchStats.twkTeamRelMod.output());
            GameGlobals.player.updateRelationship(2, CricketMatchStats.twkFansRelMod.output());
        }
        else if (CricketMatchStats.fixture.teamPlaying(GameGlobals.player.nationId))
        {
            GameGlobals.player.updateRelationship(6, CricketMatchStats.twkBossRelMod.output());
            GameGlobals.player.updateRelationship(7, CricketMatchStats.twkTeamRelMod.output());
            GameGlobals.player.updateRelationship(8, CricketMatchStats.twkFansRelMod.output());
        }
        else
        {
            StdLang.print("Something's wrong: trying to update relationships based on a match neither the player's nation nor club played.");
            StdLang.error("See log for details.");
        }

        return 0;
    }

    public static int updateStarRating()
    {
        if (CricketMatchStats.starRatingUpdated)
        {
            return 0;
        }

        CricketMatchStats.starRatingUpdated = true;
        StdLang.print("UPDATING STAR RATING");

        // The match tallies and the three modifiers are summed, then scaled and truncated. For
        // example, 2 sixes, 1 four, 1 wicket, modifiers 1, 1 and 2, and a scale of 0.5 give
        // (4+4)*0.5, which is 4.
        int scoreMeasure =
                (int) ((GameGlobals.player.tempSixes + GameGlobals.player.tempFours + GameGlobals.player.tempWickets + GameGlobals.player.tempCatches + CricketMatchStats.twkBossRelMod.output()
                                + CricketMatchStats.twkTeamRelMod.output() + CricketMatchStats.twkFansRelMod.output()) * CricketMatchStats.twkRelToStarScale.output());

        GameGlobals.player.updateStarRating(scoreMeasure);

        return 0;
    }
}
