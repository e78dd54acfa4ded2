package uk.seltedor.newstarcricket;

class TScreenDilemma extends Object
{
    static int           relation1;
    static int           relation2;
    static boolean       international;
    static int           img1;
    static int           img2;
    static int           choice;

    static int           lastAccident = 0;

    static Screen        screen;
    static Button        btnRelationship1;
    static Button        btnRelationship2;

    public static int buttonRelationship(String btn) {
        if (QuickMessage.visible)
            return 0;

        updateRelationships(btn);

        ScreenGameMenu.updateSelectionStatus();
        ActionDilemmaScreen.selectItem(btn);

        DelayUtils.delayed.add43(new ActionAfterDilemma().init(), 1500.0f);

        return 0;
    }

    public static int checkAccident() {

        // A new accident roll is made only once 28 sdate units have passed since the last
        // depletion; lastAccident is set by depleteSkill only when a message was found, so a
        // failed lookup does not restart this wait.
        if (GameGlobals.player.date.sdate < lastAccident + 28)
            return 0;

        // Two nested rolls: first a bound from random(10), then a roll under that bound, so the
        // chance of hitting 1 depends on the first result rather than being a fixed one in ten.
        int injuryProbability = Various.random(10);
        int accidentRand = Various.random(injuryProbability);
        int accidentSkill = 0;

        // Only a roll of 1 leads on to picking a skill; any other value leaves accidentSkill at 0
        // and nothing happens.
        if (accidentRand == 1) {
            // Skill codes here match depleteSkill: 1 bat, 2 bowl, 3 catch/field, 4 run, 5 throw.
            accidentRand = Various.random(5);
            accidentSkill = accidentRand;
            // a skill that is already low is left alone
            if (accidentRand == 1) {
                int s = GameGlobals.player.getBatSkill(false);
                if (s < 4)
                    accidentSkill = 0;
            } else {
                if (accidentRand == 2) {
                    int s = GameGlobals.player.getBowlSkill();
                    if (s < 4)
                        accidentSkill = 0;
                } else {
                    if (accidentRand == 4) {
                        int s = GameGlobals.player.getRunSkill();
                        if (s < 4)
                            accidentSkill = 0;
                    } else {
                        if (accidentRand == 5) {
                            int s = GameGlobals.player.getThrowSkill();
                            if (s < 4)
                                accidentSkill = 0;
                        } else {
                            if (accidentRand == 3) {
                                int s = GameGlobals.player.getCatchSkill();
                                if (s < 4)
                                    accidentSkill = 0;
                            }
                        }
                    }
                }
            }
        }

        // Note that choice is not set here, so the message key in depleteSkill uses whatever
        // choice was left by the last dilemma or by depleteRandSkill.
        if (accidentSkill != 0)
            depleteSkill(accidentSkill);

        return 0;
    }

    public static int createScreen() {
        screen = Screen.createScreen("dilemma", "", false);
        screen.addGadget(Panel.createPanel("dilemma.pan_bg", "", 0, 0, 640, 960, Skin.colPanel, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
        btnRelationship1 = Button.createButton("dilemma.btn_relationship1", "", 0, 0, 480, 480, 1, 0, Skin.colButton, "FFFFFF", null, "", 1.0f, 6, "", null, false, 0);
        btnRelationship2 = Button.createButton("dilemma.btn_relationship2", "", 160, 480, 480, 480, 1, 0, Skin.colButton, "FFFFFF", null, "", 1.0f, 6, "", null, false, 0);
        screen.addGadget(btnRelationship1);
        screen.addGadget(btnRelationship2);

        return 0;
    }

    public static void depleteRandSkill() {
        // Forces the CMESSAGE_DILEMMABEACH text family so a message is always looked up for a
        // skill code from 1 to 5.
        choice = 1;
        int skillDeplete = Various.randomBetween(1, 5);
        depleteSkill(skillDeplete);
    }

    /**
     * Shows a depletion message for the activity in choice and lowers skill skillDeplete (1 to 5)
     * by a number of levels scaled by age. Returns early, changing nothing, if no text is found.
     */
    public static int depleteSkill(int skillDeplete) {
        String message = "";
        // choice holds the picture number of the chosen activity (img1 or img2), not a relation
        // index; pictures with no message keep the empty string and so cause no depletion.
        switch (choice) {
            case 0:
                message = "";
                break;
            case 1:
                message = LocaleText.getLocaleText("CMESSAGE_DILEMMABEACH" + String.valueOf(skillDeplete));
                break;
            case 2:
                message = "";
                break;
            case 3:
                message = LocaleText.getLocaleText("CMESSAGE_DILEMMABOWLING" + String.valueOf(skillDeplete));
                break;
            case 4:
                message = LocaleText.getLocaleText("CMESSAGE_DILEMMACINEMA" + String.valueOf(skillDeplete));
                break;
            case 5:
                message = "";
                break;
            case 6:
                message = LocaleText.getLocaleText("CMESSAGE_DILEMMAGOKART" + String.valueOf(skillDeplete));
                break;
            case 7:
                message = LocaleText.getLocaleText("CMESSAGE_DILEMMAGOLF" + String.valueOf(skillDeplete));
                break;
            case 8:
                message = LocaleText.getLocaleText("CMESSAGE_DILEMMAGYM" + String.valueOf(skillDeplete));
                break;
            case 9:
                message = LocaleText.getLocaleText("CMESSAGE_DILEMMAHOSPITAL" + String.valueOf(skillDeplete));
                break;
            case 10:
                message = LocaleText.getLocaleText("CMESSAGE_DILEMMANIGHTCLUB" + String.valueOf(skillDeplete));
                break;
            case 11:
                message = "";
                break;
            case 12:
                message = LocaleText.getLocaleText("CMESSAGE_DILEMMAPUB" + String.valueOf(skillDeplete));
                break;
            case 13:
                message = LocaleText.getLocaleText("CMESSAGE_DILEMMARESTAURANT" + String.valueOf(skillDeplete));
                break;
            case 14:
                message = LocaleText.getLocaleText("CMESSAGE_DILEMMASWIMMING" + String.valueOf(skillDeplete));
                break;
            case 15:
                message = LocaleText.getLocaleText("CMESSAGE_DILEMMASHOPPING" + String.valueOf(skillDeplete));
                break;
        }

        // An empty text, or one still holding "@", is taken as a missing locale entry; the player
        // is then left unchanged and lastAccident is not updated.
        if (message.compareTo("") == 0 || message.indexOf("@") != -1) {
            StdLang.print("Text not found for skill depletion: " + message);
            return 0;
        }

        // Recorded before the skill is lowered so checkAccident waits 28 units from this
        // depletion.
        lastAccident = GameGlobals.player.date.sdate;

        int skillAmount = 0;
        // older players lose more levels
        int scale = 1;
        // Age 23 or under loses 1 level, 24 to 32 loses 2, over 32 loses 3; the second test
        // overrides the first.
        if (GameGlobals.player.getAge() > 23)
            scale = 2;
        if (GameGlobals.player.getAge() > 32)
            scale = 3;

        String style = "";
        if (skillDeplete == 1) {
            style = "BatSkill";
            skillAmount = GameGlobals.player.depleteSkillByLevels(1, scale);

        } else if (skillDeplete == 2) {
            style = "BowlSkill";
            skillAmount = GameGlobals.player.depleteSkillByLevels(2, scale);

        } else if (skillDeplete == 4) {
            style = "RunSkill";
            skillAmount = GameGlobals.player.depleteSkillByLevels(4, scale);

        } else if (skillDeplete == 5) {
            style = "ThrowSkill";
            skillAmount = GameGlobals.player.depleteSkillByLevels(5, scale);

        } else if (skillDeplete == 3) {
            style = "FieldSkill";
            skillAmount = GameGlobals.player.depleteSkillByLevels(3, scale);

        }

        // The amount returned by depleteSkillByLevels is negated so the skills screen shows a
        // loss.
        SetMessageScreen.setScreen("messageskills", 1, false, style, -skillAmount);

        ScreenMessage.setUpScreen(message, false, true, "", 0, "", "", 1, false, "", "", false);

        return 0;
    }

    public static int setUpScreen() {
        if (screen == null)
            createScreen();

        TweakInterface.resetProgressTweaks();

        Screen.setActive("dilemma", "", false, false, false);

        Various.playSound(GameGlobals.sndPositive, 0, 0, 1.0f);

        // relation values 0 to 3 are drawn first; 3 is allowed only when relationGirlfriend is
        // above zero, and 4, 6, 7 and 8 are added later.
        relation1 = Various.randomBetween(0, 3);
        relation2 = 0;
        // Rerolls until relation1 is not 3 when relationGirlfriend is zero; otherwise one draw
        // stands.
        if (GameGlobals.player.relationGirlfriend == 0.0f && relation1 == 3) {
            while (true) {
                relation1 = Various.randomBetween(0, 3);
                if (relation1 != 3)
                    break;
            }
        }
        // relation2 must differ from relation1 and obeys the same rule on 3; since at most one of
        // 0 to 2 is taken, this loop always ends.
        while (true) {
            relation2 = Various.randomBetween(0, 3);
            if (relation1 != relation2 && (relation2 != 3 || GameGlobals.player.relationGirlfriend > 0.0f))
                break;
        }

        int sponsorRand;

        // With a sponsor, relation 2 becomes 4 about half the time; this runs after the uniqueness
        // check, so both sides can end up 2, or 4, at once.
        if (relation1 == 2 && GameGlobals.player.countSponsors() > 0) {
            sponsorRand = Various.random(2);
            if (sponsorRand == 1) {
                relation1 = 2;
            } else if (sponsorRand == 2) {
                relation1 = 4;
            }
        }
        if (relation2 == 2 && GameGlobals.player.countSponsors() > 0) {
            sponsorRand = Various.random(2);
            if (sponsorRand == 1) {
                relation2 = 2;
            } else if (sponsorRand == 2) {
                relation2 = 4;
            }
        }

        int iconRand;

        // Each relation has its own set of pictures; img1 is drawn once and img2 is redrawn below
        // to avoid it.
        switch (relation1) {
            case 0:
                iconRand = Various.random(3);
                if (iconRand == 1) {
                    img1 = 2;
                } else if (iconRand == 2) {
                    img1 = 11;
                } else if (iconRand == 3) {
                    img1 = 16;
                }
                break;
            case 1:
                iconRand = Various.random(9);
                if (iconRand == 1) {
                    img1 = 3;
                } else if (iconRand == 2) {
                    img1 = 4;
                } else if (iconRand == 3) {
                    img1 = 6;
                } else if (iconRand == 4) {
                    img1 = 7;
                } else if (iconRand == 5) {
                    img1 = 8;
                } else if (iconRand == 6) {
                    img1 = 10;
                } else if (iconRand == 7) {
                    img1 = 12;
                } else if (iconRand == 8) {
                    img1 = 14;
                } else if (iconRand == 9) {
                    img1 = 16;
                }
                break;
            case 2:
                iconRand = Various.random(2);
                if (iconRand == 1) {
                    img1 = 5;
                } else if (iconRand == 2) {
                    img1 = 9;
                }
                break;
            case 3:
                iconRand = Various.random(6);
                if (iconRand == 1) {
                    img1 = 1;
                } else if (iconRand == 2) {
                    img1 = 4;
                } else if (iconRand == 3) {
                    img1 = 10;
                } else if (iconRand == 4) {
                    img1 = 12;
                } else if (iconRand == 5) {
                    img1 = 13;
                } else if (iconRand == 6) {
                    img1 = 15;
                }
                break;
            case 4:
                iconRand = Various.random(2);
                if (iconRand == 1) {
                    img1 = 2;
                } else if (iconRand == 2) {
                    img1 = 7;
                }
                break;
        }

        // the two choices must not show the same picture
        do {
            switch (relation2) {
                case 0:
                    iconRand = Various.random(3);
                    if (iconRand == 1) {
                        img2 = 2;
                    } else if (iconRand == 2) {
                        img2 = 11;
                    } else if (iconRand == 3) {
                        img2 = 16;
                    }
                    break;
                case 1:
                    iconRand = Various.random(9);
                    if (iconRand == 1) {
                        img2 = 3;
                    } else if (iconRand == 2) {
                        img2 = 4;
                    } else if (iconRand == 3) {
                        img2 = 6;
                    } else if (iconRand == 4) {
                        img2 = 7;
                    } else if (iconRand == 5) {
                        img2 = 8;
                    } else if (iconRand == 6) {
                        img2 = 10;
                    } else if (iconRand == 7) {
                        img2 = 12;
                    } else if (iconRand == 8) {
                        img2 = 14;
                    } else if (iconRand == 9) {
                        img2 = 16;
                    }
                    break;
                case 2:
                    iconRand = Various.random(2);
                    if (iconRand == 1) {
                        img2 = 5;
                    } else if (iconRand == 2) {
                        img2 = 9;
                    }
                    break;
                case 3:
                    iconRand = Various.random(6);
                    if (iconRand == 1) {
                        img2 = 1;
                    } else if (iconRand == 2) {
                        img2 = 4;
                    } else if (iconRand == 3) {
                        img2 = 10;
                    } else if (iconRand == 4) {
                        img2 = 12;
                    } else if (iconRand == 5) {
                        img2 = 13;
                    } else if (iconRand == 6) {
                        img2 = 15;
                    }
                    break;
                case 4:
                    iconRand = Various.random(2);
                    if (iconRand == 1) {
                        img2 = 2;
                    } else if (iconRand == 2) {
                        img2 = 7;
                    }
                    break;
            }
        } while (img1 == img2);

        Fixture f = GameGlobals.player.getNextFixture(false);
        international = false;
        boolean internationalSpecial = false;
        boolean internationalSpecialBottom = false;
        if (f != null) {
            // Only when the next fixture involves the player's own nation and he has at least one
            // international appearance.
            if (f.teamPlaying(GameGlobals.player.nationId) && GameGlobals.player.intApps > 0) {
                ScreenRelationships.updateRelationships(true);

                ScreenGameMenu.updateSelectionStatus();

                boolean onInternationalTeam = false;
                int selectionStatus = GameGlobals.player.selectionStatus;
                // Statuses 1 and 7 to 9 count as being in the national squad; any other value
                // leaves it false.
                if (selectionStatus == 1)
                    onInternationalTeam = true;
                else if (selectionStatus == 2 || selectionStatus == 3 || selectionStatus == 4 ||
                         selectionStatus == 5 || selectionStatus == 6)
                    onInternationalTeam = false;
                else if (selectionStatus == 7 || selectionStatus == 8 || selectionStatus == 9)
                    onInternationalTeam = true;

                international = onInternationalTeam;
                if (onInternationalTeam) {
                    ScreenRelationships.updateRelationships2(true, true);

                    StdLang.slice(GameGlobals.player.myNation.tla, 0, 3);
                    // In the national squad, relations 0, 1 and 2 become 6, 7 and 8, and the item
                    // is flagged as an international special; 3 and 4 stay as they are.
                    if (relation1 == 0) {
                        relation1 = 6;
                        internationalSpecial = true;
                    } else if (relation1 == 1) {
                        relation1 = 7;
                        internationalSpecial = true;
                    } else if (relation1 == 2) {
                        relation1 = 8;
                        internationalSpecial = true;
                    } else {
                        internationalSpecial = false;
                    }

                    if (relation2 == 0) {
                        relation2 = 6;
                        internationalSpecialBottom = true;
                    } else if (relation2 == 1) {
                        relation2 = 7;
                        internationalSpecialBottom = true;
                    } else if (relation2 == 2) {
                        relation2 = 8;
                        internationalSpecialBottom = true;
                    } else
                        internationalSpecialBottom = false;
                }
            }
        }

        ActionDilemmaScreen.setItem("TopHook", relation1, img1, internationalSpecial);
        ActionDilemmaScreen.setItem("BottomHook", relation2, img2, internationalSpecialBottom);
        // Clears the splash outcome before the "Dilemma!" message shows for 2000 ms; while it is
        // visible, buttonRelationship does nothing.
        TweakValueFloat.set("SplashMessage", "SplashOutcome", 0.0f);
        QuickMessage.create("splashmessage", Various.myToUpper(LocaleText.getLocaleText("Dilemma!")), 2 * 1000);

        // On the first dilemma only, bumps the game menu help counter and clears the flag so it is
        // not repeated.
        if (GameGlobals.player.firstDilemma != 0) {
            TweakValueFloat.set("Menu", "GameMenuHelpIncrement", 1.0f);
            GameGlobals.player.firstDilemma = 0;
        }

        return 0;
    }

    /**
     * The chosen side gains IncreaseAmount and the other side is changed by DecreaseAmount. An
     * unknown button name changes no relation and leaves choice at 0, which gives no message in
     * depleteSkill.
     */
    public static int updateRelationships(String btn) {
        choice = 0;
        if (btn.compareTo("dilemma.btn_relationship1") == 0) {
            // Picking the relation 3 side records the date last spent with the girlfriend.
            if (relation1 == 3)
                GameGlobals.player.lastSpendTimeGirlfriend = GameGlobals.player.date.sdate;
            float amount1 = TweakValueFloat.get("Dilemma", "IncreaseAmount").value;
            GameGlobals.player.updateRelationship(relation1, amount1);
            amount1 = TweakValueFloat.get("Dilemma", "DecreaseAmount").value;
            GameGlobals.player.updateRelationship(relation2, amount1);
            choice = img1;
        } else if (btn.compareTo("dilemma.btn_relationship2") == 0) {
            if (relation2 == 3)
                GameGlobals.player.lastSpendTimeGirlfriend = GameGlobals.player.date.sdate;
            float amount2 = TweakValueFloat.get("Dilemma", "DecreaseAmount").value;
            GameGlobals.player.updateRelationship(relation1, amount2);
            amount2 = TweakValueFloat.get("Dilemma", "IncreaseAmount").value;
            GameGlobals.player.updateRelationship(relation2, amount2);
            choice = img2;
        }

        // Both button icons are discarded and cleared so the next setUpScreen begins without the
        // old pictures.
        if (btnRelationship1.icon != null) {
            btnRelationship1.icon.discard();
            btnRelationship1.icon = null;
        }
        if (btnRelationship2.icon != null) {
            btnRelationship2.icon.discard();
            btnRelationship2.icon = null;
        }

        return 0;
    }
}
