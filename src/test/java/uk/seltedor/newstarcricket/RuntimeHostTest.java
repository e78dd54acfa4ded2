package uk.seltedor.newstarcricket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Android host of the runtime: the activity, its game view and BBAndroidGame, with a bare
 * c_App in place of the game (the game's own start is tested elsewhere).
 */
@RunWith(RobolectricTestRunner.class)
public class RuntimeHostTest {

	/** Builds the activity and the runtime game the way MonkeyGame.onCreate does, then the game's statics. */
	private static AndroidGame host() {
		AndroidGame activity = Robolectric.buildActivity(AndroidGame.class).setup().get();
		activity._view = new AndroidGame.GameView(activity);
		activity.setContentView(activity._view);
		activity._game = new BBMonkeyGame(activity, activity._view);
		bb_.bbInit();
		return activity;
	}

	/** The back key and a touch reach the app's next update (KeyHit(27), TouchHit(0) and its place), for that update only. */
	@Test
	public void backKeyAndTouchReachTheUpdate() {
		AndroidGame activity = host();
		ShadowLooper.idleMainLooper(); // lays out the game view
		final List<String> updates = new ArrayList<String>();
		new c_App() {
			@Override
			public int p_OnUpdate() {
				updates.add(bb_input.g_KeyHit(27) + " " + bb_input.g_TouchHit(0) + " " + (int) bb_input.g_TouchX(0) + "," + (int) bb_input.g_TouchY(0));
				return 0;
			}
		}.m_App_new();
		// The surface is created before the first frame, as on a device.
		activity._game.onSurfaceCreated(null, null);
		// The first update sees no input: "0 0 0,0".
		activity._game.onDrawFrame(null);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// The back key, pressed and released between frames, shows as KeyHit(27) = 1 in this
		// update only.
		activity._game.onDrawFrame(null);
		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0);
		activity.dispatchTouchEvent(down);
		activity._game.onDrawFrame(null);
		// The second frame after the touch clears TouchHit but keeps the last place.
		activity._game.onDrawFrame(null);
		int[] at = new int[2];
		activity._view.getLocationInWindow(at); // the game gets places in its view
		// Touches arrive in window coordinates. If the view sat at (0, 24), the game would see
		// 100,176.
		String touch = (100 - at[0]) + "," + (200 - at[1]);
		// List.toString joins entries with ", ", so each entry's own comma sits next to those
		// separators.
		assertEquals("[0 0 0,0, 1 0 0,0, 0 1 " + touch + ", 0 0 " + touch + "]", updates.toString());
		assertFalse("the runtime died", activity.isFinishing());
	}

	/** The save text comes back whole after a restart; before any save it is "" (a first start). */
	@Test
	public void savedStateSurvivesARestart() {
		host();
		assertEquals("", bb_app.g_LoadState());
		// Holds a newline, a non-ASCII letter and empty fields, which must all come back
		// unchanged.
		String state = "#TWEAKSa=1\n#ENDTWEAKSglobal,1;p1,Jöe,3;;c1@c2;";
		bb_app.g_SaveState(state);
		// Only stored state reaches the new activity, not memory kept by the old one.
		host(); // a new activity and game, as after the app was closed
		assertEquals(state, bb_app.g_LoadState());
	}

	/** Files under monkey://internal/ (the URL cache): written, read back whole past 4096 bytes, little-endian. */
	@Test
	public void fileStreamRoundTrip() throws Exception {
		AndroidGame activity = host();
		String path = "monkey://internal/cache.bin";
		c_DataBuffer out = new c_DataBuffer().m_DataBuffer_new(9000);
		// Bytes are compared with what reached the disk, not with i * 7, so the test does not
		// depend on how values above 255 are narrowed.
		for (int i = 0; i < 9000; i++) out.PokeByte(i, i * 7);
		out.PokeInt(0, 0x01020304);
		out.PokeInt(4, Float.floatToIntBits(1.5f));
		c_FileStream w = c_FileStream.m_Open(path, "w");
		// 9000 bytes is more than two 4096-byte blocks.
		w.p_WriteAll(out, 0, 9000);
		w.p_Close();

		byte[] disk = Files.readAllBytes(new File(activity.getFilesDir(), "cache.bin").toPath());
		assertEquals(9000, disk.length);
		// 0x01020304 is stored low byte first, as 04 03 02 01.
		assertArrayEquals(new byte[] {4, 3, 2, 1}, java.util.Arrays.copyOf(disk, 4));

		c_FileStream r = c_FileStream.m_Open(path, "r");
		assertEquals(9000, r.p_Length2());
		c_DataBuffer in = r.p_ReadAll2();
		r.p_Close();
		assertEquals(9000, in.Length());
		// Starts at 8 because bytes 0 to 7 hold the int and float checked below.
		for (int i = 8; i < 9000; i++) assertEquals(disk[i], (byte) in.PeekByte(i));
		assertEquals(0x01020304, in.PeekInt(0));
		// The low two bytes, 04 03, read back as 0x0304.
		assertEquals(0x0304, in.PeekShort(0));
		assertEquals(1.5f, in.PeekFloat(4), 0.0f);

		// "a" appends, so the file grows to 9000 + 4 = 9004 and the int lands at offset 9000.
		c_FileStream a = c_FileStream.m_Open(path, "a");
		a.p_WriteAll(out, 0, 4);
		a.p_Close();
		c_DataBuffer loaded = c_DataBuffer.m_Load(path);
		assertEquals(9004, loaded.Length());
		assertEquals(0x01020304, loaded.PeekInt(9000));

		// A missing file gives null, not an exception.
		assertNull(c_FileStream.m_Open("monkey://internal/missing.bin", "r"));
		assertNull(c_DataBuffer.m_Load("monkey://internal/missing.bin"));
	}
}
