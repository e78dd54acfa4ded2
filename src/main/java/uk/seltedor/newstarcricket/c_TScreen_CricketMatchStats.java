/*
 * Runs the post-match stats screen and applies the match's effects to the player. m_SetUpScreen is
 * called once per finished fixture. It stores the fixture and rating and adds the match figures to
 * club or international totals. It sets the fans relationship range from the result, checks
 * achievements, records and news, builds the ordered list of skills to reveal and prepares share
 * text. m_Update then advances m_statstage through skill stages 1 to 5 (lowest score first), stage
 * 6, where relationships are applied, and stage 7, where the star rating is applied. m_ButtonPlay
 * ends the screen: it applies any of those updates not yet made and may divert to an interview;
 * otherwise it adjusts the boss relationship, saves and reports the match played. All state is
 * static and shared across these calls, and the two updated flags keep each update to a single
 * application.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_CricketMatchStats
{
    static c_TScreen m_screen;
    /**
     * Tweak holding the stage last viewed; m_Update advances only when it equals m_statstage, and
     * sets it itself only for stages 6 and up.
     */
    static c_TweakValueFloat m_twk_ViewedStatStage;
    /**
     * Time in milliseconds of the last stage change, used for the 1333 ms gap between stages.
     */
    static int m_lastupdate;
    /**
     * 0 at setup, 1 to 5 are skill ids as shown, 6 relationships, 7 star rating, 8 and above
     * finished.
     */
    static int m_statstage;
    /**
     * Reset in m_SetUpScreen and set by m_DoInterview, so at most one interview per match.
     */
    static boolean m_interviewdone;
    /**
     * Set by m_UpdateStarRating so the star rating is applied once whether reached through
     * m_Update or m_ButtonPlay.
     */
    static boolean m_starRatingUpdated;
    /**
     * Same single-application guard for m_UpdateRelationships.
     */
    static boolean m_relationshipsUpdated;
    static c_TweakValueFloat m_twk_BossRelMod;
    static c_TweakValueFloat m_twk_TeamRelMod;
    static c_TweakValueFloat m_twk_FansRelMod;
    /**
     * Multiplier applied to the whole sum in m_UpdateStarRating.
     */
    static c_TweakValueFloat m_twk_RelToStarScale;
    /**
     * Head of a singly linked list of skills kept in ascending score order; m_Update unlinks each
     * one as it is shown.
     */
    static c_SkillAndScore m_skillToShow;
    /**
     * MatchRating read at setup; compared against 5, 8, 9 and 10 for news and star man.
     */
    static float m_rating;
    static c_TFixture m_fixture;

    public static int m_ButtonPlay()
    {
        // Update star rating and relationships.
        //
        m_UpdateStarRating();
        // Calling both first means pressing play before stages 6 and 7 still applies them exactly
        // once.
        m_UpdateRelationships();

        // Last-match figures are copied before the interview check so they are set on both paths.
        GameGlobals.g_player.m_lastmatchSixes = GameGlobals.g_player.m_tempSixes;
        GameGlobals.g_player.m_lastmatchFours = GameGlobals.g_player.m_tempFours;
        GameGlobals.g_player.m_lastmatchwickets = GameGlobals.g_player.m_tempWickets;
        GameGlobals.g_player.m_lastmatchcatches = GameGlobals.g_player.m_tempCatches;

        int interviewChanceDivisor;
        int daysSinceLastInterview;
        {
            // Captains get interviewed more often.
            interviewChanceDivisor = ((!c_TScreen_CricketMatchStats.m_fixture.p_TeamPlaying(GameGlobals.g_player.m_clubid)) || ((GameGlobals.g_player.m_captain & 1) == 0)) ? 8 : 4;
            interviewChanceDivisor = ((!c_TScreen_CricketMatchStats.m_fixture.p_TeamPlaying(GameGlobals.g_player.m_nationid)) || ((GameGlobals.g_player.m_captain & 2) == 0)) ? interviewChanceDivisor : 4;

            // Minimum days since the last interview follow the same rule: 21 normally, 13 for a
            // playing captain.
            daysSinceLastInterview = ((!c_TScreen_CricketMatchStats.m_fixture.p_TeamPlaying(GameGlobals.g_player.m_clubid)) || ((GameGlobals.g_player.m_captain & 1) == 0)) ? 21 : 13;
            daysSinceLastInterview = ((!c_TScreen_CricketMatchStats.m_fixture.p_TeamPlaying(GameGlobals.g_player.m_nationid)) || ((GameGlobals.g_player.m_captain & 2) == 0)) ? daysSinceLastInterview : 13;
        }

        // Randomly do interview.
        //
        if ((!c_TScreen_CricketMatchStats.m_interviewdone)
                && (bb_various.g_Rand(interviewChanceDivisor) == 1)
                && (GameGlobals.g_player.m_date.m_sdate > (GameGlobals.g_player.m_lastinterview + daysSinceLastInterview))
                && (c_TScreen_CricketMatchStats.m_twk_BossRelMod.p_Output() > 0.0f) && (c_TScreen_CricketMatchStats.m_twk_TeamRelMod.p_Output() > 0.0f) && (c_TScreen_CricketMatchStats.m_twk_FansRelMod.p_Output() > 0.0f)
        )
        {
            // Reached only when no interview yet, g_Rand(divisor) returns 1, the date is past the
            // last interview by the required gap and all three relationship modifiers are
            // positive.
            m_DoInterview();
            // This early return skips the club-strength update, the save and p_MyMatchPlayed on
            // this path.
            return 0;
        }

        // Update relationship based on club strength.
        //
        if (c_TScreen_CricketMatchStats.m_fixture.p_TeamPlaying(GameGlobals.g_player.m_clubid))
        {
            // Records whether the last match was for the club (1) or not (0).
            GameGlobals.g_player.m_lastmatchclub = 1;
            if (!GameGlobals.g_player.p_IsInAcademy())
            {
                // Boss change scales with club strength over nation strength: at least 75% full,
                // above 65% half, above 55% a quarter, above 50% a tenth, else none; nation 80 and
                // club 56 gives half. It goes to index 6, the index m_UpdateRelationships uses for
                // the nation-side boss.
                if (GameGlobals.g_player.m_myclub.m_strength >= (GameGlobals.g_player.m_mynation.m_strength * 0.75f))
                {
                    GameGlobals.g_player.p_UpdateRelationship(6, c_TScreen_CricketMatchStats.m_twk_BossRelMod.p_Output());
                }
                else if (GameGlobals.g_player.m_myclub.m_strength > (GameGlobals.g_player.m_mynation.m_strength * 0.65f))
                {
                    GameGlobals.g_player.p_UpdateRelationship(6, c_TScreen_CricketMatchStats.m_twk_BossRelMod.p_Output() * 0.5f);
                }
                else if (GameGlobals.g_player.m_myclub.m_strength > (GameGlobals.g_player.m_mynation.m_strength * 0.55f))
                {
                    GameGlobals.g_player.p_UpdateRelationship(6, c_TScreen_CricketMatchStats.m_twk_BossRelMod.p_Output() * 0.25f);
                }
                else if (GameGlobals.g_player.m_myclub.m_strength > (GameGlobals.g_player.m_mynation.m_strength * 0.5f))
                {
                    GameGlobals.g_player.p_UpdateRelationship(6, c_TScreen_CricketMatchStats.m_twk_BossRelMod.p_Output() * 0.1f);
                }
            }
        }
        else
        {
            GameGlobals.g_player.m_lastmatchclub = 0;
        }

        // Saved before the screen is unloaded and the fixture is handed on.
        GameGlobals.g_player.p_QuickSave();

        c_TScreen_CricketMatchStats.m_screen = c_TScreen_CricketMatchStats.m_screen.p_Unload();

        GameGlobals.g_player.p_MyMatchPlayed(c_TScreen_CricketMatchStats.m_fixture);

        return 0;
    }

    public static int m_CheckAchievements()
    {
        // 5 wickets.
        //
        if (GameGlobals.g_player.m_tempWickets >= 5)
        {
            GameGlobals.g_player.p_CheckAchievement(6);
        }

        // 50.
        //
        int runs = (int) c_TweakValueFloat.m_Get("MatchStats", "Runs").m_value;
        if (runs >= 50)
        {
            GameGlobals.g_player.p_CheckAchievement(7);
        }

        // 100.
        //
        if (runs >= 100)
        {
            // Both run thresholds are checked separately, so a score of 120 checks achievements 7
            // and 8.
            GameGlobals.g_player.p_CheckAchievement(8);
        }

        // Season 200 wickets.
        //
        if (GameGlobals.g_player.m_seasonWickets >= 200)
        {
            GameGlobals.g_player.p_CheckAchievement(19);
        }

        // Season 100 fours.
        //
        if (GameGlobals.g_player.m_seasonFours >= 100)
        {
            GameGlobals.g_player.p_CheckAchievement(24);
        }

        // Career 200 sixes.
        //

        if ((GameGlobals.g_player.m_careerSixes + GameGlobals.g_player.m_intSixes) >= 200)
        {
            GameGlobals.g_player.p_CheckAchievement(92);
        }

        // 250 appearances.
        //
        if ((GameGlobals.g_player.m_careerApps + GameGlobals.g_player.m_intApps - 3) >= 250)
        {
            GameGlobals.g_player.p_CheckAchievement(85);
        }

        // 500 appearances.
        //
        if ((GameGlobals.g_player.m_careerApps + GameGlobals.g_player.m_intApps - 3) >= 500)
        {
            GameGlobals.g_player.p_CheckAchievement(86);
        }

        // 1000 appearances.
        //
        if ((GameGlobals.g_player.m_careerApps + GameGlobals.g_player.m_intApps - 3) >= 1000)
        {
            GameGlobals.g_player.p_CheckAchievement(87);
        }

        // Int achievements.
        //
        if ((GameGlobals.g_player.m_tempLastFixtureLevel == 1))
        {
            // Level 1 means the last fixture was international, as set in m_SetUpScreen.
            GameGlobals.g_player.p_CheckAchievement(51);

            if (GameGlobals.g_player.m_tempCatches > 0)
            {
                GameGlobals.g_player.p_CheckAchievement(52);
            }
            if (GameGlobals.g_player.m_tempWickets > 0)
            {
                GameGlobals.g_player.p_CheckAchievement(53);
            }
            // An international win is judged against the player's nation id.
            if (c_TScreen_CricketMatchStats.m_fixture.p_GetWinningTeamId() == GameGlobals.g_player.m_nationid)
            {
                GameGlobals.g_player.p_CheckAchievement(54);
            }

            // The 50 and 100 boundary checks count international fours and sixes together.
            if ((GameGlobals.g_player.m_intFours + GameGlobals.g_player.m_intSixes) >= 50)
            {
                GameGlobals.g_player.p_CheckAchievement(55);
            }

            if ((GameGlobals.g_player.m_intFours + GameGlobals.g_player.m_intSixes) >= 100)
            {
                GameGlobals.g_player.p_CheckAchievement(56);
            }
        }

        else
        {
            // Club matches check per-club appearance totals instead of the international set.
            GameGlobals.g_player.p_CheckTotalAppsForCurrentClub();
        }

        // Excellence.
        //
        {
            // All five last ratings must be at least 10; the loop stops at the first lower one.
            boolean allStarRatingsOfTen = true;
            for (int index = 0; index <= 4; ++index)
            {
                if (GameGlobals.g_player.m_lastFiveRatings[index] < 10.0f)
                {
                    allStarRatingsOfTen = false;
                    break;
                }
            }

            if (allStarRatingsOfTen)
            {
                GameGlobals.g_player.p_CheckAchievement(11);
            }
        }

        return 0;
    }

    public static int m_CheckBribeNews(c_TBase_Team opTeam)
    {
        // Called only when m_bribed is 1; the caught case needs g_Rand(10) to return 1 and the
        // game year to be above 1.
        if ((bb_various.g_Rand(10) == 1) && (GameGlobals.g_player.m_date.p_GetYear() > 1))
        {
            GameGlobals.g_player.p_DoNews(
                    bb_locale.g_GetLocaleText("CMESSAGE_BRIBECAUGHT"),
                    GameGlobals.g_player.m_myclub,
                    opTeam,
                    0,
                    0,
                    0,
                    bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CMESSAGE_BRIBECAUGHT"))
            );

            // m_bribed ends as 3 when caught, 2 when the club won, 4 otherwise, so the bribe is
            // resolved once.
            GameGlobals.g_player.m_bribed = 3;
        }
        else if (c_TScreen_CricketMatchStats.m_fixture.p_GetWinningTeamId() == GameGlobals.g_player.m_clubid)
        {
            GameGlobals.g_player.m_bribed = 2;
        }
        else
        {
            GameGlobals.g_player.m_bribed = 4;
        }

        return 0;
    }

    public static int m_CheckDebutNews(c_TBase_Team opTeam)
    {
        // Cleared first so debut news is produced only for this one match.
        GameGlobals.g_player.m_debut = false;

        // Random suffixes pick a variant key; linkNumber 2 turns CNEWS_DEBUT_GOOD into
        // CNEWS_DEBUT_GOOD2.
        int linkNumber = bb_various.g_Rand(2);
        int debutMotmNumber = bb_various.g_Rand(4);

        // Level 0 is a club debut, level 1 an international debut; star man takes priority, then
        // rating above 8, above 5, else poor.
        if (c_TScreen_CricketMatchStats.m_fixture.m_level == 0)
        {
            if (GameGlobals.g_player.m_tempStarMan != 0)
            {
                // The second text applies g_TwitterTag to the base key and appends the number
                // afterwards, unlike the first, which appends before lookup.
                GameGlobals.g_player.p_DoNews(
                        bb_locale.g_GetLocaleText("CNEWS_DEBUT_MOTM" + String.valueOf(debutMotmNumber)),
                        GameGlobals.g_player.m_myclub,
                        opTeam,
                        0,
                        0,
                        0,
                        bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_DEBUT_MOTM") + String.valueOf(debutMotmNumber))
                );
            }
            else if (c_TScreen_CricketMatchStats.m_rating > 8.0f)
            {
                GameGlobals.g_player.p_DoNews(
                        bb_locale.g_GetLocaleText("CNEWS_DEBUT_GOOD" + String.valueOf(linkNumber)),
                        GameGlobals.g_player.m_myclub,
                        opTeam,
                        0,
                        0,
                        0,
                        bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_DEBUT_GOOD") + String.valueOf(linkNumber))
                );
            }
            else if (c_TScreen_CricketMatchStats.m_rating > 5.0f)
            {
                GameGlobals.g_player.p_DoNews(
                        bb_locale.g_GetLocaleText("CNEWS_DEBUT_AVERAGE" + String.valueOf(linkNumber)),
                        GameGlobals.g_player.m_myclub,
                        opTeam,
                        0,
                        0,
                        0,
                        bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_DEBUT_AVERAGE") + String.valueOf(linkNumber))
                );
            }
            else
            {
                GameGlobals.g_player.p_DoNews(
                        bb_locale.g_GetLocaleText("CNEWS_DEBUT_POOR" + String.valueOf(linkNumber)),
                        GameGlobals.g_player.m_myclub,
                        opTeam,
                        0,
                        0,
                        0,
                        bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_DEBUT_POOR") + String.valueOf(linkNumber))
                );
            }
        }
        else if (c_TScreen_CricketMatchStats.m_fixture.m_level == 1)
        {
            // An international debut without star man sets m_feel_good_show to 10 and resets the
            // show counters.
            if (GameGlobals.g_player.m_tempStarMan == 0)
            {
                GameGlobals.g_player.m_feel_good_show = 10;
                GameGlobals.g_player.m_tempShowFreq = 1;
                GameGlobals.g_player.m_tempShowCumulative = 0;
            }

            if (GameGlobals.g_player.m_tempStarMan != 0)
            {
                GameGlobals.g_player.p_DoNews(
                        bb_locale.g_GetLocaleText("CNEWS_INTDEBUT_MOTM"),
                        GameGlobals.g_player.m_mynation,
                        opTeam,
                        0,
                        0,
                        0,
                        bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_INTDEBUT_MOTM"))
                );
            }
            else if (c_TScreen_CricketMatchStats.m_rating > 8.0f)
            {
                GameGlobals.g_player.p_DoNews(
                        bb_locale.g_GetLocaleText("CNEWS_INTDEBUT_GOOD"),
                        GameGlobals.g_player.m_mynation,
                        opTeam,
                        0,
                        0,
                        0,
                        bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_INTDEBUT_GOOD"))
                );
            }
            else if (c_TScreen_CricketMatchStats.m_rating > 5.0f)
            {
                GameGlobals.g_player.p_DoNews(
                        bb_locale.g_GetLocaleText("CNEWS_INTDEBUT_AVERAGE"),
                        GameGlobals.g_player.m_mynation,
                        opTeam,
                        0,
                        0,
                        0,
                        bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_INTDEBUT_AVERAGE"))
                );
            }
            else
            {
                GameGlobals.g_player.p_DoNews(
                        bb_locale.g_GetLocaleText("CNEWS_INTDEBUT_POOR"),
                        GameGlobals.g_player.m_mynation,
                        opTeam,
                        0,
                        0,
                        0,
                        bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_INTDEBUT_POOR"))
                );

                // A poor international debut cancels that value back to 0.
                if (GameGlobals.g_player.m_feel_good_show == 10)
                {
                    GameGlobals.g_player.m_feel_good_show = 0;
                }
            }

            // When it survives, the result headlines are copied into the pending social messages.
            if (GameGlobals.g_player.m_feel_good_show == 10)
            {
                GameGlobals.g_player.m_temptwittermessage = GameGlobals.g_player.m_headlineresultTwitter;
                GameGlobals.g_player.m_tempfacebookmessage = GameGlobals.g_player.m_headlineresult;
            }
        }

        return 0;
    }

    public static void m_CheckForZeroRatings()
    {
        // Each skill gets a zero-score buffer flag when its match rating is exactly 0, unless its
        // stats value is -1.
        m_CheckZeroRating("Bat", "BatRating", "BattingRating");
        m_CheckZeroRating("Run", "RunRating", "RunningRating");
        m_CheckZeroRating("Bowl", "BowlRating", "BowlingRating");
        m_CheckZeroRating("Catch", "CatchRating", "CatchingRating");
        m_CheckZeroRating("Throw", "ThrowRating", "ThrowingRating");
    }

    public static int m_CheckFurthest6Record(boolean isInt)
    {
        // Season and career bests are updated for every match, the international best only when
        // isInt is true.
        if (GameGlobals.g_player.m_tempFurthest6 > GameGlobals.g_player.m_seasonFurthest6)
        {
            GameGlobals.g_player.m_seasonFurthest6 = GameGlobals.g_player.m_tempFurthest6;
        }

        // isInt comes from m_SetUpScreen as whether the player's nation played.
        if (isInt && (GameGlobals.g_player.m_tempFurthest6 > GameGlobals.g_player.m_intFurthest6))
        {
            GameGlobals.g_player.m_intFurthest6 = GameGlobals.g_player.m_tempFurthest6;
        }

        if (GameGlobals.g_player.m_tempFurthest6 > GameGlobals.g_player.m_careerFurthest6)
        {
            GameGlobals.g_player.m_careerFurthest6 = GameGlobals.g_player.m_tempFurthest6;

            // Only a new career best produces an alert, with the distance filled into the locale
            // text.
            c_TQuickMessage.m_CreateAlert(
                    bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NEWFURTHEST6"), "$dist", bb_various.g_GetStringDistance(GameGlobals.g_player.m_tempFurthest6, true, 0)),
                    3000,
                    "bottommessagerecord"
            );
        }

        return 0;
    }

    public static int m_CheckFurthestThrowRecord(boolean isInt)
    {
        // The throw records follow the same season, international and career pattern as the six
        // records.
        if (GameGlobals.g_player.m_tempFurthestThrow > GameGlobals.g_player.m_seasonFurthestThrow)
        {
            GameGlobals.g_player.m_seasonFurthestThrow = GameGlobals.g_player.m_tempFurthestThrow;
        }

        if (isInt && (GameGlobals.g_player.m_tempFurthestThrow > GameGlobals.g_player.m_intFurthestThrow))
        {
            GameGlobals.g_player.m_intFurthestThrow = GameGlobals.g_player.m_tempFurthestThrow;
        }

        if (GameGlobals.g_player.m_tempFurthestThrow > GameGlobals.g_player.m_careerFurthestThrow)
        {
            GameGlobals.g_player.m_careerFurthestThrow = GameGlobals.g_player.m_tempFurthestThrow;

            c_TQuickMessage.m_CreateAlert(
                    bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NEWFURTHESTTHROW"), "$dist", bb_various.g_GetStringDistance(GameGlobals.g_player.m_tempFurthestThrow, true, 0)),
                    3000,
                    "bottommessagerecord"
            );
        }

        return 0;
    }

    public static int m_CheckNews()
    {
        c_TBase_Team opTeam = m_GetOpponentTeam();
        // The opponent is looked up once and shared by whichever news method runs.
        bb_disclog.g_DiscLog("Found opteam: " + opTeam.m_name + " " + String.valueOf(opTeam.m_id));

        // Add one news item per game: debut, bribe or star man, if appropriate.
        //
        if (GameGlobals.g_player.m_debut)
        {
            // At most one news item per match, chosen in order: debut, then an unresolved bribe,
            // then star man.
            m_CheckDebutNews(opTeam);
        }
        else if (GameGlobals.g_player.m_bribed == 1)
        {
            m_CheckBribeNews(opTeam);
        }
        else if (GameGlobals.g_player.m_tempStarMan == 1)
        {
            m_CheckStarManNews(opTeam);
        }

        return 0;
    }

    public static int m_CheckRecords(boolean isInt)
    {
        m_CheckFurthest6Record(isInt);
        m_CheckFurthestThrowRecord(isInt);

        return 0;
    }

    public static int m_CheckStarManNews(c_TBase_Team opTeam)
    {
        if (c_TScreen_CricketMatchStats.m_fixture != null)
        {
            // No star man news when the player's club or nation lost this fixture.
            if ((c_TScreen_CricketMatchStats.m_fixture.p_GetLosingTeamId() == GameGlobals.g_player.m_clubid) || (c_TScreen_CricketMatchStats.m_fixture.p_GetLosingTeamId() == GameGlobals.g_player.m_nationid))
            {
                return 0;
            }
        }

        // All three variant numbers are drawn even though at most one is used.
        int clubNumber = bb_various.g_Rand(10);
        int intNumber = bb_various.g_Rand(15);
        int statLinkNumber = bb_various.g_Rand(20);

        // Under-18 players get the young variant when g_Rand(4) returns 1, whatever the fixture
        // level.
        if ((GameGlobals.g_player.p_GetAge() < 18) && (bb_various.g_Rand(4) == 1))
        {
            GameGlobals.g_player.p_DoNews(
                    bb_locale.g_GetLocaleText("CNEWS_MATCHSTARMANYOUNG" + String.valueOf(clubNumber)),
                    GameGlobals.g_player.m_myclub,
                    opTeam,
                    0,
                    0,
                    0,
                    bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_MATCHSTARMANYOUNG") + String.valueOf(clubNumber))
            );
        }
        else if (c_TScreen_CricketMatchStats.m_fixture.m_level == 0)
        {
            GameGlobals.g_player.p_DoNews(
                    bb_locale.g_GetLocaleText("CNEWS_MATCHSTARMAN" + String.valueOf(statLinkNumber)),
                    GameGlobals.g_player.m_myclub,
                    opTeam,
                    0,
                    0,
                    0,
                    bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_MATCHSTARMAN") + String.valueOf(statLinkNumber))
            );
        }
        else if (c_TScreen_CricketMatchStats.m_fixture.m_level == 1)
        {
            GameGlobals.g_player.p_DoNews(
                    bb_locale.g_GetLocaleText("CNEWS_MATCHSTARMANINT" + String.valueOf(intNumber)),
                    GameGlobals.g_player.m_mynation,
                    opTeam,
                    0,
                    0,
                    0,
                    bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_MATCHSTARMANINT") + String.valueOf(intNumber))
            );
        }

        return 0;
    }

    public static void m_CheckZeroRating(String skill, String matchTweakName, String matchStatsTweakName)
    {
        // Sets the buffer only when the Match rating is exactly 0 and the MatchStats value is not
        // -1.
        if (c_TweakValueFloat.m_Get("Match", matchTweakName).p_Output() == 0.0f)
        {
            if (c_TweakValueFloat.m_Get("MatchStats", matchStatsTweakName).p_Output() != -1.0f)
            {
                // The tweak name is built from the skill, for example BatZeroScoreBuffer.
                c_TweakValueFloat.m_Set("MatchEvents", skill + "ZeroScoreBuffer", 1.0f);
            }
        }
    }

    public static int m_DoInterview()
    {
        // Marks the interview and its date, which feeds the day-gap check in m_ButtonPlay.
        c_TScreen_CricketMatchStats.m_interviewdone = true;
        GameGlobals.g_player.m_lastinterview = GameGlobals.g_player.m_date.m_sdate;

        c_TScreen_Interview.m_SetUpScreen();

        return 0;
    }

    public static c_TBase_Team m_GetOpponentTeam()
    {
        int opTeamId;

        // The opponent is whichever side the player's team is not; with home 3, away 7 and the
        // player's side 7, the opponent is 3. Level 1 compares against the nation, other levels
        // against the club.
        if (1 == c_TScreen_CricketMatchStats.m_fixture.m_level)
        {
            opTeamId = (c_TScreen_CricketMatchStats.m_fixture.p_GetAwayTeamId() == GameGlobals.g_player.m_mynation.m_id) ? c_TScreen_CricketMatchStats.m_fixture.p_GetHomeTeamId() : c_TScreen_CricketMatchStats.m_fixture.p_GetAwayTeamId();
        }
        else
        {
            opTeamId = (c_TScreen_CricketMatchStats.m_fixture.p_GetAwayTeamId() == GameGlobals.g_player.m_myclub.m_id) ? c_TScreen_CricketMatchStats.m_fixture.p_GetHomeTeamId() : c_TScreen_CricketMatchStats.m_fixture.p_GetAwayTeamId();
        }

        return c_TBase_Team.m_SelectById2(opTeamId);
    }

    public static int m_InsertSkill(int skill, float score)
    {
        // Zero scores are never inserted, so those skills never get a stage.
        if (score == 0.0f)
        {
            return 0;
        }

        // The node holds the skill id and score; m_Update later uses the id as the stage number.
        c_SkillAndScore item = new c_SkillAndScore().m_SkillAndScore_new(skill, score);

        if (c_TScreen_CricketMatchStats.m_skillToShow == null)
        {
            c_TScreen_CricketMatchStats.m_skillToShow = item;
            return 0;
        }

        c_SkillAndScore prev = c_TScreen_CricketMatchStats.m_skillToShow;
        c_SkillAndScore list = c_TScreen_CricketMatchStats.m_skillToShow.m_next;

        // A strictly smaller score becomes the new head.
        if (prev.m_score > item.m_score)
        {
            item.m_next = prev;
            c_TScreen_CricketMatchStats.m_skillToShow = item;
            return 0;
        }

        // Keep the list sorted by ascending score.
        while (true)
        {
            // The walk moves past equal scores, so a later equal score goes after earlier ones;
            // inserting 3 into 2,5 gives 2,3,5, and inserting 5 gives 2,5,5.
            if (list == null)
            {
                prev.m_next = item;
                return 0;
            }
            else if (list.m_score > item.m_score)
            {
                // Inserted before the first node with a strictly larger score.
                item.m_next = list;
                prev.m_next = item;
                break;
            }

            prev = list;
            list = list.m_next;
        }

        return 0;
    }

    public static int m_InterviewFail()
    {
        // Penalise player.
        //
        c_TweakValueFloat.m_Get("Menu", "ZeroRelChange").m_value = 1.0f;

        // The modifier tweaks are fetched again so this works even if m_SetUpScreen did not run
        // first.
        c_TScreen_CricketMatchStats.m_twk_BossRelMod = c_TweakValueFloat.m_Get("RelationshipMods", "Boss");
        c_TScreen_CricketMatchStats.m_twk_TeamRelMod = c_TweakValueFloat.m_Get("RelationshipMods", "Team");
        c_TScreen_CricketMatchStats.m_twk_FansRelMod = c_TweakValueFloat.m_Get("RelationshipMods", "Fans");

        // Absolute values make every penalty negative whatever the modifier's sign.
        float bossReduction = bb_math2.g_Abs2(c_TScreen_CricketMatchStats.m_twk_BossRelMod.p_Output());
        float teamReduction = bb_math2.g_Abs2(c_TScreen_CricketMatchStats.m_twk_TeamRelMod.p_Output());
        float fansReduction = bb_math2.g_Abs2(c_TScreen_CricketMatchStats.m_twk_FansRelMod.p_Output());

        // Each cast truncates, so a modifier of 2.7 lowers the star rating by 2.
        GameGlobals.g_player.p_UpdateStarRating((int) -bossReduction);
        GameGlobals.g_player.p_UpdateStarRating((int) -teamReduction);
        GameGlobals.g_player.p_UpdateStarRating((int) -fansReduction);

        if (c_TScreen_CricketMatchStats.m_fixture.p_TeamPlaying(GameGlobals.g_player.m_clubid))
        {
            // Club matches hit relationships 0, 1 and 2, international ones 6, 7 and 8, matching
            // m_UpdateRelationships.
            GameGlobals.g_player.p_UpdateRelationship(0, -bossReduction);
            GameGlobals.g_player.p_UpdateRelationship(1, -teamReduction);
            GameGlobals.g_player.p_UpdateRelationship(2, -fansReduction);
        }
        else if (c_TScreen_CricketMatchStats.m_fixture.p_TeamPlaying(GameGlobals.g_player.m_nationid))
        {
            GameGlobals.g_player.p_UpdateRelationship(6, -bossReduction);
            GameGlobals.g_player.p_UpdateRelationship(7, -teamReduction);
            GameGlobals.g_player.p_UpdateRelationship(8, -fansReduction);
        }

        return 0;
    }

    public static int m_InterviewSuccess()
    {
        // A successful interview raises the star rating by a fixed 10.
        GameGlobals.g_player.p_UpdateStarRating(10);

        return 0;
    }

    public static int m_SetUpScreen(c_TFixture fix)
    {
        c_DebugPanel.m_Log("Stats: ");
        c_DebugPanel.m_Log("Sixes: " + String.valueOf(GameGlobals.g_player.m_tempSixes) + " Fours: " + String.valueOf(GameGlobals.g_player.m_tempFours)
                + " Wickets: " + String.valueOf(GameGlobals.g_player.m_tempWickets) + " Catches: " + String.valueOf(GameGlobals.g_player.m_tempCatches)
                + " Chances: " + String.valueOf(GameGlobals.g_player.m_tempChances));

        // The screen object is created once and reused for later matches.
        if (c_TScreen_CricketMatchStats.m_screen == null)
        {
            c_TScreen_CricketMatchStats.m_screen = c_TScreen.m_CreateScreen("cricketmatchstats", "", false);
        }

        // Done before any rating is read for the screen or for m_SortSkillOrder.
        m_CheckForZeroRatings();

        c_TScreen.m_SetActive("cricketmatchstats", "", false, false, false);

        c_TScreen_CricketMatchStats.m_starRatingUpdated = false;
        c_TScreen_CricketMatchStats.m_relationshipsUpdated = false;
        // Modifiers are fetched here so m_Update and m_ButtonPlay work on the same tweak objects.
        c_TScreen_CricketMatchStats.m_twk_BossRelMod = c_TweakValueFloat.m_Get("RelationshipMods", "Boss");
        c_TScreen_CricketMatchStats.m_twk_TeamRelMod = c_TweakValueFloat.m_Get("RelationshipMods", "Team");
        c_TScreen_CricketMatchStats.m_twk_FansRelMod = c_TweakValueFloat.m_Get("RelationshipMods", "Fans");
        c_TScreen_CricketMatchStats.m_twk_RelToStarScale = c_TweakValueFloat.m_Get("RelationshipMods", "RelToStarScale");

        // Cleared for every new match.
        c_TweakValueFloat.m_Set("MatchReview", "RewardedAdWatched", 0.0f);

        // Preload rewarded ad.
        if (c_TScreen_MatchReview.m_EnableAgentRewardedAd() || c_TScreen_MatchReview.m_EnableTrainerRewardedAd())
        {
            // The rewarded ad is preloaded when either reward type is enabled, and the review
            // screen's state is set to 1.
            c_SocialHub.m_Instance2().p_ForcePreloadRewardedAd();

            c_TScreen_MatchReview.m_rewardedAdState = 1;
        }

        // Clears any penalty flag left by m_InterviewFail in an earlier match.
        c_TweakValueFloat.m_Get("Menu", "ZeroRelChange").m_value = 0.0f;

        // Stored before the helper calls below, which all read m_fixture.
        c_TScreen_CricketMatchStats.m_fixture = fix;

        c_TScreen_CricketMatchStats.m_interviewdone = false;
        GameGlobals.g_player.m_tempStarMan = 0;
        c_TScreen_CricketMatchStats.m_rating = c_TweakValueFloat.m_Get("MatchStats", "MatchRating").p_Output();
        // The last rating is stored truncated, so 8.7 becomes 8.
        GameGlobals.g_player.p_SetLastRating((int) c_TScreen_CricketMatchStats.m_rating);
        c_DebugPanel.m_Log("Rating: " + String.valueOf(c_TScreen_CricketMatchStats.m_rating));
        // All three modifiers start at 0; only the fans range is set here, from the result.
        c_TScreen_CricketMatchStats.m_twk_BossRelMod.m_value = 0.0f;
        c_TScreen_CricketMatchStats.m_twk_TeamRelMod.m_value = 0.0f;
        c_TScreen_CricketMatchStats.m_twk_FansRelMod.m_value = 0.0f;

        c_TCompetition cp;

        // Update appearances, counters.
        //
        if (fix.p_TeamPlaying(GameGlobals.g_player.m_clubid))
        {
            // Club branch: the International flag is 0 and the competition is looked up for
            // achievements.
            c_TweakValueFloat.m_Set("MatchStats", "International", 0.0f);
            cp = c_TCompetition.m_SelectById(c_TScreen_CricketMatchStats.m_fixture.m_compid);

            if (c_TScreen_CricketMatchStats.m_fixture.p_GetWinningTeamId() == GameGlobals.g_player.m_clubid)
            {
                // Achievement 13 needs a club win in a competition with type 0 and locale 0,
                // outside the academy.
                if ((cp.m_comptype == 0) && (cp.m_locale == 0) && !GameGlobals.g_player.p_InAcademy())
                {
                    GameGlobals.g_player.p_CheckAchievement(13);
                }

                // A win lets the fans modifier range from 0 to 4, a loss from -5 to 0.
                c_TScreen_CricketMatchStats.m_twk_FansRelMod.m_min = 0.0f;
                c_TScreen_CricketMatchStats.m_twk_FansRelMod.m_max = 4.0f;

                // Star man needs a rating above 9 on a win but 10 or more on a loss, never in the
                // academy.
                if ((c_TScreen_CricketMatchStats.m_rating > 9.0f) && !GameGlobals.g_player.p_IsInAcademy())
                {
                    GameGlobals.g_player.m_tempStarMan = 1;
                }

                // Every achievement id the competition lists for a win is checked.
                int winGameAchievements[] = cp.m_winGameAchievements;
                for (int i = 0; i <= bb_std_lang.length(winGameAchievements) - 1; ++i)
                {
                    GameGlobals.g_player.p_CheckAchievement(winGameAchievements[i]);
                }
            }
            else
            {
                if ((c_TScreen_CricketMatchStats.m_rating >= 10.0f) && !GameGlobals.g_player.p_IsInAcademy())
                {
                    GameGlobals.g_player.m_tempStarMan = 1;
                }

                // On a loss a TickerTapeShower gadget is created and then hidden straight away.
                c_GGadget g = c_GGadget.m_CreateDisposable3("TickerTapeShower", 0, 0);
                g.p_Hide();

                c_TScreen_CricketMatchStats.m_twk_FansRelMod.m_min = -5.0f;
                c_TScreen_CricketMatchStats.m_twk_FansRelMod.m_max = 0.0f;
            }

            // Runs are truncated once and added to both season and career totals.
            int runs = (int) c_TweakValueFloat.m_Get("MatchStats", "Runs").m_value;

            GameGlobals.g_player.m_tempLastFixtureLevel = 0;
            // Each match figure is added to both season and career totals, including the star man
            // flag and rating.
            GameGlobals.g_player.m_seasonApps += 1;
            GameGlobals.g_player.m_careerApps += 1;
            GameGlobals.g_player.m_seasonSixes += GameGlobals.g_player.m_tempSixes;
            GameGlobals.g_player.m_careerSixes += GameGlobals.g_player.m_tempSixes;
            GameGlobals.g_player.m_seasonFours += GameGlobals.g_player.m_tempFours;
            GameGlobals.g_player.m_careerFours += GameGlobals.g_player.m_tempFours;
            GameGlobals.g_player.m_seasonWickets += GameGlobals.g_player.m_tempWickets;
            GameGlobals.g_player.m_careerWickets += GameGlobals.g_player.m_tempWickets;
            GameGlobals.g_player.m_seasonCatches += GameGlobals.g_player.m_tempCatches;
            GameGlobals.g_player.m_careerCatches += GameGlobals.g_player.m_tempCatches;
            GameGlobals.g_player.m_seasonChances += GameGlobals.g_player.m_tempChances;
            GameGlobals.g_player.m_careerChances += GameGlobals.g_player.m_tempChances;
            GameGlobals.g_player.m_seasonRuns += runs;
            GameGlobals.g_player.m_careerRuns += runs;
            GameGlobals.g_player.m_seasonOvers += GameGlobals.g_player.m_tempOversBowled;
            GameGlobals.g_player.m_careerOvers += GameGlobals.g_player.m_tempOversBowled;
            GameGlobals.g_player.m_seasonStarMan += GameGlobals.g_player.m_tempStarMan;
            GameGlobals.g_player.m_careerStarMan += GameGlobals.g_player.m_tempStarMan;
            GameGlobals.g_player.m_seasonTotalRating += c_TScreen_CricketMatchStats.m_rating;
            GameGlobals.g_player.m_careerTotalRating += c_TScreen_CricketMatchStats.m_rating;

            // Form gets the truncated rating, as the last-rating store does.
            GameGlobals.g_player.p_AddForm((int) c_TScreen_CricketMatchStats.m_rating);

            // A global match counter across all careers grows by one per club match.
            c_TweakValueFloat.m_Set("GlobalAnalyticsData", "TotalMatchesInAllCareers", (int) c_TweakValueFloat.m_Get("GlobalAnalyticsData", "TotalMatchesInAllCareers").m_value + 1);
        }
        else if (fix.p_TeamPlaying(GameGlobals.g_player.m_nationid))
        {
            // International branch: the International flag is 1 and achievement 51 is checked for
            // every international match.
            c_TweakValueFloat.m_Set("MatchStats", "International", 1.0f);
            GameGlobals.g_player.p_CheckAchievement(51);

            if (c_TScreen_CricketMatchStats.m_fixture.p_GetWinningTeamId() == GameGlobals.g_player.m_nationid)
            {
                c_TScreen_CricketMatchStats.m_twk_FansRelMod.m_min = 0.0f;
                c_TScreen_CricketMatchStats.m_twk_FansRelMod.m_max = 4.0f;

                if ((c_TScreen_CricketMatchStats.m_rating > 9.0f) && !GameGlobals.g_player.p_IsInAcademy())
                {
                    GameGlobals.g_player.m_tempStarMan = 1;
                }

                cp = c_TCompetition.m_SelectById(c_TScreen_CricketMatchStats.m_fixture.m_compid);
                int winGameAchievements[] = cp.m_winGameAchievements;
                for (int i = 0; i <= bb_std_lang.length(winGameAchievements) - 1; ++i)
                {
                    GameGlobals.g_player.p_CheckAchievement(winGameAchievements[i]);
                }
            }
            else
            {
                c_TScreen_CricketMatchStats.m_twk_FansRelMod.m_min = -5.0f;
                c_TScreen_CricketMatchStats.m_twk_FansRelMod.m_max = 0.0f;

                c_GGadget g = c_GGadget.m_CreateDisposable3("TickerTapeShower", 0, 0);
                g.p_Hide();
            }

            // International figures go to the int totals; seasonal totals are not changed.
            GameGlobals.g_player.m_tempLastFixtureLevel = 1;
            GameGlobals.g_player.m_intApps += 1;
            GameGlobals.g_player.m_intSixes += GameGlobals.g_player.m_tempSixes;
            GameGlobals.g_player.m_intFours += GameGlobals.g_player.m_tempFours;
            GameGlobals.g_player.m_intWickets += GameGlobals.g_player.m_tempWickets;
            GameGlobals.g_player.m_intCatches += GameGlobals.g_player.m_tempCatches;
            GameGlobals.g_player.m_intChances += GameGlobals.g_player.m_tempChances;
            GameGlobals.g_player.m_intStarMan += GameGlobals.g_player.m_tempStarMan;
            GameGlobals.g_player.m_intRuns += (int) c_TweakValueFloat.m_Get("MatchStats", "Runs").m_value;
            GameGlobals.g_player.m_intOvers += GameGlobals.g_player.m_tempOversBowled;
            // International overs also count towards career overs, unlike the other international
            // figures.
            GameGlobals.g_player.m_careerOvers += GameGlobals.g_player.m_tempOversBowled;
            GameGlobals.g_player.m_intTotalRating += c_TScreen_CricketMatchStats.m_rating;

            GameGlobals.g_player.p_AddInternationalForm((int) c_TScreen_CricketMatchStats.m_rating);
        }
        else
        {
            // A fixture with neither the club nor the nation playing is reported as an error.
            bb_std_lang.print("Something's wrong: trying to show match stats for a game in which neither player's country nor club was playing.");
            bb_std_lang.error("Check log for details.");
        }

        if (GameGlobals.g_player.m_tempStarMan != 0)
        {
            c_DebugPanel.m_Log("STAR MAN!");
        }

        // Stage 0 plus a fresh timestamp means the first stage change waits at least 1333 ms.
        c_TScreen_CricketMatchStats.m_statstage = 0;
        c_TScreen_CricketMatchStats.m_lastupdate = bb_app.g_Millisecs();
        c_TweakValueFloat.m_Get("MatchStats", "StatStage").m_value = c_TScreen_CricketMatchStats.m_statstage;

        c_TScreen_CricketMatchStats.m_twk_ViewedStatStage = c_TweakValueFloat.m_Get("MatchStats", "ViewedStatStage");
        // Viewed stage starts equal to stage 0 so m_Update may advance; achievements, records and
        // news follow, after the totals and star man flag they read are set.
        c_TScreen_CricketMatchStats.m_twk_ViewedStatStage.m_value = c_TScreen_CricketMatchStats.m_statstage;

        // Check achievements.
        //
        m_CheckAchievements();

        // Check records.
        //
        m_CheckRecords(fix.p_TeamPlaying(GameGlobals.g_player.m_nationid));

        // Check news.
        //
        m_CheckNews();

        // Flurry tracking.
        //
        c_FlurryTracking.m_matchesInSession++;
        // The session and all-careers match counters grow by one for every match.
        c_FlurryTracking.m_totalMatchesAllCareers++;

        // FTUE funnel.
        //
        if (GameGlobals.g_player.p_IsInAcademy())
        {
            // Academy matches register a funnel step only while the state is 21 or 22.
            if (c_FlurryTracking.m_flurryFTUEFunnelState == 21)
            {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Completed 1st Match of Academy Season", 21, bb_std_lang.emptyStringArray);
            }
            else if (c_FlurryTracking.m_flurryFTUEFunnelState == 22)
            {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Completed 2nd Match of Academy Season", 22, bb_std_lang.emptyStringArray);
            }
        }
        else // Regular career.
        {
            // Outside the academy the season 1 step is registered after every match.
            c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Completed 1st Match of Season 1", 25, bb_std_lang.emptyStringArray);
        }

        // Sort order of skills.
        //
        m_SortSkillOrder();

        // Clear the last chance flag.
        c_TweakValueFloat.m_Set("Match", "LastChanceActive", 0.0f);

        // Build the social share text.
        //
        {
            // Boundary count is BatSix plus BatFour, filled in for $bound.
            float runs = c_TweakValueFloat.m_Get("MatchEvents", "BatSix").m_value + c_TweakValueFloat.m_Get("MatchEvents", "BatFour").m_value;
            String socialReplacement;
            // 0.05 is added before formatting to one decimal, so 7.96 is passed as 8.01.
            socialReplacement = bb_std_lang.replace(c_TFixture.m_socialString, "$rating", bb_various.g_GetFloatAsString(c_TScreen_CricketMatchStats.m_rating + 0.05f, 1));
            socialReplacement = bb_std_lang.replace(socialReplacement, "$runs", bb_stringutils.g_StringIntOrFloat(c_TweakValueFloat.m_Get("MatchStats", "Runs").p_Output()));
            socialReplacement = bb_std_lang.replace(socialReplacement, "$wickets", bb_stringutils.g_StringIntOrFloat(c_TweakValueFloat.m_Get("MatchStats", "Wickets").p_Output()));
            socialReplacement = bb_std_lang.replace(socialReplacement, "$bound", bb_stringutils.g_StringIntOrFloat(runs));
            socialReplacement = bb_std_lang.replace(socialReplacement, "$league", c_TweakValueString.m_Get("Match", "LeagueNameShort").p_OutputString());

            bb_std_lang.print("SOCIAL STRING: " + socialReplacement);
            // The finished text is stored for the match stats screen.
            c_TScreen_MatchStats.m_socialText = socialReplacement;
        }

        return 0;
    }

    public static int m_SortSkillOrder()
    {
        // The list is rebuilt from scratch; skill ids 1 to 5 become the stage numbers shown.
        c_TScreen_CricketMatchStats.m_skillToShow = null;

        // Each Match rating is inserted, and zero ratings are dropped by m_InsertSkill.
        m_InsertSkill(1, c_TweakValueFloat.m_Get("Match", "BatRating").p_Output());
        m_InsertSkill(2, c_TweakValueFloat.m_Get("Match", "RunRating").p_Output());
        m_InsertSkill(3, c_TweakValueFloat.m_Get("Match", "BowlRating").p_Output());
        m_InsertSkill(4, c_TweakValueFloat.m_Get("Match", "CatchRating").p_Output());
        m_InsertSkill(5, c_TweakValueFloat.m_Get("Match", "ThrowRating").p_Output());

        return 0;
    }

    public static int m_Update()
    {
        // Stage 8 or above means every stage has been shown.
        if (c_TScreen_CricketMatchStats.m_statstage >= 8)
        {
            return 0;
        }

        // At least 1333 ms pass between stage changes.
        if (bb_app.g_Millisecs() <= (c_TScreen_CricketMatchStats.m_lastupdate + 1333))
        {
            return 0;
        }

        // Waits until all particles and quick messages have gone.
        if ((c_TParticle.m_Count() != 0) || (c_TQuickMessage.m_Count() != 0))
        {
            return 0;
        }

        // Wait until the current stage has been viewed.
        if (c_TScreen_CricketMatchStats.m_statstage != c_TScreen_CricketMatchStats.m_twk_ViewedStatStage.m_value)
        {
            // Waits until the current stage has been viewed.
            return 0;
        }

        // Added to each score to decide which skill is shown next.
        c_TweakValueFloat accumulator = c_TweakValueFloat.m_Get("MatchStats", "Accumulator");

        if (c_TScreen_CricketMatchStats.m_skillToShow != null)
        {
            c_SkillAndScore previous = null;
            c_SkillAndScore lowest = c_TScreen_CricketMatchStats.m_skillToShow;

            while (true)
            {
                // Skips skills whose score plus accumulator is 0 or below unless they are last;
                // with accumulator 0 and scores -2, 1, 3 the order shown is 1, then 3, then -2.
                if ((lowest.m_next == null) || ((lowest.m_score + accumulator.p_Output()) > 0.0f))
                {
                    break;
                }
                previous = lowest;
                lowest = lowest.m_next;
            }

            // The chosen skill's id becomes the stage, and its node is unlinked from the list.
            c_TScreen_CricketMatchStats.m_statstage = lowest.m_skill;
            c_SkillAndScore r = lowest.m_next;

            if (previous == null)
            {
                c_TScreen_CricketMatchStats.m_skillToShow = r;
            }
            else
            {
                previous.m_next = r;
            }
        }
        else
        {
            if (c_TScreen_CricketMatchStats.m_statstage < 6)
            {
                // Once the list is empty the stage jumps to 6, then rises by one per step to 7 and
                // 8.
                c_TScreen_CricketMatchStats.m_statstage = 6;
            }
            else
            {
                c_TScreen_CricketMatchStats.m_statstage += 1;
            }

            // These stages mark themselves viewed, so they advance without waiting for a view.
            c_TScreen_CricketMatchStats.m_twk_ViewedStatStage.m_value = c_TScreen_CricketMatchStats.m_statstage;
        }

        c_TScreen_CricketMatchStats.m_lastupdate = bb_app.g_Millisecs();
        c_TweakValueFloat.m_Get("MatchStats", "StatStage").m_value = c_TScreen_CricketMatchStats.m_statstage;

        // A sound plays for each stage change below 8.
        if (c_TScreen_CricketMatchStats.m_statstage < 8)
        {
            bb_various.g_PlayMySound(GameGlobals.g_sndStat, 2, 0, 1.0f);
        }

        // Update relationships / star rating once their stages are reached.
        //
        if (c_TScreen_CricketMatchStats.m_statstage == 6)
        {
            // The guards inside these methods keep them to one application even when m_ButtonPlay
            // also calls them.
            m_UpdateRelationships();
        }
        else if (c_TScreen_CricketMatchStats.m_statstage == 7)
        {
            m_UpdateStarRating();
        }

        return 0;
    }

    public static int m_UpdateRelationships()
    {
        if (c_TScreen_CricketMatchStats.m_relationshipsUpdated)
        {
            return 0;
        }

        // Set before applying so later calls return at once.
        c_TScreen_CricketMatchStats.m_relationshipsUpdated = true;

        if (c_TScreen_CricketMatchStats.m_fixture.p_TeamPlaying(GameGlobals.g_player.m_clubid))
        {
            // Club matches update relationships 0, 1 and 2, international ones 6, 7 and 8, from
            // the three modifiers.
            GameGlobals.g_player.p_UpdateRelationship(0, c_TScreen_CricketMatchStats.m_twk_BossRelMod.p_Output());
            GameGlobals.g_player.p_UpdateRelationship(1, c_TScreen_CricketMatchStats.m_twk_TeamRelMod.p_Output());
            GameGlobals.g_player.p_UpdateRelationship(2, c_TScreen_CricketMatchStats.m_twk_FansRelMod.p_Output());
        }
        else if (c_TScreen_CricketMatchStats.m_fixture.p_TeamPlaying(GameGlobals.g_player.m_nationid))
        {
            GameGlobals.g_player.p_UpdateRelationship(6, c_TScreen_CricketMatchStats.m_twk_BossRelMod.p_Output());
            GameGlobals.g_player.p_UpdateRelationship(7, c_TScreen_CricketMatchStats.m_twk_TeamRelMod.p_Output());
            GameGlobals.g_player.p_UpdateRelationship(8, c_TScreen_CricketMatchStats.m_twk_FansRelMod.p_Output());
        }
        else
        {
            bb_std_lang.print("Something's wrong: trying to update relationships based on a match neither the player's nation nor club played.");
            bb_std_lang.error("See log for details.");
        }

        return 0;
    }

    public static int m_UpdateStarRating()
    {
        if (c_TScreen_CricketMatchStats.m_starRatingUpdated)
        {
            return 0;
        }

        c_TScreen_CricketMatchStats.m_starRatingUpdated = true;
        bb_std_lang.print("UPDATING STAR RATING");

        // Sum of the match's sixes, fours, wickets and catches plus the three modifiers, scaled
        // and truncated; 3, 2, 1, 0 with modifiers 2, 1, 4 and scale 0.5 gives 6.
        int scoreMeasure =
                (int) ((GameGlobals.g_player.m_tempSixes + GameGlobals.g_player.m_tempFours + GameGlobals.g_player.m_tempWickets + GameGlobals.g_player.m_tempCatches + c_TScreen_CricketMatchStats.m_twk_BossRelMod.p_Output()
                                + c_TScreen_CricketMatchStats.m_twk_TeamRelMod.p_Output() + c_TScreen_CricketMatchStats.m_twk_FansRelMod.p_Output()) * c_TScreen_CricketMatchStats.m_twk_RelToStarScale.p_Output());

        // The star rating changes once per match by that amount.
        GameGlobals.g_player.p_UpdateStarRating(scoreMeasure);

        return 0;
    }
}
