package uk.seltedor.newstarcricket;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start command: Robolectric hosts the launcher activity, and this class does the rest of the
 * host's part. No GL thread runs here, so it calls the game view's renderer itself (surface
 * created and changed once, then one draw per frame), runs the main looper between frames, and
 * gives the touches through the activity's own touch path. It prints the active screen's name
 * whenever it changes; the game prints its own output.
 *
 *   mvn -q test -Dtest=StartGame -Dsurefire.failIfNoSpecifiedTests=false -Dframes=600 -Dtouches=120:160:300,200:50:400
 *
 * frames: how many frames to draw (default 300). touches: "frame:x:y,...", a finger put down at
 * (x,y) in view pixels before that frame is drawn and lifted before the next one. qualifiers
 * (optional): Robolectric device qualifiers, e.g. w360dp-h640dp-xhdpi.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() {
		int frames = Integer.parseInt(System.getProperty("frames", "300"));
		String qualifiers = System.getProperty("qualifiers", "");
		List<float[]> touches = new ArrayList<float[]>();
		for (String t : System.getProperty("touches", "").split(",")) {
			if (t.trim().isEmpty()) continue;
			String[] p = t.trim().split(":");
			touches.add(new float[] {Integer.parseInt(p[0]), Float.parseFloat(p[1]), Float.parseFloat(p[2])});
		}
		if (!qualifiers.isEmpty()) RuntimeEnvironment.setQualifiers(qualifiers);

		ActivityController<MonkeyGame> controller = Robolectric.buildActivity(MonkeyGame.class).setup();
		controller.windowFocusChanged(true);
		MonkeyGame activity = controller.get();
		BBAndroidGame renderer = activity._game;
		System.out.println("[host] view " + activity._view.getWidth() + "x" + activity._view.getHeight());
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, activity._view.getWidth(), activity._view.getHeight());

		String screen = null;
		for (int frame = 0; frame < frames && !activity.isFinishing(); frame++) {
			for (float[] t : touches) {
				if ((int) t[0] == frame) touch(activity, MotionEvent.ACTION_DOWN, t[1], t[2]);
				if ((int) t[0] + 1 == frame) touch(activity, MotionEvent.ACTION_UP, t[1], t[2]);
			}
			renderer.onDrawFrame(null);
			ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
			String now = c_TScreen.m_activescreen != null ? c_TScreen.m_activescreen.m_name : null;
			if (now != null && !now.equals(screen)) {
				System.out.println("[host] frame " + frame + ": screen " + now);
				screen = now;
			}
		}
		if (activity.isFinishing()) System.out.println("[host] the activity finished");
	}

	private static void touch(MonkeyGame activity, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}
}
