package uk.seltedor.newstarcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The game's start as the program runs it (MonkeyGame as the launcher, the renderer's callbacks
 * frame by frame, input through the activity): cloudsetup to the main menu, a tap on a classic
 * main-menu button, a language picked, and the back key. Only mainmenu, options and language are
 * used: all are classic c_TScreen screens built in code, not screen scripts.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStartTest {
	@Rule public final GameLog log = new GameLog();

	/** Starts the game and draws frames until the main menu is up. */
	private static GameHost toMainMenu() {
		GameHost host = new GameHost();
		// cloudsetup must come within 20 frames, then the main menu within 100 more.
		assertEquals("cloudsetup", host.runUntil("cloudsetup", 20));
		assertEquals("mainmenu", host.runUntil("mainmenu", 100));
		return host;
	}

	@Test
	public void startReachesTheMainMenuUnpaid() {
		GameHost host = toMainMenu();
		// 60 frames, about a second, must leave the main menu in place.
		for (int i = 0; i < 60; i++) host.frame();
		assertEquals("mainmenu", host.screen);
		assertFalse("the game died or exited", host.activity.isFinishing());
		// the social hub's start set up the store stand-in, which owns nothing
		assertEquals(0, GameGlobals.g_gPaidVersion);
		assertEquals(0, GameGlobals.g_gIAP_CareerMode);
	}

	/** Offline on a hi-res screen, the bundled advert (640x960) is shown as a button as tall as the image scaled to 608 wide. */
	@Test
	@Config(qualifiers = "w360dp-h640dp-xhdpi")
	public void offlineAdvertButtonHasTheImagesScaledHeight() {
		GameHost host = toMainMenu();
		// No active network makes the device offline.
		Shadows.shadowOf((ConnectivityManager) host.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		GameGlobals.g_fuseparam_fake_interstitial_1_activated = 1; // as the remote configuration sets it
		c_TScreen_FakeInterstitial.m_nextFakeInterstitialAd = 5; // the next is advert 1
		assertTrue(c_TScreen_FakeInterstitial.m_SetUpScreen());
		c_Image image = c_TScreen_FakeInterstitial.m_adverts[5].m_imageAsset;
		assertEquals(640, image.p_Width());
		// 608 × 960 / 640 = 912.
		assertEquals(608 * 960 / 640, (int) c_TScreen_FakeInterstitial.m_advertButton.m_h);
	}

	/** On a 120 Hz display (half a 60 Hz frame per update) the star transition still ends in its 55 frames. */
	@Test
	public void starTransitionEndsOnAHighRefreshDisplay() {
		toMainMenu();
		c_TScreen_StarTransition.m_SetUpScreen(false);
		// At 0.5 per update, 55 frames take 110 updates; the cap of 200 stops a transition that
		// never ends.
		for (int i = 0; i < 200 && "startransition".equals(c_TScreen.m_activescreen.m_name); i++) {
			bb_timers.g_gameFrameDelta = 0.5f;
			c_TScreen_StarTransition.m_Update();
		}
		assertEquals("mainmenu", c_TScreen.m_activescreen.m_name);
	}

	@Test
	public void tapOnOptionsOpensTheOptionsScreenWhereAPickedLanguageIsSaved() {
		GameHost host = toMainMenu();
		c_TButton options = c_TScreen_MainMenu.m_btn_Options;
		// the buttons slide in from the right towards m_desx
		for (int i = 0; i < 200 && Math.abs(options.m_x - options.m_desx) > 1.0f; i++) host.frame();
		assertTrue("the options button did not settle", Math.abs(options.m_x - options.m_desx) <= 1.0f);
		host.tap(options);
		assertEquals("options", host.runUntil("options", 10));
		assertFalse(host.activity.isFinishing());
		// Deutsch picked (row 7, as a tap on it selects it) and Ok: applied with the English texts
		// standing in (only they ship), saved in the global record, and the screens rebuilt
		host.hit("options.btn_Language");
		// Row 7 stands for language 6, as checked below.
		c_TScreen_Language.m_tbl_Lang.p_SelectItemByRow(7);
		host.hit("language.btn_Ok");
		assertEquals("mainmenu", host.screen);
		assertEquals(6, c_TPlayer.m_opLanguage);
		// The global record is kept in the activity's preferences under ".monkeystate".
		assertTrue(host.activity.getPreferences(0).getString(".monkeystate", "").contains(c_TPlayer.m_GetGlobalData()));
		assertEquals("Language", bb_locale.g_GetLocaleText("settings_Language"));
		log.assertNoRuntimeError();
	}

	@Test
	public void backReturnsFromOptionsAndExitsFromTheMainMenu() {
		GameHost host = toMainMenu();
		c_TScreen_Options.m_SetUpScreen(); // as c_TScreen_MainMenu.m_ButtonOptions does
		assertEquals("options", host.frame());
		host.back();
		assertEquals("mainmenu", host.runUntil("mainmenu", 10));
		assertFalse(host.activity.isFinishing());
		// back on the main menu ends the app: a clean exit, not a runtime error
		host.back();
		// The exit is given up to 10 frames.
		for (int i = 0; i < 10 && !host.activity.isFinishing(); i++) host.frame();
		assertTrue("back on the main menu did not exit", host.activity.isFinishing());
		log.assertNoRuntimeError();
	}

	@Test
	public void aClientVersionWithMorePartsThanTheLatestIsCheckedWithoutAnError() {
		GameHost host = toMainMenu();
		// The client version has three parts and the latest has two; this must require no update
		// (0).
		c_TweakValueString.m_Set("VersionAndroid", "Client", "1.25.1");
		c_TweakValueString.m_Set("VersionAndroid", "Latest", "1.25");
		for (int i = 0; i < 5; i++) host.frame();
		assertEquals("mainmenu", host.screen);
		assertEquals(0.0f, c_TweakValueFloat.m_Get("VersionLocal", "RequiresUpdate").m_value, 0.0f);
		log.assertNoRuntimeError();
	}
}
