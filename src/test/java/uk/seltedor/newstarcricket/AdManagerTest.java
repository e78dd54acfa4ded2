package uk.seltedor.newstarcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Checks how the ad manager reads its provider config and how it picks the provider to show.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

	/** An ad provider whose readiness the test sets; counts what it was asked to show. */
	static class FakeAd extends c_SocialComponent implements c_AdAbstr {
		final String name;
		boolean ready = true;
		int shown = 0;
		int rewardedShown = 0;

		FakeAd(String name) {
			this.name = name;
			m_SocialComponent_new();
			// The fakes are activated like real components so that the hub can use them.
			p_Activate2(1);
		}

		public String p_GetName() { return name; }
		public void p_DisplayAd() { shown++; }
		public void p_DisplayRewardedAd() { rewardedShown++; }
		public boolean p_IsAdAvailable2() { return ready; }
		public boolean p_IsRewardedAdAvailable2() { return ready; }
		public void p_PreLoadAd() {}
		public void p_PreLoadRewardedAd() {}
		public boolean p_IsRewardedShown() { return false; }
		public void p_DisplayNotifications2() {}
		public boolean p_DoesDisplayNotifications() { return false; }
	}

	/**
	 * Each test starts from a freshly set-up game activity.
	 */
	@Before
	public void setUp() {
		Robolectric.buildActivity(MonkeyGame.class).setup(); // bbInit and bbMain
	}

	private static c_AdAbstr provider(c_ArrayList9 list, int i) {
		return list.p_Get3(i).m_adProvider;
	}

	@Test
	public void providersAreMatchedByName() {
		c_GameEngine.m_InitialiseAPIs(); // the game's config: "Flurry,NoOgury|AdMob,0.5,1.0;Fyber,0.5,1.0|Fyber,1.0,0.5;AdMob,1.0,1.0"
		c_SocialHub.m_Instance2().p_OnStart();
		c_SocialAdManager ads = c_SocialHub.m_Instance2().m_adManager;
		assertTrue(ads.m_emitToFlury);
		assertFalse(ads.m_defaultToOgury);
		// A three-part config holds options first, then the rewarded providers, then the
		// interstitial ones, each written "Name,a,b" and joined by ';'.
		assertTrue(provider(ads.m_rewardProviders, 0) instanceof c_AdMobComponent);
		assertTrue(provider(ads.m_rewardProviders, 1) instanceof c_FyberComponent);
		assertTrue(provider(ads.m_interProviders, 0) instanceof c_FyberComponent);
		assertTrue(provider(ads.m_interProviders, 1) instanceof c_AdMobComponent);
		// No provider in the lists is Ogury, yet the manager still holds the global Ogury
		// component.
		assertSame(GameGlobals.g_oguryCompRef, ads.m_oguryProvider);

		// A config from the remote configuration re-registers the hub's components; options start from the defaults.
		ads.p_ApplyConfig("Ogury,1.0,1.0|AdMob,1.0,1.0;Nobody,1.0,1.0");
		assertFalse(ads.m_emitToFlury);
		assertTrue(ads.m_defaultToOgury);
		assertSame(GameGlobals.g_oguryCompRef, provider(ads.m_rewardProviders, 0));
		assertTrue(provider(ads.m_interProviders, 0) instanceof c_AdMobComponent);
		// An unknown name ("Nobody") keeps its slot, with a null provider in it.
		assertNull(provider(ads.m_interProviders, 1));

		// A config of the wrong shape leaves the setup as it was.
		ads.p_ApplyConfig("AdMob,1.0,1.0");
		// These are still the sizes from the previous config: 1 rewarded provider and 2
		// interstitial ones.
		assertEquals(1, ads.m_rewardProviders.p_Size());
		assertEquals(2, ads.m_interProviders.p_Size());
	}

	@Test
	public void displayChoosesAReadyProvider() {
		c_SocialHub hub = c_SocialHub.m_Instance2();
		FakeAd never = new FakeAd("Never");
		FakeAd always = new FakeAd("Always");
		FakeAd ogury = new FakeAd("Ogury");
		// The fakes go into the hub so that p_ApplyConfig can find them through p_GetName.
		hub.p_Add19(never);
		hub.p_Add19(always);
		hub.p_Add19(ogury);
		hub.m_adManager.p_ApplyConfig("|Never,1.0,0.0;Always,1.0,1.0|Ogury,1.0,1.0;Never,1.0,0.0;Always,1.0,1.0");

		hub.p_DisplayAd(); // Ogury first while it has an ad
		hub.p_DisplayRewardedAd(); // the provider whose use chance beats the roll
		assertEquals(1, ogury.shown);
		assertEquals(1, always.rewardedShown);

		// With only Never still ready, the fallback to the last ready provider must pick it for
		// both kinds of ad.
		ogury.ready = false;
		always.ready = false;
		hub.p_DisplayAd(); // no provider wins the roll: the last ready one is shown
		hub.p_DisplayRewardedAd();
		assertEquals(1, never.shown);
		assertEquals(1, never.rewardedShown);
		assertEquals(0, always.shown);

		never.ready = false;
		hub.p_DisplayAd(); // nothing ready: nothing shown
		// An empty placement name still reports no ad once every provider is unready.
		assertFalse(hub.p_IsAdAvailable(""));
		assertEquals(1, never.shown);
		assertEquals(1, ogury.shown);
	}
}
