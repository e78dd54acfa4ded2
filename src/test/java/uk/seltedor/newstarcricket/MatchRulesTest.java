package uk.seltedor.newstarcricket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the match job rests on, on a match set up by the game itself (a new career from the
 * launcher, its next fixture through c_TScreen_CricketMatch.m_SetUpScreen, which builds
 * c_CMS_Prematch, c_MatchParameters and c_CricketSim from the shipped tweaks): the chance
 * scheduler, the chase's closing states, the end-of-innings pause, the return from a minigame,
 * the match ball chosen per match type, and the minigames' play as their scripts and tweaks stand.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchRulesTest {
	private GameHost host;
	private c_CricketSim sim;

	/** A new career (default name, every trial passed) at the game menu. */
	private void newCareer() {
		host = GameHost.newCareer(new ArrayList<Integer>());
	}

	/** The career's next fixture set up as the fixtures screen does; the player's side bats first if asked. */
	private void setUpMatch(boolean playerBats, int autoPlay) {
		newCareer();
		c_TScreen_CricketMatch.m_SetUpScreen(GameGlobals.g_player.p_GetNextFixture(false));
		sim = c_CricketMatchScreenFlow.m_cricketsim;
		assertSame(sim, c_CommentaryEngine.m_cricketSim);
		bb_random.g_Seed = 4321; // the prematch reseeds from the clock
		sim.m_battingTeam = playerBats ? sim.m_PlayerTeam : 1 - sim.m_PlayerTeam;
		sim.m_bowlingTeam = 1 - sim.m_battingTeam;
		sim.m_params.m_playerBattingOrder = 0; // an opener: at the crease from the first ball
		sim.p_NewInnings();
		c_CommentaryEngine.m_autoPlay = autoPlay;
		GameGlobals.g_player.m_energy = 100.0f;
	}

	private static float tweak(String name) {
		return c_MatchCommentary.m_matchtweaks.p_Get(name);
	}

	/** A chance as the commentary state meets it: announced (the state waits), then its picker; null if none. */
	private static c_CommentaryEngine chance(c_MatchCommentary state) {
		c_CommentaryEngine first = state.p_HandleChances(state);
		if (first == null) return null;
		assertSame("the chance is announced first", state, first);
		return state.p_HandleChances(state);
	}

	@Test
	public void fieldingChancesComeOnScheduleOfTheRightKindWithinTheCap() {
		setUpMatch(false, 3);
		c_MatchCommentary state = new c_FirstPartnershipCommentary().m_FirstPartnershipCommentary_new();
		sim.m_params.m_playerBowlingOrder = 5;
		c_MatchCommentary.m_nextChanceBall = 10;
		sim.m_balls = 9;
		assertNull("no chance before its ball", chance(state));
		int gap = sim.m_params.m_maxBallsPerFieldChance * sim.m_params.m_maxBallsPerChanceScale / 100;
		// {next chance type, wickets down, picker}: type 1 is a catch until the player is on to
		// bowl (wickets >= his bowling order), then a bowling chance; 2 a catch, 3 a throw
		Object[][] cases = {{1, 0, c_PickFieldingChance.class}, {1, 5, c_PickBowlingChance.class},
			{2, 0, c_PickFieldingChance.class}, {3, 0, c_PickThrowingChance.class}};
		for (int i = 0; i < cases.length; i++) {
			sim.m_balls = c_MatchCommentary.m_nextChanceBall;
			c_CommentaryEngine.m_nextChanceType = (Integer) cases[i][0];
			sim.m_wicketCount = (Integer) cases[i][1];
			int count = sim.m_chanceCount;
			c_CommentaryEngine pick = chance(state);
			assertEquals(cases[i][2], pick.getClass());
			assertSame(state, ((c_PickChance) pick).m_returnTo);
			assertEquals(count + 1, sim.m_chanceCount);
			assertEquals(i, sim.m_currentFieldingChance);
			int next = c_MatchCommentary.m_nextChanceBall - sim.m_balls;
			assertTrue("next chance " + next + " balls on", next >= Math.max(1, gap / 2) && next <= gap);
		}
		// an exhausted player lets the chance pass: none is offered, the next one is scheduled
		GameGlobals.g_player.m_energy = 1.0f;
		sim.m_balls = c_MatchCommentary.m_nextChanceBall;
		assertNull(chance(state));
		assertEquals(3, sim.m_currentFieldingChance);
		assertTrue(c_MatchCommentary.m_nextChanceBall > sim.m_balls);
		// MaxFieldingChances in all
		GameGlobals.g_player.m_energy = 100.0f;
		int granted = cases.length;
		for (int i = 0; i < 5; i++, sim.m_balls++) {
			sim.m_balls = Math.max(sim.m_balls, c_MatchCommentary.m_nextChanceBall);
			if (chance(state) instanceof c_PickChance) granted++;
		}
		assertEquals((int) tweak("MaxFieldingChances"), granted);
	}

	@Test
	public void battingChancesFollowTheRunChanceScheduleAndAreMissedWhenExhausted() {
		setUpMatch(true, 3);
		c_MatchCommentary state = new c_FirstPartnershipCommentary().m_FirstPartnershipCommentary_new();
		c_MatchCommentary.m_playerInToBat = false;
		sim.m_giveMilestoneChance = false;
		c_CommentaryEngine.m_scheduledBattingChanceType[0] = 0;
		c_CommentaryEngine.m_scheduledBattingChanceType[1] = 1;
		// coming in to bat times his first chance
		assertNull(chance(state));
		assertTrue(c_MatchCommentary.m_playerInToBat);
		assertTrue(c_MatchCommentary.m_nextChanceBall > sim.m_balls);
		// the chances scheduled as run chances are played as running chances
		Class<?>[] kinds = {c_PickBattingChance.class, c_PickRunningChance.class};
		for (int i = 0; i < 2; i++) {
			sim.m_balls = c_MatchCommentary.m_nextChanceBall;
			assertEquals(kinds[i], chance(state).getClass());
			assertEquals(i, sim.m_currentBattingChance);
		}
		// out of energy: the chance passes and counts against his form
		GameGlobals.g_player.m_energy = 1.0f;
		for (int i = 1; i <= 2; i++) {
			assertFalse(c_MatchCommentary.m_PoorBattingForm());
			sim.m_balls = c_MatchCommentary.m_nextChanceBall;
			assertNull(chance(state));
			assertEquals(i, sim.m_missedBattingChancesCount);
			assertEquals(1, sim.m_currentBattingChance);
		}
		assertTrue(c_MatchCommentary.m_PoorBattingForm());
		// MaxBattingChances in all
		GameGlobals.g_player.m_energy = 100.0f;
		int granted = 2;
		for (int i = 0; i < 8; i++, sim.m_balls++) {
			sim.m_balls = Math.max(sim.m_balls, c_MatchCommentary.m_nextChanceBall);
			if (chance(state) instanceof c_PickChance) granted++;
		}
		assertEquals((int) tweak("MaxBattingChances"), granted);
	}

	@Test
	public void secondInningsRatesThePartnershipThatEndedAtTheWicket() {
		setUpMatch(false, 3);
		c_SecondInningsConclusion state = new c_NearlyWonCouldBeClose().m_NearlyWonCouldBeClose_new();
		state.p_CreateParBattingPerformance(sim);
		sim.m_partnershipRuns[0] = 150; // a big opening stand ends at the first wicket
		sim.m_partnershipRuns[1] = 0;
		sim.m_wicketCount = 1;
		state.p_ContinueCommentary();
		assertTrue(c_CommentaryEngine.m_debugString.p_Join("").endsWith("Other_Bat_Good\n"));
	}

	@Test
	public void chaseMovesToItsClosingStateWhichEndsAtOnceUnderAutoplay() {
		setUpMatch(false, 3);
		c_MatchCommentary state = new c_FirstPartnershipCommentary().m_FirstPartnershipCommentary_new();
		c_MatchCommentary.m_nextChanceBall = 10000;
		c_CommentaryEngine.m_currentInnings = 1;
		sim.m_targetScore = 200;
		int close = (int) tweak("CloseRunThing") / 2, max = sim.m_params.m_maxBalls;
		int easyWickets = (int) tweak("EasyWinWickets"), easyBalls = (int) tweak("EasyWinBalls"), fewBalls = (int) tweak("ComfortableWinBalls");
		// {runs, wickets, balls left, closing state}
		Object[][] cases = {
			{200 - close, easyWickets - 1, easyBalls + 20, c_NearlyWonPlentyWicketsAndBalls.class},
			{200 - close, easyWickets, easyBalls + 20, c_NearlyWonCouldBeClose.class},
			{200 - close, 0, easyBalls, c_NearlyWonCouldBeClose.class},
			{150, 0, fewBalls, c_UnlikelyToWinTooFewBalls.class},
			{150, 0, fewBalls + 1, null},
		};
		for (Object[] c : cases) {
			sim.m_runs = (Integer) c[0];
			sim.m_wicketCount = (Integer) c[1];
			sim.m_balls = max - (Integer) c[2];
			c_CommentaryEngine next = state.p_HandleSpecialCases(state);
			assertEquals(c[3], next == null ? null : next.getClass());
		}
		c_CommentaryEngine.m_currentInnings = 0;
		sim.m_runs = 200 - close;
		assertNull("no closing state in the first innings", state.p_HandleSpecialCases(state));
		// a chase a chance has just won goes to its closing state too, which names the winner
		c_CommentaryEngine.m_currentInnings = 1;
		sim.m_runs = 201;
		sim.m_balls = max - 50;
		c_Flow closing = state.p_HandleSpecialCases(state);
		assertSame(closing, closing.p_Pump3());
		assertEquals(sim.m_battingTeam, c_CommentaryEngine.m_winningTeam);
		assertTrue(((c_MatchCommentary) closing).m_delay > 0);
		assertNull("autoplay does not wait out the pause", closing.p_Pump3());
		// without autoplay the pause is counted down in game time
		c_CommentaryEngine.m_autoPlay = 0;
		state.m_delay = 1000;
		bb_timers.g_gameMSDelta = 600;
		assertSame(state, state.p_Delay(state, closing));
		assertSame(closing, state.p_Delay(state, closing));
	}

	@Test
	public void battingMinigameReturnsToTheCommentaryWithTheScreenStackAsItWas() {
		setUpMatch(true, 0);
		c_Stack10 shell = c_GShell.m_shellMap.p_Get(c_GShell.m_defaultGShell);
		int depth = shell.p_Length2();
		String top = c_GShell.m_GetCurrent2().m_name;
		bb_sigui.g_HitGadget("cricketmatch.btn_Continue", "");
		for (int i = 0; i < 300 && !(c_CricketMatchScreenFlow.m_commentEngine instanceof c_FirstPartnershipCommentary); i++) host.frame();
		c_MatchCommentary parent = (c_FirstPartnershipCommentary) c_CricketMatchScreenFlow.m_commentEngine;
		// his chance falls due: announced, then held until the (hidden) chance comment is shown
		c_MatchCommentary.m_playerInToBat = true;
		c_MatchCommentary.m_nextChanceBall = sim.m_balls;
		c_CommentaryEngine.m_scheduledBattingChanceType[0] = 0;
		sim.m_giveMilestoneChance = false;
		assertSame(parent, parent.p_HandleChances(parent));
		assertSame(parent, parent.p_HandleChances(parent));
		c_CommentaryEngine.m_battingChancePicker = c_CommentaryEngine.m_commentTemplate[8]; // as PumpCommentary shows it
		// with debug disabled the chance is played at once: the fade, then the minigame on the shell
		c_CommentaryEngine fade = parent.p_HandleChances(parent);
		assertTrue(fade instanceof c_BattingChanceFade);
		assertSame(parent, ((c_BattingChanceFade) fade).m_returnTo);
		c_CricketMatchScreenFlow.m_commentEngine = fade;
		for (int i = 0; i < 300 && !"battingminigame".equals(c_GShell.m_GetCurrent2().m_name); i++) host.frame();
		assertEquals("battingminigame", c_GShell.m_GetCurrent2().m_name);
		assertEquals(depth + 1, shell.p_Length2());
		host.frame();
		// the fielders stand in the areas of the shot's layout (battingmatch.uis), none on the keeper's spot
		c_GGadget[] f = ((c_BattingChanceEngine) c_CricketMatchScreenFlow.m_commentEngine).m_com.m_fielders;
		for (int i = 2; i < c_BattingChanceEngine.m_fielderCount; i++) assertFalse("fielder " + i, f[i].m_root.m_trans.m_x == f[1].m_root.m_trans.m_x && f[i].m_root.m_trans.m_y == f[1].m_root.m_trans.m_y);
		// the ball is hit for four: the chance's end state takes over, as the minigame's last state does
		int runs = sim.m_runs, balls = sim.m_balls, own = sim.m_batterRuns[sim.m_params.m_playerBattingOrder];
		c_BattingChanceEngine.m_outcome = 4;
		c_CricketMatchScreenFlow.m_commentEngine = c_BattingChanceEngine.m_EndChanceEngine;
		assertTrue(c_CricketMatchScreenFlow.m_commentEngine instanceof c_ReturnToCommentaryAfterBattingChance);
		for (int i = 0; i < 300 && c_CricketMatchScreenFlow.m_commentEngine != parent; i++) host.frame();
		assertSame(parent, c_CricketMatchScreenFlow.m_commentEngine);
		assertEquals(depth, shell.p_Length2());
		assertEquals(top, c_GShell.m_GetCurrent2().m_name);
		assertEquals(runs + 4, sim.m_runs);
		assertEquals(own + 4, sim.m_batterRuns[sim.m_params.m_playerBattingOrder]);
		assertEquals("the chance is one ball", balls + 1, sim.m_balls);
		assertEquals("cricketmatch", host.screen);
		// how many balls a frame plays hangs on the wall clock (BBAndroidGame.onDrawFrame runs 1 to 4 updates)
		for (int i = 0; i < 30 && sim.m_balls == balls + 1; i++) host.frame();
		assertTrue("play goes on", sim.m_balls > balls + 1);
	}

	/** The minigames as their scripts and tweaks stand: the tutorial's catch stage edges its spun ball to the fielder, who
	 *  catches it; a throwing chance's ball comes in over no boundary; the batting aim is held through the bowler's run-up;
	 *  the catching stage's instruction goes at the touch that starts the catch. */
	@Test
	public void minigamesCanBeWonAsTheirScriptsAndTweaksStand() {
		host = new GameHost();
		assertEquals("mainmenu", host.runUntil("mainmenu", 100));
		c_TScreen_MGTutorial.m_SetUpScreen(4);
		c_MinigameBall.m_x = -138.0f; // the stage's delivery, spun (below -0.66) past the stumps' left
		c_MinigameBall.m_sideSpin = -0.2f;
		c_TScreen_MGTutorial.m_commentEngine = new c_SpunForFielderResolution().m_SpunForFielderResolution_new(((c_BowlingChanceEngine) c_TScreen_MGTutorial.m_commentEngine).m_com);
		for (int i = 0; i < 900 && c_TScreen_MGTutorial.m_commentEngine != null; i++) host.frame();
		assertEquals("caught", -1, c_BattingChanceEngine.m_outcome);
		assertEquals("DoTutorial5", c_TScreen_Message.m_callfunction);
		c_GShell.m_Push("GameScreen", "throwingminigame", false, true);
		c_ThrowingChanceV2Begin throwing = new c_ThrowingChanceV2Begin().m_ThrowingChanceV2Begin_new(1, false);
		throwing.p_LaunchBall();
		for (int i = 0; i < 300; i++) assertEquals("over a boundary at step " + i, 0, throwing.p_MoveBall(1.0f));
		throwing.m_com.p_CleanUp();
		c_TScreen_MGTutorial.m_SetUpScreen(1); // its batting stage, the finger held away from the batter: an aim
		host.frame(); // shown, the stage takes touches: no finger was down at its change
		c_TScreen_MGTutorial.m_commentEngine = new c_DragBattingArrow().m_DragBattingArrow_new(((c_BattingChanceEngine) c_TScreen_MGTutorial.m_commentEngine).m_com);
		host.touch(android.view.MotionEvent.ACTION_DOWN, 10, 10);
		int held = 0;
		for (; held < 600 && c_TScreen_MGTutorial.m_commentEngine instanceof c_DragBattingArrow; held++) host.frame();
		assertTrue("aim held " + held + " frames", held > 60 && c_TScreen_MGTutorial.m_commentEngine instanceof c_TapTheBall);
		host.touch(android.view.MotionEvent.ACTION_UP, 10, 10);
		c_TScreen_MGTutorial.m_SetUpScreen(5); // its catching stage: the instruction (step 10) goes at the touch that starts the catch
		host.frame();
		host.touch(android.view.MotionEvent.ACTION_DOWN, 10, 10);
		host.frame();
		assertEquals("tutorial step", 0.0f, c_TweakValueFloat.m_Get("Menu", "MGTutorialStep").m_value, 0.0f);
	}

	/** The tutorial's boundary stage hit square and hard (the longest aim, tapped in the middle) each way: a ball that
	 *  reaches the rope in play scores 4 or 6, as c_ShotOutcome chooses the runs at the 15th step after contact. */
	@Test
	public void hardSquareShotThatReachesTheRopeCountsAsABoundary() {
		host = new GameHost();
		assertEquals("mainmenu", host.runUntil("mainmenu", 100));
		int boundaries = 0;
		for (float angle : new float[] {0.0f, 180.0f}) {
			c_TScreen_MGTutorial.m_SetUpScreen(1);
			host.frame(); // the field drawn where the stage puts the pitch
			c_BattingChanceEngine.m_strikePower = 10.0f; c_BattingChanceEngine.m_strikeAngle = angle;
			c_BattingChanceEngine.m_strikeVerticalComponent = 0.1f; c_BattingChanceEngine.m_strikeHorizontalComponent = 0.995f;
			c_BattingChanceEngine.m_strikeEdged = 0.0f; c_BattingChanceEngine.m_strikeSpin = 0.0f;
			c_BattingChanceEngine.m_strikeWhiffed = false;
			c_ShotOutcome shot = new c_ShotOutcome().m_ShotOutcome_new(((c_BattingChanceEngine) c_TScreen_MGTutorial.m_commentEngine).m_com, true, true, 1.0f, 1.0f, false);
			int rope = -1;
			for (int i = 0; i < 400 && !(shot.m_outofplay && c_BattingChanceEngine.m_shotTime > 16); i++) {
				boolean inPlay = !shot.m_outofplay;
				shot.p_Pump3();
				if (inPlay && shot.m_com.m_boundary.p_PointOverAny(c_SmallBall.m_x, c_SmallBall.m_y, 0.0f) != 0) rope = c_BattingChanceEngine.m_shotTime - 1;
			}
			if (rope >= 0) {
				boundaries++;
				assertTrue("angle " + angle + ": the rope reached at step " + rope + ", outcome " + c_BattingChanceEngine.m_outcome,
						c_BattingChanceEngine.m_outcome == 4 || c_BattingChanceEngine.m_outcome == 6);
			}
		}
		assertEquals("boundaries", 1, boundaries);
	}

	/** The tutorial's catching stage, the ball passing the hands out of reach: missed, the chance ends once PostDropTimer runs
	 *  out, with no post-catch countdown (no score animation, hands not hidden). */
	@Test
	public void ballMissedByTheHandsEndsAfterTheDropTimer() {
		host = new GameHost();
		assertEquals("mainmenu", host.runUntil("mainmenu", 100));
		c_TScreen_MGTutorial.m_SetUpScreen(5);
		host.frame();
		c_FieldingChanceMoveHands hands = new c_FieldingChanceMoveHands().m_FieldingChanceMoveHands_new(((c_FieldingChanceEngine) c_TScreen_MGTutorial.m_commentEngine).m_com);
		hands.m_struck = true;
		c_FieldingChanceEngine.m_vx = 0.0f; c_FieldingChanceEngine.m_vy = 0.0f; c_FieldingChanceEngine.m_vz = 0.0f;
		c_MinigameBall.m_x = 1000.0f; // far to the side, at the hands' depth
		c_MinigameBall.m_z = c_FieldingChanceEngine.m_movehandsvals.p_Get("HandZ");
		int frames = 1;
		for (; frames < 300 && hands.p_Pump3() == hands; frames++) {}
		assertEquals("missed", -15.0f, c_TweakValueFloat.m_Get("Minigames", "Outcome").m_value, 0.0f);
		assertEquals((int) c_FieldingChanceEngine.m_movehandsvals.p_Get("PostDropTimer"), frames);
		assertFalse(c_TQuickMessage.m_visible);
	}

	/** With every shot weight at its default 1.0 (star rating 2), the random pick can give the last shot (the mid-pitch one, capped at 3 runs). */
	@Test
	public void randomBattingChanceCanPickTheLastShot() {
		setUpMatch(true, 0);
		c_TweakValueFloat.m_Set("Player", "StarRating", 2.0f);
		c_GScreen scr = c_GShell.m_Push2("battingminigame", false, true);
		scr.p_AttachSubscreen2(bb_venuehelper.g_GetBattingPitchScreenName(), "battingpitch", true);
		scr.p_AttachSubscreen2(bb_venuehelper.g_GetBattingBowlingScreenName(), "TapBallPanel", true);
		boolean last = false;
		for (int i = 0; i < 40 && !last; i++) {
			new c_BattingChanceBegin().m_BattingChanceBegin_new(-1, 0, true).m_com.p_CleanUp();
			last = c_BattingChanceEngine.m_maxPossibleRuns == 3;
		}
		assertTrue(last);
	}

	/** A touch on the bowling chance picker's dot-ball element (2) queues the shipped dot-ball comment. */
	@Test
	public void dotBallPickQueuesTheDotBallComment() {
		setUpMatch(false, 0);
		c_GGadget picker = new c_GGadget().m_GGadget_new();
		picker.m_graphicalElements = new c_ListWithIndex2().m_ListWithIndex_new();
		for (int i = 0; i <= 2; i++) {
			final int over = i == 2 ? 1 : 0; // the finger is on element 2 only
			picker.m_graphicalElements.p_AddLast5(new c_Gel() { public int p_MouseOver() { return over; } }.m_Gel_new());
		}
		c_CommentaryEngine.m_bowlingChancePicker = picker;
		bb_touch.g_gtouchhit = true;
		new c_PickBowlingChance().m_PickBowlingChance_new(null).p_Pump3();
		assertEquals("Dot ball from " + sim.m_params.m_playerName + ".", c_CommentaryEngine.m_lastCommentText);
	}

	@Test
	public void chosenMatchBallIsStoredForItsMatchTypeOnly() {
		newCareer();
		c_TPlayer p = GameGlobals.g_player;
		c_TMatch.m_fixture = p.p_GetNextFixture(false);
		int[] before = {p.m_ballLeague, p.m_ballCup, p.m_ballContinent, p.m_ballInternational};
		// the match balls screen lists the four match types; change the cup ball to the fifth
		bb_sigui.g_HitGadget("btn_MatchBall", "");
		assertEquals("matchballs", c_TScreen.m_activescreen.m_name);
		c_TScreen_MatchBalls.m_tbl_Balls.p_SelectItemByRow(2);
		bb_sigui.g_HitGadget("matchballs.btn_ChangeBall", "");
		assertEquals("chooseball", c_TScreen.m_activescreen.m_name);
		assertEquals("the cup ball is ticked", before[1], c_TScreen_ChooseMatchBall.m_tbl_Balls.p_GetSelectedItem());
		c_TScreen_ChooseMatchBall.m_tbl_Balls.p_SelectItemByRow(5);
		bb_sigui.g_HitGadget("chooseball.btn_OK", "");
		assertEquals("matchballs", c_TScreen.m_activescreen.m_name);
		assertEquals(2, c_TScreen_MatchBalls.m_tbl_Balls.p_GetSelectedItem());
		assertArrayEquals(new int[] {before[0], 5, before[2], before[3]}, new int[] {p.m_ballLeague, p.m_ballCup, p.m_ballContinent, p.m_ballInternational});
		assertEquals("NS-Bouncer", c_TBall_Type.m_GetBallByBallType(2).m_desc_name);
	}
}
