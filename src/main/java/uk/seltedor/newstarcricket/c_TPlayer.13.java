package uk.seltedor.newstarcricket;

class c_TPlayer {
    public final boolean p_CheckNewsHappiness() {
        int t_reaction2 = 0;
        int t_reaction1 = 0;
        int t_reaction = 0;
        // Relationship news only starts once the player has at least 15 career appearances.
        if (GameGlobals.g_player.m_careerApps < 15) {
            return false;
        }
        // t_reaction1 picks the text variant appended to the locale key; t_reaction2 is the
        // relationship threshold the chosen relationship must fall below; t_reaction picks which
        // relationship is checked.
        t_reaction1 = bb_various.g_Rand(3);
        t_reaction2 = bb_various.g_Rand(60);
        t_reaction = bb_various.g_Rand(5);
        boolean t_found = false;
        if (t_reaction == 1) {
            if (GameGlobals.g_player.m_relationboss < t_reaction2) {
                t_found = true;
                p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RELATIONSHIPBOSS" + String.valueOf(t_reaction1)), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RELATIONSHIPBOSS") + String.valueOf(t_reaction1)));
            }
        } else if (t_reaction == 2) {
            if (GameGlobals.g_player.m_relationteam < t_reaction2) {
                t_found = true;
                p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RELATIONSHIPTEAM" + String.valueOf(t_reaction1)), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RELATIONSHIPTEAM") + String.valueOf(t_reaction1)));
            }
        } else if (t_reaction == 3) {
            if (GameGlobals.g_player.m_relationfans < t_reaction2) {
                t_found = true;
                p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RELATIONSHIPFANS" + String.valueOf(t_reaction1)), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RELATIONSHIPFANS") + String.valueOf(t_reaction1)));
            }
        } else if (t_reaction == 4) {
            // Girlfriend and sponsor checks also require a value above 0, so no news is raised for
            // a relationship that does not exist.
            if (GameGlobals.g_player.m_relationgirlfriend > 0.0f && GameGlobals.g_player.m_relationgirlfriend < t_reaction2) {
                t_found = true;
                p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RELATIONSHIPGIRL" + String.valueOf(t_reaction1)), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RELATIONSHIPGIRL") + String.valueOf(t_reaction1)));
            }
        } else if (t_reaction == 5 && GameGlobals.g_player.m_relationsponsors > 0.0f && GameGlobals.g_player.m_relationsponsors < t_reaction2) {
            t_found = true;
            p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RELATIONSHIPSPONSORS" + String.valueOf(t_reaction1)), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RELATIONSHIPSPONSORS") + String.valueOf(t_reaction1)));
        }
        // Fallback when the chosen relationship was fine: low overall happiness can still raise
        // news against a fresh random threshold.
        if (!t_found && p_GetHappiness() < bb_various.g_Rand(50)) {
            t_found = true;
            p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RELATIONSHIPLOW" + String.valueOf(t_reaction1)), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RELATIONSHIPLOW") + String.valueOf(t_reaction1)));
        }
        // Any bad-relationship news costs 10 star rating before switching to the game menu page.
        if (t_found) {
            GameGlobals.g_player.p_UpdateStarRating(-10);
            c_TScreen_WebPage.m_SetUpScreen("gamemenu", false);
            return true;
        }
        return false;
    }

    public final boolean p_CheckNewsRandomClubNews() {
        int t_choice = 0;
        c_TClub t_club = null;
        int t_reaction = 0;
        // Sorting by key 5 decides which league rival is found first; the list is sorted back by
        // key 1 at the end so other code sees its usual order.
        c_TClub.m_SortListBy(5, false);
        // Pick the first other club in the player's league
        c_IDepEnumerator9 it7 = c_TClub.m_glist.p_ObjectEnumerator();
        while (it7.p_HasNext()) {
            c_TClub t_regionalclub = it7.p_NextObject();
            // Skips the player's own club and clubs in other leagues.
            if (t_regionalclub.m_id != m_clubid && t_regionalclub.m_leagueid == m_myclub.m_leagueid) {
                t_club = t_regionalclub;
                break;
            }
        }
        t_reaction = bb_various.g_Rand(15);
        if (t_club != null) {
            // Only choices 1 and 2 change strength; any other value leaves the club unchanged but
            // still clamps and refreshes the screen.
            t_choice = bb_various.g_Rand(2);
            if (t_choice == 1) {
                t_club.m_strength += 3;
                p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RANDOMCLUBBOOST" + String.valueOf(t_reaction)), t_club, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RANDOMCLUBBOOST") + String.valueOf(t_reaction)));
            } else if (t_choice == 2) {
                t_club.m_strength += -3;
                p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RANDOMCLUBCRISIS" + String.valueOf(t_reaction)), t_club, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RANDOMCLUBCRISIS") + String.valueOf(t_reaction)));
            }
            // Keeps club strength within 10 to 95 after the plus or minus 3 change.
            t_club.m_strength = bb_various.g_ValidateMinMax(t_club.m_strength, 10, 95);
            c_TScreen_WebPage.m_SetUpScreen("gamemenu", false);
        }
        c_TClub.m_SortListBy(1, false);
        // Always reports true, even when no rival club was found.
        return true;
    }

    public final boolean p_CheckNewsStyle() {
        int t_reaction = 0;
        // Style news needs at least 10 career appearances.
        if (GameGlobals.g_player.m_careerApps < 10) {
            return false;
        }
        // Poor lifestyle below 7 always yields negative news and costs 5 star rating; positive
        // item news is only tried otherwise.
        if (p_GetLifestyle() < 7.0f) {
            t_reaction = bb_various.g_Rand(3);
            p_DoNews(bb_locale.g_GetLocaleText("CNEWS_STYLELOW" + String.valueOf(t_reaction)), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_STYLELOW") + String.valueOf(t_reaction)));
            c_TScreen_WebPage.m_SetUpScreen("gamemenu", true);
            GameGlobals.g_player.p_UpdateStarRating(-5);
            return true;
        }
        t_reaction = bb_various.g_Rand(3);
        boolean t_found = false;
        c_TShopItem t_item = null;
        if (t_reaction == 1) {
            t_item = c_TShopItem.m_GetRandomItemByType(1);
            // Item ids are 1-based, so id - 1 indexes the ownership array; news fires only if the
            // player owns the randomly picked item.
            if (GameGlobals.g_player.m_items[t_item.m_id - 1] > 0) {
                t_found = true;
                p_DoNews(bb_std_lang.replace(bb_locale.g_GetLocaleText("CNEWS_STYLEGADGET"), "$item", t_item.m_name), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_std_lang.replace(bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_STYLEGADGET")), "$item", t_item.m_name));
                // Stores the just-created headline and social texts so a later feel-good prompt
                // can reuse them.
                GameGlobals.g_player.m_feel_good_show = 9;
                GameGlobals.g_player.m_tempShowFreq = GameGlobals.g_fuseparam_feel_good_stylish_frequency;
                GameGlobals.g_player.m_tempShowCumulative = GameGlobals.g_fuseparam_feel_good_stylish_cumulative;
                GameGlobals.g_player.m_temptwittermessage = GameGlobals.g_player.m_headlineresultTwitter;
                GameGlobals.g_player.m_tempfacebookmessage = GameGlobals.g_player.m_headline;
            }
        } else if (t_reaction == 2) {
            t_item = c_TShopItem.m_GetRandomItemByType(2);
            if (GameGlobals.g_player.m_vehicles[t_item.m_id - 1] > 0) {
                t_found = true;
                p_DoNews(bb_std_lang.replace(bb_locale.g_GetLocaleText("CNEWS_STYLEVEHICLE"), "$vehicle", t_item.m_name), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_std_lang.replace(bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_STYLEVEHICLE")), "$vehicle", t_item.m_name));
                GameGlobals.g_player.m_feel_good_show = 9;
                GameGlobals.g_player.m_tempShowFreq = GameGlobals.g_fuseparam_feel_good_stylish_frequency;
                GameGlobals.g_player.m_tempShowCumulative = GameGlobals.g_fuseparam_feel_good_stylish_cumulative;
                GameGlobals.g_player.m_temptwittermessage = GameGlobals.g_player.m_headlineresultTwitter;
                GameGlobals.g_player.m_tempfacebookmessage = GameGlobals.g_player.m_headline;
            }
        } else if (t_reaction == 3) {
            t_item = c_TShopItem.m_GetRandomItemByType(3);
            if (GameGlobals.g_player.m_properties[t_item.m_id - 1] > 0) {
                t_found = true;
                p_DoNews(bb_std_lang.replace(bb_locale.g_GetLocaleText("CNEWS_STYLEPROPERTY"), "$property", t_item.m_name), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_std_lang.replace(bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_STYLEPROPERTY")), "$property", t_item.m_name));
                GameGlobals.g_player.m_feel_good_show = 9;
                GameGlobals.g_player.m_tempShowFreq = GameGlobals.g_fuseparam_feel_good_stylish_frequency;
                GameGlobals.g_player.m_tempShowCumulative = GameGlobals.g_fuseparam_feel_good_stylish_cumulative;
                GameGlobals.g_player.m_temptwittermessage = GameGlobals.g_player.m_headlineresultTwitter;
                GameGlobals.g_player.m_tempfacebookmessage = GameGlobals.g_player.m_headline;
            }
        }
        if (t_found) {
            c_TScreen_WebPage.m_SetUpScreen("gamemenu", true);
            return true;
        }
        return false;
    }

    public final boolean p_CheckStripClubCaptaincy() {
        return false;
    }

    public final boolean p_CheckStripInternationalCaptaincy() {
        return false;
    }

    public final void p_DepleteReactiveAdCooldowns() {
        // Each cooldown counts down by one per call and stops at 0, never going negative.
        if (GameGlobals.g_player.m_skillReactiveAdCooldown_matches > 0) {
            GameGlobals.g_player.m_skillReactiveAdCooldown_matches--;
        }
        if (GameGlobals.g_player.m_relationReactiveAdCooldown_matches > 0) {
            GameGlobals.g_player.m_relationReactiveAdCooldown_matches--;
        }
        if (GameGlobals.g_player.m_casinoReactiveAdCooldown_matches > 0) {
            GameGlobals.g_player.m_casinoReactiveAdCooldown_matches--;
        }
        if (GameGlobals.g_player.m_practiceReactiveAdCooldown_matches > 0) {
            GameGlobals.g_player.m_practiceReactiveAdCooldown_matches--;
        }
        if (GameGlobals.g_player.m_matchReactiveAdCooldown_matches > 0) {
            GameGlobals.g_player.m_matchReactiveAdCooldown_matches--;
        }
    }

    public final int p_GetAgentPercentCatches(int t_lvl) {
        if (t_lvl == 1) {
            return 10;
        }
        if (t_lvl == 2) {
            return 20;
        }
        if (t_lvl == 3) {
            return 30;
        }
        return 0;
    }

    public final boolean p_CheckOldProBat() {
        // A player who already has a bat is never offered an old pro bat.
        if (GameGlobals.g_player.m_batid > 0) {
            return false;
        }
        c_Product_Bat t_bat = null;
        boolean t_processed = false;
        // State 3 leads to the second offer after more matches; state 5 receives no offer; any
        // other state gets the first offer.
        if (m_oldprobat == 3) {
            if (m_careerApps > GameGlobals.g_fuseparam_old_bat_matches2) {
                t_bat = bb_std_lang.as(c_Product_Bat.class, c_ProductRegistry.m_catalogue.p_Get("Bat_5"));
            }
        } else if (m_oldprobat != 5) {
            if (m_careerApps > GameGlobals.g_fuseparam_old_bat_matches1) {
                t_bat = bb_std_lang.as(c_Product_Bat.class, c_ProductRegistry.m_catalogue.p_Get("Bat_3"));
            }
        }
        if (t_bat != null) {
            p_OfferOldProBat(t_bat);
            t_processed = true;
        }
        return t_processed;
    }

    public final boolean p_GetBat360Boost() {
        c_Product_Bat t_bat = p_GetBat();
        if (t_bat != null) {
            return t_bat.m_threeSixtySkill;
        }
        return false;
    }

    public final float p_GetBatDropChance() {
        c_Product_Bat t_bat = p_GetBat();
        if (t_bat != null) {
            // dropChance is a percentage turned into a multiplier, e.g. 25 gives 1.25; without a
            // bat the multiplier is 1.
            return 1.0f + t_bat.m_dropChance / 100.0f;
        }
        return 1.0f;
    }

    public final int p_CheckSponsorship() {
        // Cancellation path: only when at least one sponsor exists and sponsor relationship has
        // dropped below 20; otherwise the offer path below runs instead.
        if (p_CountSponsors() > 0 && m_relationsponsors < 20.0f) {
            // Walks slots from 9 down to 0, so the highest-indexed active sponsor is the one
            // dropped, and at most one sponsor is cancelled per call because the loop returns on
            // the first hit.
            for (int t_a = 9; t_a >= 0; t_a += -1) {
                if (m_sponsors[t_a] > 0) {
                    // The message is built before the slot is cleared so the name still refers to
                    // the cancelled sponsor at index t_a.
                    String t_message = c_TLocale.m_InjectText("$sponsor", bb_locale.g_GetLocaleText("CMESSAGE_SPONSORCANCEL"), bb_various.g_MyToUpper(bb_various.g_GetStringSponsorName(t_a)));
                    m_sponsors[t_a] = 0;
                    // Losing the last sponsor resets the relationship to 0 rather than adjusting
                    // it; with sponsors left, relationship type 4 is changed by 30 to pull it away
                    // from the cancellation threshold.
                    if (p_CountSponsors() == 0) {
                        m_relationsponsors = 0.0f;
                    } else {
                        p_UpdateRelationship(4, 30.0f);
                        c_TScreen_Relationships.m_UpdateRelationships(true);
                    }
                    c_TScreen_GameMenu.m_SetUpScreen(4, true);
                    c_SetMessageScreen.m_SetScreen("messagesponsor", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(t_message, false, true, "", 0, "", "", 1, false, "", "", false);
                    return 1;
                }
            }
        } else {
            // Offers are considered only every 10th season appearance and not before
            // m_nextSponsorOfferApp; e.g. at 20 apps with next offer at 30, nothing happens.
            if (m_seasonApps % 10 > 0 || m_seasonApps < m_nextSponsorOfferApp) {
                bb_std_lang.print(" ---------- Not offering sponsorship");
                return 0;
            }
            // Threshold grows with sponsor count: with 4 sponsors lifestyle must reach (4-2)*10 =
            // 20; with 0-2 sponsors the threshold is zero or negative.
            if (p_GetLifestyle() < (p_CountSponsors() - 2) * 10 && m_nextSponsorOfferApp <= m_seasonApps) {
                c_SetMessageScreen.m_SetScreen("messagesponsor", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_SPONSORSNOTIMPRESSEDLIFESTYLE"), false, true, "", 0, "", "", 1, false, "", "", false);
                return 1;
            }
            if (m_relationfans < (p_CountSponsors() - 2) * 10 && m_nextSponsorOfferApp <= m_seasonApps) {
                c_SetMessageScreen.m_SetScreen("messagesponsor", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_SPONSORSNOTIMPRESSEDFANS"), false, true, "", 0, "", "", 1, false, "", "", false);
                return 1;
            }
            // Offers the lowest free slot whose index is below the star level, so star level 3 can
            // unlock slots 0 to 2; sets the next offer 10 appearances ahead so one offer is made
            // per window.
            for (int t_a2 = 0; t_a2 <= 9; t_a2 = t_a2 + 1) {
                if (m_sponsors[t_a2] == 0 && p_GetStarLevel(0) > t_a2 && p_GetStarRating() > 50.0f) {
                    m_nextSponsorOfferApp = m_seasonApps + 10;
                    p_OfferNewSponsorshipContract(t_a2);
                    return 1;
                }
            }
        }
        return 0;
    }

    public final int p_CountSkillsTrainedToday() {
        int t_cont = 0;
        if (GameGlobals.g_player.m_lasttrained_batting == GameGlobals.g_player.m_date.m_sdate) {
            // Counts how many of the five skills were trained on the current date, from 0 to 5.
            t_cont = 0 + 1;
        }
        if (GameGlobals.g_player.m_lasttrained_bowling == GameGlobals.g_player.m_date.m_sdate) {
            t_cont += 1;
        }
        if (GameGlobals.g_player.m_lasttrained_running == GameGlobals.g_player.m_date.m_sdate) {
            t_cont += 1;
        }
        if (GameGlobals.g_player.m_lasttrained_throwing == GameGlobals.g_player.m_date.m_sdate) {
            t_cont += 1;
        }
        if (GameGlobals.g_player.m_lasttrained_catching == GameGlobals.g_player.m_date.m_sdate) {
            t_cont += 1;
        }
        return t_cont;
    }

    public final int p_HireAgent1(boolean t_online) {
        int t_cost = 0;
        // Hiring only works with no agent; agent 1 replaces any agent 2 or 3 contract by clearing
        // them.
        if (p_GotAgent() == 0) {
            t_cost = p_GetPriceAgent(1);
            if (m_bank >= t_cost) {
                p_UpdateBank(-t_cost);
                m_iapAgent1 = p_GetAgentContractPeriod(1, false);
                m_iapAgent2 = 0;
                m_iapAgent3 = 0;
                GameGlobals.g_player.p_CheckAchievement(64);
                p_QuickSave();
                c_TScreen_GameMenu.m_UpdatePanels();
                if (t_online) {
                    c_TScreen_BootShop.m_SetUpScreen(3, "", "uk.seltedor.newstarcricket.topagent_1.1");
                } else {
                    c_TScreen_AgentDetails.m_SetUpScreen(1, 1);
                }
            } else {
                // Passes the shortfall, e.g. cost 500 with 350 in the bank gives 150.
                p_NotEnoughCash(t_cost - m_bank);
            }
        } else {
            bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f);
        }
        // Always returns 0 whatever the outcome.
        return 0;
    }

    c_TClub m_myclub = null;
    int m_iapAgent3 = 0;
    int m_iapAgent2 = 0;
    int m_iapAgent1 = 0;
    int m_bank = 0;
    int m_clubid = 0;
    c_TMyDate m_date = null;
    int m_careerApps = 0;
    float m_relationboss = 75.0f;
    float m_relationteam = 75.0f;
    float m_relationfans = 57.0f;
    float m_relationgirlfriend = 0.0f;
    float m_relationsponsors = 0.0f;
    float m_lastspendtimegirlfriend = 0.0f;
    int m_seasonApps = 0;
    int[] m_sponsors = new int[10];
    int m_oldprobat = 0;
    int m_nextSponsorOfferApp = 10;

    public final boolean p_CheckNewsGirlUnhappy() {
        // Only when there is a partner who has been neglected for more than 35 days
        if (GameGlobals.g_player.m_relationgirlfriend <= 0.0f || m_date.m_sdate <= m_lastspendtimegirlfriend + 35.0f) {
            return false;
        }
        bb_various.g_Applog("Girl unhappy");
        // Below 31, one relationship is halved: team if strictly highest, else fans if strictly
        // highest, else boss, which also covers ties.
        if (m_relationgirlfriend < 31.0f) {
            p_UpdateRelationship(3, -5.0f);
            if (m_relationteam > m_relationboss && m_relationteam > m_relationfans) {
                p_DoNews(bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDRAMPAGETEAM"), GameGlobals.g_player.m_myclub, null, 0, 0, 0, "");
                c_TScreen_WebPage.m_SetUpScreen("relationships", false);
                p_UpdateRelationship(1, -(GameGlobals.g_player.m_relationteam / 2.0f));
            } else if (m_relationfans > m_relationboss && m_relationfans > m_relationteam) {
                p_DoNews(bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDRAMPAGEFANS"), GameGlobals.g_player.m_myclub, null, 0, 0, 0, "");
                c_TScreen_WebPage.m_SetUpScreen("relationships", false);
                p_UpdateRelationship(2, -(GameGlobals.g_player.m_relationfans / 2.0f));
            } else {
                p_DoNews(bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDRAMPAGEBOSS"), GameGlobals.g_player.m_myclub, null, 0, 0, 0, "");
                c_TScreen_WebPage.m_SetUpScreen("relationships", false);
                p_UpdateRelationship(0, -(GameGlobals.g_player.m_relationboss / 2.0f));
            }
        } else {
            p_UpdateRelationship(3, -10.0f);
            c_SetMessageScreen.m_SetScreen(p_GetPartnerMsgScrnName(), 1, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_LONGTIMEGIRLFRIEND"), false, true, "DoRelationScreen", 0, "", "", 1, false, "", "", false);
        }
        // Resets the neglect timer so this news cannot fire again until another 35 days pass.
        m_lastspendtimegirlfriend = m_date.m_sdate;
        return true;
    }
}
