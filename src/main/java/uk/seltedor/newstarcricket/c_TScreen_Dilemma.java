/*
 * Runs the dilemma screen, where the player picks one of two relationship options and may then
 * lose a skill level. m_SetUpScreen draws two different relation types and two different icons,
 * remaps them for a player on an international side, and passes them to c_AScreen_Dilemma. A click
 * goes through m_ButtonRelationship to updateRelationships, which raises the chosen relation,
 * lowers the other and stores the picked icon in m_choice. depleteSkill turns m_choice and a skill
 * number into a message key, lowers that skill by an age-scaled number of levels and stamps
 * m_lastaccident, which checkAccident uses to keep accidents at least 28 apart on the m_sdate
 * scale. All state is static and shared between these calls.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_Dilemma extends Object
{
    /**
     * Relation types of the top and bottom option. They are 0 to 4 after the draws in
     * m_SetUpScreen, with 0, 1 and 2 turned into 6, 7 and 8 for a player on an international side;
     * 3 is offered only when m_relationgirlfriend allows it.
     */
    static int           m_relation1;
    static int           m_relation2;
    static boolean       m_international;
    /**
     * Icon numbers of the two options, drawn from per-relation pools, so they lie between 1 and 16
     * and never equal each other.
     */
    static int           m_img1;
    static int           m_img2;
    /**
     * Icon of the option the player picked, 1 after m_DepleteRandSkill, or 0 when no known button
     * was pressed; depleteSkill builds its message key from it, so it must be set before that
     * call.
     */
    static int           m_choice;

    /**
     * m_sdate of the last skill loss that was shown; because it starts at 0, checkAccident can
     * first fire once m_sdate reaches 28.
     */
    static int           m_lastaccident = 0;

    static c_TScreen        m_screen;
    static c_TButton        m_btn_Relationship1;
    static c_TButton        m_btn_Relationship2;

    /**
     * Click handler for both option buttons; btn is the gadget id. It applies the relationship
     * changes, refreshes the game menu selection status, marks the chosen item on
     * c_AScreen_Dilemma and queues c_ActionAfterDilemma with a 1500 delay. Clicks made while a
     * quick message is visible, such as the splash from m_SetUpScreen, are ignored, so the choice
     * waits until it clears.
     */
    public static int m_ButtonRelationship(String btn) {
        if (c_TQuickMessage.m_visible)
            return 0;

        updateRelationships(btn);

        c_TScreen_GameMenu.m_UpdateSelectionStatus();
        c_AScreen_Dilemma.m_SelectItem(btn);

        bb_delayutils.g_Delayed.p_Add43(new c_ActionAfterDilemma().m_ActionAfterDilemma_new(), 1500.0f);

        return 0;
    }

    /**
     * Rolls for a random injury. The upper bound of the second draw comes from the first draw, so
     * the odds of getting the required 1 change from call to call; on a hit a skill number is
     * drawn with g_Rand(5). The loss message uses whatever m_choice holds from the last dilemma.
     * Always returns 0.
     */
    public static int checkAccident() {

        // No new accident within 28 of m_lastaccident; e.g. a last accident at 100 blocks every
        // call until m_sdate reaches 128.
        if (GameGlobals.g_player.m_date.m_sdate < m_lastaccident + 28)
            return 0;

        int injuryProbability = bb_various.g_Rand(10);
        int accidentRand = bb_various.g_Rand(injuryProbability);
        int accidentSkill = 0;

        // Skill numbers match depleteSkill: 1 bat, 2 bowl, 3 catch, 4 run, 5 throw. A skill
        // already below 4 sets accidentSkill to 0, so no level is lost and no message appears.
        if (accidentRand == 1) {
            accidentRand = bb_various.g_Rand(5);
            accidentSkill = accidentRand;
            // a skill that is already low is left alone
            if (accidentRand == 1) {
                int s = GameGlobals.g_player.p_GetBatSkill(false);
                if (s < 4)
                    accidentSkill = 0;
            } else {
                if (accidentRand == 2) {
                    int s = GameGlobals.g_player.p_GetBowlSkill();
                    if (s < 4)
                        accidentSkill = 0;
                } else {
                    if (accidentRand == 4) {
                        int s = GameGlobals.g_player.p_GetRunSkill();
                        if (s < 4)
                            accidentSkill = 0;
                    } else {
                        if (accidentRand == 5) {
                            int s = GameGlobals.g_player.p_GetThrowSkill();
                            if (s < 4)
                                accidentSkill = 0;
                        } else {
                            if (accidentRand == 3) {
                                int s = GameGlobals.g_player.p_GetCatchSkill();
                                if (s < 4)
                                    accidentSkill = 0;
                            }
                        }
                    }
                }
            }
        }

        // Only a non-zero skill reaches depleteSkill, and only that call moves m_lastaccident, so
        // a skipped accident does not restart the 28 gap.
        if (accidentSkill != 0)
            depleteSkill(accidentSkill);

        return 0;
    }

    /**
     * Builds the 640 by 960 screen: a background panel and two 480 by 480 buttons whose ids are
     * the strings updateRelationships compares against.
     */
    public static int createScreen() {
        m_screen = c_TScreen.m_CreateScreen("dilemma", "", false);
        m_screen.p_AddGadget(c_TPanel.m_CreatePanel("dilemma.pan_bg", "", 0, 0, 640, 960, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
        m_btn_Relationship1 = c_TButton.m_CreateButton("dilemma.btn_relationship1", "", 0, 0, 480, 480, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 6, "", null, false, 0);
        // The second button starts 160 across and 480 down, so the squares cover 0 to 480 and 480
        // to 960 vertically and never overlap.
        m_btn_Relationship2 = c_TButton.m_CreateButton("dilemma.btn_relationship2", "", 160, 480, 480, 480, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 6, "", null, false, 0);
        m_screen.p_AddGadget(m_btn_Relationship1);
        m_screen.p_AddGadget(m_btn_Relationship2);

        return 0;
    }

    /**
     * Forces a skill loss with m_choice 1, which selects the beach message, and a skill number
     * from g_Rand2(1, 5).
     */
    public static void m_DepleteRandSkill() {
        m_choice = 1;
        int skillDeplete = bb_various.g_Rand2(1, 5);
        depleteSkill(skillDeplete);
    }

    /**
     * Looks up the message for icon m_choice and skill skillDeplete, then lowers that skill and
     * queues the skills and text message screens. The key is the case prefix plus the skill
     * number; e.g. m_choice 4 with skill 2 gives "CMESSAGE_DILEMMACINEMA2". Returns 0 on every
     * path.
     */
    public static int depleteSkill(int skillDeplete) {
        String message = "";
        switch (m_choice) {
            case 0:
                message = "";
                break;
            case 1:
                message = bb_locale.g_GetLocaleText("CMESSAGE_DILEMMABEACH" + String.valueOf(skillDeplete));
                break;
            case 2:
                message = "";
                break;
            case 3:
                message = bb_locale.g_GetLocaleText("CMESSAGE_DILEMMABOWLING" + String.valueOf(skillDeplete));
                break;
            case 4:
                message = bb_locale.g_GetLocaleText("CMESSAGE_DILEMMACINEMA" + String.valueOf(skillDeplete));
                break;
            case 5:
                message = "";
                break;
            case 6:
                message = bb_locale.g_GetLocaleText("CMESSAGE_DILEMMAGOKART" + String.valueOf(skillDeplete));
                break;
            case 7:
                message = bb_locale.g_GetLocaleText("CMESSAGE_DILEMMAGOLF" + String.valueOf(skillDeplete));
                break;
            case 8:
                message = bb_locale.g_GetLocaleText("CMESSAGE_DILEMMAGYM" + String.valueOf(skillDeplete));
                break;
            case 9:
                message = bb_locale.g_GetLocaleText("CMESSAGE_DILEMMAHOSPITAL" + String.valueOf(skillDeplete));
                break;
            case 10:
                message = bb_locale.g_GetLocaleText("CMESSAGE_DILEMMANIGHTCLUB" + String.valueOf(skillDeplete));
                break;
            case 11:
                message = "";
                break;
            case 12:
                message = bb_locale.g_GetLocaleText("CMESSAGE_DILEMMAPUB" + String.valueOf(skillDeplete));
                break;
            case 13:
                message = bb_locale.g_GetLocaleText("CMESSAGE_DILEMMARESTAURANT" + String.valueOf(skillDeplete));
                break;
            case 14:
                message = bb_locale.g_GetLocaleText("CMESSAGE_DILEMMASWIMMING" + String.valueOf(skillDeplete));
                break;
            case 15:
                message = bb_locale.g_GetLocaleText("CMESSAGE_DILEMMASHOPPING" + String.valueOf(skillDeplete));
                break;
        }

        // Icons 0, 2, 5 and 11 map to an empty message and icon 16 matches no case, so those
        // choices stop here with no skill loss and m_lastaccident unchanged; text containing "@"
        // is also handled as a failed lookup.
        if (message.compareTo("") == 0 || message.indexOf("@") != -1) {
            bb_std_lang.print("Text not found for skill depletion: " + message);
            return 0;
        }

        // Set only after a message is found, so checkAccident's gap counts from the last loss that
        // was actually shown.
        m_lastaccident = GameGlobals.g_player.m_date.m_sdate;

        int skillAmount = 0;
        // older players lose more levels
        int scale = 1;
        // Age above 23 gives 2 and above 32 gives 3, otherwise 1; e.g. age 30 passes only the
        // first test, so scale is 2. The scale goes to p_DepleteSkillByLevels as the number of
        // levels argument.
        if (GameGlobals.g_player.p_GetAge() > 23)
            scale = 2;
        if (GameGlobals.g_player.p_GetAge() > 32)
            scale = 3;

        // style names the skill for the "messageskills" screen; a skill number outside 1 to 5
        // leaves it empty and skillAmount 0.
        String style = "";
        if (skillDeplete == 1) {
            style = "BatSkill";
            skillAmount = GameGlobals.g_player.p_DepleteSkillByLevels(1, scale);

        } else if (skillDeplete == 2) {
            style = "BowlSkill";
            skillAmount = GameGlobals.g_player.p_DepleteSkillByLevels(2, scale);

        } else if (skillDeplete == 4) {
            style = "RunSkill";
            skillAmount = GameGlobals.g_player.p_DepleteSkillByLevels(4, scale);

        } else if (skillDeplete == 5) {
            style = "ThrowSkill";
            skillAmount = GameGlobals.g_player.p_DepleteSkillByLevels(5, scale);

        } else if (skillDeplete == 3) {
            style = "FieldSkill";
            skillAmount = GameGlobals.g_player.p_DepleteSkillByLevels(3, scale);

        }

        // The amount returned by p_DepleteSkillByLevels is negated for display, and the skills
        // screen is set up before the text message.
        c_SetMessageScreen.m_SetScreen("messageskills", 1, false, style, -skillAmount);

        c_TScreen_Message.m_SetUpScreen(message, false, true, "", 0, "", "", 1, false, "", "", false);

        return 0;
    }

    /**
     * Prepares and activates the dilemma screen: creates the gadgets on first use, draws the two
     * options and their icons, remaps them for international duty, hands them to c_AScreen_Dilemma
     * and shows the "Dilemma!" splash.
     */
    public static int m_SetUpScreen() {
        if (m_screen == null)
            createScreen();

        bb_tweakinterface.g_ResetProgressTweaks();

        c_TScreen.m_SetActive("dilemma", "", false, false, false);

        bb_various.g_PlayMySound(GameGlobals.g_sndPositive, 0, 0, 1.0f);

        m_relation1 = bb_various.g_Rand2(0, 3);
        m_relation2 = 0;
        // Relation 3 needs a girlfriend relationship; with m_relationgirlfriend at 0 the top
        // option is redrawn until it is not 3.
        if (GameGlobals.g_player.m_relationgirlfriend == 0.0f && m_relation1 == 3) {
            while (true) {
                m_relation1 = bb_various.g_Rand2(0, 3);
                if (m_relation1 != 3)
                    break;
            }
        }
        // The bottom option must differ from the top and may be 3 only when m_relationgirlfriend
        // is above 0; e.g. top 1 with no girlfriend accepts only draws of 0 or 2.
        while (true) {
            m_relation2 = bb_various.g_Rand2(0, 3);
            if (m_relation1 != m_relation2 && (m_relation2 != 3 || GameGlobals.g_player.m_relationgirlfriend > 0.0f))
                break;
        }

        int sponsorRand;

        // With any sponsor, relation 2 becomes 4 when g_Rand(2) gives 2; only one option can be 2
        // at this point, so the two still differ afterwards.
        if (m_relation1 == 2 && GameGlobals.g_player.p_CountSponsors() > 0) {
            sponsorRand = bb_various.g_Rand(2);
            if (sponsorRand == 1) {
                m_relation1 = 2;
            } else if (sponsorRand == 2) {
                m_relation1 = 4;
            }
        }
        if (m_relation2 == 2 && GameGlobals.g_player.p_CountSponsors() > 0) {
            sponsorRand = bb_various.g_Rand(2);
            if (sponsorRand == 1) {
                m_relation2 = 2;
            } else if (sponsorRand == 2) {
                m_relation2 = 4;
            }
        }

        int iconRand;

        // Each relation type has its own icon pool: 0 uses {2, 11, 16}, 1 nine icons, 2 uses {5,
        // 9}, 3 six icons and 4 uses {2, 7}. The picked icon later chooses the depleteSkill
        // message.
        switch (m_relation1) {
            case 0:
                iconRand = bb_various.g_Rand(3);
                if (iconRand == 1) {
                    m_img1 = 2;
                } else if (iconRand == 2) {
                    m_img1 = 11;
                } else if (iconRand == 3) {
                    m_img1 = 16;
                }
                break;
            case 1:
                iconRand = bb_various.g_Rand(9);
                if (iconRand == 1) {
                    m_img1 = 3;
                } else if (iconRand == 2) {
                    m_img1 = 4;
                } else if (iconRand == 3) {
                    m_img1 = 6;
                } else if (iconRand == 4) {
                    m_img1 = 7;
                } else if (iconRand == 5) {
                    m_img1 = 8;
                } else if (iconRand == 6) {
                    m_img1 = 10;
                } else if (iconRand == 7) {
                    m_img1 = 12;
                } else if (iconRand == 8) {
                    m_img1 = 14;
                } else if (iconRand == 9) {
                    m_img1 = 16;
                }
                break;
            case 2:
                iconRand = bb_various.g_Rand(2);
                if (iconRand == 1) {
                    m_img1 = 5;
                } else if (iconRand == 2) {
                    m_img1 = 9;
                }
                break;
            case 3:
                iconRand = bb_various.g_Rand(6);
                if (iconRand == 1) {
                    m_img1 = 1;
                } else if (iconRand == 2) {
                    m_img1 = 4;
                } else if (iconRand == 3) {
                    m_img1 = 10;
                } else if (iconRand == 4) {
                    m_img1 = 12;
                } else if (iconRand == 5) {
                    m_img1 = 13;
                } else if (iconRand == 6) {
                    m_img1 = 15;
                }
                break;
            case 4:
                iconRand = bb_various.g_Rand(2);
                if (iconRand == 1) {
                    m_img1 = 2;
                } else if (iconRand == 2) {
                    m_img1 = 7;
                }
                break;
        }

        // the two choices must not show the same picture
        do {
            // Every pool holds at least two icons, so redrawing the bottom icon until it differs
            // from m_img1 can end; e.g. top icon 2 with bottom relation 4 accepts only 7.
            switch (m_relation2) {
                case 0:
                    iconRand = bb_various.g_Rand(3);
                    if (iconRand == 1) {
                        m_img2 = 2;
                    } else if (iconRand == 2) {
                        m_img2 = 11;
                    } else if (iconRand == 3) {
                        m_img2 = 16;
                    }
                    break;
                case 1:
                    iconRand = bb_various.g_Rand(9);
                    if (iconRand == 1) {
                        m_img2 = 3;
                    } else if (iconRand == 2) {
                        m_img2 = 4;
                    } else if (iconRand == 3) {
                        m_img2 = 6;
                    } else if (iconRand == 4) {
                        m_img2 = 7;
                    } else if (iconRand == 5) {
                        m_img2 = 8;
                    } else if (iconRand == 6) {
                        m_img2 = 10;
                    } else if (iconRand == 7) {
                        m_img2 = 12;
                    } else if (iconRand == 8) {
                        m_img2 = 14;
                    } else if (iconRand == 9) {
                        m_img2 = 16;
                    }
                    break;
                case 2:
                    iconRand = bb_various.g_Rand(2);
                    if (iconRand == 1) {
                        m_img2 = 5;
                    } else if (iconRand == 2) {
                        m_img2 = 9;
                    }
                    break;
                case 3:
                    iconRand = bb_various.g_Rand(6);
                    if (iconRand == 1) {
                        m_img2 = 1;
                    } else if (iconRand == 2) {
                        m_img2 = 4;
                    } else if (iconRand == 3) {
                        m_img2 = 10;
                    } else if (iconRand == 4) {
                        m_img2 = 12;
                    } else if (iconRand == 5) {
                        m_img2 = 13;
                    } else if (iconRand == 6) {
                        m_img2 = 15;
                    }
                    break;
                case 4:
                    iconRand = bb_various.g_Rand(2);
                    if (iconRand == 1) {
                        m_img2 = 2;
                    } else if (iconRand == 2) {
                        m_img2 = 7;
                    }
                    break;
            }
        } while (m_img1 == m_img2);

        // Remapping applies only when the next fixture involves the player's nation and m_intApps
        // is above 0.
        c_TFixture f = GameGlobals.g_player.p_GetNextFixture(false);
        m_international = false;
        boolean internationalSpecial = false;
        boolean internationalSpecialBottom = false;
        if (f != null) {
            if (f.p_TeamPlaying(GameGlobals.g_player.m_nationid) && GameGlobals.g_player.m_intApps > 0) {
                c_TScreen_Relationships.m_UpdateRelationships(true);

                c_TScreen_GameMenu.m_UpdateSelectionStatus();

                boolean onInternationalTeam = false;
                int selectionStatus = GameGlobals.g_player.m_selectionstatus;
                // Selection statuses 1, 7, 8 and 9 count as being in the side; 2 to 6 and any
                // other value do not.
                if (selectionStatus == 1)
                    onInternationalTeam = true;
                else if (selectionStatus == 2 || selectionStatus == 3 || selectionStatus == 4 ||
                         selectionStatus == 5 || selectionStatus == 6)
                    onInternationalTeam = false;
                else if (selectionStatus == 7 || selectionStatus == 8 || selectionStatus == 9)
                    onInternationalTeam = true;

                m_international = onInternationalTeam;
                // Relations 0, 1 and 2 become 6, 7 and 8 and flag the item as special; 3 and 4
                // stay as they are. The icons were drawn from the unmapped relation and do not
                // change.
                if (onInternationalTeam) {
                    c_TScreen_Relationships.m_UpdateRelationships2(true, true);

                    bb_std_lang.slice(GameGlobals.g_player.m_mynation.m_tla, 0, 3);
                    if (m_relation1 == 0) {
                        m_relation1 = 6;
                        internationalSpecial = true;
                    } else if (m_relation1 == 1) {
                        m_relation1 = 7;
                        internationalSpecial = true;
                    } else if (m_relation1 == 2) {
                        m_relation1 = 8;
                        internationalSpecial = true;
                    } else {
                        internationalSpecial = false;
                    }

                    if (m_relation2 == 0) {
                        m_relation2 = 6;
                        internationalSpecialBottom = true;
                    } else if (m_relation2 == 1) {
                        m_relation2 = 7;
                        internationalSpecialBottom = true;
                    } else if (m_relation2 == 2) {
                        m_relation2 = 8;
                        internationalSpecialBottom = true;
                    } else
                        internationalSpecialBottom = false;
                }
            }
        }

        c_AScreen_Dilemma.m_SetItem("TopHook", m_relation1, m_img1, internationalSpecial);
        c_AScreen_Dilemma.m_SetItem("BottomHook", m_relation2, m_img2, internationalSpecialBottom);
        c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 0.0f);
        // The splash is given 2 * 1000; while it is visible m_ButtonRelationship ignores clicks.
        c_TQuickMessage.m_Create("splashmessage", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Dilemma!")), 2 * 1000);

        // The help increment happens on the first dilemma only, after which the flag is cleared.
        if (GameGlobals.g_player.m_firstDilemma != 0) {
            c_TweakValueFloat.m_Set("Menu", "GameMenuHelpIncrement", 1.0f);
            GameGlobals.g_player.m_firstDilemma = 0;
        }

        return 0;
    }

    /**
     * Applies the choice: the picked option's relation gets the "IncreaseAmount" tweak, the other
     * gets "DecreaseAmount", and m_choice takes the picked icon. Picking relation 3 also stamps
     * m_lastspendtimegirlfriend with the current m_sdate. An unknown btn leaves m_choice 0 and
     * changes no relationship. Both button icons are discarded on every path.
     */
    public static int updateRelationships(String btn) {
        m_choice = 0;
        if (btn.compareTo("dilemma.btn_relationship1") == 0) {
            if (m_relation1 == 3)
                GameGlobals.g_player.m_lastspendtimegirlfriend = GameGlobals.g_player.m_date.m_sdate;
            float amount1 = c_TweakValueFloat.m_Get("Dilemma", "IncreaseAmount").m_value;
            GameGlobals.g_player.p_UpdateRelationship(m_relation1, amount1);
            amount1 = c_TweakValueFloat.m_Get("Dilemma", "DecreaseAmount").m_value;
            GameGlobals.g_player.p_UpdateRelationship(m_relation2, amount1);
            m_choice = m_img1;
        } else if (btn.compareTo("dilemma.btn_relationship2") == 0) {
            if (m_relation2 == 3)
                GameGlobals.g_player.m_lastspendtimegirlfriend = GameGlobals.g_player.m_date.m_sdate;
            float amount2 = c_TweakValueFloat.m_Get("Dilemma", "DecreaseAmount").m_value;
            GameGlobals.g_player.p_UpdateRelationship(m_relation1, amount2);
            amount2 = c_TweakValueFloat.m_Get("Dilemma", "IncreaseAmount").m_value;
            GameGlobals.g_player.p_UpdateRelationship(m_relation2, amount2);
            m_choice = m_img2;
        }

        if (m_btn_Relationship1.m_icon != null) {
            m_btn_Relationship1.m_icon.p_Discard();
            m_btn_Relationship1.m_icon = null;
        }
        if (m_btn_Relationship2.m_icon != null) {
            m_btn_Relationship2.m_icon.p_Discard();
            m_btn_Relationship2.m_icon = null;
        }

        return 0;
    }
}
