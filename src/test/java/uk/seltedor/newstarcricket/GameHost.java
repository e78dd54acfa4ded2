package uk.seltedor.newstarcricket;

import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/**
 * Test helper, the host's part of a run under Robolectric: MonkeyGame is built as the launcher,
 * and, as no GL thread runs here, the game view's renderer is called directly (surface created and
 * changed once, then one draw per frame) with the main looper run between frames. Touches go
 * through the activity's own touch path. Prints the active screen's name whenever it changes.
 */
class GameHost {
	final MonkeyGame activity;
	final BBAndroidGame renderer;
	int frame = 0;
	long drawn = 0;
	String screen = null;

	GameHost() {
		ActivityController<MonkeyGame> controller = Robolectric.buildActivity(MonkeyGame.class).setup();
		controller.windowFocusChanged(true);
		activity = controller.get();
		renderer = activity._game;
		System.out.println("[host] view " + activity._view.getWidth() + "x" + activity._view.getHeight());
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, activity._view.getWidth(), activity._view.getHeight());
	}

	/** Draws one frame and returns the active screen's name (null before the first screen). A frame runs one
	 *  game update, at most 60 a second, as on a device that keeps up: a slow frame (a loaded machine) is
	 *  followed by no catch-up updates, so a count of frames is a count of updates. */
	String frame() {
		// This is the wait in milliseconds until 1/60 s (16,666,667 ns) after the last draw,
		// rounded up: 5.2 ms left gives 6.
		long wait = (drawn + 16666667L - System.nanoTime() + 999999L) / 1000000L;
		if (wait > 0) try { Thread.sleep(wait); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
		// The time is taken after the sleep, so time lost on a slow frame is never owed by later
		// frames.
		drawn = System.nanoTime();
		// Cleared before every draw; the one-update-per-frame rule above rests on it.
		renderer._updateRate = 0;
		renderer.onDrawFrame(null);
		// Runs main-looper tasks due within 16 ms, one frame's time.
		ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
		String now = c_TScreen.m_activescreen != null ? c_TScreen.m_activescreen.m_name : null;
		if (now != null && !now.equals(screen)) System.out.println("[host] frame " + frame + ": screen " + now);
		screen = now;
		frame++;
		return now;
	}

	/** Draws frames until the named screen is active, at most max of them; returns the screen reached. */
	String runUntil(String name, int max) {
		// Stops early once the activity is finishing.
		for (int i = 0; i < max && !activity.isFinishing(); i++) {
			if (name.equals(frame())) break;
		}
		return screen;
	}

	/** A finger put down at (x,y) in view pixels or lifted there. As a player's, a finger comes down only
	 *  once the game takes touches again: after a screen change the game waits for an update with no
	 *  finger down (c_TScreen.m_waitForRelease), and the update that shows the change may end a frame. */
	void touch(int action, float x, float y) {
		// Only a finger going down waits, for at most 10 frames.
		for (int i = 0; i < 10 && action == MotionEvent.ACTION_DOWN && c_TScreen.m_waitForRelease; i++) frame();
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}


	/** A tap in the middle of a classic gadget, its virtual position mapped back to view pixels; a frame while down. */
	void tap(c_TGadget g) {
		// The gadget's centre in virtual coordinates is its position plus offset plus half its
		// size.
		float vx = g.m_x + g.m_xoff + g.m_w / 2.0f, vy = g.m_y + g.m_yoff + g.m_h / 2.0f;
		touchVirtual(MotionEvent.ACTION_DOWN, vx, vy);
		frame();
		touchVirtual(MotionEvent.ACTION_UP, vx, vy);
	}

	/** A finger put down, moved or lifted at a place on the game's virtual screen. */
	void touchVirtual(int action, float vx, float vy) {
		c_VirtualDisplay d = c_VirtualDisplay.m_Display;
		// The offset from the virtual centre is scaled by m_multi × m_vzoom and added to the
		// device centre. The virtual centre maps to the device centre.
		touch(action, (vx - d.m_vwidth * 0.5f) * d.m_multi * d.m_vzoom + bb_app.g_DeviceWidth() * 0.5f,
				(vy - d.m_vheight * 0.5f) * d.m_multi * d.m_vzoom + bb_app.g_DeviceHeight() * 0.5f);
	}

	/** The back key as the device sends it: down and up through the activity's key dispatch. */
	void back() {
		long now = SystemClock.uptimeMillis();
		activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
		activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
	}
	/** Types text on the device keyboard through the activity, a frame after each key ('\n' is Enter). */
	void type(String text) {
		KeyCharacterMap keyboard = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
		for (char c : text.toCharArray()) {
			// One character may need several key events, such as a shift with down and up.
			for (KeyEvent k : keyboard.getEvents(new char[] {c})) activity.dispatchKeyEvent(k);
			frame();
		}
	}

	/** Hits a gadget through the game's dispatcher, then draws a frame. */
	void hit(String gadget) {
		bb_sigui.g_HitGadget(gadget, "");
		frame();
	}

	/** Draws frames until the named screen is up, answering OK to the messages on the way. */
	String advance(String name, int max) {
		for (int i = 0; i < max && !name.equals(screen); i++) {
			if ("message".equals(frame())) hit("message.btn_Ok");
		}
		return screen;
	}

	/** Gives the running trial a passing outcome and sends its flow to the chance's end state. */
	static void passTrial(int stage) {
		// Stages are m_activemg values 1 to 5; any other value changes nothing.
		if (stage == 1) { c_BattingChanceEngine.m_outcome = 4; c_TScreen_MGOnboarding.m_commentEngine = c_BattingChanceEngine.m_EndChanceEngine; }
		if (stage == 2) { c_BowlingChanceEngine.m_outcome = 2; c_TScreen_MGOnboarding.m_commentEngine = c_BowlingChanceEngine.m_EndChanceEngine; }
		if (stage == 3) { c_FieldingChanceEngine.m_outcome = 2; c_TScreen_MGOnboarding.m_commentEngine = c_FieldingChanceEngine.m_EndChanceEngine; }
		if (stage == 4) { c_RunningChanceEngine.m_runCount = 1; c_TScreen_MGOnboarding.m_commentEngine = c_RunningChanceEngine.m_EndChanceEngine; }
		if (stage == 5) { c_ThrowingChanceV2Engine.m_outcome = 1; c_TScreen_MGOnboarding.m_commentEngine = c_ThrowingChanceV2Engine.m_EndChanceEngine; }
	}

	/**
	 * Launcher to the game menu: a new career in slot 1, the name "Ann Lee" typed, the five academy trials
	 * passed (their stages noted in trials). The random seed is fixed at 1234 before and after.
	 */
	static GameHost newCareer(List<Integer> trials) {
		GameHost host = new GameHost();
		assertEquals("mainmenu", host.runUntil("mainmenu", 100));
		// A fixed seed makes the career's set-up repeat on every run.
		bb_random.g_Seed = 1234;
		host.hit("mainmenu.btn_Career");
		// Cancel on the tutorial question leads on to the save slots.
		assertEquals("CheckDoneTutorialCareer", c_TScreen_Message.m_callfunction);
		host.hit("message.btn_Cancel");
		assertEquals("saveslot", host.screen);
		host.hit("saveslot.btn_Slot0");
		host.hit("message.btn_Ok");
		assertEquals("chooseclub", host.screen);
		host.tap(c_TScreen_ChooseClub.m_inp_NameF); // a tap takes the first name; its Enter moves on to the last
		host.frame();
		host.type("Ann\nLee\n");
		host.hit("chooseclub.btn_Ok");
		// At most 300 frames are drawn, answering messages and passing each trial as it comes up.
		for (int i = 0; i < 300 && !"gamemenu".equals(host.screen); i++) {
			String screen = host.frame();
			if ("message".equals(screen)) {
				host.hit("message.btn_Ok");
			} else if ("mgonboarding".equals(screen) && c_TScreen_MGOnboarding.m_commentEngine != null) {
				trials.add(c_TScreen_MGOnboarding.m_activemg);
				passTrial(c_TScreen_MGOnboarding.m_activemg);
				host.frame();
			}
		}
		assertEquals("gamemenu", host.screen);
		bb_random.g_Seed = 1234; // the trials' start reseeds from the clock
		return host;
	}
}
