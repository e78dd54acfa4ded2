package uk.seltedor.newstarcricket;

class c_TPlayer {
    int m_iapAgent3 = 0;
    int m_iapAgent2 = 0;
    int m_iapAgent1 = 0;
    int m_iapTrainer3 = 0;
    int m_iapTrainer2 = 0;
    int m_iapTrainer1 = 0;
    int m_batid = 0;
    float m_energy = 100.0f;
    c_TMyDate m_date = null;
    float m_relationgirlfriend = 0.0f;
    int[] m_bat_training = new int[100];
    int[] m_bowl_training = new int[100];
    int[] m_run_training = new int[100];
    int[] m_throw_training = new int[100];
    int[] m_catch_training = new int[100];
    int[] m_achievements = new int[100];
    int m_lastagenthint = 0;
    int m_lasttrained_batting = -1;
    int m_lasttrained_bowling = -1;
    int m_lasttrained_running = -1;
    int m_lasttrained_throwing = -1;
    int m_lasttrained_catching = -1;
    int m_deplete_batting = 0;
    int m_deplete_bowling = 0;
    int m_deplete_running = 0;
    int m_deplete_throwing = 0;
    int m_deplete_catching = 0;
    int m_retired = 0;
    boolean m_donetrainerwarning = false;
    int m_newsdone = 1;
    boolean m_doneenergyboostcheck = true;
    c_TweakValueFloat m_twk_practiceBat = null;

    /**
     * Removes the latest training level from each skill left idle too long. It queues one combined
     * trainer message and returns 1 if any skill was cut, otherwise 0.
     */
    public final int p_CheckSkillDeplete() {
        int t_gottrainer = 0;
        if (p_GotTrainer() > 0) {
            t_gottrainer = 1;
        }
        int t_lasttrainedlimit = p_GetLastTrainedLimit();
        boolean[] t_trained = new boolean[5];
        String t_message = "";
        String t_screen = "";
        int t_messageno = 0;
        int t_maxpermonth = 0;
        // The depletion rule depends on whether a trainer is present. With a trainer, a skill
        // loses a level only after the trainer has warned about it, which is marked by a negative
        // deplete date. Without a trainer, it loses a level once sdate passes the absolute deplete
        // date plus the limit.
        if ((t_gottrainer != 0 && this.m_deplete_batting < 0) || (t_gottrainer == 0 && this.m_date.m_sdate > bb_math2.g_Abs(this.m_deplete_batting) + t_lasttrainedlimit)) {
            int t_lastmonthtrained = -1;
            // Finds the highest slot with training in it. A result of -1 means the skill was never
            // trained.
            for (int t_t = 0; t_t <= 99; t_t++) {
                if (this.m_bat_training[t_t] > 0) {
                    t_lastmonthtrained = t_t;
                }
            }
            // Slot 0 is never cleared, because t_maxpermonth is 0, so one level always survives.
            // Example: slots 0 to 3 filled gives 3, which is cleared; slots 0 alone gives 0, which
            // is left.
            if (t_lastmonthtrained > t_maxpermonth) {
                this.m_bat_training[t_lastmonthtrained] = 0;
                // Storing the positive current date both restarts the idle timer and clears the
                // "warned" sign, so the next depletion needs a fresh warning when a trainer is
                // present.
                this.m_deplete_batting = this.m_date.m_sdate;
                t_message = bb_locale.g_GetLocaleText("SKILL_BATTING") + "|";
                t_trained[0] = true;
                t_messageno++;
                t_screen = "BatSkill";
            }
        }
        if ((t_gottrainer != 0 && this.m_deplete_bowling < 0) || (t_gottrainer == 0 && this.m_date.m_sdate > bb_math2.g_Abs(this.m_deplete_bowling) + t_lasttrainedlimit)) {
            int t_lastmonthtrained2 = -1;
            for (int t_t2 = 0; t_t2 <= 99; t_t2++) {
                if (this.m_bowl_training[t_t2] > 0) {
                    t_lastmonthtrained2 = t_t2;
                }
            }
            if (t_lastmonthtrained2 > t_maxpermonth) {
                this.m_bowl_training[t_lastmonthtrained2] = 0;
                this.m_deplete_bowling = this.m_date.m_sdate;
                t_message = t_message + bb_locale.g_GetLocaleText("SKILL_BOWLING") + "|";
                t_trained[1] = true;
                t_messageno++;
                t_screen = "BowlSkill";
            }
        }
        if ((t_gottrainer != 0 && this.m_deplete_running < 0) || (t_gottrainer == 0 && this.m_date.m_sdate > bb_math2.g_Abs(this.m_deplete_running) + t_lasttrainedlimit)) {
            int t_lastmonthtrained3 = -1;
            for (int t_t3 = 0; t_t3 <= 99; t_t3++) {
                if (this.m_run_training[t_t3] > 0) {
                    t_lastmonthtrained3 = t_t3;
                }
            }
            if (t_lastmonthtrained3 > t_maxpermonth) {
                this.m_run_training[t_lastmonthtrained3] = 0;
                this.m_deplete_running = this.m_date.m_sdate;
                t_message = t_message + bb_locale.g_GetLocaleText("SKILL_RUNNING") + "|";
                t_trained[2] = true;
                t_messageno++;
                t_screen = "RunSkill";
            }
        }
        if ((t_gottrainer != 0 && this.m_deplete_throwing < 0) || (t_gottrainer == 0 && this.m_date.m_sdate > bb_math2.g_Abs(this.m_deplete_throwing) + t_lasttrainedlimit)) {
            int t_lastmonthtrained4 = -1;
            for (int t_t4 = 0; t_t4 <= 99; t_t4++) {
                if (this.m_throw_training[t_t4] > 0) {
                    t_lastmonthtrained4 = t_t4;
                }
            }
            if (t_lastmonthtrained4 > t_maxpermonth) {
                this.m_throw_training[t_lastmonthtrained4] = 0;
                this.m_deplete_throwing = this.m_date.m_sdate;
                t_message = t_message + bb_locale.g_GetLocaleText("SKILL_THROWING") + "|";
                t_trained[3] = true;
                t_messageno++;
                t_screen = "ThrowSkill";
            }
        }
        if ((t_gottrainer != 0 && this.m_deplete_catching < 0) || (t_gottrainer == 0 && this.m_date.m_sdate > bb_math2.g_Abs(this.m_deplete_catching) + t_lasttrainedlimit)) {
            int t_lastmonthtrained5 = -1;
            for (int t_t5 = 0; t_t5 <= 99; t_t5++) {
                if (this.m_catch_training[t_t5] > 0) {
                    t_lastmonthtrained5 = t_t5;
                }
            }
            if (t_lastmonthtrained5 > t_maxpermonth) {
                this.m_catch_training[t_lastmonthtrained5] = 0;
                this.m_deplete_catching = this.m_date.m_sdate;
                t_message = t_message + bb_locale.g_GetLocaleText("SKILL_CATCHING") + "|";
                t_trained[4] = true;
                t_messageno++;
                t_screen = "FieldSkill";
            }
        }
        // Only this non-empty test decides whether a message is shown. Each skill adds its name
        // plus "|".
        if (t_message.compareTo("") != 0) {
            String t_messageheader = bb_locale.g_GetLocaleText("CMESSAGE_LASTTRAINED");
            // Any count above one is sent as 3, so the screen handles the single-skill and
            // multi-skill cases differently.
            if (t_messageno > 1) {
                t_messageno = 3;
            }
            if (t_gottrainer == 0) {
                t_messageheader = t_messageheader + "|(" + bb_locale.g_GetLocaleText("CMESSAGE_LASTTRAINED2") + ")";
            }
            c_SetMessageScreen.m_SetScreen("messagetrainer", t_messageno, false, t_screen, 0);
            // The same five flags are also marked in this array, so the message screen can mark
            // which skills lost a level.
            c_SetMessageScreen.m_skills = t_trained;
            c_TScreen_Message.m_SetUpScreen(t_messageheader, false, true, "", 0, "", "", 1, false, "", "", false);
            // The save is written here so the lost levels persist even if the game is closed on
            // the message screen.
            p_QuickSave();
            return 1;
        }
        return 0;
    }

    /**
     * Returns 0 at once while m_newsdone is nonzero. Skills with a last-trained value of 0 first
     * get a start date within plus or minus 7 of today. Depletion is checked before warnings, so a
     * cut takes the slot of a warning.
     */
    public final int p_CheckTrainerWarning() {
        if (this.m_newsdone != 0) {
            return 0;
        }
        if (this.m_lasttrained_batting == 0) {
            // The random spread of plus or minus 7 keeps the five skills from all reaching their
            // limit on the same day.
            this.m_lasttrained_batting = this.m_date.m_sdate + bb_various.g_Rand2(-7, 7);
            this.m_deplete_batting = this.m_lasttrained_batting;
        }
        if (this.m_lasttrained_bowling == 0) {
            this.m_lasttrained_bowling = this.m_date.m_sdate + bb_various.g_Rand2(-7, 7);
            this.m_deplete_bowling = this.m_lasttrained_bowling;
        }
        if (this.m_lasttrained_running == 0) {
            this.m_lasttrained_running = this.m_date.m_sdate + bb_various.g_Rand2(-7, 7);
            this.m_deplete_running = this.m_lasttrained_running;
        }
        if (this.m_lasttrained_throwing == 0) {
            this.m_lasttrained_throwing = this.m_date.m_sdate + bb_various.g_Rand2(-7, 7);
            this.m_deplete_throwing = this.m_lasttrained_throwing;
        }
        if (this.m_lasttrained_catching == 0) {
            this.m_lasttrained_catching = this.m_date.m_sdate + bb_various.g_Rand2(-7, 7);
            this.m_deplete_catching = this.m_lasttrained_catching;
        }
        bb_std_lang.print("lasttrained_batting: " + String.valueOf(this.m_lasttrained_batting));
        bb_std_lang.print("lasttrained_bowling: " + String.valueOf(this.m_lasttrained_bowling));
        bb_std_lang.print("lasttrained_running: " + String.valueOf(this.m_lasttrained_running));
        bb_std_lang.print("lasttrained_throwing: " + String.valueOf(this.m_lasttrained_throwing));
        bb_std_lang.print("lasttrained_catching: " + String.valueOf(this.m_lasttrained_catching));
        if (p_CheckSkillDeplete() != 0) {
            return 1;
        }
        // Warnings come from the trainer, so with no trainer only depletion applies.
        if (p_GotTrainer() == 0) {
            return 0;
        }
        int t_message = 0;
        String t_message2 = "";
        int t_lasttrainedlimit = p_GetLastTrainedLimit();
        boolean[] t_trained = new boolean[5];
        String t_screen = "";
        // A negated deplete date marks a skill the trainer has already warned about
        if (this.m_date.m_sdate > this.m_deplete_batting + t_lasttrainedlimit && this.m_bat_training[1] > 0) {
            // Negating the deplete date is what later lets p_CheckSkillDeplete cut the skill when
            // a trainer is present.
            this.m_deplete_batting = -this.m_deplete_batting;
            String t_newmessage = t_message2 + bb_locale.g_GetLocaleText("SKILL_BATTING") + "|";
            t_trained[0] = true;
            t_message++;
            t_message2 = t_newmessage;
            t_screen = "BatSkill";
        }
        if (this.m_date.m_sdate > this.m_deplete_bowling + t_lasttrainedlimit && this.m_bowl_training[1] > 0) {
            this.m_deplete_bowling = -this.m_deplete_bowling;
            String t_newmessage2 = t_message2 + bb_locale.g_GetLocaleText("SKILL_BOWLING") + "|";
            t_trained[1] = true;
            t_message++;
            t_message2 = t_newmessage2;
            t_screen = "BowlSkill";
        }
        if (this.m_date.m_sdate > this.m_deplete_running + t_lasttrainedlimit && this.m_run_training[1] > 0) {
            this.m_deplete_running = -this.m_deplete_running;
            String t_newmessage3 = t_message2 + bb_locale.g_GetLocaleText("SKILL_RUNNING") + "|";
            t_trained[2] = true;
            t_message++;
            t_message2 = t_newmessage3;
            t_screen = "RunSkill";
        }
        if (this.m_date.m_sdate > this.m_deplete_throwing + t_lasttrainedlimit && this.m_throw_training[1] > 0) {
            this.m_deplete_throwing = -this.m_deplete_throwing;
            String t_newmessage4 = t_message2 + bb_locale.g_GetLocaleText("SKILL_THROWING") + "|";
            t_trained[3] = true;
            t_message++;
            t_message2 = t_newmessage4;
            t_screen = "ThrowSkill";
        }
        if (this.m_date.m_sdate > this.m_deplete_catching + t_lasttrainedlimit && this.m_catch_training[1] > 0) {
            this.m_deplete_catching = -this.m_deplete_catching;
            String t_newmessage5 = t_message2 + bb_locale.g_GetLocaleText("SKILL_CATCHING") + "|";
            t_trained[4] = true;
            t_message++;
            t_message2 = t_newmessage5;
            t_screen = "FieldSkill";
        }
        if (t_message2.compareTo("") != 0) {
            String t_messageheader2 = bb_locale.g_GetLocaleText("CMESSAGE_TRAINERWARNING");
            if (t_message > 1) {
                t_message = 3;
            }
            c_SetMessageScreen.m_SetScreen("messagetrainer", t_message, false, t_screen, 0);
            c_SetMessageScreen.m_skills = t_trained;
            // "$skill" is removed because the skill names go through m_skills, not the header.
            // t_message2 serves only as a flag here.
            c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(t_messageheader2, "$skill", ""), false, true, "", 0, "", "", 1, false, "", "", false);
            return 1;
        }
        return 0;
    }

    /**
     * Shows at most one message per call, in priority order: both services expiring, then each
     * agent or trainer purchase ending, then an agent wage hint, then the one-time trainer
     * warning. It returns 1 when a screen was set up.
     */
    public final int p_CheckAgentAndTrainer() {
        if (this.m_retired != 0) {
            return 0;
        }
        // Clearing all six purchase flags together avoids a second expiry message for the same
        // week.
        if (p_AgentWeeksRemaining() == 1 && p_TrainerWeeksRemaining() == 1) {
            this.m_iapAgent1 = 0;
            this.m_iapAgent2 = 0;
            this.m_iapAgent3 = 0;
            this.m_iapTrainer1 = 0;
            this.m_iapTrainer2 = 0;
            this.m_iapTrainer3 = 0;
            p_ResetAgentCacheValues();
            p_ResetTrainerCacheValues();
            c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTANDTRAINEREXPIRED"), true, true, "AgentGet", 0, "", "", 1, false, "", "", false);
            return 1;
        } else if (this.m_iapAgent1 == 1) {
            this.m_iapAgent1 = 0;
            p_ResetAgentCacheValues();
            c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTEXPIRED"), true, true, "AgentGet", 0, "", "", 1, false, "", "", false);
            return 1;
        } else if (this.m_iapAgent2 == 1) {
            this.m_iapAgent2 = 0;
            p_ResetAgentCacheValues();
            c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTEXPIRED"), true, true, "AgentGet", 0, "", "", 1, false, "", "", false);
            return 1;
        } else if (this.m_iapAgent3 == 1) {
            this.m_iapAgent3 = 0;
            p_ResetAgentCacheValues();
            c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTEXPIRED"), true, true, "AgentGet", 0, "", "", 1, false, "", "", false);
            return 1;
        } else if (this.m_iapTrainer1 == 1) {
            this.m_iapTrainer1 = 0;
            p_ResetTrainerCacheValues();
            c_SetMessageScreen.m_SetScreen("messagetrainer", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TRAINEREXPIRED"), true, true, "TrainerGet", 0, "", "", 1, false, "", "", false);
            return 1;
        } else if (this.m_iapTrainer2 == 1) {
            this.m_iapTrainer2 = 0;
            p_ResetTrainerCacheValues();
            c_SetMessageScreen.m_SetScreen("messagetrainer", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TRAINEREXPIRED"), true, true, "TrainerGet", 0, "", "", 1, false, "", "", false);
            return 1;
        } else if (this.m_iapTrainer3 == 1) {
            this.m_iapTrainer3 = 0;
            p_ResetTrainerCacheValues();
            c_SetMessageScreen.m_SetScreen("messagetrainer", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TRAINEREXPIRED"), true, true, "TrainerGet", 0, "", "", 1, false, "", "", false);
            return 1;
        } else if (p_GotAgent() != 0 && !c_TScreen_SeasonReview.m_IsInIPL() && this.m_date.m_sdate > this.m_lastagenthint + 27 && GameGlobals.g_player.m_date.m_sdate > GameGlobals.g_player.m_lastnegotiations + 56 && c_TContractOffer.m_GetOffer(GameGlobals.g_player.m_myclub, false, true).m_wage > GameGlobals.g_player.m_wage) {
            // Low relations (below 25) with the boss, then the team, then the fans take priority
            // over the plain hint. Only the plain hint clears m_try_b4u_buy_allow.
            if (GameGlobals.g_player.m_relationboss < 25.0f) {
                c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTHINTLOWBOSS"), false, true, "", 0, "", "", 1, false, "", "", false);
            } else if (GameGlobals.g_player.m_relationteam < 25.0f) {
                c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTHINTLOWTEAM"), false, true, "", 0, "", "", 1, false, "", "", false);
            } else if (GameGlobals.g_player.m_relationfans < 25.0f) {
                c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTHINTLOWFANS"), false, true, "", 0, "", "", 1, false, "", "", false);
            } else {
                GameGlobals.g_player.m_try_b4u_buy_allow = false;
                c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTHINT"), false, true, "", 0, "", "", 1, false, "", "", false);
            }
            // The hint date is recorded for every variant, so any of them starts the 28-day gap.
            this.m_lastagenthint = this.m_date.m_sdate;
            return 1;
        } else if (!this.m_donetrainerwarning) {
            // The flag is set before the check, so the warning runs at most once even when it
            // finds nothing.
            this.m_donetrainerwarning = true;
            if (p_CheckTrainerWarning() != 0) {
                return 1;
            }
            return 0;
        } else {
            return 0;
        }
    }

    public final String p_GetPartnerMsgScrnName() {
        if (GameGlobals.g_player.m_gender == 0) {
            return "messagegirlfriend";
        }
        return "messageboyfriend";
    }

    /**
     * There is a 1 in 20 chance, and only when energy is below 80. The gain is the shortfall to
     * 100, capped at 50. Example: energy 30 gives 70, capped to 50; energy 79.5 gives (int)20.5,
     * which is 20.
     */
    public final boolean p_CheckNewsEnergyBoost() {
        this.m_doneenergyboostcheck = true;
        if (bb_various.g_Rand(20) == 1 && this.m_energy < 80.0f) {
            bb_various.g_Applog("Energy boost");
            // The cast truncates toward zero, so fractional energy rounds the boost down.
            int t_energydiff = (int) (100.0f - this.m_energy);
            if (t_energydiff > 50) {
                t_energydiff = 50;
            }
            // The partner can give the boost only when the relationship is above 1, with a 1 in 3
            // chance.
            if (this.m_relationgirlfriend > 1.0f && bb_various.g_Rand(3) == 1) {
                p_UpdateEnergy(t_energydiff);
                c_SetMessageScreen.m_SetScreen(p_GetPartnerMsgScrnName(), 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ENERGYBOOSTGIRL" + String.valueOf(bb_various.g_Rand(4))), "$energy", String.valueOf(t_energydiff)), false, true, "", 0, "", "", 1, false, "", "", false);
            } else {
                // Any roll other than 1 or 2 gives no energy and no screen, yet the method still
                // returns true.
                int r = bb_various.g_Rand(2);
                if (r == 1) {
                    p_UpdateEnergy(t_energydiff);
                    c_SetMessageScreen.m_SetScreen("messagetrainer", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ENERGYBOOSTPHYSIO" + String.valueOf(bb_various.g_Rand(4))), "$energy", String.valueOf(t_energydiff)), false, true, "", 0, "", "", 1, false, "", "", false);
                } else if (r == 2) {
                    p_UpdateEnergy(t_energydiff);
                    c_SetMessageScreen.m_SetScreen("messageteam", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ENERGYBOOSTTEAM" + String.valueOf(bb_various.g_Rand(4))), "$energy", String.valueOf(t_energydiff)), false, true, "", 0, "", "", 1, false, "", "", false);
                }
            }
            c_TScreen_GameMenu.m_UpdateSelectionStatus();
            return true;
        }
        return false;
    }

    public final int p_CheckGamecenterAchievements() {
        if (bb_gamecenter.g_IsPlayerAvailable()) {
            for (int t_t = 0; t_t <= 99; t_t++) {
                if (this.m_achievements[t_t] > 0) {
                    // Every earned slot is resent each call. The ID is "ACH_" followed by the slot
                    // index, at full completion.
                    bb_gamecenter.g_SendAchievement("ACH_" + String.valueOf(t_t), 100.0f);
                }
            }
        }
        return 0;
    }

    public final c_Product_Bat p_GetBat() {
        // The tweak is looked up once and cached on first use.
        if (this.m_twk_practiceBat == null) {
            this.m_twk_practiceBat = c_TweakValueFloat.m_Get("Products", "PracticeBat");
        }
        int t_batid = this.m_batid;
        int t_configbat = (int) this.m_twk_practiceBat.p_Output();
        // A non-negative configured practice bat replaces the owned bat, and a negative value
        // keeps m_batid. The index is used unchecked against m_range.
        if (t_configbat >= 0) {
            t_batid = t_configbat;
        }
        return c_Product_Bat.m_range[t_batid];
    }

    public final int p_GetBatBoost() {
        c_Product_Bat t_bat = p_GetBat();
        // An empty range slot gives no boost instead of failing.
        if (t_bat != null) {
            return t_bat.m_skillBoost;
        }
        return 0;
    }
}
