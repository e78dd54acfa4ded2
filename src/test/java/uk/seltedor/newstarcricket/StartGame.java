package uk.seltedor.newstarcricket;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command: Robolectric hosts the launcher activity, and GameHost does the rest of the
 * host's part (the renderer's callbacks frame by frame, touches through the activity). It prints
 * the active screen's name whenever it changes; the game prints its own output.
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
			// The frame number is stored as a float beside x and y and cast back to int in the
			// loop. An entry with fewer than three ':' parts throws.
			touches.add(new float[] {Integer.parseInt(p[0]), Float.parseFloat(p[1]), Float.parseFloat(p[2])});
		}
		if (!qualifiers.isEmpty()) RuntimeEnvironment.setQualifiers(qualifiers);

		GameHost host = new GameHost();
		// Stops early once the activity is finishing.
		for (int frame = 0; frame < frames && !host.activity.isFinishing(); frame++) {
			for (float[] t : touches) {
				if ((int) t[0] == frame) host.touch(MotionEvent.ACTION_DOWN, t[1], t[2]);
				// The finger is lifted at the same point before the next frame, so a touch on
				// frame 5 is down only while frame 5 is drawn. A touch on the last frame is never
				// lifted.
				if ((int) t[0] + 1 == frame) host.touch(MotionEvent.ACTION_UP, t[1], t[2]);
			}
			host.frame();
		}
		if (host.activity.isFinishing()) System.out.println("[host] the activity finished");
	}
}
