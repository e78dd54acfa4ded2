package uk.seltedor.newstarcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/** The store as the game polls it: c_ProductRegistry -> c_SocialHub -> c_GoogleIAPComponent -> GooglePlayBB. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	static final String SKU = "uk.seltedor.newstarcricket.starbux_1.1";

	/** A store product that counts how often the purchase check grants it. */
	static class CountedProduct extends c_Product {
		int bought = 0;

		CountedProduct() {
			m_nameString = "Counted";
			p_SetSku(SKU);
		}

		public String p_PriceString(boolean sale) { return ""; }
		public boolean p_Buy() { bought++; return true; }
		public int p_Owned() { return 0; }
	}

	/** GooglePlayBB is a singleton that outlives bbInit: each test starts from a store not yet set up. */
	@Before
	@After
	public void resetStore() throws Exception {
		Field store = GooglePlayBB.class.getDeclaredField("instance");
		store.setAccessible(true);
		store.set(null, null);
	}

	@Before
	public void setUp() {
		Robolectric.buildActivity(MonkeyGame.class).setup(); // bbInit and bbMain
		// The tweaks that registering a product and the save after a purchase read.
		c_Tweaks.m_Parse("Category(Products)\nEndCategory\nCategory(Match)\nFloat:(MatchSpeed,,1,1)\nEndCategory\n", false, false, false);
		c_GameEngine.m_loadstring = new String[] {""};
		GameGlobals.g_player = new c_TPlayer();
		GameGlobals.g_player.m_date = new c_TMyDate().m_TMyDate_new();
	}

	/** As c_GameEngine.p_DoSetUp starts the social hub. */
	private static c_SocialHub startHub() {
		c_GameEngine.m_InitialiseAPIs();
		c_GameEngine.m_CreateIAPs();
		c_SocialHub.m_Instance2().p_OnStart();
		return c_SocialHub.m_Instance2();
	}

	/** As c_GameEngine.p_OnUpdate polls each frame. */
	private static void poll(int frames) {
		for (int i = 0; i < frames; i++) {
			c_ProductRegistry.m_CheckForPurchases();
			c_SocialHub.m_Instance2().p_Update();
			EventListener.GetInstance().Update();
			// Runs what was posted to the main looper during this frame, so replies posted there
			// are seen by the next poll.
			ShadowLooper.idleMainLooper();
		}
	}

	@Test
	public void unpaidStoreGrantsNothing() {
		CountedProduct bux = new CountedProduct();
		c_ProductRegistry.m_AddProduct(bux);
		c_Product removeAds = new c_Product_RemoveAds().m_Product_RemoveAds_new("uk.seltedor.newstarcricket.removeads");
		c_ProductRegistry.m_AddProduct(removeAds);
		c_ProductRegistry.m_AddProduct(new c_Product_CareerMode().m_Product_CareerMode_new("uk.seltedor.newstarcricket.career"));
		c_SocialHub hub = startHub();
		poll(50);
		removeAds.p_TryBuy();
		hub.p_PurchaseProduct(SKU);
		assertFalse(hub.p_IsPurchaseInProgress());
		poll(50);

		assertEquals(0, GameGlobals.g_gPaidVersion);
		assertEquals(0, GameGlobals.g_gIAP_CareerMode);
		assertEquals(0, removeAds.p_Owned());
		assertEquals(0, bux.bought);
		assertEquals("", hub.p_GetPrice(SKU));
		assertEquals("", removeAds.p_PriceString(false));
		assertFalse(hub.p_IsPurchaseInProgress());
	}

	@Test
	public void storePurchaseIsGrantedOnceAndConsumed() {
		BillingClient.setTestPurchase(SKU);
		CountedProduct bux = new CountedProduct();
		c_ProductRegistry.m_AddProduct(bux);
		c_SocialHub hub = startHub();
		assertEquals("0.99", hub.p_GetPrice(SKU));

		// No grant before a player with a date is loaded.
		GameGlobals.g_player.m_date = null;
		poll(3);
		assertEquals(0, bux.bought);

		GameGlobals.g_player.m_date = new c_TMyDate().m_TMyDate_new();
		poll(20);
		assertEquals(1, bux.bought);
		assertFalse(hub.p_CanConsumeProduct(SKU));
	}
}
