/*
 * Simulates one limited-overs cricket innings ball by ball, between the player's team and an
 * opponent. p_SetupSim stores the match parameters and team sides. p_NewInnings then builds two
 * batsmen and a bowler, whose chance tables come from team strengths plus accumulated bonuses.
 * p_PlayBall draws an outcome from the facing batsman and updates totals, per-batter tallies,
 * partnerships and strike, handing appeals to the bowler through p_Howzat. Chance outcomes raise
 * the bonus fields and rebuild the sims through p_ApplyBonuses. Score and wickets after each ball
 * go into the static c_SimHistory arrays, and the player's energy is drained once per over through
 * GameGlobals.
 */
package uk.seltedor.newstarcricket;

class c_CricketSim {
	boolean m_logging = false;
	c_MatchParameters m_params = null;
	int m_PlayerTeam = 0;
	int m_OpponentTeam = 1;
	boolean m_playerAtHome = true;
	boolean m_giveMilestoneChance = true;
	/**
	 * 2000 is the "no target" value tested by p_HasTargetScore; the innings ends only when runs go
	 * strictly above this value.
	 */
	int m_targetScore = 2000;
	int m_balls = 0;
	int m_battingTeam = 0;
	int m_runs = 0;
	int m_wicketCount = 0;
	boolean m_playerSubbed = false;
	int m_bowlingTeam = 0;
	float m_battingbonus = 0.0F;
	float m_bowlingbonus = 0.0F;
	float m_fieldingbonus = 0.0F;
	int m_chanceCount = 0;
	int m_LastWicketBatter = 0;
	int m_runsThisOver = 0;
	int m_boundaries = 0;
	int m_sixes = 0;
	/**
	 * The two batsmen at the crease; m_facing picks which one receives the ball, and a dismissed
	 * batsman is replaced in the same slot.
	 */
	c_BatsmanSim[] m_batsmen = new c_BatsmanSim[2];
	c_BowlerSim m_bowler = null;
	/**
	 * These four arrays are indexed by batting order 0..10, not by crease slot.
	 */
	int[] m_batterRuns = new int[11];
	int[] m_batterBalls = new int[11];
	int[] m_batterBoundaries = new int[11];
	int[] m_batterSixes = new int[11];
	/**
	 * Indexed by the wicket count at the moment runs are scored, so slot 0 is the opening
	 * partnership.
	 */
	int[] m_partnershipRuns = new int[11];
	int m_missedBattingChancesCount = 0;
	/**
	 * The facing slot is 0 while m_strikeEnd equals m_firstBatterEnd and 1 otherwise; m_strikeEnd
	 * flips each over, and m_firstBatterEnd flips on odd runs.
	 */
	int m_strikeEnd = 0;
	int m_firstBatterEnd = 0;
	int m_facing = 0;
	boolean m_playerCanBeOut = false;
	int m_LastBatEvent = 0;
	int m_LastBowlEvent = 0;
	/**
	 * Runs 1..6 within the current over, derived from m_balls after each delivery.
	 */
	int m_BallWithinOver = 0;
	int m_FirstInningsWickets = 0;
	int m_currentBattingChance = 0;
	int m_currentFieldingChance = 0;

	public final c_CricketSim m_CricketSim_new() {
		return this;
	}

	/**
	 * Rebuilds both batsmen at their existing batting orders and a new bowler, so changed bonus
	 * fields take effect mid-innings; before the openers exist it does nothing.
	 */
	public final int p_ApplyBonuses() {
		if (this.m_batsmen[0] != null && this.m_batsmen[1] != null) {
			this.m_batsmen[0] = this.p_CreateBatsman(this.m_battingTeam, this.m_batsmen[0].m_order);
			this.m_batsmen[1] = this.p_CreateBatsman(this.m_battingTeam, this.m_batsmen[1].m_order);
			this.m_bowler = this.p_CreateBowler(this.m_bowlingTeam);
		}

		return 0;
	}

	/**
	 * Team 1 is the away side, matching p_SetupSim, which puts the player at home only when the
	 * player's team is 0.
	 */
	public final String p_AwayColour() {
		return this.m_PlayerTeam == 1 ? this.m_params.m_playerTeamColour1 : this.m_params.m_opponentTeamColour1;
	}

	public final int p_BallsRemaining() {
		return this.m_params.m_maxBalls - this.m_balls;
	}

	/**
	 * t_outcome indexes the strengths table; bonuses keep accumulating until p_NewInnings clears
	 * them.
	 */
	public final int p_BattingChanceOutcome(int t_outcome) {
		this.m_battingbonus += this.m_params.m_battingChanceSuccessStrengths[t_outcome];
		this.p_ApplyBonuses();
		return 0;
	}

	public final String p_BattingColour() {
		return this.m_battingTeam == this.m_PlayerTeam ? this.m_params.m_playerTeamColour1 : this.m_params.m_opponentTeamColour1;
	}

	public final String p_BattingName() {
		return this.m_battingTeam == this.m_PlayerTeam ? this.m_params.m_teamName : this.m_params.m_opponentName;
	}

	public final int p_BowlingChanceOutcome(int t_outcome) {
		this.m_bowlingbonus += this.m_params.m_bowlingChanceSuccessStrengths[t_outcome];
		this.p_ApplyBonuses();
		return 0;
	}

	public final String p_BowlingColour() {
		// When the opponent bats, the player's team is bowling, so the player's colour is
		// returned.
		return this.m_battingTeam == this.m_OpponentTeam ? this.m_params.m_playerTeamColour1 : this.m_params.m_opponentTeamColour1;
	}

	public final String p_BowlingName() {
		return this.m_battingTeam == this.m_OpponentTeam ? this.m_params.m_teamName : this.m_params.m_opponentName;
	}

	/**
	 * Copies match state from another sim, reusing this sim's batsman and bowler objects and
	 * creating them only when missing; params are shared by reference. m_logging, the team ids,
	 * m_playerAtHome, m_chanceCount and the current chance indices are not copied. A null source
	 * batsman or bowler leaves this sim's own one in place.
	 */
	public final int p_Clone5(c_CricketSim t_sim) {
		this.m_params = t_sim.m_params;

		int i;
		for(i = 0; i <= 1; ++i) {
			if (t_sim.m_batsmen[i] != null) {
				if (this.m_batsmen[i] == null) {
					this.m_batsmen[i] = new c_BatsmanSim().m_BatsmanSim_new();
				}

				this.m_batsmen[i].p_Clone6(t_sim.m_batsmen[i]);
			}
		}

		if (t_sim.m_bowler != null) {
			if (this.m_bowler == null) {
				this.m_bowler = new c_BowlerSim().m_BowlerSim_new();
			}

			this.m_bowler.p_Clone7(t_sim.m_bowler);
		}

		this.m_wicketCount = t_sim.m_wicketCount;

		for(i = 0; i <= 10; ++i) {
			this.m_partnershipRuns[i] = t_sim.m_partnershipRuns[i];
			this.m_batterRuns[i] = t_sim.m_batterRuns[i];
			this.m_batterBalls[i] = t_sim.m_batterBalls[i];
			this.m_batterBoundaries[i] = t_sim.m_batterBoundaries[i];
			this.m_batterSixes[i] = t_sim.m_batterSixes[i];
		}

		this.m_strikeEnd = t_sim.m_strikeEnd;
		this.m_firstBatterEnd = t_sim.m_firstBatterEnd;
		this.m_runs = t_sim.m_runs;
		this.m_runsThisOver = t_sim.m_runsThisOver;
		this.m_balls = t_sim.m_balls;
		this.m_battingTeam = t_sim.m_battingTeam;
		this.m_bowlingTeam = t_sim.m_bowlingTeam;
		this.m_boundaries = t_sim.m_boundaries;
		this.m_sixes = t_sim.m_sixes;
		this.m_facing = t_sim.m_facing;
		this.m_LastWicketBatter = t_sim.m_LastWicketBatter;
		this.m_playerCanBeOut = t_sim.m_playerCanBeOut;
		this.m_playerSubbed = t_sim.m_playerSubbed;
		this.m_battingbonus = t_sim.m_battingbonus;
		this.m_bowlingbonus = t_sim.m_bowlingbonus;
		this.m_fieldingbonus = t_sim.m_fieldingbonus;
		this.m_LastBatEvent = t_sim.m_LastBatEvent;
		this.m_LastBowlEvent = t_sim.m_LastBowlEvent;
		this.m_BallWithinOver = t_sim.m_BallWithinOver;
		this.m_targetScore = t_sim.m_targetScore;
		this.m_FirstInningsWickets = t_sim.m_FirstInningsWickets;
		this.m_giveMilestoneChance = t_sim.m_giveMilestoneChance;
		this.m_missedBattingChancesCount = t_sim.m_missedBattingChancesCount;
		return 0;
	}

	/**
	 * Builds a batsman's six outcome weights from the strength differences between the batting
	 * side and the fielding side. The 1000 offsets cancel in every difference, so they only show
	 * in the logged value. Example: batting 60, bowling 50, fielding 40, no bonuses, order 0. The
	 * single weight gets base+10, the double base+4, the boundary base+3, the six base+2, and the
	 * howzat max(20, base-15).
	 */
	public final c_BatsmanSim p_CreateBatsman(int t_battingTeam, int t_battingOrder) {
		c_BatsmanSim batsman = (new c_BatsmanSim()).m_BatsmanSim_new();

		batsman.m_order = t_battingOrder;
		int fieldingTeam = 1 - t_battingTeam;
		float batting = this.m_params.m_battingStrength[t_battingTeam] + 1000.0F;
		// Later batting orders lose strength: with battingDepth 50 the power leaves orderFraction
		// unchanged, so order 10 gets 10/11 ≈ 0.909 and loses about 72.7 batting points.
		float orderFraction = (float)t_battingOrder / 11.0F;
		float depthFactor = (float)Math.pow(orderFraction, this.m_params.m_battingDepth[t_battingTeam] / 50.0F);
		// depthFactor is blended with orderFraction before it is used below.
		depthFactor = bb_functions.g_Lerp(orderFraction, depthFactor, 0.7F);
		float bowling = this.m_params.m_bowlingStrength[fieldingTeam] + 1000.0F;
		float fielding = this.m_params.m_fieldingStrength[fieldingTeam] + 1000.0F;
		// Bonuses weigh 3 per point for batting and 5 for bowling and fielding here, against 10
		// for each in p_CreateBowler.
		batting = batting - depthFactor * 80.0F + this.m_battingbonus * 3.0F;
		bowling += this.m_bowlingbonus * 5.0F;
		fielding += this.m_fieldingbonus * 5.0F;
		batsman.m_chances[0] = this.m_params.m_baseDotChance;
		batsman.m_chances[1] = this.m_params.m_baseSingleChance + (batting - bowling);
		// The double, boundary and six weights never fall below 5, and the howzat weight never
		// falls below 20, so every outcome stays possible.
		batsman.m_chances[2] = bb_math2.g_Max2(5.0F, this.m_params.m_baseDoubleChance + (batting - fielding) * 0.2F);
		batsman.m_chances[3] = bb_math2.g_Max2(5.0F, this.m_params.m_baseBoundaryChance + (batting - (bowling + fielding) * 0.5F) * 0.2F);
		batsman.m_chances[4] = bb_math2.g_Max2(5.0F, this.m_params.m_baseSixChance + (batting - bowling) * 0.2F);
		batsman.m_chances[5] = bb_math2.g_Max2(20.0F, this.m_params.m_baseHowzatChance + ((bowling + fielding) * 0.5F - batting));
		this.p_LogPrint("BATSMAN: " + String.valueOf(batting));

		for(int i = 0; i <= bb_std_lang.length(batsman.m_chances) - 1; ++i) {
			this.p_LogPrint(String.valueOf(batsman.m_chances[i]));
		}

		this.p_LogPrint("=======");
		return batsman;
	}

	/**
	 * Builds the bowler table that p_Howzat draws from when resolving an appeal. Strengths are
	 * used without the 1000 offset. Example: batting 60, bowling 50, fielding 40, no bonuses,
	 * gives slot 0 a weight of (45 - 60) * 0.5 + 100 = 92.5.
	 */
	public final c_BowlerSim p_CreateBowler(int t_bowlingTeam) {
		c_BowlerSim bowler = (new c_BowlerSim()).m_BowlerSim_new();
		float batting = this.m_params.m_battingStrength[this.m_battingTeam];
		float bowling = this.m_params.m_bowlingStrength[t_bowlingTeam];
		float fielding = this.m_params.m_fieldingStrength[t_bowlingTeam];
		batting += this.m_battingbonus * 10.0F;
		bowling += this.m_bowlingbonus * 10.0F;
		fielding += this.m_fieldingbonus * 10.0F;
		bowler.m_chances[0] = ((bowling + fielding) * 0.5F - batting) * 0.5F + 100.0F;
		bowler.m_chances[1] = 100.0F;
		bowler.m_chances[2] = 100.0F;
		bowler.m_chances[3] = 300.0F;
		// This slot reads the raw fielding strength, so the fielding bonus does not affect it; a
		// fielding strength of 180 or more pins it at 10.
		bowler.m_chances[4] = bb_math2.g_Max2(10.0F, 100.0F - 0.5F * this.m_params.m_fieldingStrength[t_bowlingTeam]);
		return bowler;
	}

	/**
	 * Charges energy when the player's team is fielding, or when the player is at the crease; a
	 * batting side without the player at the crease costs nothing.
	 */
	public final int p_DepletePlayerEnergyPerOver() {
		c_TweakValueFloat workRate = c_TweakValueFloat.m_Get("Match", "WorkRate");
		float energyCost = 0.0F;
		if (this.m_battingTeam != this.m_PlayerTeam || this.p_PlayerBatting()) {
			// An exhausted player drops to the lowest work rate and can be dismissed
			if (GameGlobals.g_player.m_energy <= 1.0F) {
				// This writes the shared WorkRate tweak itself, so the low rate persists beyond
				// this call.
				workRate.m_value = 0.0F;
				this.m_playerCanBeOut = true;
			}

			// Work rates 0, 1 and 2 select the low, medium and high costs; any other value costs
			// nothing.
			if ((int)workRate.m_value == 0) {
				energyCost = c_TweakValueFloat.m_Get("MatchTweaks", "EnergyLow").p_Output();
			} else if ((int)workRate.m_value == 1) {
				energyCost = c_TweakValueFloat.m_Get("MatchTweaks", "EnergyMed").p_Output();
			} else if ((int)workRate.m_value == 2) {
				energyCost = c_TweakValueFloat.m_Get("MatchTweaks", "EnergyHigh").p_Output();
			}

			GameGlobals.g_player.p_UpdateEnergy(-energyCost);
			return 0;
		} else {
			return 0;
		}
	}

	public final int p_FieldingChanceOutcome(int t_outcome) {
		this.m_fieldingbonus += this.m_params.m_fieldingChanceSuccessStrengths[t_outcome];
		this.p_ApplyBonuses();
		return 0;
	}

	// Moves the score off the target so the match cannot finish level
	public final int p_ForceNoDraw(int t_chng) {
		if (this.m_runs == this.m_targetScore) {
			this.m_runs += t_chng;
			this.m_runsThisOver += t_chng;
		}

		return 0;
	}

	/**
	 * Scores t_r runs off one delivery, credited to the player's batting order whoever is facing.
	 * Unlike p_PlayBall, it does not count the ball in m_batterBalls, update boundary or six
	 * tallies, or check for the end of the innings.
	 */
	public final int p_ForcePlayerRuns(int t_r) {
		// This is checked before the increment, so it fires on the first ball of each over.
		if (this.m_balls % 6 == 0) {
			this.m_runsThisOver = 0;
			this.p_DepletePlayerEnergyPerOver();
		}

		this.m_runs += t_r;
		this.m_runsThisOver += t_r;
		this.p_ForceNoDraw(1);
		this.m_batterRuns[this.m_params.m_playerBattingOrder] += t_r;
		this.m_partnershipRuns[this.m_wicketCount] += t_r;
		// Odd runs swap ends: firstBatterEnd 1 with 3 runs gives (1+3)%2 = 0.
		this.m_firstBatterEnd = (this.m_firstBatterEnd + t_r) % 2;
		++this.m_balls;
		if (this.m_balls % 6 == 0) {
			this.m_strikeEnd = 1 - this.m_strikeEnd;
		}

		this.m_BallWithinOver = (this.m_balls - 1) % 6 + 1;
		// c_SimHistory is indexed by the ball count, so it needs room for m_maxBalls + 1 entries.
		c_SimHistory.m_runs[this.m_balls] = this.m_runs;
		c_SimHistory.m_wickets[this.m_balls] = this.m_wicketCount;
		return 0;
	}

	/**
	 * Same as p_ForcePlayerRuns, but credited to the batsman in the m_facing slot, which was left
	 * by the last p_PlayBall.
	 */
	public final int p_ForceRuns(int t_r) {
		if (this.m_balls % 6 == 0) {
			this.m_runsThisOver = 0;
			this.p_DepletePlayerEnergyPerOver();
		}

		this.m_runs += t_r;
		this.m_runsThisOver += t_r;
		this.p_ForceNoDraw(1);
		this.m_batterRuns[this.m_batsmen[this.m_facing].m_order] += t_r;
		this.m_partnershipRuns[this.m_wicketCount] += t_r;
		this.m_firstBatterEnd = (this.m_firstBatterEnd + t_r) % 2;
		++this.m_balls;
		if (this.m_balls % 6 == 0) {
			this.m_strikeEnd = 1 - this.m_strikeEnd;
		}

		this.m_BallWithinOver = (this.m_balls - 1) % 6 + 1;
		c_SimHistory.m_runs[this.m_balls] = this.m_runs;
		c_SimHistory.m_wickets[this.m_balls] = this.m_wicketCount;
		return 0;
	}

	/**
	 * The same three end conditions that p_PlayBall checks before and after each delivery.
	 */
	public final boolean p_GameOver() {
		boolean over = false;
		if (this.m_balls >= this.m_params.m_maxBalls) {
			over = true;
		}

		if (this.m_wicketCount >= 10) {
			over = true;
		}

		if (this.m_runs > this.m_targetScore) {
			over = true;
		}

		return over;
	}

	public final boolean p_HasTargetScore() {
		boolean hasTarget = false;

		if (this.m_targetScore != 2000) {
			hasTarget = true;
		}

		return hasTarget;
	}

	public final String p_HomeColour() {
		return this.m_PlayerTeam == 0 ? this.m_params.m_playerTeamColour1 : this.m_params.m_opponentTeamColour1;
	}

	/**
	 * Resolves an appeal from the bowler table. Code 0 dismisses the facing batsman. Codes 1 and 2
	 * add an extra run and take back the ball that p_PlayBall counted. Code 3 changes nothing, and
	 * code 4 scores three, swapping ends.
	 */
	public final int p_Howzat(int t_facing, boolean t_depletePlayerEnergy) {
		this.p_LogPrint("HOWZAT..?");
		int outcome = this.m_bowler.p_PlayBall2();
		this.m_LastBowlEvent = outcome;
		if (outcome == 0) {
			this.p_LogPrint("Out!");
			this.p_TakeWicket(t_facing);
			return 0;
		}
		String message;
		if (outcome == 2) {
			message = "No ball.";
			this.p_LogPrint(message);
			++this.m_runs;
			this.p_ForceNoDraw(1);
			--this.m_balls;
			return 0;
		}
		if (outcome == 3) {
			this.p_LogPrint("Not out!");
			return 0;
		}
		if (outcome == 4) {
			this.p_LogPrint("Three!");
			this.m_runs += 3;
			// Three runs are nudged down rather than up when they land exactly on the target.
			this.p_ForceNoDraw(-1);
			this.m_batterRuns[this.m_batsmen[t_facing].m_order] += 3;
			this.m_partnershipRuns[this.m_wicketCount] += 3;
			this.m_firstBatterEnd = 1 - this.m_firstBatterEnd;
			return 0;
		}
		if (outcome == 1) {
			message = "Wide.";
			this.p_LogPrint(message);
			++this.m_runs;
			this.p_ForceNoDraw(1);
			--this.m_balls;
		}

		return 0;
	}

	/**
	 * Output goes to bb_std_lang.print only when m_logging is set; every caller's text is dropped
	 * otherwise.
	 */
	public final int p_LogPrint(String t_s) {
		if (this.m_logging) {
			bb_std_lang.print(t_s);
		}

		return 0;
	}

	/**
	 * m_battingTeam and m_bowlingTeam must be set before this call, since the openers (orders 0
	 * and 1) and the bowler are built from them. The target, the first-innings wickets and both
	 * end fields keep their values.
	 */
	public final int p_NewInnings() {
		int battingKit;
		int bowlingKit;
		this.m_battingbonus = 0.0F;
		this.m_bowlingbonus = 0.0F;
		this.m_fieldingbonus = 0.0F;
		this.m_chanceCount = 0;
		this.m_LastWicketBatter = 0;
		this.m_wicketCount = 0;
		this.m_balls = 0;
		this.m_runs = 0;
		this.m_runsThisOver = 0;
		this.m_boundaries = 0;
		this.m_sixes = 0;
		this.m_batsmen[0] = this.p_CreateBatsman(this.m_battingTeam, 0);
		this.m_batsmen[1] = this.p_CreateBatsman(this.m_battingTeam, 1);
		this.m_bowler = this.p_CreateBowler(this.m_bowlingTeam);

		for(int i = 0; i <= 10; ++i) {
			this.m_batterRuns[i] = 0;
			this.m_batterBalls[i] = 0;
			this.m_batterBoundaries[i] = 0;
			this.m_batterSixes[i] = 0;
			this.m_partnershipRuns[i] = 0;
		}

		// The condition is true exactly when team 0 bats, so the batting kit index equals the
		// batting team's index.
		if (this.m_OpponentTeam == 0 && this.m_OpponentTeam == this.m_battingTeam
				|| this.m_OpponentTeam != 0 && this.m_OpponentTeam != this.m_battingTeam) {
			battingKit = 0;
			bowlingKit = 1;
		} else {
			battingKit = 1;
			bowlingKit = 0;
		}

		c_TweakValueColour.m_Get("MatchColours", "BattingPants").m_col.p_SetFromString(this.m_params.m_pantsColour[battingKit]);
		c_TweakValueColour.m_Get("MatchColours", "BattingShirt").m_col.p_SetFromString(this.m_params.m_shirtColour[battingKit]);
		c_TweakValueColour.m_Get("MatchColours", "BowlingPants").m_col.p_SetFromString(this.m_params.m_pantsColour[bowlingKit]);
		c_TweakValueColour.m_Get("MatchColours", "BowlingShirt").m_col.p_SetFromString(this.m_params.m_shirtColour[bowlingKit]);

		// Fielders 1..10 take their skin tones from entries 0..9 of the bowling team's tone list.
		for(int i = 1; i <= 10; ++i) {
			c_TweakValueColour.m_Get("MatchColours", "FielderSkin" + String.valueOf(i)).m_col.p_SetFromString(bb_venuehelper.g_SkinTones[this.m_params.m_skintone[this.m_bowlingTeam].m_tones[i - 1]]);
		}

		this.m_playerSubbed = false;
		this.m_giveMilestoneChance = true;
		this.m_missedBattingChancesCount = 0;
		return 0;
	}

	/**
	 * Plays one delivery and returns true while the innings can continue, or false when it ended
	 * before or on this ball. With t_depletePlayerEnergy false, the over-start energy drain is
	 * skipped.
	 */
	public final boolean p_PlayBall(boolean t_depletePlayerEnergy) {
		if (this.m_balls >= this.m_params.m_maxBalls) {
			return false;
		} else if (this.m_wicketCount >= 10) {
			return false;
		} else if (this.m_runs > this.m_targetScore) {
			return false;
		} else {
			if (this.m_balls % 6 == 0) {
				this.m_runsThisOver = 0;
				if (t_depletePlayerEnergy) {
					this.p_DepletePlayerEnergyPerOver();
				}
			}

			++this.m_balls;
			// The strike flips when the count reaches a multiple of six, before this ball's facing
			// batsman is chosen below.
			if (this.m_balls % 6 == 0) {
				this.m_strikeEnd = 1 - this.m_strikeEnd;
			}

			this.m_facing = 0;
			if (this.m_strikeEnd != this.m_firstBatterEnd) {
				this.m_facing = 1;
			}

			int outcome = this.m_batsmen[this.m_facing].p_PlayBall2();
			this.m_LastBatEvent = outcome;
			int[] tally = this.m_batterBalls;
			int order = this.m_batsmen[this.m_facing].m_order;
			// The ball counts against the facer for every outcome, including appeals.
			++tally[order];
			if (outcome == 1) {
				this.p_LogPrint("Single");
				++this.m_runs;
				++this.m_runsThisOver;
				this.p_ForceNoDraw(1);
				tally = this.m_batterRuns;
				order = this.m_batsmen[this.m_facing].m_order;
				++tally[order];
				++this.m_partnershipRuns[this.m_wicketCount];
				// Only singles swap ends here; doubles, boundaries and sixes are even and leave
				// the ends unchanged.
				this.m_firstBatterEnd = 1 - this.m_firstBatterEnd;
			} else if (outcome == 2) {
				this.p_LogPrint("Double");
				this.m_runs += 2;
				this.m_runsThisOver += 2;
				this.p_ForceNoDraw(-1);
				tally = this.m_batterRuns;
				order = this.m_batsmen[this.m_facing].m_order;
				tally[order] += 2;
				this.m_partnershipRuns[this.m_wicketCount] += 2;
			} else if (outcome == 3) {
				this.p_LogPrint("Boundary");
				this.m_runs += 4;
				this.m_runsThisOver += 4;
				this.p_ForceNoDraw(2);
				tally = this.m_batterRuns;
				order = this.m_batsmen[this.m_facing].m_order;
				tally[order] += 4;
				this.m_partnershipRuns[this.m_wicketCount] += 4;
				tally = this.m_batterBoundaries;
				order = this.m_batsmen[this.m_facing].m_order;
				++tally[order];
				++this.m_boundaries;
			} else if (outcome == 4) {
				this.p_LogPrint("SIX!");
				this.m_runs += 6;
				this.m_runsThisOver += 6;
				this.p_ForceNoDraw(-2);
				tally = this.m_batterRuns;
				order = this.m_batsmen[this.m_facing].m_order;
				tally[order] += 6;
				this.m_partnershipRuns[this.m_wicketCount] += 6;
				tally = this.m_batterSixes;
				order = this.m_batsmen[this.m_facing].m_order;
				++tally[order];
				++this.m_sixes;
			} else if (outcome == 5) {
				// An appeal may replace the batsman in slot m_facing, so later reads of that slot
				// see the new batsman.
				this.p_Howzat(this.m_facing, t_depletePlayerEnergy);
			} else if (outcome == 0) {
				this.p_LogPrint("Dot ball");
			}

			this.m_BallWithinOver = (this.m_balls - 1) % 6 + 1;
			c_SimHistory.m_runs[this.m_balls] = this.m_runs;
			c_SimHistory.m_wickets[this.m_balls] = this.m_wicketCount;
			// All out is checked before a passed target, and a passed target before balls running
			// out, which picks the log message.
			if (this.m_wicketCount >= 10) {
				this.p_LogPrint("All out");
				this.p_LogPrint("Final score: " + String.valueOf(this.m_runs) + " for " + String.valueOf(this.m_wicketCount) + " in " + String.valueOf(this.m_balls) + " balls.");
				return false;
			} else if (this.m_runs > this.m_targetScore) {
				this.p_LogPrint("Victory!");
				this.p_LogPrint("Final score: " + String.valueOf(this.m_runs) + " for " + String.valueOf(this.m_wicketCount) + " in " + String.valueOf(this.m_balls) + " balls.");
				return false;
			} else if (this.m_balls >= this.m_params.m_maxBalls) {
				this.p_LogPrint("Innings Over");
				this.p_LogPrint("Final score: " + String.valueOf(this.m_runs) + " for " + String.valueOf(this.m_wicketCount) + " in " + String.valueOf(this.m_balls) + " balls.");
				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * Incoming batsmen take order wicketCount + 1, so orders only rise; once the higher order at
	 * the crease reaches the player's order, the player has batted.
	 */
	public final boolean p_PlayerBatted() {
		boolean batted;
		if (bb_math2.g_Max(this.m_batsmen[0].m_order, this.m_batsmen[1].m_order) >= this.m_params.m_playerBattingOrder) {
			batted = true;
		} else {
			batted = false;
		}

		return batted;
	}

	public final boolean p_PlayerBatting() {
		if (this.m_battingTeam != this.m_PlayerTeam) {
			return false;
		} else if (this.m_batsmen[0].m_order == this.m_params.m_playerBattingOrder) {
			return true;
		} else {
			return this.m_batsmen[1].m_order == this.m_params.m_playerBattingOrder;
		}
	}

	public final boolean p_PlayerBowling() {
		if (this.m_battingTeam == this.m_PlayerTeam) {
			return false;
		} else {
			// The player's bowling order is measured in wickets: the player bowls once that many
			// have fallen.
			return this.m_wicketCount >= this.m_params.m_playerBowlingOrder;
		}
	}

	/**
	 * Must run before p_NewInnings, which reads m_params throughout.
	 */
	public final int p_SetupSim(c_MatchParameters t_mp) {
		this.p_LogPrint("");
		this.p_LogPrint("==========================================");
		this.p_LogPrint("Cricket Sim Beginning");
		this.p_LogPrint("==========================================");
		this.m_params = t_mp;
		t_mp = this.m_params;
		this.m_PlayerTeam = t_mp.m_playerTeam;
		this.m_OpponentTeam = 1 - this.m_PlayerTeam;
		if (this.m_PlayerTeam == 0) {
			this.m_playerAtHome = true;
		} else {
			this.m_playerAtHome = false;
		}

		this.m_giveMilestoneChance = true;
		return 0;
	}

	public final int p_TakeWicket(int t_batter) {
		if (this.m_batsmen[t_batter].m_order == this.m_params.m_playerBattingOrder) {
			// Until the player may be dismissed, the wicket falls at the other end
			if (!this.m_playerCanBeOut) {
				// Example: player in slot 0 and not yet dismissible, so the partner in slot 1 is
				// out instead.
				t_batter = 1 - t_batter;
			} else if (!this.m_playerSubbed && this.m_PlayerTeam == this.m_battingTeam) {
				boolean poorForm = c_MatchCommentary.m_PoorBattingForm();
				// Energy at or below 1, or poor form, queues the auto-out commentary and marks the
				// player subbed; the player's wicket still falls below.
				if (GameGlobals.g_player.m_energy <= 1.0F || poorForm) {
					c_CommentaryEngine.m_QueueCommentary(23, "Batting_Player_Auto_Out", 0.0F, 0.0F, "", 0, false);
					String reason;
					if (GameGlobals.g_player.m_energy <= 1.0F) {
						c_DebugPanel.m_Log("Missed batting chance (no energy)");
						reason = "Batting_Player_Low_Energy";
					} else {
						c_DebugPanel.m_Log("Missed batting chance (poor form)");
						reason = "Batting_Player_Poor_Form";
					}

					c_CommentaryEngine.m_QueueCommentary(23, reason, 0.0F, 0.0F, "", 0, false);
					this.m_playerSubbed = true;
					c_CommentaryEngine.m_wicketHandled = true;
				}
			}
		}

		this.m_LastWicketBatter = this.m_batsmen[t_batter].m_order;
		int[] wicketsHistory = c_SimHistory.m_wickets;
		int ball = this.m_balls;
		++this.m_wicketCount;
		// The new wicket total is written at the current ball index of the shared history.
		wicketsHistory[ball] = this.m_wicketCount;
		// After the first wicket the count is 1, so the new batsman has order 2, following openers
		// 0 and 1. The bowler is rebuilt too.
		this.m_batsmen[t_batter] = this.p_CreateBatsman(this.m_battingTeam, this.m_wicketCount + 1);
		this.m_bowler = this.p_CreateBowler(this.m_bowlingTeam);
		this.p_LogPrint("");
		this.p_LogPrint("Score is now " + String.valueOf(this.m_runs) + " for " + String.valueOf(this.m_wicketCount) + " in " + String.valueOf(this.m_balls) + " balls.");
		this.p_LogPrint("");
		return 0;
	}

	/**
	 * Dismisses whichever batsman at the crease has batting order t_order; if neither does, or the
	 * innings has no batsmen yet, nothing changes. The message is printed whatever m_logging
	 * holds.
	 */
	public final int p_TakeWicketOf(int t_order) {
		if (this.m_batsmen[0] != null && this.m_batsmen[1] != null) {
			bb_std_lang.print("Taking Specific Wicket: " + String.valueOf(t_order));
			if (this.m_batsmen[0].m_order == t_order) {
				this.p_TakeWicket(0);
			} else if (this.m_batsmen[1].m_order == t_order) {
				this.p_TakeWicket(1);
			}
		}

		return 0;
	}
}
