package uk.seltedor.newstarcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * What follows a match, as the program runs it from the launcher (GameHost): the match stats
 * screen's reveal (its relationship and star rating steps) and its continue, the week's results,
 * the match review paying the week and restoring energy, and the return to the game menu with the
 * next fixture ahead; the post-match interview as the stats screen's continue opens it, played
 * through its buttons back to the stats screen; and the back key on the league, skills and
 * relationships screens. The match is reached as CareerJobsTest plays it (autoplay from the
 * fixtures).
 */
@RunWith(RobolectricTestRunner.class)
public class AfterMatchTest {
	@Rule public final GameLog log = new GameLog();

	/** The next fixture played under autoplay, from the game menu to the match stats screen. */
	private static void playToStats(GameHost host) {
		// Each hit is followed by advancing to the expected screen, capped at 20 frames.
		host.hit("gamemenu.btn_Play");
		assertEquals("leaguefixtures", host.advance("leaguefixtures", 20));
		host.hit("leaguefixtures.btn_Play");
		assertEquals("cricketmatch", host.advance("cricketmatch", 20));
		// Capped at 300 frames. The loop ends as soon as the screen leaves the match.
		for (int i = 0; i < 300 && "cricketmatch".equals(host.screen); i++) {
			// Autoplay and continue are pressed on every pre-match frame until the flow moves on.
			if (c_TScreen_CricketMatch.m_screenFlow instanceof c_CMS_Prematch) {
				bb_sigui.g_HitGadget("cricketmatch.btn_autoplay3", "");
				bb_sigui.g_HitGadget("cricketmatch.btn_Continue", "");
			}
			host.frame();
		}
		// Failing here means the match did not end within 300 frames.
		assertEquals("cricketmatchstats", host.screen);
	}

	/** A finger down and up through the activity at (vx,vy) in virtual units, a frame after each. */
	private static void touchAt(GameHost host, float vx, float vy) {
		host.touchVirtual(MotionEvent.ACTION_DOWN, vx, vy);
		host.frame();
		host.touchVirtual(MotionEvent.ACTION_UP, vx, vy);
		host.frame();
	}

	/** The back key as the device sends it (KeyHit 27 in the game), then a frame to handle it. */
	private static String back(GameHost host) {
		host.back();
		host.frame();
		return host.frame();
	}

	@Test
	public void statsRevealAndContinueLeadThroughTheWeekBackToTheMenu() {
		// The trial list is filled during the career start but is not checked in this test.
		GameHost host = GameHost.newCareer(new ArrayList<Integer>());
		c_TPlayer p = GameGlobals.g_player;
		c_TFixture fixture = p.p_GetNextFixture(false);
		// These values are taken before the match so the changes can be measured afterwards.
		int apps = p.m_careerApps, bank = p.m_bank;
		float boss = p.m_relationboss, team = p.m_relationteam, fans = p.m_relationfans;
		playToStats(host);
		// The match counts as one appearance for the career and one for the season.
		assertEquals(apps + 1, p.m_careerApps);
		assertEquals(apps + 1, p.m_seasonApps);

		// the reveal shows the skills, then updates the relationships (stage 6) and the star rating (7)
		c_TweakValueFloat bossMod = c_TScreen_CricketMatchStats.m_twk_BossRelMod;
		c_TweakValueFloat teamMod = c_TScreen_CricketMatchStats.m_twk_TeamRelMod;
		c_TweakValueFloat fansMod = c_TScreen_CricketMatchStats.m_twk_FansRelMod;
		// The reveal must reach stage 6 within 1500 frames. The loop stops there so the
		// relationships can be checked before stage 7.
		for (int i = 0; i < 1500 && c_TScreen_CricketMatchStats.m_statstage < 6; i++) host.frame();
		assertEquals("the reveal stalled", 6, c_TScreen_CricketMatchStats.m_statstage);
		assertTrue(c_TScreen_CricketMatchStats.m_relationshipsUpdated);
		// Relationships are capped at 100, e.g. 95 plus a modifier of 10 is expected as 100. The
		// tolerance is 0.01.
		assertEquals(Math.min(100, boss + bossMod.p_Output()), p.m_relationboss, 0.01f);
		assertEquals(Math.min(100, team + teamMod.p_Output()), p.m_relationteam, 0.01f);
		assertEquals(Math.min(100, fans + fansMod.p_Output()), p.m_relationfans, 0.01f);
		// Stage 8 follows the star rating update, within 300 more frames.
		for (int i = 0; i < 300 && c_TScreen_CricketMatchStats.m_statstage < 8; i++) host.frame();
		assertEquals(8, c_TScreen_CricketMatchStats.m_statstage);
		assertTrue(c_TScreen_CricketMatchStats.m_starRatingUpdated);
		int star = p.m_starrating;
		// These are kept to show that the continue does not apply the updates a second time.
		float[] rel = {p.m_relationboss, p.m_relationteam, p.m_relationfans};

		// continue: no second update, the fixture handed on, the week played to its results
		// (the first match is too soon after the career's start for an interview)
		host.hit("matchstats.btn_Play");
		assertEquals(star, p.m_starrating);
		assertEquals(rel[0] + "," + rel[1] + "," + rel[2], p.m_relationboss + "," + p.m_relationteam + "," + p.m_relationfans);
		// 1 marks the match as recorded by the continue. The review later sets it back to -1.
		assertEquals(1, p.m_lastmatchclub);
		assertEquals("leaguefixtures", host.advance("leaguefixtures", 20));
		// 1 makes the fixtures screen show the week's results.
		assertEquals(1, c_TScreen_LeagueFixtures.m_showresults);
		// The date has moved on to the day of the fixture just played.
		assertEquals(fixture.m_sdate, p.m_date.m_sdate);

		// on through the results to the match review (the game menu opens it after a match)
		host.hit("leaguefixtures.btn_Play");
		// The league table may come up between the results and the review. It is continued only
		// when it does.
		if ("league".equals(host.screen)) host.hit("league.btn_Continue");
		assertEquals("matchreview", host.advance("matchreview", 20));
		float energy = p.m_energy;
		// Stage 14 ends the review's reveal, reached within 1000 frames.
		for (int i = 0; i < 1000 && c_TScreen_MatchReview.m_statstage < 14; i++) host.frame();
		assertEquals(14, c_TScreen_MatchReview.m_statstage);
		// The earnings tweak holds the amount paid. The cast to int matches the whole-number bank.
		int earned = (int) c_TweakValueFloat.m_Get("MatchReview", "EarningsTotal").m_value;
		assertTrue(earned > 0);
		assertEquals(bank + earned, p.m_bank);
		// Energy is restored or left unchanged, never lowered.
		assertTrue(p.m_energy >= energy);

		// its continue, tapped, returns to the game menu with the next fixture ahead
		host.tap(c_TScreen_MatchReview.m_btn_Play);
		host.frame();
		assertEquals("gamemenu", host.advance("gamemenu", 10));
		// The review clears the recorded-match flag back to -1.
		assertEquals(-1, p.m_lastmatchclub);
		assertEquals(bank + earned, p.m_bank);
		c_TFixture next = p.p_GetNextFixture(false);
		assertNotNull(next);
		// The next fixture is a different one, involves the player's club and lies after today.
		assertNotSame(fixture, next);
		assertTrue(next.p_TeamPlaying(p.m_clubid));
		assertTrue(next.m_sdate > p.m_date.m_sdate);
		log.assertNoRuntimeError();
	}

	@Test
	public void interviewPlayedThroughItsButtonsRaisesTheStarRatingAndReturnsToTheStats() {
		GameHost host = GameHost.newCareer(new ArrayList<Integer>());
		c_TPlayer p = GameGlobals.g_player;
		playToStats(host);
		// the continue opens the interview at random (1 in 8, 21 days after the last, after a good
		// win); opened here as m_ButtonPlay opens it
		c_TScreen_CricketMatchStats.m_DoInterview();
		assertEquals("interview", host.frame());
		// The interview stamps today's date, which starts the wait before the next one.
		assertEquals(p.m_date.m_sdate, p.m_lastinterview);
		int skill = p.m_interviewskill;
		touchAt(host, 536, 880); // where its Continue shows once the result is in: before it, the interview goes on
		assertEquals("interview", host.screen);
		// m_ready stays 0 while the sequence plays and becomes 1 once input is taken.
		for (int i = 0; i < 1000 && c_TScreen_Interview.m_ready == 0; i++) host.frame();
		assertEquals("the sequence did not play", 1, c_TScreen_Interview.m_ready);
		int star = p.m_starrating;
		// each word tapped where the script draws it: a hit alone leaves the finger in the corner, on the
		// hidden classic btn_1, and m_ButtonAddText takes no pick while that button, once picked, is active
		for (int k = 0; k < c_TScreen_Interview.m_difficulty; k++) {
			// The words are tapped in m_sequence order at each hotzone's centre, e.g. x 100 and
			// width 200 give 200.
			c_GelRect button = (c_GelRect) c_GGadget.m_CreateDisposable3("Button" + c_TScreen_Interview.m_sequence[k], 0, 0).m_hotzone;
			touchAt(host, button.m_bakedTrans.m_x + button.m_w / 2, button.m_bakedTrans.m_y + button.m_h / 2);
		}
		assertFalse(c_TScreen_Interview.m_fail);
		// m_ready goes past 1 once the whole sequence has been entered.
		assertTrue(c_TScreen_Interview.m_ready > 1);
		// A completed interview adds 1 to the interview skill and 10 to the star rating.
		assertEquals(skill + 1, p.m_interviewskill);
		touchAt(host, 536, 880); // its Continue, over the stats' own: the touch ends with the interview
		assertEquals("cricketmatchstats", host.screen);
		assertEquals(star + 10, p.m_starrating);
		assertEquals(50, c_TScreen_CricketMatchStats.m_statstage); // the reveal ends
		// the stats' continue then goes on without a second interview, the match recorded
		host.hit("matchstats.btn_Play");
		assertEquals(1, p.m_lastmatchclub);
		assertEquals("leaguefixtures", host.advance("leaguefixtures", 20));
		log.assertNoRuntimeError();
	}

	@Test
	public void backLeavesTheLeagueSkillsAndRelationshipsScreensForTheMenu() {
		GameHost host = GameHost.newCareer(new ArrayList<Integer>());
		// "Life" opens the relationships screen. The other buttons open the screen of their
		// lowercased name.
		for (String button : new String[] {"League", "Skills", "Life"}) {
			host.hit("gamemenu.btn_" + button);
			String opened = host.frame();
			assertEquals(button.equals("Life") ? "relationships" : button.toLowerCase(), opened);
			// The button name is the failure message, so a failing pass names its screen.
			assertEquals(button, "gamemenu", back(host));
		}
		// on the game menu itself back only raises the quit prompt
		back(host);
		assertEquals("gamemenu", host.screen);
		// A single back on the menu puts QuitIncrement at 1.0 without finishing the activity.
		assertEquals(1.0f, c_TweakValueFloat.m_Get("Menu", "QuitIncrement").m_value, 0.0f);
		assertFalse(host.activity.isFinishing());
		log.assertNoRuntimeError();
	}
}
