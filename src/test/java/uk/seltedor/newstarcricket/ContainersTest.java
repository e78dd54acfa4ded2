package uk.seltedor.newstarcricket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TreeMap;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The translator's containers. Every c_MapN is the same red-black tree under other names (and so
 * are the lists, stacks and array lists), so one instance of each stands for its family.
 */
public class ContainersTest {

	@BeforeClass
	public static void init() {
		// the container exceptions read the reflection tables (bbInit's first step; the rest needs a game)
		bb_reflection.g__init = bb_reflection.g___init();
	}

	/** Random sets and removes keep the map equal to a sorted map, in key order, and a valid red-black tree. */
	@Test
	public void mapMatchesASortedMap() {
		c_StringMap3 map = new c_StringMap3().m_StringMap_new();
		TreeMap<String, String> ref = new TreeMap<String, String>();
		// A fixed seed makes the operation sequence repeat on every run.
		Random rnd = new Random(7);
		for (int op = 0; op < 3000; op++) {
			// With only 150 keys over 3000 operations, keys are hit again and again; about one
			// operation in three is a removal.
			String key = "k" + rnd.nextInt(150);
			if (rnd.nextInt(3) == 0) {
				// p_Remove3 returns 1 when the key was present and 0 when it was absent. p_Set4
				// returns true only for a new key.
				assertEquals(ref.remove(key) != null ? 1 : 0, map.p_Remove3(key));
			} else {
				assertEquals(!ref.containsKey(key), map.p_Set4(key, "v" + op));
				ref.put(key, "v" + op);
			}
			// The full check, including tree shape, runs every 100 operations.
			if (op % 100 == 0) {
				assertEquals(ref.size(), map.p_Count());
				List<String> keys = new ArrayList<String>();
				c_KeyEnumerator3 e = map.p_Keys().p_ObjectEnumerator();
				while (e.p_HasNext()) keys.add(e.p_NextObject());
				assertEquals(new ArrayList<String>(ref.keySet()), keys);
				c_NodeEnumerator6 n = map.p_ObjectEnumerator();
				for (String k : ref.keySet()) assertEquals(ref.get(k), n.p_NextObject().p_Value());
				blackHeight(map.m_root);
			}
		}
		for (int i = 0; i < 150; i++) {
			assertEquals(ref.containsKey("k" + i), map.p_Contains("k" + i));
			// An absent key reads as "".
			assertEquals(ref.containsKey("k" + i) ? ref.get("k" + i) : "", map.p_Get("k" + i));
		}
		map.p_Clear();
		assertEquals(0, map.p_Count());
		assertFalse(map.p_Keys().p_ObjectEnumerator().p_HasNext());
	}

	/**
	 * Returns the subtree's black height, with null leaves counted as black. A colour of -1 is red
	 * and 1 is black. Parent links are checked on the way.
	 */
	private static int blackHeight(c_Node5 node) {
		if (node == null) return 1;
		if (node.m_color == -1) {
			assertTrue("red node with a red child", (node.m_left == null || node.m_left.m_color == 1) && (node.m_right == null || node.m_right.m_color == 1));
		}
		if (node.m_left != null) assertSame(node, node.m_left.m_parent);
		if (node.m_right != null) assertSame(node, node.m_right.m_parent);
		int h = blackHeight(node.m_left);
		assertEquals("black heights differ", h, blackHeight(node.m_right));
		// Only black nodes add to the height.
		return h + (node.m_color == 1 ? 1 : 0);
	}

	/** Delayed actions remove themselves while their list is walked: the walk skips removed nodes and goes on. */
	@Test
	public void listWalkSurvivesRemoval() {
		c_List27 list = new c_List27().m_List_new();
		c_Action[] a = new c_Action[5];
		for (int i = 0; i < a.length; i++) {
			a[i] = new c_Action() {
				@Override
				public int p_Run() {
					return 0;
				}
			}.m_Action_new();
			list.p_AddLast42(a[i]);
		}
		List<c_Action> seen = new ArrayList<c_Action>();
		c_Enumerator21 e = list.p_ObjectEnumerator();
		while (e.p_HasNext()) {
			c_Action x = e.p_NextObject();
			seen.add(x);
			// Removing the current node and the next two must not stop the walk: it goes on to
			// a[3].
			if (x == a[0]) {
				list.p_Remove10(a[0]); // itself
				list.p_Remove10(a[1]); // the next two
				list.p_Remove10(a[2]);
			}
			// Removing the only node after the current one ends the walk.
			if (x == a[3]) list.p_Remove10(a[4]); // the last one
		}
		assertArrayEquals(new c_Action[] {a[0], a[3]}, seen.toArray());
		e = list.p_ObjectEnumerator();
		assertSame(a[3], e.p_NextObject());
		assertFalse(e.p_HasNext());
	}

	/**
	 * A club with only an id, which is enough for list operations and the id sort.
	 */
	private static c_TClub club(int id) {
		c_TClub c = new c_TClub();
		c.m_id = id;
		return c;
	}

	private static int[] ids(c_ArrayList11 l) {
		int[] r = new int[l.p_Size()];
		for (int i = 0; i < r.length; i++) r[i] = l.p_Get3(i).m_id;
		return r;
	}

	/** Club lists: add past the first capacity, insert a whole list, remove, sort both ways, range errors. */
	@Test
	public void arrayListAddInsertRemoveSort() {
		c_ArrayList11 l = new c_ArrayList11().m_ArrayList_new();
		// Twelve clubs go past the list's first capacity.
		for (int id = 5; id <= 16; id++) l.p_Add25(club(id));
		c_ArrayList11 front = new c_ArrayList11().m_ArrayList_new();
		front.p_Add25(club(3));
		front.p_Add25(club(4));
		assertTrue(l.p_InsertAll(0, front));
		assertEquals(14, l.p_Size());
		assertArrayEquals(new int[] {3, 4, 5, 6}, java.util.Arrays.copyOf(ids(l), 4));
		// After the insert, index 2 holds club 5.
		assertTrue(l.p_Remove6(l.p_Get3(2)));
		assertFalse(l.p_Remove6(club(99)));
		assertEquals(4, l.p_RemoveAt(1).m_id);
		assertEquals(3, l.p_RemoveFirst().m_id);
		assertArrayEquals(new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16}, ids(l));

		c_ArrayList11 s = new c_ArrayList11().m_ArrayList_new();
		for (int id : new int[] {42, 7, 19, 3, 25, 7, 11}) s.p_Add25(club(id));
		// The sort key is a static setting, so it must be set before sorting.
		c_TBase_Team.m_sortby = 1; // by id
		// false sorts ascending and true descending; the duplicate 7s are both kept.
		s.p_Sort2(false, null);
		assertArrayEquals(new int[] {3, 7, 7, 11, 19, 25, 42}, ids(s));
		s.p_Sort2(true, null);
		assertArrayEquals(new int[] {42, 25, 19, 11, 7, 7, 3}, ids(s));
		try {
			// Index 7 equals the size, so it is one past the end.
			s.p_Get3(7);
			fail("index past the end");
		} catch (c_IndexOutOfBoundsException expected) {
		}
		try {
			l.p_InsertAll(l.p_Size() + 1, front);
			fail("insert past the end");
		} catch (c_IndexOutOfBoundsException expected) {
		}
	}

	/** Changing an array list while it is walked throws, instead of skipping or repeating entries. */
	@Test
	public void arrayListWalkFailsOnChange() {
		c_ArrayList11 l = new c_ArrayList11().m_ArrayList_new();
		for (int id = 1; id <= 3; id++) l.p_Add25(club(id));
		c_IDepEnumerator9 e = l.p_ObjectEnumerator();
		int n = 0;
		while (e.p_HasNext()) {
			assertEquals(++n, e.p_NextObject().m_id);
		}
		assertEquals(3, n);
		e = l.p_ObjectEnumerator();
		e.p_NextObject();
		// A removal after one step makes the next p_HasNext throw.
		l.p_Remove6(l.p_Get3(0));
		try {
			e.p_HasNext();
			fail("list changed during the walk");
		} catch (c_ConcurrentModificationException expected) {
		}
		e = l.p_ObjectEnumerator();
		// An add before the first step is caught too, by p_NextObject.
		l.p_Add25(club(4));
		try {
			e.p_NextObject();
			fail("list changed during the walk");
		} catch (c_ConcurrentModificationException expected) {
		}
	}

	/** The save text is the string stack joined with ';': pushes past the first capacity, removal, empty slots. */
	@Test
	public void stringStackJoinsSaveSlots() {
		c_StringStack st = new c_StringStack().m_StringStack_new2();
		// Every third slot (0, 3, 6, 9) is empty.
		for (int i = 0; i < 12; i++) st.p_Push25(i % 3 == 0 ? "" : "s" + i);
		assertEquals(12, st.p_Length2());
		// Removal is by index: this takes out "s1".
		st.p_Remove2(1);
		assertEquals(11, st.p_Length2());
		assertEquals("s2", st.p_Get3(1));
		assertEquals(";s2;;s4;s5;;s7;s8;;s10;s11", st.p_Join(";"));
		// Splitting the joined text gives back the same array, empty slots included.
		assertArrayEquals(st.p_ToArray(), bb_std_lang.split(st.p_Join(";"), ";"));
		st.p_Clear();
		assertEquals(0, st.p_ToArray().length);
	}
}
