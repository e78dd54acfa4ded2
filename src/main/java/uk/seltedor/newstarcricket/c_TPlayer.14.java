package uk.seltedor.newstarcricket;

// This file is an excerpt of the player class. It holds the trainer hiring, ad cooldown,
// energy boost, news and club setup methods, along with the fields this part declares.
// Members used here but declared in other parts of the class:
//   public final int p_GotTrainer()
//   public final int p_GetStarLevel(int t_rating)
//   public final int p_QuickSave()
//   public final int p_UpdateBank(int t_amt)
//   public final int p_GetTrainerContractPeriod(int t_lvl, boolean t_forceTweak)
//   public final int p_NotEnoughCash(int t_buxShort)
//   public final int p_GetPriceTrainer(int t_lvl)
//   public final boolean p_CheckNewsBorrowVehicle()
//   public final boolean p_CheckNewsItemExpiry()
//   public final int p_UseBat()
//   public final boolean p_CheckCaptaincy()
//   public final int p_CheckEnergyAndPlayMatch()
//   public final boolean p_CheckNewsEnergyRequest()
//   public final boolean p_CheckNewsGambling()
//   public final boolean p_CheckNewsGetDumped()
//   public final boolean p_CheckNewsGetGirlfriend()
//   public final boolean p_CheckNewsGirlScandal()
//   public final boolean p_CheckNewsGirlUnhappy()
//   public final boolean p_CheckNewsHappiness()
//   public final boolean p_CheckNewsRandomClubNews()
//   public final boolean p_CheckNewsStyle()
//   public final boolean p_CheckOldProBat()
//   public final int p_CheckSponsorship()
class c_TPlayer {
	int m_iapAgent3 = 0;
	int m_iapTrainer3 = 0;
	int m_iapTrainer2 = 0;
	int m_iapTrainer1 = 0;
	int m_batid = 0;
	int m_bank = 0;
	float m_energy = 100.0f;
	int m_starrating = 0;
	c_TClub m_myclub = null;
	int m_clubid = 0;
	c_TMyDate m_date = null;
	int m_intApps = 0;
	int m_no_boots_matches = 0;
	float m_relationbossint = 0.0f;
	int m_clubnationid = 0;
	float m_relationboss = 75.0f;
	float m_relationteam = 75.0f;
	float m_relationfans = 57.0f;
	float m_relationfriends = 75.0f;
	float m_relationgirlfriend = 0.0f;
	float m_relationsponsors = 0.0f;
	int m_seasonApps = 0;
	float m_seasonTotalRating = 0.0f;
	int m_wage = 0;
	int m_retired = 0;
	int m_captain = 0;
	int m_oldprobat = 0;
	int[] m_items = new int[50];
	int[] m_vehicles = new int[50];
	int[] m_properties = new int[50];
	int[] m_bat_training = new int[100];
	int[] m_bowl_training = new int[100];
	int[] m_run_training = new int[100];
	int[] m_throw_training = new int[100];
	int[] m_catch_training = new int[100];
	int[] m_form = new int[5];
	int m_tipcount = 0;
	int[] m_sponsors = new int[10];
	float m_intTotalRating = 0.0f;
	float m_relationteamint = 0.0f;
	float m_relationfansint = 0.0f;
	int m_newsdone = 1;
	int m_boundarybonus = 0;
	static int m_doneloseskillsmsg = 0;
	static int m_doneenergyrechargemsg = 0;
	static int m_facebookLikeRequests = 0;

	/**
	 * Buys the first trainer level only if no trainer is held. The price is taken from the bank,
	 * level 1 is set to its contract period, and levels 2 and 3 are cleared so only one level is
	 * active. The game is saved before the follow-up screen opens. If the bank is short, the
	 * shortfall is passed to p_NotEnoughCash. Any held trainer plays the error sound and changes
	 * nothing.
	 */
	public final int p_HireTrainer1(boolean t_online) {
		if (p_GotTrainer() == 0) {
			int t_price = p_GetPriceTrainer(1);
			if (m_bank >= t_price) {
				p_UpdateBank(0 - t_price);
				m_iapTrainer1 = p_GetTrainerContractPeriod(1, false);
				m_iapTrainer2 = 0;
				m_iapTrainer3 = 0;
				GameGlobals.g_player.p_CheckAchievement(65);
				p_QuickSave();
				c_TScreen_GameMenu.m_UpdatePanels();
				if (t_online) {
					c_TScreen_BootShop.m_SetUpScreen(3, "", "uk.seltedor.newstarcricket.trainer_1." + String.valueOf(1));
				} else {
					c_TScreen_AgentDetails.m_SetUpScreen(0, 1);
				}
			} else {
				p_NotEnoughCash(t_price - m_bank);
			}
		} else {
			bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f);
		}
		return 0;
	}

	/**
	 * Reports whether the rewarded-ad offer for an activity is still cooling down. The tweak
	 * "<activity>CooldownType" chooses the mode. "minutes" (compared case-insensitively) uses a
	 * real-time timeout, and any other value counts remaining matches. Only Skill, Relationship,
	 * Casino, Practice and Match are known, and any other name returns false.
	 */
	public final boolean p_IsReactiveAdCooldownActive(String t_activity) {
		if (c_TweakValueString.m_Get("WatchAdNRG", t_activity + "CooldownType").p_OutputString().toLowerCase().compareTo("minutes") == 0) {
			if (t_activity.compareTo("Skill") == 0) {
				// A missing timeout is created as an all-zero one on first use, so the cooldown
				// reads as active only if p_HasEnded says it has not ended.
				if (GameGlobals.g_player.m_skillReactiveAdCooldown_realTime == null) {
					GameGlobals.g_player.m_skillReactiveAdCooldown_realTime = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
				}
				return !GameGlobals.g_player.m_skillReactiveAdCooldown_realTime.p_HasEnded();
			}
			if (t_activity.compareTo("Relationship") == 0) {
				if (GameGlobals.g_player.m_relationReactiveAdCooldown_realTime == null) {
					GameGlobals.g_player.m_relationReactiveAdCooldown_realTime = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
				}
				return !GameGlobals.g_player.m_relationReactiveAdCooldown_realTime.p_HasEnded();
			}
			if (t_activity.compareTo("Casino") == 0) {
				if (GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime == null) {
					GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
				}
				return !GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime.p_HasEnded();
			}
			if (t_activity.compareTo("Practice") == 0) {
				if (GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime == null) {
					GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
				}
				return !GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime.p_HasEnded();
			}
			if (t_activity.compareTo("Match") != 0) {
				return false;
			}
			if (GameGlobals.g_player.m_matchReactiveAdCooldown_realTime == null) {
				GameGlobals.g_player.m_matchReactiveAdCooldown_realTime = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
			}
			return !GameGlobals.g_player.m_matchReactiveAdCooldown_realTime.p_HasEnded();
		}
		if (t_activity.compareTo("Skill") == 0) {
			return GameGlobals.g_player.m_skillReactiveAdCooldown_matches > 0;
		} else if (t_activity.compareTo("Relationship") == 0) {
			return GameGlobals.g_player.m_relationReactiveAdCooldown_matches > 0;
		} else if (t_activity.compareTo("Casino") == 0) {
			return GameGlobals.g_player.m_casinoReactiveAdCooldown_matches > 0;
		} else if (t_activity.compareTo("Practice") == 0) {
			return GameGlobals.g_player.m_practiceReactiveAdCooldown_matches > 0;
		} else if (t_activity.compareTo("Match") != 0) {
			return false;
		} else {
			return GameGlobals.g_player.m_matchReactiveAdCooldown_matches > 0;
		}
	}

	/**
	 * The captaincy state moves 0 to 1 and 2 to 3. A value of 1 or 3, or any other value, is left
	 * as it is. The menu selection and sponsor panels refresh either way.
	 */
	public final int p_MakeCaptain() {
		if (m_captain == 0) {
			m_captain = 1;
		} else if (m_captain == 1) {
		} else if (m_captain == 2) {
			m_captain = 3;
		}
		c_TScreen_GameMenu.m_UpdateSelectionStatus();
		c_TScreen_GameMenu.m_UpdateMainSponsors();
		return 0;
	}

	/**
	 * Marks the fixture as played by the human with a result of -1 before the points update.
	 * Saving is enabled before the message screen moves on to the fixture's date.
	 */
	public final int p_MyMatchPlayed(c_TFixture t_fix) {
		bb_various.g_Applog("MyMatchPlayed");
		int t_order = 1;
		p_UseBat();
		t_fix.m_result = -1;
		t_fix.m_playedByHuman = 1;
		t_fix.p_UpdatePoints(null, null);
		c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
		c_TweakValueFloat.m_Set("Menu", "CanSavePlayer", 1.0f);
		c_TScreen_Message.m_SetUpScreen("", false, false, "PlayToDate", t_fix.m_sdate, "", "", t_order, false, "", "", false);
		return 0;
	}

	/**
	 * The energy-ad tweaks are set before the upsell is created, so the upsell sees this
	 * activity's offer. When p_GetNextAvailableNRG returns -1, the shop is opened instead of the
	 * upsell.
	 */
	public final int p_NotEnoughEnergy(String t_activity, float t_totalEnergyRequired) {
		GameGlobals.g_player.p_SetEnergyBoostTweaksForActivity(t_activity, t_totalEnergyRequired);
		bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f);
		if (GameGlobals.g_player.p_GetNextAvailableNRG() == -1) {
			c_UpsellMessage.m_CreateForNRGShop(true);
		} else {
			c_UpsellMessage.m_CreateForNRGUpsell(true);
		}
		return 0;
	}

	/**
	 * The message text fills in $sponsor in upper case and $cash with the sponsorship amount. The
	 * current sponsor relationship is copied into the _Displayed tweak before the offer screen
	 * opens.
	 */
	public final int p_OfferNewSponsorshipContract(int t_sponsor) {
		String s = bb_std_lang.replace(c_TLocale.m_InjectText("$sponsor", bb_locale.g_GetLocaleText("CMESSAGE_SPONSOROFFERMOBILE"), bb_various.g_MyToUpper(bb_various.g_GetStringSponsorName(t_sponsor))), "$cash", bb_various.g_GetStringCash(bb_various.g_GetSponsorshipAmount(t_sponsor)));
		c_TweakValueFloat.m_Set("Player", "SponsorsRelationship_Displayed", c_TweakValueFloat.m_Get("Player", "SponsorsRelationship").m_value);
		c_SetMessageScreen.m_SetScreen("messagesponsor", 1, true, "", 0);
		c_TScreen_Message.m_SetUpScreen(s, true, true, "SponsorshipOffer", t_sponsor, "", "", 1, false, "", "", false);
		return 0;
	}

	/**
	 * The bat id is stored in m_oldprobat before the screen opens, and the same id is passed along
	 * as the screen's value.
	 */
	public final int p_OfferOldProBat(c_Product_Bat t_bat) {
		bb_std_lang.print("Giving Bat: " + t_bat.m_realName);
		m_oldprobat = t_bat.m_id;
		c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
		c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_OLDPROBOOTS"), "$name", t_bat.m_realName), "$num", "5"), true, true, "OldProBat", m_oldprobat, "", "", 1, false, "", "", false);
		return 0;
	}

	/**
	 * Runs one step of the "Play" action. When news is still pending, at most one news item or tip
	 * screen is shown and the method returns without starting the match. Otherwise it updates the
	 * boot counter and goes on to play. If the player is retired, only the retirement screen is
	 * shown.
	 */
	public final int p_Play2() {
		bb_std_lang.print("player.Play");
		bb_std_lang.print(" ---------- tipcount: " + String.valueOf(m_tipcount));
		if (m_retired != 0) {
			c_TScreen_Retirement.m_SetUpScreen();
			return 0;
		}
		c_TFixture t_fix = GameGlobals.g_player.p_GetNextFixture(true);
		// The match is played only when the next fixture's year is not later than the current
		// year. Otherwise the league screen is shown.
		if (t_fix != null && t_fix.p_GetDate().p_GetYear() <= m_date.p_GetYear()) {
			// The checks below run in a fixed order, and the first one that fires wins. Each
			// branch that shows a screen sets m_newsdone to 1 first, so the next Play call skips
			// this news block.
			if (m_newsdone == 0) {
				if (p_CheckOldProBat()) {
					m_newsdone = 1;
					return 0;
				} else if (GameGlobals.g_player.m_careerApps >= 20 && m_facebookLikeRequests == 0) {
					m_facebookLikeRequests = 1;
					c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
					c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_FACEBOOK_LIKE_NO_BUX"), true, true, "FacebookLike", 0, "", "", 1, false, "", "", false);
					return 0;
				} else if (m_doneloseskillsmsg == 0 && GameGlobals.g_player.m_careerApps > 3) {
					c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
					c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_LOSESKILLS"), false, true, "", 0, "", "", 1, false, "", "", false);
					m_doneloseskillsmsg = 1;
					m_newsdone = 1;
					return 0;
				} else if (m_doneenergyrechargemsg == 0 && GameGlobals.g_fuseparam_energyrecharge_perday > 1.0f) {
					c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
					c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_ENERGYRECHARGE"), false, true, "", 0, "", "", 1, false, "", "", false);
					m_doneenergyrechargemsg = 1;
					m_newsdone = 1;
					return 0;
				} else if (p_CheckCaptaincy()) {
					m_newsdone = 1;
					return 0;
				} else if (p_CheckSponsorship() != 0) {
					m_newsdone = 1;
					return 0;
				} else if (p_CheckNewsGambling()) {
					m_newsdone = 1;
					return 0;
				} else if (p_CheckNewsGetDumped()) {
					m_newsdone = 1;
					return 0;
				} else if (p_CheckNewsGirlUnhappy()) {
					m_newsdone = 1;
					return 0;
				} else if (p_CheckNewsItemExpiry()) {
					m_newsdone = 1;
					return 0;
				} else if (bb_various.g_Rand(p_GetStarLevel(0) / 3 + 2) == 1 && m_tipcount < 30) {
					m_tipcount += 1;
					c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
					c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMOBILE_TIP" + String.valueOf(m_tipcount)), false, true, "DoTip", 0, "", bb_locale.g_GetLocaleText("help_Tip") + "!", 1, false, "", "", false);
					m_newsdone = 1;
					return 0;
				} else {
					// The fixture round picks the news category for this turn. Round 7 gives 7 % 3
					// = 1, which is the happiness or dilemma slot.
					int t_newsday = t_fix.m_round % 3;
					if (t_newsday == 0) {
						int t_newsevent = bb_various.g_Rand(2);
						if (t_newsevent == 1) {
							if (m_relationgirlfriend == 0.0f) {
								m_newsdone = p_CheckNewsGetGirlfriend() ? 1 : 0;
							} else {
								m_newsdone = p_CheckNewsGirlScandal() ? 1 : 0;
							}
						} else if (t_newsevent == 2) {
							m_newsdone = p_CheckNewsEnergyRequest() ? 1 : 0;
						}
					} else if (t_newsday == 1) {
						int t_newsevent2 = bb_various.g_Rand(2);
						if (t_newsevent2 == 1 && p_CheckNewsHappiness()) {
							m_newsdone = 1;
						} else if (t_fix.m_level != 1) {
							m_newsdone = 1;
							c_TScreen_Dilemma.m_SetUpScreen();
						}
					} else if (t_newsday == 2) {
						int t_newsevent3 = bb_various.g_Rand(3);
						if (t_newsevent3 == 1) {
							m_newsdone = p_CheckNewsStyle() ? 1 : 0;
						} else if (t_newsevent3 == 2) {
							m_newsdone = p_CheckNewsBorrowVehicle() ? 1 : 0;
						} else if (t_newsevent3 == 3) {
							m_newsdone = p_CheckNewsRandomClubNews() ? 1 : 0;
						}
					}
					// When no news event set m_newsdone, it is set to 1 here. At most one fallback
					// prompt is shown: either the agent/trainer purchase tip or the next numbered
					// tip.
					if (m_newsdone != 0) {
						return 0;
					} else {
						m_newsdone = 1;
						// The purchase tip appears only when the player has neither an agent nor a
						// trainer, has more than 10 career apps, and more than 84 date units have
						// passed since the last one. The last-shown date is stored so the 84-unit
						// gap is measured from now.
						if (GameGlobals.g_player.p_GotAgent() == 0 && GameGlobals.g_player.p_GotTrainer() == 0 && GameGlobals.g_player.m_lastBuyAgentTrainerTip + 84 < GameGlobals.g_player.m_date.m_sdate && GameGlobals.g_player.m_careerApps > 10) {
							GameGlobals.g_player.m_lastBuyAgentTrainerTip = GameGlobals.g_player.m_date.m_sdate;
							c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
							c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_BUYPITCHPACK"), true, true, "AgentGet", 0, "", "", 1, false, "", "", false);
							return 0;
						} else if (m_tipcount < 30) {
							m_tipcount += 1;
							c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
							c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMOBILE_TIP" + String.valueOf(m_tipcount)), false, true, "DoTip", 0, "", bb_locale.g_GetLocaleText("help_Tip") + "!", 1, false, "", "", false);
							return 0;
						}
					}
				}
			} else if (m_batid > 0) {
				if (m_no_boots_matches < 6) {
					m_no_boots_matches = 0;
				}
			} else {
				m_no_boots_matches += 1;
			}
			// The match is reached only when news was already done, or when no branch above
			// returned.
			p_CheckEnergyAndPlayMatch();
		} else {
			c_TScreen_League.m_SetUpScreen(0, true);
		}
		return 0;
	}

	/**
	 * Sets all five form slots to 5, then pushes the values to the form tweaks.
	 */
	public final int p_ResetForm() {
		for (int t_f = 0; t_f <= 4; t_f = t_f + 1) {
			m_form[t_f] = 5;
		}
		bb_tweakinterface.g_UpdatePlayerFormTweaks();
		return 0;
	}

	/**
	 * Resets the energy-ad tweaks, then fills them in only when the ad is enabled for this
	 * activity and its cooldown is not active. m_rewardedAdSelection is 6 only when an offer was
	 * set up, and 0 otherwise.
	 */
	public final void p_SetEnergyBoostTweaksForActivity(String t_activity, float t_totalEnergyRequired) {
		c_TweakValueFloat t_enabled_tweak = c_TweakValueFloat.m_Get("WatchAdNRG", "EnableFor" + t_activity);
		c_TweakValueFloat t_NRGValue_tweak = c_TweakValueFloat.m_Get("WatchAdNRG", t_activity + "Value");
		c_TweakValueFloat t_NRGBuffer_tweak = c_TweakValueFloat.m_Get("WatchAdNRG", t_activity + "Buffer");
		c_TweakValueFloat.m_Set("WatchAdNRG", "RefillAmount", 0.0f);
		c_TweakValueFloat.m_Set("WatchAdNRG", "ShowNRGAdReward", 0.0f);
		c_TweakValueString.m_Set("WatchAdNRG", "AdShowedFor", "");
		GameGlobals.g_player.m_rewardedAdSelection = 0;
		if (t_enabled_tweak.p_Output() == 1.0f && !GameGlobals.g_player.p_IsReactiveAdCooldownActive(t_activity)) {
			float t_NRGToOffer = t_NRGValue_tweak.p_Output();
			// A negative Value tweak means "offer what is missing". That is the required energy
			// minus current energy, with a minimum of 1, plus the buffer truncated to an int. For
			// example, needing 30 with 22 energy and a buffer of 5.7 gives max(1, 8) + 5 = 13.
			if (t_NRGToOffer < 0.0f) {
				t_NRGToOffer = bb_math2.g_Max2(1.0f, t_totalEnergyRequired - GameGlobals.g_player.m_energy);
				if (t_NRGBuffer_tweak.p_Output() > 0.0f) {
					bb_std_lang.print(" ---------- Adding energy 'buffer': " + String.valueOf((int)(t_NRGBuffer_tweak.p_Output())));
					t_NRGToOffer += (float)((int)(t_NRGBuffer_tweak.p_Output()));
				}
			}
			bb_std_lang.print(" ---------- Offering energy rewarded ad. Player energy: " + String.valueOf(GameGlobals.g_player.m_energy) + ". Award energy: " + String.valueOf(t_NRGToOffer));
			c_TweakValueFloat.m_Set("WatchAdNRG", "RefillAmount", t_NRGToOffer);
			c_TweakValueString.m_Set("WatchAdNRG", "RefillString", bb_locale.g_GetLocaleText("shop_NRG7_DescriptionLong"));
			// The offer values are stored even when no ad is loaded. ShowNRGAdReward is then 0.
			c_TweakValueFloat.m_Set("WatchAdNRG", "ShowNRGAdReward", (float)(c_SocialHub.m_Instance2().p_IsRewardedAdAvailable("") ? 1 : 0));
			c_TweakValueString.m_Set("WatchAdNRG", "AdShowedFor", t_activity);
			GameGlobals.g_player.m_rewardedAdSelection = 6;
		}
	}

	/**
	 * Overwrites the career with a fixed preset: club 810, items and training slots 0 to 9, and
	 * sponsors 0 to 4. The *int relation values are copied last so they match the new relations.
	 */
	public final int p_TheoWalcott() {
		bb_various.g_PlayMySound(GameGlobals.g_sndPositive, 2, 0, 1.0f);
		m_clubid = 810;
		m_clubnationid = 62;
		m_myclub = c_TClub.m_SelectById(810, true);
		m_date.p_SetDate(1, 1, 9);
		m_starrating = 3450;
		m_relationboss = 80.0f;
		m_relationteam = 80.0f;
		m_relationfans = 80.0f;
		m_relationfriends = 50.0f;
		m_relationgirlfriend = 80.0f;
		m_relationsponsors = 70.0f;
		m_boundarybonus = 13;
		m_wage = 100;
		m_bank = 5000;
		for (int t_f = 0; t_f <= 9; t_f = t_f + 1) {
			m_items[t_f] = 1;
			m_vehicles[t_f] = 1;
			m_properties[t_f] = 1;
		}
		m_energy = 100.0f;
		for (int t_f2 = 0; t_f2 <= 9; t_f2 = t_f2 + 1) {
			m_bat_training[t_f2] = 3;
			m_bowl_training[t_f2] = 3;
			m_throw_training[t_f2] = 3;
			m_run_training[t_f2] = 3;
			m_catch_training[t_f2] = 3;
		}
		for (int t_f3 = 0; t_f3 <= 4; t_f3 = t_f3 + 1) {
			m_sponsors[t_f3] = 1;
		}
		m_relationbossint = m_relationboss;
		m_relationteamint = m_relationteam;
		m_relationfansint = m_relationfans;
		return 0;
	}

	/**
	 * This is a larger preset than p_TheoWalcott. It uses club 920, slots 0 to 19, sponsors 0 to
	 * 9, 20 season and international apps with a total rating of 180 (an average of 9), and sets
	 * agent level 3 and trainer level 3 to 25.
	 */
	public final int p_WayneRooney() {
		bb_various.g_PlayMySound(GameGlobals.g_sndPositive, 2, 0, 1.0f);
		m_clubid = 920;
		m_clubnationid = 62;
		m_myclub = c_TClub.m_SelectById(920, true);
		m_date.p_SetDate(1, 1, 17);
		m_starrating = 6450;
		m_relationboss = 90.0f;
		m_relationteam = 90.0f;
		m_relationfans = 90.0f;
		m_relationfriends = 50.0f;
		m_relationgirlfriend = 90.0f;
		m_relationsponsors = 90.0f;
		m_boundarybonus = 13;
		m_wage = 100;
		m_bank = 5000;
		for (int t_f = 0; t_f <= 19; t_f = t_f + 1) {
			m_items[t_f] = 1;
			m_vehicles[t_f] = 1;
			m_properties[t_f] = 1;
		}
		m_energy = 100.0f;
		for (int t_f2 = 0; t_f2 <= 19; t_f2 = t_f2 + 1) {
			m_bat_training[t_f2] = 3;
			m_bowl_training[t_f2] = 3;
			m_throw_training[t_f2] = 3;
			m_run_training[t_f2] = 3;
			m_catch_training[t_f2] = 3;
		}
		for (int t_f3 = 0; t_f3 <= 9; t_f3 = t_f3 + 1) {
			m_sponsors[t_f3] = 1;
		}
		m_seasonApps = 20;
		m_seasonTotalRating = 180.0f;
		m_intApps = 20;
		m_intTotalRating = 180.0f;
		m_relationbossint = m_relationboss;
		m_relationteamint = m_relationteam;
		m_relationfansint = m_relationfans;
		m_iapAgent3 = 25;
		m_iapTrainer3 = 25;
		return 0;
	}
}
