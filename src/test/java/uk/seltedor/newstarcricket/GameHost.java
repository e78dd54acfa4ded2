package uk.seltedor.newstarcricket;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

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

	/** Draws one frame and returns the active screen's name (null before the first screen). */
	String frame() {
		renderer.onDrawFrame(null);
		ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
		String now = c_TScreen.m_activescreen != null ? c_TScreen.m_activescreen.m_name : null;
		if (now != null && !now.equals(screen)) System.out.println("[host] frame " + frame + ": screen " + now);
		screen = now;
		frame++;
		return now;
	}

	/** Draws frames until the named screen is active, at most max of them; returns the screen reached. */
	String runUntil(String name, int max) {
		for (int i = 0; i < max && !activity.isFinishing(); i++) {
			if (name.equals(frame())) break;
		}
		return screen;
	}

	/** A finger put down at (x,y) in view pixels or lifted there. */
	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}
}
