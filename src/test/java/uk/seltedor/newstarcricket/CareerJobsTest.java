package uk.seltedor.newstarcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The career jobs as the program runs them from the launcher (GameHost): a new career through the
 * academy trials to the game menu, a match from the fixtures screen to its stats, a save loaded
 * back through the save slot after a restart, and the seasons: the academy's, the first professional
 * one, an IPL season and the start of the next. Buttons go through the
 * game's own dispatcher (bb_sigui.g_HitGadget). The trials' minigames are not played by touch:
 * each is given a passing outcome and sent to its chance's own end state, so the trial screen
 * scores it through its own success path.
 */
@RunWith(RobolectricTestRunner.class)
public class CareerJobsTest {
	@Rule public final GameLog log = new GameLog();

	@Test
	public void newCareerPassesTheAcademyTrialsToTheGameMenu() {
		// newCareer adds each trial it passes to this list, in order.
		List<Integer> trials = new ArrayList<Integer>();
		GameHost host = GameHost.newCareer(trials);
		// All five trials are passed, numbered 1 to 5.
		assertEquals(Arrays.asList(1, 2, 3, 4, 5), trials);
		c_TPlayer p = GameGlobals.g_player;
		assertTrue(p.m_completedTrial);
		assertEquals("Ann Lee", p.m_fullname); // as typed on the new-career screen
		// an academy player: nation 199, one of its clubs
		assertTrue(p.p_InAcademy());
		assertSame(c_TNation.m_SelectById(199), p.m_mynation);
		assertNotNull(p.m_myclub);
		assertEquals(p.m_myclub.m_id, p.m_clubid);
		assertEquals(199, p.m_myclub.m_nationid);
		// each passed trial records the lives left (3), a failed one 1
		int[] first = {p.m_bat_training[0], p.m_bowl_training[0], p.m_catch_training[0], p.m_run_training[0], p.m_throw_training[0]};
		// The message shows the actual values when the check fails.
		assertTrue(Arrays.toString(first), Arrays.equals(new int[] {3, 3, 3, 3, 3}, first));
		// the club's league is set up: its fixtures are drawn and the next one lies ahead
		c_TCompetition league = c_TCompetition.m_SelectById(p.m_myclub.m_leagueid);
		assertNotNull(league);
		assertTrue(league.m_teampool.length > 0);
		c_TFixture next = p.p_GetNextFixture(false);
		assertNotNull(next);
		assertEquals(league.m_id, next.m_compid);
		assertTrue(next.p_TeamPlaying(p.m_clubid));
		assertTrue(next.m_sdate > p.m_date.m_sdate);
		// the menu's shop: a touch on its overlay reaches none of the menu's buttons under it
		host.tap(c_TScreen_GameMenu.m_btn_Help); // a first tap takes the menu's help box away
		host.frame();
		host.hit("gamemenu.btn_Shop");
		// The shop opens as the SkillsShopOverlay in the ShopPopup layer.
		assertEquals("SkillsShopOverlay", c_GShell.m_GetCurrent("ShopPopup").m_name);
		// A tap on Play under the overlay must leave the game menu showing, not open the fixtures.
		host.tap(c_TScreen_GameMenu.m_btn_Play);
		assertEquals("gamemenu", host.frame());
		log.assertNoRuntimeError();
	}

	@Test
	public void hardModeLeftByBackIsNotKeptWhenTheSetupScreenIsBuiltAgain() {
		GameHost host = new GameHost();
		assertEquals("mainmenu", host.runUntil("mainmenu", 100));
		c_TPlayer.m_hardmodeunlocked = 1; // as after a retired career
		host.hit("mainmenu.btn_Career");
		host.hit("message.btn_Cancel");
		// The first visit picks the difficulty, leaves by back and comes in again through Career.
		// The second visit must show Normal.
		for (int visit = 0; visit < 2; visit++) {
			assertEquals("saveslot", host.screen);
			host.hit("saveslot.btn_Slot0");
			host.hit("message.btn_Ok");
			assertEquals("chooseclub", host.screen);
			if (visit == 0) { host.hit("chooseclub.btn_Difficulty"); host.hit("chooseclub.btn_Back"); host.hit("mainmenu.btn_Career"); }
		}
		// The setup screen built again shows Normal, whatever was picked before back.
		assertEquals(bb_locale.g_GetLocaleText("gamesetting_Normal"), c_TScreen_ChooseClub.m_btn_Difficulty.m_txt);
		host.hit("chooseclub.btn_Ok"); // fills in "The Kid"
		host.hit("chooseclub.btn_Ok");
		assertEquals("The Kid", GameGlobals.g_player.m_fullname);
		// 0 means the career runs without hard mode.
		assertEquals(0, GameGlobals.g_player.m_hardmode);
	}

	@Test
	public void matchFromTheFixturesIsPlayedToItsStatsAndItsResultRecorded() {
		GameHost host = GameHost.newCareer(new ArrayList<Integer>());
		c_TPlayer p = GameGlobals.g_player;
		c_TFixture fixture = p.p_GetNextFixture(false);
		host.hit("gamemenu.btn_Play");
		assertEquals("leaguefixtures", host.advance("leaguefixtures", 20));
		host.hit("leaguefixtures.btn_Play");
		assertEquals("cricketmatch", host.advance("cricketmatch", 20));
		assertSame(fixture, c_CricketMatchScreenFlow.m_fixture);
		List<String> flows = new ArrayList<String>();
		c_CricketSim sim = null;
		// Capped at 300 frames. The loop ends when the match screen is left.
		for (int i = 0; i < 300 && "cricketmatch".equals(host.screen); i++) {
			c_CricketMatchScreenFlow flow = c_TScreen_CricketMatch.m_screenFlow;
			// The flow is recorded by class name, with "null" when no flow is set.
			String name = flow == null ? "null" : flow.getClass().getSimpleName();
			// Only changes of flow are recorded, so each stretch of the same flow appears once.
			if (flows.isEmpty() || !name.equals(flows.get(flows.size() - 1))) flows.add(name);
			// The last non-null sim is kept, since it is read after the match screen is gone.
			if (c_CricketMatchScreenFlow.m_cricketsim != null) sim = c_CricketMatchScreenFlow.m_cricketsim;
			if (flow instanceof c_CMS_Prematch) {
				bb_sigui.g_HitGadget("cricketmatch.btn_autoplay3", "");
				bb_sigui.g_HitGadget("cricketmatch.btn_Continue", "");
			}
			host.frame();
		}
		assertEquals("cricketmatchstats", host.screen);
		// under autoplay the first innings goes straight on to the second (c_CMS_FirstInnings); a
		// frame runs up to 4 updates, so a short state (the chase too) may pass unseen: those seen
		// keep this order, and the chase's runs below show it was played
		List<String> order = new ArrayList<String>(Arrays.asList("c_CMS_Prematch", "c_CMS_FirstInnings", "c_CMS_SecondInnings", "c_CMS_Epilogue"));
		// retainAll keeps the expected order cut down to the flows seen. The equality then fails
		// on any other entry, such as "null", or on a change of order.
		order.retainAll(flows);
		assertEquals(order, flows);
		assertTrue(flows.contains("c_CMS_Prematch"));
		assertSame(fixture, c_TScreen_CricketMatchStats.m_fixture);
		// the fixture holds each side's runs (side 0 is the home side), played by the human
		assertEquals(1, fixture.m_playedByHuman);
		// 1 is the result type the match records.
		assertEquals(1, fixture.m_resulttype);
		int[] runs = new int[2];
		// The batting side gets the sim's runs and the other side the target score. For example,
		// batting team 1 with 150 runs and a target of 148 gives "148-150".
		runs[sim.m_battingTeam] = sim.m_runs;
		runs[1 - sim.m_battingTeam] = sim.m_targetScore;
		assertEquals(runs[0] + "-" + runs[1], fixture.m_score1 + "-" + fixture.m_score2);
		assertTrue(sim.m_targetScore > 0 && sim.m_runs > 0);
		// The last ball may pass the target by up to 6 runs, e.g. 154 against a target of 148.
		assertTrue("the chase ran on past its target", sim.m_runs <= sim.m_targetScore + 6);
		// the result agrees with the winner the match screen announced
		boolean home = fixture.p_GetHomeTeamId() == p.m_clubid;
		// An outcome message of 0 marks the player's side as the winner.
		boolean won = c_CricketMatchScreenFlow.m_outcomeMessage == 0;
		assertEquals(won, home ? fixture.m_score1 > fixture.m_score2 : fixture.m_score2 > fixture.m_score1);
		// 2 for a tie, 1 for a win, 3 for a loss.
		int result = fixture.m_score1 == fixture.m_score2 ? 2 : won ? 1 : 3;
		assertEquals(result, fixture.p_GetResultForTeamId(p.m_clubid));
		log.assertNoRuntimeError();
	}

	/**
	 * The competitions in their save format. A load gives a competition with no table one empty
	 * table (c_TPlayer.m_LoadCareer), so a single empty table is written as none.
	 */
	private static String competitions() {
		// ",*," marks the single empty table that a load adds, so it is written as nothing.
		return GameGlobals.g_player.p_GetCompetitionData().replace(",*,", ",,");
	}

	/** The career now in play is the one saved: same player, club, date and competitions. */
	private static void assertCareer(c_TPlayer saved, String comps) {
		c_TPlayer p = GameGlobals.g_player;
		// The loaded career must be a new player object, not the one that was saved.
		assertNotSame(saved, p);
		assertEquals(saved.m_fullname, p.m_fullname);
		assertEquals(saved.m_clubid, p.m_clubid);
		assertEquals(saved.m_myclub.m_name, p.m_myclub.m_name);
		assertEquals(saved.m_nationid, p.m_nationid);
		assertEquals(saved.m_date.m_sdate, p.m_date.m_sdate);
		assertTrue(p.m_completedTrial);
		assertEquals(comps, competitions());
	}

	@Test
	public void savedCareerComesBackAfterARestartAndThroughTheSaveSlot() {
		GameHost first = GameHost.newCareer(new ArrayList<Integer>());
		c_TPlayer saved = GameGlobals.g_player;
		// Saving writes the state into the activity's preferences under ".monkeystate".
		saved.p_SaveCareer();
		String state = first.activity.getPreferences(0).getString(".monkeystate", "");
		assertTrue(state.contains(c_GameEngine.m_loadstring[1]) && state.contains(saved.p_GetCompetitionData()));
		// The competitions are taken before the restart, to compare against both loads.
		String comps = competitions();
		// a restart reads the state back from the preferences and resumes the last career
		GameHost host = new GameHost();
		assertEquals("gamemenu", host.advance("gamemenu", 200));
		assertCareer(saved, comps);
		// quit to the main menu, then load it through its save slot
		c_TPlayer resumed = GameGlobals.g_player;
		host.hit("gamemenu.btn_Quit");
		assertEquals("mainmenu", host.screen);
		host.hit("mainmenu.btn_Career");
		assertEquals("saveslot", host.screen);
		// The slot offers to load, since a career is saved in it.
		assertEquals(bb_locale.g_GetLocaleText("Load Career"), c_TScreen_SaveSlot.m_btn_Slot0.m_txt);
		host.hit("saveslot.btn_Slot0");
		assertEquals("gamemenu", host.advance("gamemenu", 200));
		assertCareer(saved, comps);
		// Loading through the slot builds another new player.
		assertNotSame(resumed, GameGlobals.g_player);
		log.assertNoRuntimeError();
	}

	/** The continue of each screen met between the player's matches. */
	private static final Map<String,String> CONTINUE = Map.of("leaguefixtures", "leaguefixtures.btn_Play",
			"league", "league.btn_Continue", "matchreview", "matchreview.btn_Play", "message", "message.btn_Ok",
			"webpage", "webpage.btn_Ok", "webpagenews", "webpage.btn_Ok");

	/**
	 * Plays the season on to its review. On the game menu the next fixture is the player's match,
	 * recorded as the match stats screen's continue records it (c_TScreen_CricketMatchStats.m_ButtonPlay);
	 * the screens after it are continued. The date never goes back; each fixture lies ahead of it.
	 */
	private static List<c_TFixture> playSeason(GameHost host) {
		List<c_TFixture> played = new ArrayList<c_TFixture>();
		int date = GameGlobals.g_player.m_date.m_sdate;
		// Capped at 3000 frames. The loop stops on the frame that shows the season review.
		for (int i = 0; i < 3000 && !"seasonreview".equals(host.frame()); i++) {
			c_TPlayer p = GameGlobals.g_player; // a new season loads the career back into a new player
			assertTrue(p.m_date.m_sdate >= date);
			date = p.m_date.m_sdate;
			if ("gamemenu".equals(host.screen)) {
				c_TFixture f = p.p_GetNextFixture(true);
				assertTrue(f.p_TeamPlaying(p.m_clubid) && f.m_sdate > date);
				if (c_TCompetition.m_SelectById(f.m_compid).m_comptype == 1) { // his club wins its cup ties
					// A home club wins 1-0 and an away club wins 0-1, so the club goes on in the
					// cup.
					f.m_score1 = f.p_GetHomeTeamId() == p.m_clubid ? 1 : 0;
					f.m_score2 = 1 - f.m_score1;
				}
				played.add(f);
				// The player's match is recorded the same way the stats screen's continue records
				// it.
				p.m_lastmatchclub = 1;
				p.p_MyMatchPlayed(f);
			} else if (CONTINUE.containsKey(host.screen)) {
				if ("leaguefixtures".equals(host.screen)) assertSame(played.get(played.size() - 1), p.p_GetPrevFixture()); // his week's results
				host.hit(CONTINUE.get(host.screen));
			}
		}
		assertEquals("seasonreview", host.screen);
		// the review comes at the turn of the year, every fixture of the club's season played by him
		c_TPlayer p = GameGlobals.g_player;
		// The product is 1 only for day 1 of week 1, the turn of the year.
		assertEquals(1, p.m_date.p_GetWeek() * p.m_date.p_GetDay());
		List<c_TFixture> all = new ArrayList<c_TFixture>();
		// Uses the previous year's fixture list, since the review already falls in the new year.
		for (c_IDepEnumerator6 e = p.m_myclub.p_GetFixtureList(-1, p.m_date.p_GetYear() - 1).p_ObjectEnumerator(); e.p_HasNext();) all.add(e.p_NextObject());
		// Every fixture of the season must have been played, in the same order as the list.
		assertEquals(all, played);
		for (c_TFixture f : played) assertEquals(1, f.m_playedByHuman);
		return played;
	}

	@Test
	public void careerPlaysOnFromTheAcademyThroughASeasonAndTheIPLIntoTheNextYear() {
		GameHost host = GameHost.newCareer(new ArrayList<Integer>());
		// The academy season has 3 fixtures and ends as year 2 begins.
		assertEquals(3, playSeason(host).size());
		c_TPlayer p = GameGlobals.g_player;
		assertEquals(2, p.m_date.p_GetYear());
		host.hit("seasonreview.btn_Play");
		// m_callfunction names the step that the message's Ok runs.
		assertEquals("AcademyComplete", c_TScreen_Message.m_callfunction);
		host.hit("message.btn_Ok");
		assertEquals("choosenation", host.screen);
		assertTrue(p.m_debut);
		// the nation the screen offers first and its league; then the first contract
		c_TNation nation = c_TNation.m_SelectById(c_AScreen_ChooseNation.m_NationCombo.p_GetSelected());
		// The tweaks the combo would set are set directly before the combo is hit.
		c_TweakValueFloat.m_Set("Combo", "ChosenDesiredLeague", nation.m_id);
		c_TweakValueString.m_Set("Combo", "ChosenDesiredLeagueName", nation.m_name);
		host.hit("choosenation.cmb_League");
		host.hit("choosenation.btn_Ok");
		assertEquals("ProgressFromAcademy", c_TScreen_Message.m_callfunction);
		int club = p.m_clubid;
		// the first professional season, from its first fixture, then its review and awards; his
		// club's cup run goes on past its first round, whose results name the next round's side
		List<c_TFixture> season = playSeason(host);
		// More than one cup fixture means the club won its first round.
		assertTrue(season.size() > 3);
		assertTrue(season.stream().filter(f -> c_TCompetition.m_SelectById(f.m_compid).m_comptype == 1).count() > 1);
		p = GameGlobals.g_player;
		assertEquals(club, p.m_clubid);
		assertEquals(3, p.m_date.p_GetYear());
		host.hit("seasonreview.btn_Play");
		assertEquals("playeroftheyear", host.screen);
		host.hit("playeroftheyear.btn_Play");
		assertEquals("SeasonEndIPLInvite", c_TScreen_Message.m_callfunction);
		host.hit("message.btn_Ok");
		// the IPL season is played in the new year, in date order, then the player returns to his club
		p = GameGlobals.g_player;
		// The player is under nation 299 during the IPL season.
		assertEquals(299, p.m_nationid);
		assertEquals(3, p.m_date.p_GetYear());
		// The player's club is the IPL club picked at the season review.
		assertEquals(c_TScreen_SeasonReview.m_iplClub.m_id, p.m_clubid);
		assertTrue(playSeason(host).size() > 0);
		host.hit("seasonreview.btn_Play");
		assertEquals("ReturnFromIPL", c_TScreen_Message.m_callfunction);
		host.hit("message.btn_Cancel"); // stays with his club
		assertEquals("gamemenu", host.advance("gamemenu", 300));
		// the next season: the next year, his club's new fixtures ahead
		p = GameGlobals.g_player;
		assertEquals(club, p.m_clubid);
		assertEquals(4, p.m_date.p_GetYear());
		c_TFixture next = p.p_GetNextFixture(true);
		// A m_result of 0 means the fixture has not been played yet.
		assertTrue(next.p_TeamPlaying(club) && next.m_result == 0 && next.m_sdate > p.m_date.m_sdate);
		assertEquals(4, next.p_GetDate().p_GetYear());
		log.assertNoRuntimeError();
	}
}
