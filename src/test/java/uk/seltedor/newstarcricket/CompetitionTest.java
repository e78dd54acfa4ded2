/*
 * Every test except the fixture-table one rebuilds the shared static world with CareerWorld.load
 * and then draws the season with m_SetUpCompetitionsAll. The world must be rebuilt first because
 * it lives in statics. The helpers read the drawn model back: fixtures in stored order, the first
 * pool's club ids as a set, and table positions. playDays moves the player's date forward a day at
 * a time and plays whatever falls due. Set-up must come before playDays, and a later
 * m_SetUpCompetitionsAll starts the season of whatever year the player's date is in.
 */
package uk.seltedor.newstarcricket;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/** The career's competitions on the tiny world of CareerWorld: fixtures, a season, promotion, saving. */
public class CompetitionTest {

	static List<c_TFixture> fixtures(int compId) {
		c_TCompetition c = c_TCompetition.m_SelectById(compId);
		List<c_TFixture> out = new ArrayList<c_TFixture>();
		for (int i = 0; i < c.m_lfixturelist.p_Size(); i++) out.add(c.m_lfixturelist.p_Get3(i));
		return out;
	}

	/**
	 * Only pool 0 is read. Ids go into a set, so the pool's order and any repeated club are lost.
	 */
	static Set<Integer> pool(int compId) {
		c_TTeamPool p = c_TCompetition.m_SelectById(compId).m_teampool[0];
		Set<Integer> out = new HashSet<Integer>();
		for (int i = 0; i < p.m_pool.p_Size(); i++) out.add(p.m_pool.p_Get3(i).m_team.m_id);
		return out;
	}

	/**
	 * The date moves before fixtures are played, so the starting day itself is never played; from
	 * day 1, the first day played is day 2.
	 */
	static void playDays(int days) {
		for (int d = 0; d < days; d++) {
			GameGlobals.g_player.m_date.p_AddDays(1);
			c_TCompetition.m_PlayFixtures();
		}
	}

	/**
	 * The pool is a HashSet, so when two clubs share a position the one returned is arbitrary. If
	 * no club holds the position, the result is 0.
	 */
	static int clubAtPosition(int compId, int pos) {
		for (int id : pool(compId)) if (c_TCompetition.m_SelectById(compId).p_GetTeamPosition(id) == pos) return id;
		return 0;
	}

	@Test
	public void fixtureTablesPairEveryTeamOncePerHalfAndKnockOutsEveryTeamOnce() {
		for (int n : new int[] {4, 5}) {
			// An odd count rounds up to even, so 5 gives 6 slots: 5 rounds of 3 matches each, one
			// of them against the bye team 0.
			int size = n + (n & 1);
			bb_data_fixture.g_RestoreFixtureData(n, 0);
			Set<String> ordered = new HashSet<String>();
			for (int half = 0; half < 2; half++) {
				Set<String> pairs = new HashSet<String>();
				int[] byes = new int[n + 1];
				for (int round = 0; round < size - 1; round++) {
					Set<Integer> busy = new HashSet<Integer>();
					for (int m = 0; m < size / 2; m++) {
						int a = bb_data_fixture.g_ReadData(), b = bb_data_fixture.g_ReadData();
						assertTrue("team twice in a round", busy.add(a) && busy.add(b));
						// When one side is 0, a+b is the other team, so byes counts each team's
						// rest days.
						if (a == 0 || b == 0) { byes[a + b]++; continue; }
						assertTrue(ordered.add(a + "v" + b));
						pairs.add(Math.min(a, b) + "/" + Math.max(a, b));
					}
				}
				// Each half pairs every two teams once: 6 pairs for 4 teams, 10 for 5.
				assertEquals(n * (n - 1) / 2, pairs.size());
				// n&1 is 1 for an odd count, so each team rests exactly once per half. For an even
				// count no team rests.
				for (int t = 1; t <= n; t++) assertEquals("byes of team " + t, n & 1, byes[t]);
			}
			// Ordered pairs are unique across both halves, so the second half swaps home and away:
			// 12 for 4 teams, 20 for 5.
			assertEquals(n * (n - 1), ordered.size());
			// After both halves the data ends with -1.
			assertEquals(-1, bb_data_fixture.g_ReadData());
		}
		// A knock-out draw of 5 puts each team in one tie; the odd one meets the absent 6th (a walkover).
		bb_data_fixture.g_RestoreFixtureData(5, 1);
		Set<Integer> drawn = new HashSet<Integer>();
		for (int i = 0; i < 6; i++) assertTrue(drawn.add(bb_data_fixture.g_ReadData()));
		assertEquals(new HashSet<Integer>(Arrays.asList(1, 2, 3, 4, 5, 6)), drawn);
		assertEquals(-1, bb_data_fixture.g_ReadData());
	}

	@Test
	public void seasonSetUpDrawsLeaguesHomeAndAwayAndKeepsClubsToOneMatchADay() {
		CareerWorld.load();
		c_TCompetition.m_SetUpCompetitionsAll();
		for (int div : new int[] {10, 11}) {
			Set<Integer> clubs = pool(div);
			// From CareerWorld's clubs, division 10 holds 205 to 209 and division 11 holds 201 to
			// 204.
			assertEquals(div == 10 ? 5 : 4, clubs.size());
			Set<String> meetings = new HashSet<String>();
			for (c_TFixture f : fixtures(div)) {
				assertEquals(2, f.p_GetDate().p_GetYear());
				assertTrue(clubs.contains(f.p_GetHomeTeamId()) && clubs.contains(f.p_GetAwayTeamId()));
				assertTrue("repeated fixture", meetings.add(f.p_GetHomeTeamId() + "v" + f.p_GetAwayTeamId()));
			}
			// Home and away: 5×4 = 20 meetings in division 10, 4×3 = 12 in division 11.
			assertEquals(clubs.size() * (clubs.size() - 1), meetings.size());
		}
		// Cup round 1: five clubs of division 10 in three ties, one a walkover (no away side).
		assertEquals(pool(10), pool(20));
		int walkovers = 0;
		for (c_TFixture f : fixtures(20)) if (f.p_GetAwayTeamId() == 0) walkovers++;
		assertEquals(3, fixtures(20).size());
		assertEquals(1, walkovers);
		// The semi-final and final fixtures already exist before their teams are known.
		assertEquals(2, fixtures(21).size());
		assertEquals(1, fixtures(22).size());
		// The cup rounds fall on league 10's match days and must move off them.
		Set<String> busy = new HashSet<String>();
		for (int c : new int[] {10, 11, 20}) {
			for (c_TFixture f : fixtures(c)) {
				for (int team : new int[] {f.p_GetHomeTeamId(), f.p_GetAwayTeamId()}) {
					if (team != 0) assertTrue("club " + team + " twice on day " + f.m_sdate, busy.add(f.m_sdate + "/" + team));
				}
			}
		}
	}

	@Test
	public void seasonPlaysEveryFixtureAdvancesCupWinnersAndPromotesLeagueChampion() {
		CareerWorld.load();
		c_TCompetition.m_SetUpCompetitionsAll();
		// 363 days from day 1 carry play to the end of year 2.
		playDays(363);
		for (int c : new int[] {10, 11, 20, 21, 22}) {
			for (c_TFixture f : fixtures(c)) {
				assertTrue("unplayed in " + c, f.m_result != 0);
				assertTrue("tied in " + c, f.m_score1 != f.m_score2);
			}
		}
		c_TTeamPool table = c_TCompetition.m_SelectById(10).m_teampool[0];
		int wins = 0;
		for (int i = 0; i < table.m_pool.p_Size(); i++) {
			c_TTableData row = table.m_pool.p_Get3(i);
			// Each of five clubs meets the other four home and away, so each plays 8.
			assertEquals(8, row.m_played);
			assertEquals(row.m_played, row.m_won + row.m_lost);
			assertTrue(row.m_points >= 16 * row.m_won);
			wins += row.m_won;
		}
		// The 20 division fixtures have no ties, so there are exactly 20 wins.
		assertEquals(20, wins);
		// Each cup round's pool holds the winners of the round before, walkover winners included.
		for (int round : new int[] {20, 21}) {
			Set<Integer> winners = new HashSet<Integer>();
			for (c_TFixture f : fixtures(round)) winners.add(f.p_GetWinningTeamId());
			assertEquals(pool(round + 1), winners);
		}
		// Three first-round ties give three winners, the walkover's winner among them.
		assertEquals(3, pool(21).size());
		// Division 10's champion goes up, division 11's last goes down, from next season's set-up.
		int up = clubAtPosition(10, 1), down = clubAtPosition(11, 4);
		assertEquals(11, c_TClub.m_SelectById(up, false).m_leagueid);
		assertEquals(10, c_TClub.m_SelectById(down, false).m_leagueid);
		GameGlobals.g_player.m_date = c_TMyDate.m_Create(1, 1, 3);
		c_TCompetition.m_SetUpCompetitionsAll();
		assertTrue(pool(11).contains(up) && !pool(11).contains(down));
		assertTrue(pool(10).contains(down) && !pool(10).contains(up));
		// The new round 1 is unplayed, so the semi-final pool starts empty.
		assertEquals(0, pool(21).size());
		for (c_TFixture f : fixtures(10)) assertTrue(f.m_result == 0 && f.p_GetDate().p_GetYear() == 3);
	}

	@Test
	public void resultTablesNeverTieAndFavourTheStrongerSide() {
		for (int format = 0; format < 2; format++) {
			c_Data_50Overs.m_Setup();
			c_Data_Twenty20.m_Setup();
			int[] pc = format == 0 ? c_Data_50Overs.m_OutcomePercentages : c_Data_Twenty20.m_OutcomePercentages;
			int[] w1 = format == 0 ? c_Data_50Overs.m_T1WinningScores : c_Data_Twenty20.m_T1WinningScores;
			int[] l2 = format == 0 ? c_Data_50Overs.m_T2LosingScores : c_Data_Twenty20.m_T2LosingScores;
			int[] w2 = format == 0 ? c_Data_50Overs.m_T2WinningScores : c_Data_Twenty20.m_T2WinningScores;
			int[] l1 = format == 0 ? c_Data_50Overs.m_T1LosingScores : c_Data_Twenty20.m_T1LosingScores;
			// Four factors of six levels each give 1296 entries. Stride 216 (6³) steps the first
			// factor and stride 36 (6²) the second; the i/216<5 and i/36%6<5 guards keep i+216 and
			// i+36 from stepping past that factor's top level.
			assertEquals(6 * 6 * 6 * 6, pc.length);
			for (int i = 0; i < pc.length; i++) {
				assertTrue(w1[i] > l2[i] && w2[i] > l1[i] && l1[i] > 0 && l2[i] > 0);
				assertTrue(pc[i] > 0 && pc[i] < 100);
				if (i / 216 < 5) assertTrue("stronger home side less likely to win", pc[i + 216] >= pc[i]);
				if (i / 36 % 6 < 5) assertTrue("stronger away side helps home side", pc[i + 36] <= pc[i]);
			}
		}
		// Played out: club 201 (strength 92) against club 209 (strength 28), home and away.
		CareerWorld.load();
		c_TCompetition.m_SetUpCompetitionsAll();
		c_TCompetition div = c_TCompetition.m_SelectById(10);
		div.p_PromoteToMe(c_TTableData.m_Create(0, c_TClub.m_SelectById(201, false)));
		// strong is the pool's size after club 201 joins, passed where the fixture takes a
		// table-row id; weak is club 209's row id.
		int strong = div.m_teampool[0].m_pool.p_Size(), weak = 0;
		for (int i = 0; i < strong; i++) if (div.m_teampool[0].m_pool.p_Get3(i).m_team.m_id == 209) weak = div.m_teampool[0].m_pool.p_Get3(i).m_id;
		for (int format = 0; format < 2; format++) {
			int strongWins = 0;
			// The sides alternate home and away. Strengths follow CareerWorld's 100-(id-200)×8: 92
			// for club 201 against 28 for club 209.
			for (int m = 0; m < 200; m++) {
				boolean home = m % 2 == 0;
				c_TFixture f = c_TFixture.m_CreateFixture(1, format, 1, 1, 0, home ? strong : weak, home ? weak : strong, 0, 10);
				f.p_PlayFixture();
				if (f.p_GetWinningTeamId() == 201) strongWins++;
			}
			// 150 of 200 is a 75% win rate.
			assertTrue("strong side won only " + strongWins + " of 200", strongWins >= 150);
		}
	}

	@Test
	public void competitionRecordReadsBackAsWritten() {
		CareerWorld.load();
		c_TCompetition.m_SetUpCompetitionsAll();
		playDays(120);
		String record = GameGlobals.g_player.p_GetCompetitionData();
		// Split as c_TPlayer.m_LoadCareer does: '@' competitions, ',' id/pools/fixtures, '*' pools, '?' rows.
		List<Integer> ids = new ArrayList<Integer>();
		for (String comp : bb_std_lang.split(record, "@")) {
			if (comp.length() == 0) continue;
			String[] parts = bb_std_lang.split(comp, ",");
			c_TCompetition c = c_TCompetition.m_SelectById(Integer.parseInt(parts[0]));
			ids.add(c.m_id);
			String[] pools = bb_std_lang.split(parts[1], "*");
			assertEquals(c.m_teampool[0].p_GetWriteData(), pools[0]);
			for (String row : bb_std_lang.split(pools[0], "?")) {
				// Splitting on '?' drops the separator, so each row's rewrite is compared with the
				// row plus "?".
				if (row.length() > 0) assertEquals(row + "?", c_TTableData.m_LoadTableData(row).p_GetWriteData());
			}
			StringBuilder again = new StringBuilder();
			for (String fix : bb_std_lang.split(parts[2], "?")) {
				// Fixtures parsed from the record and written again must give the same text as the
				// live fixtures.
				if (fix.length() > 0) again.append(c_TFixture.m_CreateFromString(fix).p_GetWriteData());
			}
			StringBuilder live = new StringBuilder();
			for (c_TFixture f : fixtures(c.m_id)) live.append(f.p_GetWriteData());
			assertEquals(live.toString(), again.toString());
		}
		// The record holds each of the five competitions, in this order.
		assertEquals(Arrays.asList(10, 11, 20, 21, 22), ids);
		// By day 120 the first cup round is played, so the record holds results and a promoted pool.
		assertEquals(3, pool(21).size());
	}
}
