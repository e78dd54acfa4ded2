package uk.seltedor.newstarcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * The game's start as the program runs it (MonkeyGame as the launcher, the renderer's callbacks
 * frame by frame, input through the activity): cloudsetup to the main menu, a tap on a classic
 * main-menu button, and the back key. Only mainmenu and options are used: both are classic
 * c_TScreen screens built in code, not screen scripts.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

	/** Starts the game and draws frames until the main menu is up. */
	private static GameHost toMainMenu() {
		GameHost host = new GameHost();
		assertEquals("cloudsetup", host.runUntil("cloudsetup", 20));
		assertEquals("mainmenu", host.runUntil("mainmenu", 100));
		return host;
	}

	/** A tap in the middle of a classic gadget, its virtual position mapped back to view pixels. */
	private static void tap(GameHost host, c_TGadget g) {
		c_VirtualDisplay d = c_VirtualDisplay.m_Display;
		float vx = g.m_x + g.m_xoff + g.m_w / 2.0f, vy = g.m_y + g.m_yoff + g.m_h / 2.0f;
		float x = (vx - d.m_vwidth * 0.5f) * d.m_multi * d.m_vzoom + bb_app.g_DeviceWidth() * 0.5f;
		float y = (vy - d.m_vheight * 0.5f) * d.m_multi * d.m_vzoom + bb_app.g_DeviceHeight() * 0.5f;
		host.touch(MotionEvent.ACTION_DOWN, x, y);
		host.frame();
		host.touch(MotionEvent.ACTION_UP, x, y);
	}

	/** The back key as the device sends it: down and up through the activity's key dispatch. */
	private static void back(GameHost host) {
		long now = SystemClock.uptimeMillis();
		host.activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
		host.activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
	}

	@Test
	public void startReachesTheMainMenuUnpaid() {
		GameHost host = toMainMenu();
		for (int i = 0; i < 60; i++) host.frame();
		assertEquals("mainmenu", host.screen);
		assertFalse("the game died or exited", host.activity.isFinishing());
		// the social hub's start set up the store stand-in, which owns nothing
		assertEquals(0, GameGlobals.g_gPaidVersion);
		assertEquals(0, GameGlobals.g_gIAP_CareerMode);
	}

	@Test
	public void tapOnOptionsOpensTheOptionsScreen() {
		GameHost host = toMainMenu();
		c_TButton options = c_TScreen_MainMenu.m_btn_Options;
		// the buttons slide in from the right towards m_desx
		for (int i = 0; i < 200 && Math.abs(options.m_x - options.m_desx) > 1.0f; i++) host.frame();
		assertTrue("the options button did not settle", Math.abs(options.m_x - options.m_desx) <= 1.0f);
		tap(host, options);
		assertEquals("options", host.runUntil("options", 10));
		assertFalse(host.activity.isFinishing());
	}

	@Test
	public void backReturnsFromOptionsAndExitsFromTheMainMenu() {
		PrintStream out = System.out;
		final ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(new OutputStream() {
			@Override public void write(int b) { out.write(b); log.write(b); }
			@Override public void write(byte[] b, int off, int len) { out.write(b, off, len); log.write(b, off, len); }
		}, true));
		try {
			GameHost host = toMainMenu();
			c_TScreen_Options.m_SetUpScreen(); // as c_TScreen_MainMenu.m_ButtonOptions does
			assertEquals("options", host.frame());
			back(host);
			assertEquals("mainmenu", host.runUntil("mainmenu", 10));
			assertFalse(host.activity.isFinishing());
			// back on the main menu ends the app: a clean exit, not a runtime error
			back(host);
			for (int i = 0; i < 10 && !host.activity.isFinishing(); i++) host.frame();
			assertTrue("back on the main menu did not exit", host.activity.isFinishing());
			assertFalse(log.toString().contains("Monkey Runtime Error"));
		} finally {
			System.setOut(out);
		}
	}
}
