package uk.seltedor.newstarcricket;

class c_TPlayer {
    int m_vehicles[] = new int[50];
    int m_bat_training[] = new int[100];
    int m_bowl_training[] = new int[100];
    int m_run_training[] = new int[100];
    int m_throw_training[] = new int[100];
    int m_catch_training[] = new int[100];
    int m_intform[] = new int[5];

    /**
     * Keeps a rolling window of the last five international form values. Index 4 is the newest and
     * index 0 the oldest, so each call drops the value that was in index 0.
     */
    public final int p_AddInternationalForm(int t_f) {
        this.m_intform[0] = this.m_intform[1];
        this.m_intform[1] = this.m_intform[2];
        this.m_intform[2] = this.m_intform[3];
        this.m_intform[3] = this.m_intform[4];
        this.m_intform[4] = t_f;
        // The tweak refresh runs after the shift, so it sees the window that already holds t_f.
        // The method always returns 0.
        bb_tweakinterface.g_UpdatePlayerFormTweaks();
        return 0;
    }

    // Clears the highest trained slot of the given skill, t_amt times, and returns the total removed.
    public final int p_DepleteSkillByLevels(int t_skill, int t_amt) {
        // A negative count is treated as its magnitude, so -3 clears three slots, the same as 3.
        if (t_amt < 0) {
            t_amt = bb_math2.g_Abs(t_amt);
        }
        int removed = 0;
        // Each pass clears one slot. When nothing above 0 is left, the remaining passes remove
        // nothing.
        for (int level = 1; level <= t_amt; level++) {
            int highest = -1;
            // The scan keeps overwriting highest, so it ends on the last slot with a value above
            // 0. Skill codes: 1 bat, 2 bowl, 3 catch, 4 run, 5 throw. Any other code removes
            // nothing and returns 0.
            for (int slot = 0; slot <= 99; slot++) {
                if (t_skill == 1) {
                    if (this.m_bat_training[slot] > 0) {
                        highest = slot;
                    }
                } else if (t_skill == 2) {
                    if (this.m_bowl_training[slot] > 0) {
                        highest = slot;
                    }
                } else if (t_skill == 4) {
                    if (this.m_run_training[slot] > 0) {
                        highest = slot;
                    }
                } else if (t_skill == 5) {
                    if (this.m_throw_training[slot] > 0) {
                        highest = slot;
                    }
                } else if (t_skill == 3) {
                    if (this.m_catch_training[slot] > 0) {
                        highest = slot;
                    }
                }
            }
            if (highest > 0) {
                if (t_skill == 1) {
                    removed += this.m_bat_training[highest];
                    this.m_bat_training[highest] = 0;
                } else if (t_skill == 2) {
                    removed += this.m_bowl_training[highest];
                    this.m_bowl_training[highest] = 0;
                } else if (t_skill == 4) {
                    removed += this.m_run_training[highest];
                    this.m_run_training[highest] = 0;
                } else if (t_skill == 5) {
                    removed += this.m_throw_training[highest];
                    this.m_throw_training[highest] = 0;
                } else if (t_skill == 3) {
                    removed += this.m_catch_training[highest];
                    this.m_catch_training[highest] = 0;
                }
            }
        }
        return removed;
    }

    /**
     * True if any of the 50 vehicle slots is above 0. This includes slots in the notified or
     * expiry states above 1000.
     */
    public final boolean p_HasAVehicle() {
        int next = 0;
        do {
            int index = next;
            if (index > 49) {
                return false;
            }
            if (this.m_vehicles[index] > 0) {
                return true;
            }
            next = index + 1;
        } while (next <= 49);
        return false;
    }

    public final boolean p_CheckNewsBorrowVehicle() {
        if (p_HasAVehicle()) {
            c_TShopItem item = null;
            // Makes up to 10 random vehicle draws. It stops early on a vehicle the player holds
            // with a value from 1 to 999.
            int next = 1;
            do {
                int attempt = next;
                if (attempt > 10) {
                    break;
                }
                item = c_TShopItem.m_GetRandomItemByType(2);
                if (this.m_vehicles[item.m_id - 1] > 0 && this.m_vehicles[item.m_id - 1] < 1000) {
                    break;
                }
                next = attempt + 1;
            } while (next <= 10);
            // After 10 misses, the last drawn item is still used. Only a slot of 0 (not owned)
            // cancels the news, so a slot above 999 can still be reported as borrowed.
            if (this.m_vehicles[item.m_id - 1] == 0) {
                return false;
            }
            // The partner version needs a relationship above 1.0 and a coin flip of 1. Otherwise
            // the team version is shown.
            if (GameGlobals.g_player.m_relationgirlfriend <= 1.0f || bb_various.g_Rand(2) != 1) {
                String teamMessage = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_VEHICLEBORROWTEAM"), "$vehicle", item.m_name);
                c_SetMessageScreen.m_SetScreen("messageteam", 1, true, "", 0);
                c_TScreen_Message.m_SetUpScreen(teamMessage, true, true, "VehicleBorrowedTeam", item.m_id, item.m_name, "", 1, false, "", "", false);
            } else {
                String partnerMessage = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_VEHICLEBORROWGIRL"), "$vehicle", item.m_name);
                c_SetMessageScreen.m_SetScreen(p_GetPartnerMsgScrnName(), 1, true, "", 0);
                c_TScreen_Message.m_SetUpScreen(partnerMessage, true, true, "VehicleBorrowedGirl", item.m_id, item.m_name, "", 1, false, "", "", false);
            }
            // The picture is optional. If either gadget cannot be created, the message still
            // stands and the method returns true.
            c_GGadget imageHook = c_GGadget.m_CreateDisposable3("ImageHook", 0, 0);
            if (imageHook != null) {
                c_GGadget image = c_GTemplate.m_CreateDisposable3(String.valueOf(item.m_referencename) + "_Image", 0, 0).p_CloneDisposable();
                if (image != null) {
                    imageHook.p_AddLocalChild2(image);
                    imageHook.p_Show();
                }
            }
            return true;
        }
        return false;
    }

    public final boolean p_CheckNewsItemExpiry() {
        // Slot values act as states. Above 1000 means due for a notice. Adding 10000 marks that
        // the notice was shown. Above 11100 means the item has expired and is cleared. For
        // example, 1050 becomes 11050 with a notice, and once the slot passes 11100 it is set to
        // 0.
        c_IDepEnumerator15 enumerator = c_TShopItem.m_glist.p_ObjectEnumerator();
        // At most one item is handled per call. The first item that changes state returns at once,
        // so later items wait for the next call.
        while (enumerator.p_HasNext()) {
            c_TShopItem item = enumerator.p_NextObject();
            if (item.m_type == 1) {
                if (GameGlobals.g_player.m_items[item.m_id - 1] > 10000) {
                    if (GameGlobals.g_player.m_items[item.m_id - 1] > 11100) {
                        GameGlobals.g_player.m_items[item.m_id - 1] = 0;
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        // The number after "ExpiredItem" is the item type (1 items, 2 vehicles, 3
                        // properties), so the message screen can tell which array the item came
                        // from.
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMEXPIRED"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                        return true;
                    }
                } else if (GameGlobals.g_player.m_items[item.m_id - 1] > 1000) {
                    int[] items = GameGlobals.g_player.m_items;
                    int index = item.m_id - 1;
                    items[index] = items[index] + 10000;
                    // A lifetype of 0 is marked silently. Returning false here also ends the scan
                    // for this call, even though the slot changed.
                    if (item.m_lifetype == 0) {
                        return false;
                    }
                    // Lifetypes 1 to 5 each choose the wording of the notice. Any other lifetype
                    // is marked and returns true without setting up a message.
                    if (item.m_lifetype == 1) {
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMREPAIR"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                    } else if (item.m_lifetype == 2) {
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMUPGRADE"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                    } else if (item.m_lifetype == 3) {
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCLEAN"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                    } else if (item.m_lifetype == 4) {
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMRESTORE"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                    } else if (item.m_lifetype == 5) {
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMREPLACE"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                    }
                    return true;
                }
            } else if (item.m_type == 2) {
                if (GameGlobals.g_player.m_vehicles[item.m_id - 1] > 10000) {
                    if (GameGlobals.g_player.m_vehicles[item.m_id - 1] > 11100) {
                        GameGlobals.g_player.m_vehicles[item.m_id - 1] = 0;
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMEXPIRED"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 2, "", "", 1, false, "", "", false);
                        return true;
                    }
                } else if (GameGlobals.g_player.m_vehicles[item.m_id - 1] > 1000) {
                    int[] vehicles = GameGlobals.g_player.m_vehicles;
                    int index = item.m_id - 1;
                    vehicles[index] = vehicles[index] + 10000;
                    c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMREPAIR"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 2, "", "", 1, false, "", "", false);
                    return true;
                }
            } else if (item.m_type == 3) {
                if (GameGlobals.g_player.m_properties[item.m_id - 1] > 10000) {
                    if (GameGlobals.g_player.m_properties[item.m_id - 1] > 11100) {
                        GameGlobals.g_player.m_properties[item.m_id - 1] = 0;
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMEXPIRED"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 3, "", "", 1, false, "", "", false);
                        return true;
                    }
                } else if (GameGlobals.g_player.m_properties[item.m_id - 1] > 1000) {
                    int[] properties = GameGlobals.g_player.m_properties;
                    int index = item.m_id - 1;
                    properties[index] = properties[index] + 10000;
                    c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMRESTORE"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 3, "", "", 1, false, "", "", false);
                    return true;
                }
            }
        }
        return false;
    }

    public final int p_UseBat() {
        // Uses are only counted down while a bat is equipped. The expiry check below still runs
        // whenever the use count is 0 or less.
        if (GameGlobals.g_player.m_batid > 0) {
            GameGlobals.g_player.m_batuses--;
        }
        // The expired bat's name and id are kept in the temp fields so they can be reported later.
        // If the registry has no product for the id, the fields are reset to empty, false and -1.
        // The bat id is set to 0 in both cases.
        if (GameGlobals.g_player.m_batuses <= 0) {
            c_Product product = c_ProductRegistry.m_Get("Bat_" + String.valueOf(GameGlobals.g_player.m_batid));
            if (product == null) {
                GameGlobals.g_player.m_tempBatName = "";
                GameGlobals.g_player.m_tempBatExpired = false;
                GameGlobals.g_player.m_tempBatExpiredId = -1;
            } else {
                GameGlobals.g_player.m_tempBatName = product.p_DisplayString();
                GameGlobals.g_player.m_tempBatExpired = true;
                GameGlobals.g_player.m_tempBatExpiredId = GameGlobals.g_player.m_batid;
            }
            GameGlobals.g_player.m_batid = 0;
        }
        return 0;
    }

    public final int p_GetPriceNRG(int t_can) {
        // The star level is clamped to the range 1 to the price cap level, so prices stop rising
        // past the cap.
        int level = bb_various.g_ValidateMinMax(GameGlobals.g_player.p_GetStarLevel(0), 1, GameGlobals.g_fuseparam_cap_nrgprice_atlevel);
        int price = 0;
        if (t_can == 1) {
            price = level * 3;
        } else if (t_can == 2 || t_can == 3) {
            price = level * 5;
        } else if (t_can == 4) {
            price = level * 7;
        } else if (t_can == 5) {
            price = level * 25;
        } else if (t_can == 6) {
            // The float product is truncated toward zero when cast back to int.
            price = (int) ((float) (level * 25 * 3.5f));
        }
        // Worked example at level 4: can 2 gives 20, then (20-1)*10 = 190. Can 6 gives 4*25*3.5 =
        // 350, then 3490. Can codes not listed give a base price of 0.
        return (price - 1) * 10;
    }

    public final void p_StartReactiveAdCooldown(String activity) {
        c_TweakValueString cooldownTypeTweak = c_TweakValueString.m_Get("WatchAdNRG", String.valueOf(activity) + "CooldownType");
        c_TweakValueFloat cooldownValueTweak = c_TweakValueFloat.m_Get("WatchAdNRG", String.valueOf(activity) + "CooldownValue");
        // If either tweak is missing, the failure is logged and no cooldown is changed.
        if (cooldownTypeTweak == null || cooldownValueTweak == null) {
            bb_std_lang.print(" ---------- Failed to find a tweak value for Reactive ad cooldown: ['" + activity + "']");
            return;
        }
        String cooldownType = c_TweakValueString.m_Get("WatchAdNRG", String.valueOf(activity) + "CooldownType").p_OutputString();
        // The float tweak is truncated to a whole number of units.
        int cooldown = (int) c_TweakValueFloat.m_Get("WatchAdNRG", String.valueOf(activity) + "CooldownValue").p_Output();
        // Any type other than "minutes" (compared case-insensitively) is stored as a count of
        // matches. An activity name that is not listed is ignored in both modes.
        if (cooldownType.toLowerCase().compareTo("minutes") != 0) {
            if (activity.compareTo("Skill") == 0) {
                GameGlobals.g_player.m_skillReactiveAdCooldown_matches = cooldown;
                return;
            }
            if (activity.compareTo("Relationship") == 0) {
                GameGlobals.g_player.m_relationReactiveAdCooldown_matches = cooldown;
                return;
            }
            if (activity.compareTo("Casino") == 0) {
                GameGlobals.g_player.m_casinoReactiveAdCooldown_matches = cooldown;
                return;
            }
            if (activity.compareTo("Practice") == 0) {
                GameGlobals.g_player.m_practiceReactiveAdCooldown_matches = cooldown;
                return;
            } else {
                if (activity.compareTo("Match") == 0) {
                    GameGlobals.g_player.m_matchReactiveAdCooldown_matches = cooldown;
                    return;
                }
                return;
            }
        }
        if (activity.compareTo("Skill") == 0) {
            // The timer is created on first use. Each later call resets its duration and restamps
            // its start, so calling again restarts the cooldown rather than adding to it.
            if (GameGlobals.g_player.m_skillReactiveAdCooldown_realTime == null) {
                GameGlobals.g_player.m_skillReactiveAdCooldown_realTime = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
            }
            // The cooldown value is passed as the third duration field. Every other field is 0.
            GameGlobals.g_player.m_skillReactiveAdCooldown_realTime.p_SetDuration(0, 0, cooldown, 0, 0, 0, 0);
            GameGlobals.g_player.m_skillReactiveAdCooldown_realTime.p_StampStartTime();
            return;
        }
        if (activity.compareTo("Relationship") == 0) {
            if (GameGlobals.g_player.m_relationReactiveAdCooldown_realTime == null) {
                GameGlobals.g_player.m_relationReactiveAdCooldown_realTime = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
            }
            GameGlobals.g_player.m_relationReactiveAdCooldown_realTime.p_SetDuration(0, 0, cooldown, 0, 0, 0, 0);
            GameGlobals.g_player.m_relationReactiveAdCooldown_realTime.p_StampStartTime();
            return;
        }
        if (activity.compareTo("Casino") == 0) {
            if (GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime == null) {
                GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
            }
            GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime.p_SetDuration(0, 0, cooldown, 0, 0, 0, 0);
            GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime.p_StampStartTime();
            return;
        }
        if (activity.compareTo("Practice") == 0) {
            if (GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime == null) {
                GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
            }
            GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime.p_SetDuration(0, 0, cooldown, 0, 0, 0, 0);
            GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime.p_StampStartTime();
            return;
        }
        if (activity.compareTo("Match") == 0) {
            if (GameGlobals.g_player.m_matchReactiveAdCooldown_realTime == null) {
                GameGlobals.g_player.m_matchReactiveAdCooldown_realTime = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
            }
            GameGlobals.g_player.m_matchReactiveAdCooldown_realTime.p_SetDuration(0, 0, cooldown, 0, 0, 0, 0);
            GameGlobals.g_player.m_matchReactiveAdCooldown_realTime.p_StampStartTime();
        }
    }
}
