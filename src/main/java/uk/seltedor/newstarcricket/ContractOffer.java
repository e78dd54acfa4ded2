package uk.seltedor.newstarcricket;

class ContractOffer {

	boolean endOfSeason = false;
	Club club = null;
	int wage = 0;
	int boundaryBonus = 0;
	int wicketBonus = 0;
	int negotiationSuccess = 0;

	static int offerCount = 0;
	static int offerClubId = 0;
	static boolean doneRumour = false;

	static Sound signatureSound = null;

	public static ContractOffer getOffer(Club offerClub, boolean endSeason, boolean updateRel)
	{
		// load signature sound
		if (signatureSound == null)
		{
			signatureSound = Various.loadMySound("Sounds/Signature." + GameGlobals.format);
		}

		// 1. make new contract offer
		ContractOffer contract = new ContractOffer().init();

		contract.endOfSeason = endSeason;
		contract.club = offerClub;
		int value, multi;

		// 2. is this my current club?
		if (offerClub.id == GameGlobals.player.clubId)
		{
			if (updateRel)
			{
				// 2a. set new boss rel from current
				contract.club.newBossRel = (int) GameGlobals.player.relationBoss;
			}

			// 2b. reset offer count
			offerCount = 0;
		}
		else
		{
			// 3. is this a repeated offer from the same club outside the end of season?
			if (endSeason || offerClub.id != offerClubId)
			{
				// 3a. no, reset offer count
				offerCount = 1;
			}
			else
			{
				// 3b. yes, increase offer count
				offerCount++;
			}

			// 3c. save offerClubId
			offerClubId = offerClub.id;
		}

		// 4. do I have no wage yet?
		if (GameGlobals.player.wage == 0)
		{
			// 4a. give me something decent as a starting point
			value = 10;
			contract.wage = value;
			contract.boundaryBonus = value;
			contract.wicketBonus = 0;
		}
		else
		{
			// 5. give me a standard offer of wages
			// 5a. star level used for the offer, capped by the wage level fuse param
			value = Various.validateMinMax(GameGlobals.player.getStarLevel(0), 1, GameGlobals.fuseParamCapWageAtLevel);
			float offer = GameGlobals.player.getCricketSkills() * 0.01f;
			// Wage scales the capped star level by skill percent, e.g. level 4 with skills 50
			// gives 4 + 0.5*4 = 6.0, so wage 60.
			offer = value + (offer * value);
			contract.wage = (int)((offer) * 10);

			// 5b. give me a standard offer of boundary and wicket bonuses
			multi = 1 + (value / 4);
			int wicketMulti = value / 5;
			value = multi * 10;
			contract.boundaryBonus = value;
			value = wicketMulti * 10;
			contract.wicketBonus = value;

			switch (offerCount)
			{
			case 1:
				break;

			case 2:
				// 6a. raise the wage and both bonuses
				value = contract.wage;
				// Second offer raises the wage by a tenth rounded down to a multiple of ten, e.g.
				// 250 becomes 250 + 25*10 = 500; the integer division happens before the multiply.
				value += (value / 10) * 10;
				contract.wage = value;

				multi++;
				wicketMulti++;
				value = multi * 10;
				contract.boundaryBonus = value;
				value = wicketMulti * 10;
				contract.wicketBonus = value;
				break;

			case 3:
				// 7 give me the highest offer they will allow
				value = contract.wage;
				// Third offer adds (wage/5)*10, e.g. 250 becomes 250 + 50*10 = 750, and both bonus
				// multipliers go up by two instead of one.
				value += (value / 5) * 10;
				contract.wage = value;

				multi += 2;
				wicketMulti += 2;
				value = multi * 10;
				contract.boundaryBonus = value;
				value = wicketMulti * 10;
				contract.wicketBonus = value;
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
	public static ClubList getProspectiveClubs(int rating, int natId, int minClubs, int numClubs, boolean checkWorstCompStatus)
	{
		StdLang.print("GetProspectiveClubs:" + String.valueOf(natId));

		// 2. only consider clubs stronger than the threshold derived from the rating
		int p = (rating + 200) / 10;
		int minStr = Various.validateMinMax(p, 10, 90);
		int value;
		Club club;
		ClubList prospects = new ClubList().init();
		ClubEnumerator e;

		// 2a. sort the club list
		Club.sortListBy(11, false);

		// 2b. find clubs of required strength, randomising chances between big and little clubs
		// * only clubs with leagueIds
		RandomUtils.seed = diddy.systemMillisecs();
		e = Club.glist.objectEnumerator();
		while (e.hasNext())
		{
			club = e.nextObject();
			// 2b1. must be of this nationality and excluding current club
			if (club.strength <= minStr || club.nationId != natId || club == GameGlobals.player.myClub || club.leagueId <= 0)
			{
			}
			else
			{
				// 2b2. decide whether to add club to prospects list
				boolean add = false;

				// 2b3. do I already have a club?
				if (GameGlobals.player.myClub == null)
				{
					// 2b4. no, new user
					value = Various.rand(Competition.selectById(club.leagueId).getNoofQualifiers() / 2);
					if (value == 1){ add = true; }
					else
					{
						StdLang.print("Rejected: " + club.name + " (" + String.valueOf(value) + ") Strength " + String.valueOf(club.strength));
					}
				}
				else
				{
					// 2b5. yes, ongoing career
					// 50% chance of this club being considered if it is clearly stronger than ours or very strong
					value = Various.rand(2);
					if (value == 1)
					{
						// Clubs within 10 points of ours that are also under 90 are skipped even
						// when the coin toss passes.
						if (club.strength <= (GameGlobals.player.myClub.strength + 10) && club.strength <= 89)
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
					Competition league = Competition.selectById(club.leagueId);
					if (league == null)
					{
						// reject clubs whose league can't be found
						Various.appLog("Not comp! " + club.tla);
						continue;
					}
					if (league.duration > 0)
					{
						// 2b7. club's league must be of worst comp status (if checking)
						if (checkWorstCompStatus && !league.hasWorstCompStatus())
						{
							continue;
						}

						// add to local list
						StdLang.print("AddClub:" + club.tla + " Strength " + String.valueOf(club.strength));
						prospects.addLast(club);
						// Stops at numClubs, so a club seen later in the sorted list is never
						// considered.
						if (prospects.count() >= numClubs){ break; }
					}
				}
			}
		}
		StdLang.print("List of prospective:" + String.valueOf(prospects.count()));

		// 4. if not enough clubs, try something weaker
		if (prospects.count() < minClubs)
		{
			// 4a. add the first reasonable club of this nation
			// * club has a league and isn't more than 10 points weaker than our own
			e = Club.glist.objectEnumerator();
			while (e.hasNext())
			{
				club = e.nextObject();
				if (club.nationId != natId || club == GameGlobals.player.myClub || club.leagueId <= 0)
				{}
				else
				{
					// A new user has no own strength to compare with, so any club of the nation
					// with a league is accepted.
					if (GameGlobals.player.myClub == null || club.strength >= GameGlobals.player.myClub.strength - 10)
					{
						// 4b. get club's league if exists
						Competition league = Competition.selectById(club.leagueId);
						if (league == null)
						{}
						else
						{
							if (league.duration > 0)
							{
								// club's league must be of worst comp status (if checking)
								if (!checkWorstCompStatus)
								{
									// add to local list
									prospects.addLast(club);
									return prospects;
								}
								else if (checkWorstCompStatus)
								{
									// is club's league of worst status?
									if (!league.hasWorstCompStatus())
									{}
									else
									{
										// add to local list
										prospects.addLast(club);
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
		if (prospects.count() < minClubs)
		{
			// re-sort the club list
			Club.sortListBy(5, false);

			// take the first club (other than ours) whose league has a duration
			e = Club.glist.objectEnumerator();
			while (e.hasNext())
			{
				club = e.nextObject();
				// skip our own club
				if (club == GameGlobals.player.myClub)
				{}
				else
				{
					// is this club any good for me?
					Competition league = Competition.selectById(club.leagueId);
					if (league.duration <= 0)
					{}
					else
					{
						prospects.addLast(club);
						break;
					}
				}
			}
		}

		return prospects;
	}

	public final ContractOffer init()
	{
		return this;
	}

	public final int doNegotiation()
	{
		String msg;
		String callbackId;

		// 2. has sweeteners already been used for this offer?
		if (negotiationSuccess != 0)
		{
			TweakValueFloat.set("SplashMessage", "SplashOutcome", -1f);
			SetMessageScreen.setScreen("message", 0, false, "", 0);
			msg = TextLocale.injectText("$clubname", LocaleText.getLocaleText("CMESSAGE_NONEGOTIATING"), club.shortName);
			callbackId = "NegotiationAccepted";
		}
		else
		{
			// 3. check boss relationship of club (if good, allow contract)
			if (club.newBossRel >= 40)
			{
				// 3a. allow user in to negotiations screen
				NegotiateScreen.setUpScreen(this);
				return 1;
			}
			else
			{
				// 4. is this us, and boss is not happy
				if (club.id == GameGlobals.player.myClub.id || this.endOfSeason)
				{
					// 4a. no, not today!
					TweakValueFloat.set("SplashMessage", "SplashOutcome", -1f);
					SetMessageScreen.setScreen("message", 0, false, "", 0);
					msg = TextLocale.injectText("$clubname", LocaleText.getLocaleText("CMESSAGE_NONEGOTIATING"), club.shortName);
					callbackId = "";
				}
				else
				{
					// 4b. ah, but this isn't us, so cancel negotiations
					TweakValueFloat.set("SplashMessage", "SplashOutcome", -1f);
					SetMessageScreen.setScreen("message", 0, false, "", 0);
					msg = TextLocale.injectText("$clubname", LocaleText.getLocaleText("CMESSAGE_NEGOTIATIONSCANCELLED"), club.shortName);
					MessageScreen.setUpScreen(msg, false, true, "NegotiationsCancelled", 0, "", "", 1, false, "", "", false);
					// Zeroing the relation stops this club reopening negotiations while it stays
					// below 40.
					club.newBossRel = 0;
					return 0;
				}
			}
		}

		MessageScreen.setUpScreen(msg, false, true, callbackId, 0, "", "", 1, false, "", "", false);
		return 1;
	}

	/**
	 *
	 * @param wageInc			: amount added to the wage
	 * @param boundaryBonusInc	: amount added to the boundary bonus
	 * @param wicketBonusInc	: amount added to the wicket bonus
	 */
	public final int increaseOffer(int wageInc, int boundaryBonusInc, int wicketBonusInc)
	{
		// Only a positive wage rise marks the negotiation as used; bonus-only changes leave
		// further negotiation open.
		if (wageInc > 0)
		{
			negotiationSuccess = 1;
		}

		this.wage += wageInc;
		this.boundaryBonus += boundaryBonusInc;
		this.wicketBonus += wicketBonusInc;

		return 0;
	}

	public final int signContract()
	{
		// 1. set transfer params
		GameGlobals.player.wage = this.wage;
		GameGlobals.player.boundaryBonus = this.boundaryBonus;
		GameGlobals.player.wicketBonus = this.wicketBonus;
		GameGlobals.player.lastTransferDate = GameGlobals.player.date.sDate;
		GameGlobals.player.lastNegotiations = GameGlobals.player.date.sDate;

		// 2. play signature sound
		Various.playMySound(signatureSound, 2, 0, 1.0f);

		// 2a. reset rumour selection flag
		doneRumour = false;

		// 3. Work out final agent sign on fee
		final int agentFee = GameGlobals.player.getAgentSigningOnFee(GameGlobals.player.gotAgent(), false) * this.wage;

		// 4. are we at end of season?
		String msg = "";
		if (this.endOfSeason)
		{
			int captainStatus;

			// 4a. set up captaincy status now we've signed for a new club
			captainStatus = GameGlobals.player.captain;
			// A deputy loses the role on moving; captaincy is kept, and captain plus deputy drops
			// to captain only.
			switch (captainStatus)
			{
			case 0:			// none
				break;

			case 1:			// deputy to captain
				GameGlobals.player.captain = 0;
				break;

			case 2:			// captain
				break;

			case 3:			// captain + deputy
				GameGlobals.player.captain = 2;
				break;
			}

			// END OF SEASON PAYOUT if we have agent
			SetMessageScreen.setScreen("message", 0, false, "", 0);
			if (agentFee > 0)
			{
				TweakValueFloat.set("SplashMessage", "SplashOutcome", 1f);
				SetMessageScreen.setScreen("messageagent", 0, false, "", 0);
				msg = " " + StdLang.replace(LocaleText.getLocaleText("CMESSAGE_AGENTBOOST2"), "$num", Various.getStringCash(agentFee));
				// FLURRY
				SocialHub.instance2().flurry.receivedBux(agentFee, "SignFee", true);
				GameGlobals.player.updateBank(agentFee);
			}

			// 4b. display end-of-season congrats screen for signing for new club
			MessageScreen.setUpScreen(msg, false, true, "ConfirmSeasonEndTransfer", club.newBossRel, "", "", 1, false, "", "", false);
		}
		else
		{
			// 5. is this the first club of the career?
			if (GameGlobals.player.boundaryBonus == 0)
			{
				msg = TextLocale.injectText("$clubname", LocaleText.getLocaleText("CMESSAGE_TRANSFERFIRSTCLUB"), club.shortName);
				GameGlobals.player.debut = true;
				GameGlobals.player.clubId = club.id;
				GameGlobals.player.myClub = Club.selectById(club.id, true);

				// 5-1. set up begin career
				GameMenuScreen.setUpScreen(3, true);
				TweakValueFloat.set("SplashMessage", "SplashOutcome", 1f);
				SetMessageScreen.setScreen("message", 0, false, "", 0);
				MessageScreen.setUpScreen(msg, false, true, "SignFirstContract", 0, "", "", 1, false, "", "", false);
			}
			else
			{
				// 6. change/keep the same club?
				if (club.id == GameGlobals.player.clubId)
				{
					// 6a. new contract with the same club
					msg = TextLocale.injectText("$clubname", LocaleText.getLocaleText("CMESSAGE_TRANSFERSAMECLUB"), club.shortName);
					if (GameGlobals.player.gotAgent() != 0){ msg += " " + LocaleText.getLocaleText("CMESSAGE_AGENTBOOST"); }
					GameGlobals.player.relationBoss = this.club.newBossRel;

					// 6b. set up begin career
					GameMenuScreen.setUpScreen(3, true);
					TweakValueFloat.set("SplashMessage", "SplashOutcome", 1f);
					SetMessageScreen.setScreen("message", 0, false, "", 0);
					MessageScreen.setUpScreen(msg, false, true, "SignNewContract", 0, "", "", 1, false, "", "", false);
				}
				else
				{
					// 7. no, this is really a new club!
					StatHistory.addNewStatHistory(GameGlobals.player.date.getYear(), GameGlobals.player);
					// The old club id is passed to the message screen so the callback knows which
					// club was left.
					int oldClubId = GameGlobals.player.clubId;
					GameGlobals.player.clubId = club.id;
					GameGlobals.player.myClub = Club.selectById(club.id, true);
					GameGlobals.player.debut = true;
					GameGlobals.player.resetForm();
					GameGlobals.player.relationBoss = club.newBossRel;
					GameGlobals.player.relationTeam = Various.rand2(50, 60);
					GameGlobals.player.relationFans = Various.rand2(50, 60);
					switch (GameGlobals.player.captain)
					{
					case 0:
						break;

					case 1:
						GameGlobals.player.captain = 0;
						break;

					case 2:
						break;

					case 3:
						GameGlobals.player.captain = 2;
						break;
					}

					// 7a. set up begin career
					GameMenuScreen.setUpScreen(3, true);

					// 7a. display new congrats screen for signing for new club
					msg = TextLocale.injectText("$clubname", LocaleText.getLocaleText("CMESSAGE_TRANSFERNEWCLUBMOBILE"), club.shortName);
					if (agentFee > 0)
					{
						// FLURRY
						SocialHub.instance2().flurry.receivedBux(agentFee, "SignFee", true);
						msg += " " + StdLang.replace(LocaleText.getLocaleText("CMESSAGE_AGENTBOOST2"), "$num", Various.getStringCash(agentFee));
						GameGlobals.player.updateBank(agentFee);
					}
					SetMessageScreen.setScreen("message", 0, false, "", 0);
					MessageScreen.setUpScreen(msg, false, true, "SignForNewClub", oldClubId, "", "", 1, false, "", "", false);

					// 7b. unlock achievement for signing with a new club
					GameGlobals.player.checkAchievement(34);
				}
			}

			// save the game with the new contract details
			GameGlobals.player.quickSave();
			RelationshipsScreen.updateRelationships(true);
		}

		return 0;
	}
}
