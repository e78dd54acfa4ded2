package uk.seltedor.newstarcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The player's life screens as the program runs them from the game menu's Life button (GameHost):
 * the girlfriend button's message and the lifestyle shop overlay (a vehicle chosen on its tab and
 * bought with the player's money, the StarBux shop without packs buying nothing, the properties
 * list scrolled by a drag), a bat bought, the awards' achievements table, a relationship's pairs
 * game won and another lost, a dilemma answered, and the news page of a player who has left the
 * academy. Cells and cards of script screens are not touched: their gadget messages are hit
 * directly, with the tweak a cell's click sets written first as the script does.
 */
@RunWith(RobolectricTestRunner.class)
public class LifeScreensTest {
	@Rule public final GameLog log = new GameLog();

	/**
	 * Returns the name of the script screen on top of the shell, or null if the shell has none.
	 */
	private static String script(String shell) {
		c_GScreen screen = c_GShell.m_GetCurrent(shell);
		return screen == null ? null : screen.m_name;
	}

	private static String tweak(String group, String name) {
		return c_TweakValueString.m_Get(group, name).p_OutputString();
	}

	/** Frames until the pairs board takes picks (faces shown, flipped down, shuffled). */
	private static void untilPicking(GameHost host) {
		// Waits up to 300 frames, then fails if the board still takes no picks.
		for (int i = 0; i < 300 && c_TScreen_Pairs.m_clicked != 0; i++) host.frame();
		assertEquals(0, c_TScreen_Pairs.m_clicked);
	}

	private static c_TPair_Icon card(int i) {
		return c_TPair_Icon.m_glist.p_Get3(i);
	}

	@Test
	public void lifestyleShopSellsTheChosenVehicleForThePlayersMoney() {
		GameHost host = GameHost.newCareer(new ArrayList<Integer>());
		c_TPlayer p = GameGlobals.g_player;
		host.hit("gamemenu.btn_Life");
		assertEquals("relationships", host.screen);
		// no partner yet, and too plain a lifestyle to find one: the partner's message says so
		assertEquals(0.0f, p.m_relationgirlfriend, 0.0f);
		assertEquals(0.0f, p.p_GetLifestyle(), 0.0f);
		host.hit("relationships.btn_Girlfriend");
		assertEquals("message", host.screen);
		assertEquals("messagegirlfriend", script("GameScreen"));
		assertEquals(bb_locale.g_GetLocaleText("CMESSAGE_NOGIRLFRIENDLIFESTYLE"), tweak("Menu", "MessageBody"));
		host.hit("message.btn_Ok");
		assertEquals("relationships", host.screen);

		host.hit("relationships.btn_Shop");
		assertEquals("LifestyleShopOverlay", script("ShopPopup"));
		assertEquals("Items", tweak("Menu", "ShopTab"));
		host.hit("lifestyle.showvehicles");
		assertEquals("Vehicles", tweak("Menu", "ShopTab"));
		// The count is owned items out of all items of type 2, the vehicles.
		assertEquals("0/" + c_TShopItem.m_CountItemsByType(2), tweak("Menu", "ItemsOwned"));
		assertEquals("vehicle_Bicycle", tweak("Menu", "ItemString")); // the tab selects its first
		// the scooter's cell: its click sets the item string, then tells the overlay
		c_Product_Vehicle scooter = (c_Product_Vehicle) c_ProductRegistry.m_Get("vehicle_Scooter");
		// The cell writes the item's hashed ref, not its plain name.
		c_TweakValueString.m_Set("Menu", "ItemString", bb_gel.g_HashRef("vehicle_Scooter"));
		host.hit("UpsellMsg.onItemSelected");
		assertEquals(bb_locale.g_GetLocaleText("BUY_CAPS"), tweak("Menu", "BuyButtonString"));
		int bank = p.m_bank;
		int price = scooter.p_Price(true);
		// The purchase can only be checked if the player can afford it.
		assertTrue(price > 0 && price <= bank);
		host.hit("upsell.buy");
		assertEquals(bank - price, p.m_bank);
		assertEquals(1, p.m_vehicles[scooter.m_id]);
		assertEquals(0, p.m_vehicles[((c_Product_Vehicle) c_ProductRegistry.m_Get("vehicle_Bicycle")).m_id]);
		assertTrue(scooter.p_Owned() > 0);
		// One item owned out of all items: with 50 items, for example, the lifestyle is 100 / 50 =
		// 2.
		assertEquals(100.0f / c_TShopItem.m_CountAllItems(), p.p_GetLifestyle(), 0.001f);
		assertEquals("1/" + c_TShopItem.m_CountItemsByType(2), tweak("Menu", "ItemsOwned"));
		// owned and new, it needs no upkeep: the buy button offers nothing
		assertEquals("", tweak("Menu", "BuyButtonString"));
		// the StarBux shop lists no packs offline: its Buy buys nothing, not the item behind it
		c_TweakValueString.m_Set("Menu", "ItemString", bb_gel.g_HashRef("vehicle_Bicycle"));
		host.hit("UpsellMsg.onItemSelected");
		host.hit("shopoverlay.showbux");
		assertEquals("BuxOverlay", script("ShopPopup"));
		// With money to spare, the lack of money cannot be why nothing is bought.
		p.m_bank = 100000;
		host.hit("upsell.buy");
		assertEquals(100000, p.m_bank);
		assertEquals(0, p.m_vehicles[((c_Product_Vehicle) c_ProductRegistry.m_Get("vehicle_Bicycle")).m_id]);
		host.hit("UpsellMsg.Close");
		assertEquals("LifestyleShopOverlay", script("ShopPopup"));
		// a drag up the properties list scrolls it: the fifth on (the stable) lie below its window
		host.hit("lifestyle.showproperties");
		host.touch(MotionEvent.ACTION_DOWN, 150, 300);
		// Fifteen moves of 10 px each, from 290 up to 150, with a frame before each so the list
		// follows the drag.
		for (int y = 290; y >= 150; y -= 10) { host.frame(); host.touch(MotionEvent.ACTION_MOVE, 150, y); }
		host.touch(MotionEvent.ACTION_UP, 150, 150);
		host.frame();
		assertTrue(c_TweakValueFloat.m_Get("Menu", "ShopScroll").m_value < -200.0f);
		host.hit("UpsellMsg.CloseLifestyle"); // the overlay's Close
		assertNull(script("ShopPopup"));
		assertEquals("relationships", host.screen);
		// a bat bought in the bats shop heads its list in a large cell
		host.hit("gamemenu.btn_BuyBoots");
		assertEquals("Bat_1", tweak("Menu", "ItemString"));
		// The list's first element holds one child per cell. Buying should resize a cell, not add
		// one.
		c_Gel bats = c_GGadget.m_CreateDisposable2("ShopPopup", "SkillShopList", 0, 0).m_graphicalElements.p_Get3(0);
		int cells = bats.p_ChildCount();
		host.hit("upsell.buy");
		assertEquals(1, p.m_batid);
		// The bought bat comes first in BatOrder, marked _L for its large cell.
		assertTrue(tweak("Products", "BatOrder").startsWith("Bat_1_L|"));
		assertEquals(cells, bats.p_ChildCount());
		host.hit("upsell.close");
		// the awards: the achievements table shows under the script screen
		host.hit("relationships.btn_Achievements");
		host.frame();
		c_TRow first = (c_TRow) c_TScreen_Achievements.m_tbl_Achievements.m_items.p_ObjectEnumerator().p_NextObject();
		// The table starts at y 160 or lower, under the script screen's header.
		assertTrue("drawn at " + first.m_currenty, first.m_currenty >= 160.0f);
		assertEquals(1, c_TScreen_Achievements.m_pan_Title.m_hidden); // the script's title alone heads it
		log.assertNoRuntimeError();
	}

	@Test
	public void pairsGameWonRaisesTheRelationshipAndALostOneEndsBackOnTheLifeScreen() {
		GameHost host = GameHost.newCareer(new ArrayList<Integer>());
		c_TPlayer p = GameGlobals.g_player;
		host.hit("gamemenu.btn_Life");
		float boss = p.m_relationboss, team = p.m_relationteam, energy = p.m_energy;
		host.hit("relationships.btn_Boss");
		assertEquals("pairs", host.screen);
		// Each pairs game costs 35 energy and one spent time unit. The second game's check expects
		// 70 in all.
		assertEquals(energy - 35.0f, p.m_energy, 0.0f);
		assertEquals(1, p.m_spenttime);
		untilPicking(host);
		// two cards of one face
		int first = -1, second = -1;
		// Cards are 16. card(i).m_id is the suffix of the card's button message.
		for (int i = 0; i < 16 && second < 0; i++) {
			for (int j = i + 1; j < 16; j++) {
				if (card(i).m_imgId == card(j).m_imgId) { first = card(i).m_id; second = card(j).m_id; break; }
			}
		}
		host.hit("pairs.btn_" + first);
		host.hit("pairs.btn_" + second);
		for (int i = 0; i < 200 && "pairs".equals(host.screen); i++) host.frame();
		assertEquals("message", host.screen);
		assertEquals("messageboss", script("GameScreen"));
		assertEquals(boss + 5.0f, p.m_relationboss, 0.0f);
		host.hit("message.btn_Ok");
		assertEquals("relationships", host.screen);

		// the team's game: two misses end it
		host.hit("relationships.btn_Team");
		assertEquals("pairs", host.screen);
		assertEquals(energy - 70.0f, p.m_energy, 0.0f);
		untilPicking(host);
		for (int miss = 0; miss < 2; miss++) {
			int other = 1;
			while (card(other).m_imgId == card(0).m_imgId) other++;
			host.hit("pairs.btn_" + card(0).m_id);
			host.hit("pairs.btn_" + card(other).m_id);
			// Waits until the miss is settled, when the clicks clear or the turn moves on.
			for (int i = 0; i < 100 && c_TScreen_Pairs.m_clicked == 2 && c_TScreen_Pairs.m_turn == miss; i++) host.frame();
		}
		// An outcome of -1 marks the game as lost.
		assertEquals(-1.0f, c_TweakValueFloat.m_Get("SplashMessage", "SplashOutcome").m_value, 0.0f);
		for (int i = 0; i < 100 && "pairs".equals(host.screen); i++) host.frame();
		assertEquals("relationships", host.screen); // c_ActionAfterPairsFail, no message
		// A lost game leaves the team relationship as it was, and the boss keeps the +5 from the
		// won game.
		assertEquals(team, p.m_relationteam, 0.0f);
		assertEquals(boss + 5.0f, p.m_relationboss, 0.0f);
		log.assertNoRuntimeError();
	}

	@Test
	public void dilemmaAnswerChangesBothRelationshipsAndReturnsToTheMenu() {
		GameHost host = GameHost.newCareer(new ArrayList<Integer>());
		c_TPlayer p = GameGlobals.g_player;
		host.hit("dilemma");
		assertEquals("dilemma", host.screen);
		assertEquals("dilemma", script("GameScreen"));
		// m_relation2 is the relationship behind btn_relationship2.
		int chosen = c_TScreen_Dilemma.m_relation2, other = c_TScreen_Dilemma.m_relation1;
		assertNotEquals(chosen, other);
		float before = p.p_GetRelationship(chosen), otherBefore = p.p_GetRelationship(other);
		// while "Dilemma!" shows, a pick is not taken
		host.hit("dilemma.btn_relationship2");
		assertEquals(before, p.p_GetRelationship(chosen), 0.0f);
		for (int i = 0; i < 200 && c_TQuickMessage.m_visible; i++) host.frame();
		host.hit("dilemma.btn_relationship2");
		// Changes are exactly the tweak amounts. DecreaseAmount must be negative for the check
		// below to pass.
		assertEquals(before + c_TweakValueFloat.m_Get("Dilemma", "IncreaseAmount").m_value, p.p_GetRelationship(chosen), 0.0f);
		assertEquals(otherBefore + c_TweakValueFloat.m_Get("Dilemma", "DecreaseAmount").m_value, p.p_GetRelationship(other), 0.0f);
		assertTrue(p.p_GetRelationship(chosen) > before && p.p_GetRelationship(other) < otherBefore);
		assertEquals(c_TScreen_Dilemma.m_img2, c_TScreen_Dilemma.m_choice);
		// c_ActionAfterDilemma, 1500 ms on
		for (int i = 0; i < 200 && "dilemma".equals(host.screen); i++) host.frame();
		assertEquals("gamemenu", host.screen);
		log.assertNoRuntimeError();
	}

	@Test
	public void newsPageShowsTheFirstContractOfAPlayerOutOfTheAcademy() {
		GameHost host = GameHost.newCareer(new ArrayList<Integer>());
		c_TPlayer p = GameGlobals.g_player;
		// the academy season played out, the nation chosen (the screen's default) and its league
		p.p_PlayToDate(c_TMyDate.m_Create(1, 1, p.m_date.p_GetYear() + 1).m_sdate);
		host.frame();
		host.hit("seasonreview.btn_Play");
		host.hit("message.btn_Ok");
		assertEquals("choosenation", host.screen);
		// the league entry of the nation chosen: its click sets the combo tweaks, then tells the screen
		c_TNation nation = c_TNation.m_SelectById(c_AScreen_ChooseNation.m_NationCombo.p_GetSelected());
		assertTrue(nation.p_HasLeagues() != 0);
		// Writes the tweaks the league entry's click would set, then sends its message.
		c_TweakValueFloat.m_Set("Combo", "ChosenDesiredLeague", nation.m_id);
		c_TweakValueString.m_Set("Combo", "ChosenDesiredLeagueName", nation.m_name);
		host.hit("choosenation.cmb_League");
		host.hit("choosenation.btn_Ok");
		assertEquals(nation.m_id, p.m_nationid);
		assertEquals(nation.m_id, p.m_clubnationid);
		assertEquals("ProgressFromAcademy", c_TScreen_Message.m_callfunction);
		assertFalse(p.p_InAcademy());
		assertEquals(nation.m_id, p.m_myclub.m_nationid);
		// Runs up to 300 frames until the news page shows.
		assertEquals("webpagenews", host.advance("webpagenews", 300));
		assertEquals("webpagenews", script("GameScreen"));
		String headline = c_TScreen_WebPage.m_messagetext.m_text.p_GetText2();
		assertTrue(headline, headline.contains(p.m_myclub.m_name));
		assertEquals(headline, c_TScreen_WebPage.m_cached_text);
		// The headline is cleared once shown, so it appears only once.
		assertEquals("", p.m_headline); // shown once
		assertEquals("gamemenu", c_TScreen_WebPage.m_nextscreen); // the caller
		host.hit("webpage.btn_Ok");
		assertEquals("gamemenu", host.screen);
		log.assertNoRuntimeError();
	}
}
