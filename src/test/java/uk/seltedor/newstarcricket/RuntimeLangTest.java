package uk.seltedor.newstarcricket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The Monkey language runtime (strings, arrays, data paths, random) and the small runtime helpers. */
public class RuntimeLangTest {

	/** Save strings and data files are ';'/','/'|' separated and keep empty fields, trailing ones too. */
	@Test
	public void splitKeepsEveryField() {
		// Unlike String.split, the trailing empty field after the last ';' is kept.
		assertArrayEquals(new String[] {"g", "", "p1,a", ""}, bb_std_lang.split("g;;p1,a;", ";"));
		// Empty input gives one empty field, not none.
		assertArrayEquals(new String[] {""}, bb_std_lang.split("", ";"));
		assertArrayEquals(new String[] {"2024:1:2:3", "0:0:0:1"}, bb_std_lang.split("2024:1:2:3|0:0:0:1", "|"));
		// The separator may be several characters. "a::b::" gives a, b and a trailing "".
		assertArrayEquals(new String[] {"a", "b", ""}, bb_std_lang.split("a::b::", "::"));
		// An empty separator splits the text into single characters.
		assertArrayEquals(new String[] {"a", "b"}, bb_std_lang.split("ab", ""));
	}

	/** Monkey slices clamp their bounds and count negative ones from the end. */
	@Test
	public void sliceClampsAndCountsFromTheEnd() {
		String save = "#TWEAKSx=1#ENDTWEAKSg;p";
		int sep = save.indexOf("#ENDTWEAKS");
		// "#TWEAKS" is 7 characters, so this is the text between the two markers.
		assertEquals("x=1", bb_std_lang.slice(save, 7, sep));
		// "#ENDTWEAKS" is 10 characters.
		assertEquals("g;p", bb_std_lang.slice(save, sep + 10));
		assertEquals("ef", bb_std_lang.slice("abcdef", -2));
		assertEquals("bcde", bb_std_lang.slice("abcdef", 1, -1));
		// A start before 0 is clamped to 0.
		assertEquals("ab", bb_std_lang.slice("abc", -10, 2));
		// A start past the end, or an end before the start, gives "".
		assertEquals("", bb_std_lang.slice("abc", 5));
		assertEquals("", bb_std_lang.slice("abc", 2, 1));
		assertArrayEquals(new int[] {2, 3}, (int[]) bb_std_lang.sliceArray(new int[] {1, 2, 3, 4}, 1, 3));
		assertArrayEquals(new String[] {"d"}, (String[]) bb_std_lang.sliceArray(new String[] {"a", "b", "c", "d"}, -1));
		// The third argument is an end index, not a length: 1 to 3 gives "el", not "ell".
		assertEquals("el", bb_std_lang.fromCharsRange(bb_std_lang.toChars("hello"), 1, 3));
		assertEquals("", bb_std_lang.fromCharsRange(bb_std_lang.toChars("hello"), 3, 3));
	}

	/** A grown string array holds "" (save slots are joined and split again), other arrays keep their type. */
	@Test
	public void resizeKeepsThePrefix() {
		// New string slots hold "" rather than null.
		assertArrayEquals(new String[] {"a", "", ""}, bb_std_lang.resize(new String[] {"a"}, 3));
		assertArrayEquals(new String[] {"a"}, bb_std_lang.resize(new String[] {"a", "b"}, 1));
		// Arrays that are not strings need their element class and are padded with 0.
		assertArrayEquals(new int[] {1, 2, 0}, (int[]) bb_std_lang.resize(new int[] {1, 2}, 3, int.class));
		assertEquals(3, bb_std_lang.stringArray(3).length);
		assertEquals("", bb_std_lang.stringArray(3)[2]);
	}

	/** Bare paths are the game's data files; paths with a scheme or a root stay as they are. */
	@Test
	public void fixDataPathPrefixesOnlyBarePaths() {
		assertEquals("monkey://data/Tweaks/TweakValues.txt", bb_data.g_FixDataPath("Tweaks/TweakValues.txt"));
		assertEquals("monkey://internal/urlCache.txt", bb_data.g_FixDataPath("monkey://internal/urlCache.txt"));
		assertEquals("http://example.com/a.png", bb_data.g_FixDataPath("http://example.com/a.png"));
		assertEquals("/sdcard/a.txt", bb_data.g_FixDataPath("/sdcard/a.txt"));
		// A leading "./" counts as rooted, so the data prefix is not added.
		assertEquals("./a.txt", bb_data.g_FixDataPath("./a.txt"));
	}

	/** The same seed gives the same numbers, and every number stays in its range. */
	@Test
	public void rndIsSeededAndInRange() {
		// Setting the seed restarts the sequence.
		bb_random.g_Seed = 1234;
		float[] first = new float[1000];
		for (int i = 0; i < first.length; i++) {
			first[i] = bb_random.g_Rnd();
			assertTrue(first[i] >= 0.0f && first[i] < 1.0f);
			float r = bb_random.g_Rnd2(5.0f, 10.0f);
			assertTrue(r >= 5.0f && r < 10.0f);
		}
		bb_random.g_Seed = 1234;
		for (int i = 0; i < first.length; i++) {
			assertEquals(first[i], bb_random.g_Rnd(), 0.0f);
			// The replay also calls Rnd2, so both loops draw numbers in the same order. Without
			// it, the Rnd values would drift.
			bb_random.g_Rnd2(5.0f, 10.0f);
		}
	}

	/** Ad cooldowns are saved as text and must come back with the same start, duration and end. */
	@Test
	public void timeOutRoundTripAndEnd() {
		c_TimeOut t = new c_TimeOut().m_TimeOut_new(0, 0, 0, 1, 0, 0, 0);
		t.p_StampStartTime();
		assertFalse(t.p_HasEnded());
		c_TimeOut loaded = c_TimeOut.m_CreateFromString(t.p_ToString2());
		assertEquals(t.p_ToString2(), loaded.p_ToString2());
		assertFalse(loaded.p_HasEnded());
		// With a zero duration the cooldown has ended at once.
		loaded.p_SetDuration(0, 0, 0, 0, 0, 0, 0);
		assertTrue(loaded.p_HasEnded());
		// never stamped, or a damaged saved value: the cooldown is over
		assertTrue(new c_TimeOut().m_TimeOut_new(0, 0, 0, 1, 0, 0, 0).p_HasEnded());
		assertTrue(c_TimeOut.m_CreateFromString("").p_HasEnded());
	}

	/** The builder's cached text is rebuilt after each change, past its first 128 characters too. */
	@Test
	public void stringBuilderTracksAppends() {
		c_StringBuilder sb = new c_StringBuilder().m_StringBuilder_new();
		assertEquals("", sb.p_ToString2());
		sb.p_Append("1");
		assertEquals("1", sb.p_ToString2());
		sb.p_Append(",000");
		assertEquals("1,000", sb.p_ToString2());
		StringBuilder longer = new StringBuilder("1,000");
		// 5 + 40 × 4 = 165 characters, past the first 128.
		for (int i = 0; i < 40; i++) {
			sb.p_Append(",000");
			longer.append(",000");
		}
		assertEquals(longer.toString(), sb.p_ToString2());
	}
}
