package uk.seltedor.newstarcricket;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The career-mode licence: what grants it and what keeps it. */
public class ProductTest {
	/** A store that records purchase requests and confirms nothing. */
	static class Store extends c_SocialComponent implements c_IAPAbstr {
		final List<String> requested = new ArrayList<String>();
		final List<String> consumed = new ArrayList<String>();
		/**
		 * Records the request and returns without confirming, so no purchase ever completes.
		 */
		public int p_PurchaseProduct(String id) { requested.add(id); return 0; }
		public int p_RestorePurchasedProducts() { return 0; }
		public boolean p_ConsumeProduct(String id) { consumed.add(id); return true; }
		public boolean p_CanConsumeProduct(String id) { return false; }
		/**
		 * The store reports nothing bought, so checking for purchases has nothing to grant.
		 */
		public boolean p_HasPurchasedProduct(String id) { return false; }
		public String p_GetProductsDescription() { return ""; }
		public String p_GetPrice(String id) { return ""; }
		public boolean p_IsPurchaseInProgress() { return false; }
	}

	/** Float tweaks given as "Category:Name,Name ...", parsed by the game's tweak parser. */
	static void tweaks(String spec) {
		StringBuilder t = new StringBuilder();
		for (String cat : spec.split(" ")) {
			// The -1 limit keeps the empty part after a trailing ':', so "Products:" still gives
			// p[1] ("") instead of a one-element array and an index error.
			String[] p = cat.split(":", -1);
			t.append("Category(").append(p[0]).append(")\n");
			// Empty names are skipped, so a category with no names adds only its Category line.
			for (String n : p[1].split(",")) if (!n.isEmpty()) t.append("Float:(").append(n).append(",,0,1)\n");
		}
		c_Tweaks.m_Parse(t.toString(), false, false, false);
	}

	@Test
	public void careerModeIsNotGrantedByAskingTheStoreAndSurvivesTheGlobalRecord() {
		CareerWorld.load();
		// The tweaks the global record and the product registry read.
		tweaks("Match:MatchSpeed Menu:Language Products: ConsentGlobal:LocalConsent,ATTConsent,PendingAdmob,PendingATTScreen"
			+ " Consent:EnabledATT,ATTFlowScreen,UseDebugATTStates,DebugATTState,DebugATTPrevState,ShouldUseATT");
		c_AudioManager.m_Init("Sounds.txt", ".ogg");
		Store store = new Store();
		store.m_SocialComponent_new();
		store.p_Activate2(4);
		c_SocialHub.m_Instance2().p_Add19(store);
		c_Product_CareerMode career = new c_Product_CareerMode().m_Product_CareerMode_new("uk.seltedor.newstarcricket.career");
		c_ProductRegistry.m_AddProduct(career);

		career.p_TryBuy();
		assertEquals(Arrays.asList("uk.seltedor.newstarcricket.career"), store.requested);
		assertEquals(0, GameGlobals.g_gIAP_CareerMode);
		c_ProductRegistry.m_CheckForPurchases();
		assertEquals("granted without a store-confirmed purchase", 0, GameGlobals.g_gIAP_CareerMode);
		assertTrue(store.consumed.isEmpty());
		assertTrue(career.p_Available());

		// A licence bought earlier is written to the global record and read back from it.
		GameGlobals.g_gIAP_CareerMode = 1;
		String record = c_TPlayer.m_GetGlobalData();
		// Zeroing before the load proves the 1 comes from the record, not from the value left
		// over.
		GameGlobals.g_gIAP_CareerMode = 0;
		c_TPlayer.m_LoadGlobalData(record);
		assertEquals(1, GameGlobals.g_gIAP_CareerMode);
		// Once the licence is held, the product is no longer offered.
		assertFalse(career.p_Available());
	}
}
