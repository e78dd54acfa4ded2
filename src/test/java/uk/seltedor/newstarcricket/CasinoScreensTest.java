package uk.seltedor.newstarcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The casino jobs, reached as the player reaches them (game menu, Life, Casino): a slots spin that
 * takes the stake and pays by the reels' result (two alike double, three alike five times), a horse
 * race bet settled by the finishing order (the winner's backer paid the stake times its odds), with
 * the results screen's Back, the win banner shown after a win only, and the stable (refused
 * without the stable property, then a horse bought with money, treated when tired and sold), a
 * blackjack hand and roulette spins settled by their rules, with the stake raised and lowered by
 * the casino's stake buttons.
 * Random outcomes run on fixed seeds and are checked against the rule applied to the game's own
 * state (reels, finishing places, cards, the ball's number).
 */
@RunWith(RobolectricTestRunner.class)
public class CasinoScreensTest {
	@Rule public final GameLog log = new GameLog();

	/** A new career at the casino, with a bank of 1000 and the stake raised two steps from 5 to 20. */
	private static GameHost atCasino() {
		GameHost host = GameHost.newCareer(new ArrayList<Integer>());
		GameGlobals.g_player.m_bank = 1000;
		host.hit("gamemenu.btn_Life");
		assertEquals("relationships", host.screen);
		host.hit("relationships.btn_Casino");
		assertEquals("casino", host.screen);
		// Each press doubles the stake: 5 to 10, then 20.
		host.hit("casino.btn_StakeUp");
		host.hit("casino.btn_StakeUp");
		assertEquals(20, c_TScreen_Casino.m_bet);
		assertEquals(20.0f, c_TweakValueFloat.m_Get("Casino", "Stake").m_value, 0.0f);
		return host;
	}

	/** Whether the current script screen shows the win banner (its "You won!" text and all above it shown). */
	private static boolean banner() {
		return shows(c_GShell.m_GetCurrent("GameScreen").m_root, bb_locale.g_GetLocaleText("bet_YouWon"));
	}

	private static boolean shows(c_Gel gel, String text) {
		// A hidden element hides everything under it, so its subtree is not searched.
		if ((gel.m_flags & 1) != 0) return false;
		if (gel instanceof c_GelText && text.equals(((c_GelText) gel).m_text)) return true;
		for (c_InstantiatableNode c = gel.m_child; c != null; c = c.m_rsib) {
			if (shows((c_Gel) c, text)) return true;
			if (c.m_rsib == gel.m_child) break;
		}
		return false;
	}

	@Test
	public void slotsSpinTakesTheStakeAndPaysByTheReels() {
		GameHost host = atCasino();
		host.hit("casino.btn_Slots");
		assertEquals("slots", host.screen);
		int bet = c_TScreen_Casino.m_bet;
		boolean won = false, lost = false;
		// Up to 20 spins, stopping once a win and a later loss have both been seen.
		for (int spin = 0; spin < 20 && !(won && lost); spin++) {
			int bank = GameGlobals.g_player.m_bank;
			// A distinct fixed seed per spin gives varied but repeatable reels.
			bb_random.g_Seed = 1234 + spin;
			host.hit("slots.btn_Play");
			assertEquals(1, c_TScreen_Slots.m_spinning);
			assertEquals(bank - bet, GameGlobals.g_player.m_bank);
			for (int i = 0; i < 600 && c_TScreen_Slots.m_spinning != 0; i++) host.frame();
			assertEquals(0, c_TScreen_Slots.m_spinning);
			int a = c_TScreen_Slots.m_slot1.m_fruit, b = c_TScreen_Slots.m_slot2.m_fruit, c = c_TScreen_Slots.m_slot3.m_fruit;
			// Three alike pay 5 times the stake, any two alike twice: with a stake of 20, 100 or
			// 40.
			int prize = a == b && b == c ? 5 * bet : a == b || a == c || b == c ? 2 * bet : 0;
			System.out.println("[slots] " + a + " " + b + " " + c + " prize " + prize);
			// the script twin shows each reel's fruit: instance (8-f) mod 8 of Reel<n> in its window
			int[] fruit = {a, b, c};
			for (int r = 0; r < 3; r++) {
				// Fruit f shows as instance (8 - f) mod 8, so fruit 0 is instance 0 and fruit 3
				// instance 5; the frame is taken mod 96.
				float f = c_AScreen_Slots.m_reels[r].m_animations[(8 - fruit[r]) % 8].m_frame % 96.0f;
				assertTrue("reel " + r + " frame " + f, f >= 8.0f && f < 20.0f);
			}
			assertEquals(bank - bet + prize, GameGlobals.g_player.m_bank);
			if (prize > 0) assertNotNull("the prize's coin shower", c_AScreen_Slots.m_sshower.emitters[0]);
			// The banner updates on the next frame.
			host.frame();
			assertEquals("the win banner", prize > 0, banner());
			won |= prize > 0;
			// A loss counts only after a win, so seeing it proves the banner is taken down again.
			lost |= prize == 0 && won; // a loss after a win: its banner gone
		}
		assertTrue(won && lost);
		log.assertNoRuntimeError();
	}

	@Test
	public void horseRaceBetIsSettledByTheFinishingOrder() {
		GameHost host = atCasino();
		host.hit("casino.btn_Racing");
		assertEquals("racing", host.screen);
		{
			int bet = c_TScreen_Casino.m_bet;
			int bank = GameGlobals.g_player.m_bank;
			// the row tapped as racing.uis does: its Click sets the tweak, then sends the message
			int row = 1;
			String name = c_TScreen_Racing.m_twk_horseNames[row - 1].m_value;
			// The tweak is set before the message, in the order the script's Click uses.
			c_TweakValueFloat.m_Set("HorseRacing", "SelectedHorse", row);
			host.hit("racing.SelectHorse" + row);
			bb_random.g_Seed = 1234;
			host.hit("racing.btn_Race");
			// the race runs as game state 4 on the script screen horserace
			assertEquals(4, c_GameEngine.m_gamestate);
			assertEquals("horserace", c_GShell.m_GetCurrent("GameScreen").m_name);
			assertEquals(bank - bet, GameGlobals.g_player.m_bank);
			assertEquals("racingresult", host.runUntil("racingresult", 3000));
			c_THorse backed = null, first = null;
			c_IDepEnumerator11 it = c_THorse.m_runners.p_ObjectEnumerator();
			while (it.p_HasNext()) {
				c_THorse h = it.p_NextObject();
				// Exactly one horse carries the bet and exactly one finishes first.
				if (h.m_betamount > 0) { assertEquals(null, backed); backed = h; }
				if (h.m_raceposition == 1) { assertEquals(null, first); first = h; }
			}
			assertNotNull(backed);
			assertNotNull(first);
			assertEquals(name, backed.m_name);
			assertEquals(bet, backed.m_betamount);
			assertEquals(first.m_name, c_TweakValueString.m_Get("HorseRacing", "Place1Horse").m_value);
			// A winning bet pays stake times odds, for example 20 at odds 4 pays 80; the stake
			// itself was already taken.
			int paid = backed == first ? bet * backed.m_odds : 0;
			System.out.println("[race] backed " + backed.m_name + " at " + backed.m_odds + " came " + backed.m_raceposition + " paid " + paid);
			assertEquals(bank - bet + paid, GameGlobals.g_player.m_bank);
			assertEquals(paid > 0 ? 1.0f : -1.0f, c_TweakValueFloat.m_Get("Casino", "CasinoOutcome").m_value, 0.0f);
			host.frame();
			assertEquals("the win banner", paid > 0, banner());
			// Back leads to a new field on the racing screen and clears the outcome
			host.hit("racingresults.btn_Quit");
			assertEquals("racing", host.screen);
			assertEquals(6, c_THorse.m_runners.p_Size());
			assertEquals(0.0f, c_TweakValueFloat.m_Get("Casino", "CasinoOutcome").m_value, 0.0f);
		}

		// the stable needs the stable property (4): refused without it, then open once owned
		host.hit("racing.btn_Stable");
		assertEquals("message", host.screen);
		host.hit("message.btn_Ok");
		assertEquals("racing", host.screen);
		// Property index 4 is the stable.
		GameGlobals.g_player.m_properties[4] = 1; // bought in the property shop, not this job
		host.hit("racing.btn_Stable");
		assertEquals("mystable", host.screen);
		host.hit("mystable.btn_ForSale");
		assertEquals("horsesforsale", host.screen);
		// the first horse for sale picked as the script's list does, then bought with money
		c_TweakValueString.m_Get("Stable_ForSale", "SelectedItem").m_value = "0";
		c_THorse horse = c_THorse.m_SelectByName(c_THorse.m_twk_fsName[0].m_value);
		assertNotNull(horse);
		assertEquals(0, horse.m_owned);
		GameGlobals.g_player.m_bank = 30000;
		host.hit("horsesforsale.btn_Buy");
		assertEquals(30000 - horse.p_GetPrice2(), GameGlobals.g_player.m_bank);
		assertEquals(1, horse.m_owned);
		assertEquals(1, c_THorse.m_CountHorsesOwned());
		assertEquals(horse.m_name, c_THorse.m_twk_oName[0].m_value);
		// a tired horse, its row picked, is treated by Energy then Ok at the price shown
		horse.m_energy = 20.0f;
		host.hit("mystable.btn_MyStable");
		assertEquals(20.0f, c_THorse.m_twk_oEnergy[0].m_value, 0.0f);
		// The treatment price is read before the button, while the bank is still as it was.
		int bank = GameGlobals.g_player.m_bank, price = GameGlobals.g_player.p_GetPriceNRG(1);
		host.hit("mystable.btn_Energy");
		assertEquals("message", host.screen);
		host.hit("message.btn_Ok");
		assertEquals(100.0f, horse.m_energy, 0.0f);
		assertEquals(bank - price, GameGlobals.g_player.m_bank);
		// sold at half its price: its row is emptied, its energy with it
		host.hit("mystable.btn_SellHorse");
		host.hit("message.btn_Ok");
		// Half the price is truncated to int.
		assertEquals(bank - price + (int) (horse.p_GetPrice2() * 0.5f), GameGlobals.g_player.m_bank);
		assertEquals("NONE", c_THorse.m_twk_oName[0].m_value);
		assertEquals(0.0f, c_THorse.m_twk_oEnergy[0].m_value, 0.0f);
		log.assertNoRuntimeError();
	}

	/**
	 * Aces count 1, and cards numbered over 10 count 10.
	 */
	private static int hard(c_List26 hand) {
		int t = 0;
		c_Enumerator16 it = hand.p_ObjectEnumerator();
		while (it.p_HasNext()) t += Math.min(it.p_NextObject().m_num, 10);
		return t;
	}

	private static int best(c_List26 hand) {
		boolean ace = false;
		c_Enumerator16 it = hand.p_ObjectEnumerator();
		while (it.p_HasNext()) ace |= it.p_NextObject().m_num == 1;
		// One ace counts 11 if that keeps the hand at 21 or under: ace and 6 is hard 7, best 17.
		return ace && hard(hand) + 10 <= 21 ? hard(hand) + 10 : hard(hand);
	}

	/** The blackjack rule: 1 the player wins, 0 a tie, -1 the dealer wins. */
	private static int blackjackOutcome(c_List26 p, c_List26 d) {
		// Order matters: a player bust loses even if the dealer busts too, and a two-card 21 wins
		// before the dealer's hand counts.
		if (hard(p) > 21) return -1;
		if (p.p_Count() == 2 && best(p) == 21) return 1;
		if (hard(d) > 21) return 1;
		if (d.p_Count() == 2 && best(d) == 21) return -1;
		// Five cards without busting beat a hand of fewer; two five-card hands fall to the totals.
		if (p.p_Count() == 5 && d.p_Count() != 5) return 1;
		if (d.p_Count() == 5 && p.p_Count() != 5) return -1;
		return Integer.signum(best(p) - best(d));
	}

	@Test
	public void blackjackAndRouletteSettleByTheirRules() {
		GameHost host = atCasino();
		// blackjack: a hand hit below 17; the round's end settles the stake (a win pays it twice, a
		// tie returns it)
		host.hit("casino.btn_BlackJack");
		assertEquals("blackjack", host.screen);
		{
			int bet = c_TScreen_Casino.m_bet;
			int bank = GameGlobals.g_player.m_bank;
			bb_random.g_Seed = 1235;
			host.hit("blackjack.btn_Play");
			assertEquals(bank - bet, GameGlobals.g_player.m_bank);
			for (int i = 0; i < 2000 && c_TBlackJack.m_turn != 3; i++) {
				host.frame();
				// Hit or Hold is pressed only on the player's turn, with the buttons enabled and
				// the hand dealt into place; below 17 hits.
				if (c_TBlackJack.m_turn == 1 && c_AScreen_BlackJack.m_holdHitEnabled && c_TBlackJack.m_HandInPosition(c_TBlackJack.m_playershand)) {
					host.hit(best(c_TBlackJack.m_playershand) < 17 ? "blackjack.btn_Hit" : "blackjack.btn_Hold");
				}
			}
			assertEquals(3, c_TBlackJack.m_turn);
			int outcome = blackjackOutcome(c_TBlackJack.m_playershand, c_TBlackJack.m_dealershand);
			System.out.println("[blackjack] player " + best(c_TBlackJack.m_playershand) + "/" + c_TBlackJack.m_playershand.p_Count()
				+ " dealer " + best(c_TBlackJack.m_dealershand) + "/" + c_TBlackJack.m_dealershand.p_Count() + " outcome " + outcome);
			// The payout is (outcome + 1) times the stake: 2 for a win, 1 for a tie, 0 for a loss.
			assertEquals(bank - bet + (outcome + 1) * bet, GameGlobals.g_player.m_bank);
			// The round is over for the screen only once Play is shown again.
			for (int i = 0; i < 600 && c_TScreen_BlackJack.m_btn_Play.m_hidden != 0; i++) host.frame();
			assertEquals(0, c_TScreen_BlackJack.m_btn_Play.m_hidden);
		}
		host.hit("blackjack.btn_Quit");
		assertEquals("casino", host.screen);

		// roulette, the stake lowered a step to 10: a dozen pays three times the stake on its
		// numbers, red twice on a red number
		host.hit("casino.btn_Roulette");
		assertEquals("roulette", host.screen);
		host.hit("casino.btn_StakeDown");
		assertEquals(10, c_TScreen_Casino.m_bet);
		java.util.List<Integer> red = java.util.Arrays.asList(1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36);
		String[] bets = {"roulette.btn_Seg1", "roulette.btn_Red"};
		for (int spin = 0; spin < bets.length; spin++) {
			int bet = c_TScreen_Casino.m_bet;
			int bank = GameGlobals.g_player.m_bank;
			bb_random.g_Seed = 1234 + spin;
			host.hit(bets[spin]);
			assertEquals(bank - bet, GameGlobals.g_player.m_bank);
			// m_result stays 0 while the wheel spins and becomes 1 when the ball settles.
			assertEquals(0, c_TRoulette.m_result);
			for (int i = 0; i < 3000 && c_TRoulette.m_result == 0; i++) host.frame();
			assertEquals(1, c_TRoulette.m_result);
			int n = c_TRoulette.m_ballnum;
			// 0 and 37 count as green: in neither dozen and never red.
			boolean green = n == 0 || n == 37;
			// pays is indexed like bets: the first dozen (1 to 12) pays 3, red pays 2.
			int[] pays = {n >= 1 && n <= 12 ? 3 : 0, !green && red.contains(n) ? 2 : 0};
			System.out.println("[roulette] " + bets[spin] + " ball " + n + " pays " + pays[spin]);
			assertEquals(bank - bet + pays[spin] * bet, GameGlobals.g_player.m_bank);
		}
		host.hit("roulette.btn_Quit");
		assertEquals("casino", host.screen);
		log.assertNoRuntimeError();
	}
}
