package uk.seltedor.newstarcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The career screens reached from the game menu, run from the launcher (GameHost): the ticker
 * tape on the game menu; the league table of the player's league after a round of fixtures, its
 * format tabs, and the club's fixtures from it; skills
 * training from the skills screen through the skill choice to a batting drill, whose result and
 * energy cost are recorded, and the running drill's levels 2 to 4, played by swipes (level 2
 * opens level 3);
 * and contract talks, begun behind the contract button's licence check
 * at the contract screen's own set-up: the card game of the negotiation (a wrong guess ends talks
 * with the offer unchanged, five right guesses raise it), signing the offer, and rejecting one.
 * Buttons go through the game's dispatcher (bb_sigui.g_HitGadget). The batting drill is played by
 * touch: the batter pulled back for an aim, the ball tapped in its middle as it comes, the struck
 * ball played out by the chance's own states.
 */
@RunWith(RobolectricTestRunner.class)
public class CareerScreensTest {
	@Rule public final GameLog log = new GameLog();

	/** The texts under a script element, in drawing order. */
	private static List<String> texts(c_Gel gel, List<String> into) {
		if (gel instanceof c_GelText) into.add(((c_GelText) gel).m_text);
		for (c_InstantiatableNode c = gel.m_child; c != null; c = c.m_rsib) {
			texts((c_Gel) c, into);
			// Siblings may form a ring, the last child's m_rsib leading back to the first, so the
			// walk stops there as well as on null.
			if (c.m_rsib == gel.m_child) break;
		}
		return into;
	}

	/** The script rows hung under a list element, each as its texts. */
	private static List<List<String>> rows(c_Gel list) {
		List<List<String>> rows = new ArrayList<List<String>>();
		// Same ring-aware walk as texts, one level down: each direct child becomes one row.
		for (c_InstantiatableNode c = list.m_child; c != null; c = c.m_rsib) {
			rows.add(texts((c_Gel) c, new ArrayList<String>()));
			if (c.m_rsib == list.m_child) break;
		}
		return rows;
	}

	@Test
	public void leagueTableShowsTheLeagueAfterARoundAndTheClubsFixtures() {
		GameHost host = GameHost.newCareer(new ArrayList<Integer>());
		c_TPlayer p = GameGlobals.g_player;
		// the ticker tape on the game menu carries an item, with its text
		c_Ticker onTape = null;
		// Every active item is scanned, so the last active one in list order is the one checked.
		for (c_Node35 n = c_TickerManager.m_tickerList.p_FirstNode(); n != null; n = n.p_NextNode()) if (n.p_Value().m_active) onTape = n.p_Value();
		assertNotNull(onTape);
		assertTrue(onTape.m_text.length() > 0);
		assertEquals(onTape.m_text, onTape.m_display.m_text.m_text);
		// a round of the league is played; the week's fixtures come up, back to the menu
		p.p_PlayToDate(p.p_GetNextFixture(false).m_sdate);
		// advance is given 5 tries to reach the fixtures screen.
		assertEquals("leaguefixtures", host.advance("leaguefixtures", 5));
		host.hit("leaguefixtures.btn_Back");
		assertEquals("gamemenu", host.screen);

		host.hit("gamemenu.btn_League");
		assertEquals("league", host.screen);
		c_TCompetition league = c_TCompetition.m_SelectById(p.m_myclub.m_leagueid);
		assertSame(league, c_TScreen_League.m_competition);
		Set<String> teams = new HashSet<String>();
		// The same p_QueryName(18) form is used for rows and the selected row, so names compare as
		// text.
		for (int i = 0; i < league.m_teampool[0].m_pool.p_Size(); i++) teams.add(league.m_teampool[0].m_pool.p_Get3(i).m_team.p_QueryName(18));
		// one row per team, in points order, each with the figures the competition holds
		List<List<String>> rows = rows(c_TScreen_League.m_teamListHook.m_root);
		assertEquals(teams.size(), rows.size());
		Set<String> shown = new HashSet<String>();
		// Starting at Integer.MAX_VALUE lets the first row pass the points-order check whatever
		// its points.
		int last = Integer.MAX_VALUE;
		for (int r = 0; r < rows.size(); r++) {
			List<String> row = rows.get(r);
			c_TTableData td = null;
			for (int i = 0; i < league.m_teampool[0].m_pool.p_Size(); i++) {
				// Column 1 holds the team name and column 0 its position, so rows are matched to
				// table data by name.
				if (league.m_teampool[0].m_pool.p_Get3(i).m_team.p_QueryName(18).equals(row.get(1))) td = league.m_teampool[0].m_pool.p_Get3(i);
			}
			// The row goes in the message so a name with no matching team shows which row it was.
			assertNotNull(row.toString(), td);
			shown.add(row.get(1));
			assertTrue(td.m_played > 0);
			// The row is exactly position (1-based), name, won, drawn, lost, points; played is not
			// shown.
			assertEquals(java.util.Arrays.asList(String.valueOf(r + 1), row.get(1), "" + td.m_won, "" + td.m_drawn, "" + td.m_lost, "" + td.m_points), row);
			// Equal points are allowed next to each other, so only a rise counts as out of order.
			assertTrue("rows in points order", td.m_points <= last);
			last = td.m_points;
		}
		assertEquals(teams, shown);
		// the player's club is the selected row
		assertEquals(p.m_myclub.p_QueryName(18), c_TScreen_League.m_tbl_Table.p_GetSelectedText(1));
		// each format tab shows its own list of leagues only
		c_Gel[] lists = {c_TScreen_League.m_leagueListHook.m_root, c_TScreen_League.m_t20LeagueListHook.m_root, c_TScreen_League.m_intLeagueListHook.m_root};
		// Each format is chosen in turn and all three lists are checked after every change.
		for (int f = 2; f >= 0; f--) {
			bb_sigui.g_HitGadget("league.chng_Format", "" + f);
			// The format change applies on the next frame, so the hidden flags are read after it.
			host.frame();
			// Bit 1 of m_flags marks an element hidden; only the list of the chosen format may be
			// shown.
			for (int l = 0; l < 3; l++) assertEquals("format " + f + ", list " + l + " hidden", l != f, (lists[l].m_flags & 1) != 0);
		}

		// fixtures: the club's own, the one played marked by its result
		host.hit("league.btn_Fixtures");
		assertEquals("clubfixtures", host.screen);
		assertSame(p.m_myclub, c_TScreen_ClubFixtures.m_displayTeam);
		c_ArrayList2 fixtures = p.m_myclub.p_GetFixtureList(-1, 0);
		// The on-screen FixtureList gadget is looked up on the current game screen; its element 1
		// holds the rows.
		c_GGadget list = c_GGadget.m_CreateDisposable(c_GShell.m_GetCurrent("GameScreen"), "FixtureList", 0, 0);
		List<List<String>> shownFixtures = rows(list.m_graphicalElements.p_Get3(1));
		assertEquals(fixtures.p_Size(), shownFixtures.size());
		for (int i = 0; i < fixtures.p_Size(); i++) {
			c_TFixture f = fixtures.p_Get3(i);
			String[] cols = f.p_GetStringArrayForTeamId(p.m_clubid, 18);
			// Only columns 1 and 2 are compared, joined by a space, against the fixture's own
			// strings for the player's club.
			assertEquals(cols[1] + " " + cols[2], shownFixtures.get(i).get(1) + " " + shownFixtures.get(i).get(2));
		}
		host.hit("league.btn_Home");
		assertEquals("gamemenu", host.screen);
		log.assertNoRuntimeError();
	}

	@Test
	public void skillDrillFromTheSkillsScreenIsRecordedAndCostsEnergy() {
		GameHost host = GameHost.newCareer(new ArrayList<Integer>());
		c_TPlayer p = GameGlobals.g_player;
		float energy = p.m_energy;
		int cost = p.p_GetEnergyCostSkills();
		host.hit("gamemenu.btn_Skills");
		assertEquals("skills", host.screen);
		host.hit("skills.btn_Batting");
		assertEquals("skillchoice", host.screen);
		assertTrue(c_GShell.m_GetCurrent("GameScreen") instanceof c_AScreen_SkillChoice);
		// level 1 holds the trial's three stars: it does not open
		assertEquals(3, p.m_bat_training[0]);
		host.hit("skillchoice.btn_Level1");
		assertEquals("skillchoice", host.screen);
		assertEquals(0, p.m_trainingattempts);
		// level 2 opens the drill; passed with all lives left it scores 3 stars
		host.hit("skillchoice.btn_Level2");
		assertEquals("crickettraining", host.screen);
		assertEquals(1, p.m_trainingattempts);
		// The level's run range must be at least 1 and not inverted, or the outcome check below
		// could never pass.
		assertTrue(c_TScreen_CricketTraining.m_minRuns >= 1 && c_TScreen_CricketTraining.m_minRuns <= c_TScreen_CricketTraining.m_maxRuns);
		// the batter touched, the finger pulled back below him and lifted: a full-power aim up the field
		float x = c_BattingChanceEngine.m_batterStartPosX, y = c_BattingChanceEngine.m_batterStartPosY;
		host.touchVirtual(MotionEvent.ACTION_DOWN, x, y);
		host.frame();
		// The drag ends 60 right and 170 below the batter: pulled back below him, the aim points
		// up the field.
		host.touchVirtual(MotionEvent.ACTION_MOVE, x + 60, y + 170);
		host.frame();
		host.touchVirtual(MotionEvent.ACTION_UP, x + 60, y + 170);
		host.frame();
		assertTrue(c_TScreen_CricketTraining.m_commentEngine instanceof c_TapTheBall);
		// the ball tapped in its middle as it slows near the bat: a perfect strike
		for (int i = 0; i < 300 && c_MinigameBall.m_z >= 200.0f; i++) host.frame();
		host.touchVirtual(MotionEvent.ACTION_DOWN, c_MinigameBall.m_ballScreenPosX, c_MinigameBall.m_ballScreenPosY);
		host.frame();
		host.touchVirtual(MotionEvent.ACTION_UP, c_MinigameBall.m_ballScreenPosX, c_MinigameBall.m_ballScreenPosY);
		// No frame runs after the lift; the perfect-tap state is already set.
		assertTrue(c_TScreen_CricketTraining.m_commentEngine instanceof c_ShowPerfectTapPoint);
		// the struck ball is played out to runs the level asks for, back at the skill choice
		assertEquals("skillchoice", host.runUntil("skillchoice", 1200));
		assertTrue(c_BattingChanceEngine.m_outcome >= c_TScreen_CricketTraining.m_minRuns && c_BattingChanceEngine.m_outcome <= c_TScreen_CricketTraining.m_maxRuns);
		assertEquals(3, p.m_bat_training[1]);
		// Energy is a float, so the drop by the skill cost is compared within 0.01.
		assertEquals(energy - cost, p.m_energy, 0.01f);
		assertEquals(p.m_date.m_sdate, p.m_lasttrained_batting);
		// Training level 2 records SkillLevelTrained as exactly 2.
		assertEquals(2.0f, c_TweakValueFloat.m_Get("Menu", "SkillLevelTrained").m_value, 0.0f);
		log.assertNoRuntimeError();
	}

	/**
	 * Plays a running drill's try by swipes until the runs asked are made: a finger put down mid-screen, moved
	 * 180 virtual pixels toward the crease the runner heads for and lifted the next frame, a swipe every 6 frames
	 * (ten a second).
	 */
	private static void runBySwipes(GameHost host, int runs) {
		for (int i = 0; i < 300 && !(c_TScreen_CricketTraining.m_commentEngine instanceof c_RunningChanceBegin); i++) host.frame();
		// The idle frame lets the run state settle before the first finger goes down.
		host.frame(); // no finger down yet: the run starts with the next one
		float x = bb_app.g_DeviceWidth() * 0.5f, y = bb_app.g_DeviceHeight() * 0.5f;
		// 180 virtual pixels become device pixels by the display's scale and zoom, since
		// host.touch takes device coordinates.
		float len = 180 * c_VirtualDisplay.m_Display.m_multi * c_VirtualDisplay.m_Display.m_vzoom;
		// A negative run count ends the loop as well as reaching the runs asked; 600 frames caps a
		// stuck run.
		for (int f = 0; f < 600 && c_RunningChanceEngine.m_runCount >= 0 && c_RunningChanceEngine.m_runCount < runs; f++) {
			// The target is worked out every frame because the crease the runner heads for flips
			// after each run.
			float to = y + (c_RunningChanceEngine.m_headingForTop ? -len : len);
			if (f % 6 == 0) host.touch(MotionEvent.ACTION_DOWN, x, y);
			// Down on frame 0 of every 6, move and lift on frame 1: one swipe every 6 frames.
			if (f % 6 == 1) { host.touch(MotionEvent.ACTION_MOVE, x, to); host.touch(MotionEvent.ACTION_UP, x, to); }
			host.frame();
		}
		assertEquals(runs, c_RunningChanceEngine.m_runCount);
	}

	@Test
	public void runningDrillLevel2IsPassedBySwipesAndOpensLevel3() {
		GameHost host = GameHost.newCareer(new ArrayList<Integer>());
		c_TPlayer p = GameGlobals.g_player;
		host.hit("gamemenu.btn_Skills");
		host.hit("skills.btn_Running");
		host.hit("skillchoice.btn_Level2");
		assertEquals("crickettraining", host.screen);
		runBySwipes(host, 4); // level 2 asks for 4 runs
		// the ball reaches the stumps with the runner home: passed on the first try, 3 stars, level 3 opens
		assertEquals("skillchoice", host.runUntil("skillchoice", 600));
		assertEquals(3, p.m_run_training[1]);
		host.hit("skillchoice.btn_Level3");
		assertEquals("crickettraining", host.screen);
		log.assertNoRuntimeError();
	}

	@Test
	public void runningDrillLevels3And4ArePassedBySwipes() {
		GameHost host = GameHost.newCareer(new ArrayList<Integer>());
		c_TPlayer p = GameGlobals.g_player;
		// Setting level 2's stars directly skips playing it to open level 3.
		p.m_run_training[1] = 3; // level 2 passed: level 3 opens
		host.hit("gamemenu.btn_Skills");
		host.hit("skills.btn_Running");
		// level 3 asks for 2 runs, level 4 for 3; each is passed on the first try, with 3 stars
		for (int level = 3; level <= 4; level++) {
			host.hit("skillchoice.btn_Level" + level);
			assertEquals("crickettraining", host.screen);
			runBySwipes(host, level == 3 ? 2 : 3);
			assertEquals("skillchoice", host.runUntil("skillchoice", 600));
			// Level n keeps its stars at index n - 1.
			assertEquals(3, p.m_run_training[level - 1]);
		}
		log.assertNoRuntimeError();
	}

	/** Waits out a card's turn, then guesses the next card right or wrong. */
	private static void guess(GameHost host, boolean right) {
		// 120 frames let the card's turn play out before the buttons are read.
		for (int i = 0; i < 120; i++) host.frame();
		// the game puts both buttons at the card to guess: each where a tap takes it alone
		c_Gel hi = c_TScreen_Negotiate.m_higherButton.m_graphicalElements.p_Get3(0);
		c_Gel lo = c_TScreen_Negotiate.m_lowerButton.m_graphicalElements.p_Get3(0);
		assertTrue("Higher above Lower", hi.m_trans.m_y + hi.p_Height() <= lo.m_trans.m_y);
		int t = c_TScreen_Negotiate.m_turn;
		// Only a strictly higher shirt number counts as higher, so an equal number takes Lower as
		// the right guess.
		boolean higher = c_TScreen_Negotiate.m_shirtnum[t] > c_TScreen_Negotiate.m_shirtnum[t - 1];
		host.hit(higher == right ? "negotiate.btn_Higher" : "negotiate.btn_Lower");
	}

	@Test
	public void contractTalksRaiseTheOfferOnRightGuessesAndTheOfferIsSignedOrRejected() {
		GameHost host = GameHost.newCareer(new ArrayList<Integer>());
		c_TPlayer p = GameGlobals.g_player;
		int wage = p.m_wage;
		c_TContractOffer offer = c_TContractOffer.m_GetOffer(p.m_myclub, false, true);
		int offered = offer.m_wage, boundary = offer.m_boundarybonus, wicket = offer.m_wicketbonus;
		// The contract screen is set up directly; the next frame shows it.
		c_TScreen_Contract.m_SetUpScreen(offer, true, true);
		host.frame();
		assertEquals("contract", host.screen);

		// a wrong guess on the second card ends talks back at the offer, unchanged
		host.hit("contract.btn_Negotiate");
		assertEquals("negotiate", host.screen);
		guess(host, false);
		assertEquals("contract", host.runUntil("contract", 120));
		// m_turn left at 100 marks talks ended.
		assertEquals(100, c_TScreen_Negotiate.m_turn);
		assertEquals(offered, offer.m_wage);
		assertEquals(boundary, offer.m_boundarybonus);
		assertEquals(0, offer.m_negotiationsuccess);

		// talks again: the five cards guessed right raise the offer by the last step's increases
		host.hit("contract.btn_Negotiate");
		assertEquals("negotiate", host.screen);
		// The first card is dealt face up; four right guesses, for cards 2 to 5, complete the
		// five.
		for (int card = 2; card <= 5; card++) guess(host, true);
		assertEquals("contract", host.runUntil("contract", 300));
		// The tweak's output is cast to int, so a fraction is dropped, as in the offer's own rise.
		int raise = (int) c_TweakValueFloat.m_Get("Negotiation", "WageIncrease5").p_Output();
		assertTrue(raise > 0);
		assertEquals(offered + raise, offer.m_wage);
		assertEquals(boundary + (int) c_TweakValueFloat.m_Get("Negotiation", "BoundaryIncrease5").p_Output(), offer.m_boundarybonus);
		assertEquals(wicket + (int) c_TweakValueFloat.m_Get("Negotiation", "WicketIncrease5").p_Output(), offer.m_wicketbonus);
		assertEquals(1, offer.m_negotiationsuccess);

		// signing: the player's contract becomes the offer's
		host.hit("contract.btn_Accept");
		assertEquals("gamemenu", host.advance("gamemenu", 20));
		assertEquals(offer.m_wage, p.m_wage);
		// This holds only while the raised offer beats the starting wage.
		assertTrue(p.m_wage > wage);
		assertEquals(offer.m_boundarybonus, p.m_boundarybonus);
		assertEquals(offer.m_wicketbonus, p.m_wicketbonus);
		assertEquals(offer.m_club.m_id, p.m_clubid);
		assertEquals(p.m_date.m_sdate, p.m_lastnegotiations);

		// an offer rejected in the season leaves the contract as it was, back at the menu
		c_TScreen_Contract.m_SetUpScreen(c_TContractOffer.m_GetOffer(p.m_myclub, false, true), true, true);
		host.frame();
		host.hit("contract.btn_Reject");
		assertEquals("gamemenu", host.screen);
		assertEquals(offer.m_wage, p.m_wage);
		// one rejected at the season's end leads to choosing a club to move to: the academy
		// player's rating interests none, which the transfer screen says
		c_TScreen_Contract.m_SetUpScreen(c_TContractOffer.m_GetOffer(p.m_myclub, true, true), true, true);
		host.frame();
		assertEquals("contract", host.screen);
		host.hit("contract.btn_Reject");
		// The transfer screen is set to the player's own nation before the message shows.
		assertEquals(p.m_nationid, c_TScreen_DesiredTransfer.m_currentnatid);
		assertEquals("message", host.screen);
		assertEquals("NewSeasonNoClubsInterested", c_TScreen_Message.m_callfunction);
		assertEquals(offer.m_wage, p.m_wage);
		log.assertNoRuntimeError();
	}
}
