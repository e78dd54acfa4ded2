package uk.seltedor.newstarcricket;

class c_TContractOffer {

	boolean m_endofseason = false;
	c_TClub m_club = null;
	int m_wage = 0;
	int m_boundarybonus = 0;
	int m_wicketbonus = 0;
	int m_negotiationsuccess = 0;

	static int m_offercount = 0;
	static int m_offerclubid = 0;
	static boolean m_donerumour = false;

	static c_Sound m_sndSignature = null;

	public static c_TContractOffer m_GetOffer(c_TClub offerClub, boolean endSeason, boolean updateRel)
	{
		// load signature sound
		if (m_sndSignature == null)
		{
			// Loaded on the first offer and kept for all later ones. p_SignContract plays this
			// sound.
			m_sndSignature = bb_various.g_LoadMySound("Sounds/Signature." + GameGlobals.g_fmt);
		}

		// 1. make new contract offer
		c_TContractOffer contract = new c_TContractOffer().m_TContractOffer_new();

		contract.m_endofseason = endSeason;
		contract.m_club = offerClub;
		// After the branch below, m_offercount is 0 for the own club, 1 for a first or
		// end-of-season offer, and 2 or more for in-season repeats from the same club. It picks
		// the raise further down.
		int value, multi;

		// 2. is this my current club?
		if (offerClub.m_id == GameGlobals.g_player.m_clubid)
		{
			// The player's boss relation is truncated to an int. It is copied only for the own
			// club and only when updateRel is set.
			if (updateRel)
			{
				// 2a. set new boss rel from current
				contract.m_club.m_newbossrel = (int) GameGlobals.g_player.m_relationboss;
			}

			// 2b. reset offer count
			m_offercount = 0;
		}
		else
		{
			// 3. is this a repeated offer from the same club outside the end of season?
			if (endSeason || offerClub.m_id != m_offerclubid)
			{
				// 3a. no, reset offer count
				m_offercount = 1;
			}
			else
			{
				// 3b. yes, increase offer count
				m_offercount++;
			}

			// 3c. save offerClubId
			m_offerclubid = offerClub.m_id;
		}

		// 4. do I have no wage yet?
		if (GameGlobals.g_player.m_wage == 0)
		{
			// 4a. give me something decent as a starting point
			value = 10;
			// A player with no wage gets these figures on every offer, whatever the offer count.
			contract.m_wage = value;
			contract.m_boundarybonus = value;
			contract.m_wicketbonus = 0;
		}
		else
		{
			// 5. give me a standard offer of wages
			// 5a. star level used for the offer, capped by the wage level fuse param
			value = bb_various.g_ValidateMinMax(GameGlobals.g_player.p_GetStarLevel(0), 1, GameGlobals.g_fuseparam_cap_wageatlevel);
			float offer = GameGlobals.g_player.p_GetCricketSkills() * 0.01f;
			// Wage scales the capped star level by skill percent, e.g. level 4 with skills 50
			// gives 4 + 0.5*4 = 6.0, so wage 60.
			offer = value + (offer * value);
			// The cast truncates. For example, level 3 with skills 33 gives 3 + 0.99 = 3.99, so
			// wage 39.
			contract.m_wage = (int)((offer) * 10);

			// 5b. give me a standard offer of boundary and wicket bonuses
			multi = 1 + (value / 4);
			int wicketMulti = value / 5;
			value = multi * 10;
			contract.m_boundarybonus = value;
			value = wicketMulti * 10;
			contract.m_wicketbonus = value;

			// An offer count of 0 (the own club) also falls to default, so the own club always
			// gets the standard figures.
			switch (m_offercount)
			{
			case 1:
				break;

			case 2:
				// 6a. raise the wage and both bonuses
				value = contract.m_wage;
				// Second offer raises the wage by a tenth rounded down to a multiple of ten, e.g.
				// 250 becomes 250 + 25*10 = 500; the integer division happens before the multiply.
				value += (value / 10) * 10;
				contract.m_wage = value;

				multi++;
				wicketMulti++;
				value = multi * 10;
				contract.m_boundarybonus = value;
				value = wicketMulti * 10;
				contract.m_wicketbonus = value;
				break;

			case 3:
				// 7 give me the highest offer they will allow
				value = contract.m_wage;
				// Third offer adds (wage/5)*10, e.g. 250 becomes 250 + 50*10 = 750, and both bonus
				// multipliers go up by two instead of one.
				value += (value / 5) * 10;
				contract.m_wage = value;

				multi += 2;
				wicketMulti += 2;
				value = multi * 10;
				contract.m_boundarybonus = value;
				value = wicketMulti * 10;
				contract.m_wicketbonus = value;
				break;

			// From the fourth repeat onward the offer falls back to the standard figures from
			// 5a/5b, with no raise.
			default: 		// >3
				break;
			}
		}

		return contract;
	}

	/**
	 *
	 * @param rating	: player's rating
	 * @param natId		: player's nationId
	 * @param minClubs	: minimum no of clubs wanted in this list
	 * @param numClubs	: maximum no of clubs wanted in this list
	 * @param checkWorstCompStatus	: only accept clubs whose league has the worst comp status
	 */
	public static c_List24 m_GetProspectiveClubs(int rating, int natId, int minClubs, int numClubs, boolean checkWorstCompStatus)
	{
		bb_std_lang.print("GetProspectiveClubs:" + String.valueOf(natId));

		// 2. only consider clubs stronger than the threshold derived from the rating
		int p = (rating + 200) / 10;
		// For example, rating 300 gives 50. Ratings below -100 clamp to 10 and above 700 to 90.
		int minStr = bb_various.g_ValidateMinMax(p, 10, 90);
		int value;
		c_TClub club;
		c_List24 prospects = new c_List24().m_List_new();
		c_IDepEnumerator9 e;

		// 2a. sort the club list
		c_TClub.m_SortListBy(11, false);

		// 2b. find clubs of required strength, randomising chances between big and little clubs
		// * only clubs with leagueIds
		bb_random.g_Seed = bb_various.g_GetMyMillisecs();
		e = c_TClub.m_glist.p_ObjectEnumerator();
		while (e.p_HasNext())
		{
			club = e.p_NextObject();
			// 2b1. must be of this nationality and excluding current club
			if (club.m_strength <= minStr || club.m_nationid != natId || club == GameGlobals.g_player.m_myclub || club.m_leagueid <= 0)
			{
			}
			else
			{
				// 2b2. decide whether to add club to prospects list
				boolean add = false;

				// 2b3. do I already have a club?
				if (GameGlobals.g_player.m_myclub == null)
				{
					// 2b4. no, new user
					c_TCompetition clubLeague = c_TCompetition.m_SelectById(club.m_leagueid);
					// A club whose league is missing scores 0 and is rejected. Only a roll of
					// exactly 1 adds the club.
					value = (clubLeague == null) ? 0 : bb_various.g_Rand(clubLeague.p_GetNoofQualifiers() / 2);
					if (value == 1){ add = true; }
					else
					{
						bb_std_lang.print("Rejected: " + club.m_name + " (" + String.valueOf(value) + ") Strength " + String.valueOf(club.m_strength));
					}
				}
				else
				{
					// 2b5. yes, ongoing career
					// 50% chance of this club being considered if it is clearly stronger than ours or very strong
					value = bb_various.g_Rand(2);
					if (value == 1)
					{
						// Clubs within 10 points of ours that are also under 90 are skipped even
						// when the coin toss passes.
						if (club.m_strength <= (GameGlobals.g_player.m_myclub.m_strength + 10) && club.m_strength <= 89)
						{}
						else
						{
							add = true;
						}
					}
				}
				if (add)
				{
					// 2b6. add if league exists
					c_TCompetition league = c_TCompetition.m_SelectById(club.m_leagueid);
					if (league == null)
					{
						// reject clubs whose league can't be found
						bb_various.g_Applog("Not comp! " + club.m_tla);
						continue;
					}
					// Clubs in leagues with zero or negative duration are never added, here or in
					// either fallback.
					if (league.m_duration > 0)
					{
						// 2b7. club's league must be of worst comp status (if checking)
						if (checkWorstCompStatus && !league.p_HasWorstCompStatus())
						{
							continue;
						}

						// add to local list
						bb_std_lang.print("AddClub:" + club.m_tla + " Strength " + String.valueOf(club.m_strength));
						prospects.p_AddLast22(club);
						// Stops at numClubs, so a club seen later in the sorted list is never
						// considered.
						if (prospects.p_Count() >= numClubs){ break; }
					}
				}
			}
		}
		bb_std_lang.print("List of prospective:" + String.valueOf(prospects.p_Count()));

		// 4. if not enough clubs, try something weaker
		if (prospects.p_Count() < minClubs)
		{
			// 4a. add the first reasonable club of this nation
			// * club has a league and isn't more than 10 points weaker than our own
			e = c_TClub.m_glist.p_ObjectEnumerator();
			while (e.p_HasNext())
			{
				club = e.p_NextObject();
				// Nothing checks the clubs already in prospects, so a club from the first pass can
				// be added again.
				if (club.m_nationid != natId || club == GameGlobals.g_player.m_myclub || club.m_leagueid <= 0)
				{}
				else
				{
					// A new user has no own strength to compare with, so any club of the nation
					// with a league is accepted.
					if (GameGlobals.g_player.m_myclub == null || club.m_strength >= GameGlobals.g_player.m_myclub.m_strength - 10)
					{
						// 4b. get club's league if exists
						c_TCompetition league = c_TCompetition.m_SelectById(club.m_leagueid);
						if (league == null)
						{}
						else
						{
							if (league.m_duration > 0)
							{
								// club's league must be of worst comp status (if checking)
								if (!checkWorstCompStatus)
								{
									// add to local list
									prospects.p_AddLast22(club);
									return prospects;
								}
								else if (checkWorstCompStatus)
								{
									// is club's league of worst status?
									if (!league.p_HasWorstCompStatus())
									{}
									else
									{
										// add to local list
										prospects.p_AddLast22(club);
										return prospects;
									}
								}
							}
						}
					}
				}
			}
		}

		// 7. If still not enough clubs, take whatever we can get
		if (prospects.p_Count() < minClubs)
		{
			// re-sort the club list
			c_TClub.m_SortListBy(5, false);

			// take the first club (other than ours) whose league has a duration
			e = c_TClub.m_glist.p_ObjectEnumerator();
			// This last pass has no nation or status filter and adds one club at most. It leaves
			// the club list sorted by key 5 for later callers.
			while (e.p_HasNext())
			{
				club = e.p_NextObject();
				// skip our own club
				if (club == GameGlobals.g_player.m_myclub)
				{}
				else
				{
					// is this club any good for me?
					c_TCompetition league = c_TCompetition.m_SelectById(club.m_leagueid);
					if (league == null || league.m_duration <= 0)
					{}
					else
					{
						prospects.p_AddLast22(club);
						break;
					}
				}
			}
		}

		return prospects;
	}

	public final c_TContractOffer m_TContractOffer_new()
	{
		return this;
	}

	public final int p_DoNegotiation()
	{
		String msg;
		String callbackId;

		// 2. has sweeteners already been used for this offer?
		if (m_negotiationsuccess != 0)
		{
			// Once a wage rise has been given, the negotiation screen is not offered again; the
			// message comes back with NegotiationAccepted.
			c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", -1f);
			c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
			msg = c_TLocale.m_InjectText("$clubname", bb_locale.g_GetLocaleText("CMESSAGE_NONEGOTIATING"), m_club.m_shortname);
			callbackId = "NegotiationAccepted";
		}
		else
		{
			// 3. check boss relationship of club (if good, allow contract)
			if (m_club.m_newbossrel >= 40)
			{
				// 3a. allow user in to negotiations screen
				c_TScreen_Negotiate.m_SetUpScreen(this);
				// Returns 1 both when the screen opens and when a message is shown; only
				// cancellation returns 0.
				return 1;
			}
			else
			{
				// 4. is this us, and boss is not happy
				if (m_club.m_id == GameGlobals.g_player.m_myclub.m_id || this.m_endofseason)
				{
					// 4a. no, not today!
					c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", -1f);
					// Own-club and end-of-season offers below 40 are refused without losing the
					// club: the callback is empty and the relation is unchanged.
					c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
					msg = c_TLocale.m_InjectText("$clubname", bb_locale.g_GetLocaleText("CMESSAGE_NONEGOTIATING"), m_club.m_shortname);
					callbackId = "";
				}
				else
				{
					// 4b. ah, but this isn't us, so cancel negotiations
					c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", -1f);
					c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
					msg = c_TLocale.m_InjectText("$clubname", bb_locale.g_GetLocaleText("CMESSAGE_NEGOTIATIONSCANCELLED"), m_club.m_shortname);
					c_TScreen_Message.m_SetUpScreen(msg, false, true, "NegotiationsCancelled", 0, "", "", 1, false, "", "", false);
					// Zeroing the relation stops this club reopening negotiations while it stays
					// below 40.
					m_club.m_newbossrel = 0;
					return 0;
				}
			}
		}

		c_TScreen_Message.m_SetUpScreen(msg, false, true, callbackId, 0, "", "", 1, false, "", "", false);
		return 1;
	}

	/**
	 *
	 * @param wageInc			: amount added to the wage
	 * @param boundaryBonusInc	: amount added to the boundary bonus
	 * @param wicketBonusInc	: amount added to the wicket bonus
	 */
	public final int p_IncreaseOffer(int wageInc, int boundaryBonusInc, int wicketBonusInc)
	{
		// Only a positive wage rise marks the negotiation as used; bonus-only changes leave
		// further negotiation open.
		if (wageInc > 0)
		{
			m_negotiationsuccess = 1;
		}

		// Increments are added as given, negative ones included.
		this.m_wage += wageInc;
		this.m_boundarybonus += boundaryBonusInc;
		this.m_wicketbonus += wicketBonusInc;

		return 0;
	}

	public final int p_SignContract()
	{
		// Must be read before the bonus is overwritten below. A zero boundary bonus marks a career
		// with no club yet.
		final boolean firstClub = GameGlobals.g_player.m_boundarybonus == 0;

		// 1. set transfer params
		GameGlobals.g_player.m_wage = this.m_wage;
		GameGlobals.g_player.m_boundarybonus = this.m_boundarybonus;
		GameGlobals.g_player.m_wicketbonus = this.m_wicketbonus;
		GameGlobals.g_player.m_lasttransferdate = GameGlobals.g_player.m_date.m_sdate;
		GameGlobals.g_player.m_lastnegotiations = GameGlobals.g_player.m_date.m_sdate;

		// 2. play signature sound
		bb_various.g_PlayMySound(m_sndSignature, 2, 0, 1.0f);

		// 2a. reset rumour selection flag
		m_donerumour = false;

		// 3. Work out final agent sign on fee
		final int agentFee = GameGlobals.g_player.p_GetAgentSigningOnFee(GameGlobals.g_player.p_GotAgent(), false) * this.m_wage;

		// 4. are we at end of season?
		String msg = "";
		// This branch does not change the club id, quick save or update relationships; it handles
		// only captaincy and the agent fee.
		if (this.m_endofseason)
		{
			int captainStatus;

			// 4a. set up captaincy status now we've signed for a new club
			captainStatus = GameGlobals.g_player.m_captain;
			// A deputy loses the role on moving; captaincy is kept, and captain plus deputy drops
			// to captain only.
			switch (captainStatus)
			{
			case 0:			// none
				break;

			case 1:			// deputy to captain
				GameGlobals.g_player.m_captain = 0;
				break;

			case 2:			// captain
				break;

			case 3:			// captain + deputy
				GameGlobals.g_player.m_captain = 2;
				break;
			}

			// END OF SEASON PAYOUT if we have agent
			c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
			// The agent fee is paid only here and on a move to a new club. A first-club or
			// same-club signing pays nothing.
			if (agentFee > 0)
			{
				c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 1f);
				c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
				msg = " " + bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_AGENTBOOST2"), "$num", bb_various.g_GetStringCash(agentFee));
				// FLURRY
				c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(agentFee, "SignFee", true);
				GameGlobals.g_player.p_UpdateBank(agentFee);
			}

			// 4b. display end-of-season congrats screen for signing for new club
			c_TScreen_Message.m_SetUpScreen(msg, false, true, "ConfirmSeasonEndTransfer", m_club.m_newbossrel, "", "", 1, false, "", "", false);
		}
		else
		{
			// 5. is this the first club of the career?
			if (firstClub)
			{
				msg = c_TLocale.m_InjectText("$clubname", bb_locale.g_GetLocaleText("CMESSAGE_TRANSFERFIRSTCLUB"), m_club.m_shortname);
				GameGlobals.g_player.m_debut = true;
				GameGlobals.g_player.m_clubid = m_club.m_id;
				GameGlobals.g_player.m_myclub = c_TClub.m_SelectById(m_club.m_id, true);

				// 5-1. set up begin career
				c_TScreen_GameMenu.m_SetUpScreen(3, true);
				c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 1f);
				c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
				c_TScreen_Message.m_SetUpScreen(msg, false, true, "SignFirstContract", 0, "", "", 1, false, "", "", false);
			}
			else
			{
				// 6. change/keep the same club?
				if (m_club.m_id == GameGlobals.g_player.m_clubid)
				{
					// 6a. new contract with the same club
					msg = c_TLocale.m_InjectText("$clubname", bb_locale.g_GetLocaleText("CMESSAGE_TRANSFERSAMECLUB"), m_club.m_shortname);
					if (GameGlobals.g_player.p_GotAgent() != 0){ msg += " " + bb_locale.g_GetLocaleText("CMESSAGE_AGENTBOOST"); }
					// A same-club renewal keeps form and the team and fan relations; only the boss
					// relation takes the offer's value.
					GameGlobals.g_player.m_relationboss = this.m_club.m_newbossrel;

					// 6b. set up begin career
					c_TScreen_GameMenu.m_SetUpScreen(3, true);
					c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 1f);
					c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
					c_TScreen_Message.m_SetUpScreen(msg, false, true, "SignNewContract", 0, "", "", 1, false, "", "", false);
				}
				else
				{
					// 7. no, this is really a new club!
					c_StatHistory.m_AddNewStatHistory(GameGlobals.g_player.m_date.p_GetYear(), GameGlobals.g_player);
					// The old club id is passed to the message screen so the callback knows which
					// club was left.
					int oldClubId = GameGlobals.g_player.m_clubid;
					GameGlobals.g_player.m_clubid = m_club.m_id;
					GameGlobals.g_player.m_myclub = c_TClub.m_SelectById(m_club.m_id, true);
					GameGlobals.g_player.m_debut = true;
					// Only a real move resets form and restarts the team and fan relations at a
					// random value between 50 and 60.
					GameGlobals.g_player.p_ResetForm();
					GameGlobals.g_player.m_relationboss = m_club.m_newbossrel;
					GameGlobals.g_player.m_relationteam = bb_various.g_Rand2(50, 60);
					GameGlobals.g_player.m_relationfans = bb_various.g_Rand2(50, 60);
					// The same captaincy rule as the end-of-season branch.
					switch (GameGlobals.g_player.m_captain)
					{
					case 0:
						break;

					case 1:
						GameGlobals.g_player.m_captain = 0;
						break;

					case 2:
						break;

					case 3:
						GameGlobals.g_player.m_captain = 2;
						break;
					}

					// 7a. set up begin career
					c_TScreen_GameMenu.m_SetUpScreen(3, true);

					// 7a. display new congrats screen for signing for new club
					msg = c_TLocale.m_InjectText("$clubname", bb_locale.g_GetLocaleText("CMESSAGE_TRANSFERNEWCLUBMOBILE"), m_club.m_shortname);
					if (agentFee > 0)
					{
						// FLURRY
						c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(agentFee, "SignFee", true);
						msg += " " + bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_AGENTBOOST2"), "$num", bb_various.g_GetStringCash(agentFee));
						GameGlobals.g_player.p_UpdateBank(agentFee);
					}
					c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
					c_TScreen_Message.m_SetUpScreen(msg, false, true, "SignForNewClub", oldClubId, "", "", 1, false, "", "", false);

					// 7b. unlock achievement for signing with a new club
					GameGlobals.g_player.p_CheckAchievement(34);
				}
			}

			// save the game with the new contract details
			GameGlobals.g_player.p_QuickSave();
			bb_tweakinterface.g_UpdatePlayerRelationships(true);
		}

		return 0;
	}
}
