package uk.seltedor.newstarcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** The render layer under the screens: the strata's layers and packet order, an animation's frame budget, and the frame clock. */
public class GfxLayerTest {
	private final List<String> drawn = new ArrayList<String>();
	private int now;

	@Before
	public void init() {
		new ScriptHost("") {
			@Override int Millisecs() { return now; }
		};
		bb_.bbInit();
	}

	/** Queues a packet, as the gels' render pools do, that notes its name when drawn. */
	private void queue(final String name) {
		c_GStrata.m_current.p_AddPacket(new c_RenderPacket() {
			@Override public int p_Draw() { drawn.add(name); return 0; }
		}.m_RenderPacket_new());
	}

	@Test
	public void layersDrawInDepthOrderAndSortedLayersByDepthThenQueueOrder() {
		c_GStrata s = new c_GStrata().m_GStrata_new();
		s.p_AddSortedLayer("Front", 3, false, false, false); // high to low
		s.p_AddSortedLayer("Back", -5, true, false, false);
		s.p_AddSortedLayer("Back", 9, true, false, false);   // a name taken: not added
		assertNull(s.m_layers[9 + 32]);
		c_GStrata.m_current = s;
		s.p_Flush();
		s.p_PushLayerDepth(-1, 9);                           // the Default layer keeps queue order
		queue("d1");
		s.p_UpdateDepth(0);
		queue("d2");
		s.p_PushLayerDepth(s.m_layerIndices.p_Get("Front"), 1);
		queue("f1a");
		s.p_UpdateDepth(5);
		queue("f5");
		s.p_UpdateDepth(1);
		queue("f1b");
		s.p_PopLayerDepth();
		s.p_PushLayerDepth(s.m_layerIndices.p_Get("Back"), 2);
		queue("b2a");
		s.p_UpdateDepth(1);
		queue("b1");
		s.p_UpdateDepth(2);
		queue("b2b");
		s.p_LockLayer();
		// a gel's own push (no layer, no depth) keeps both; a lock keeps the layer whatever is asked
		s.p_PushLayerDepth(-1, 134217728);
		s.p_PushLayerDepth(s.m_layerIndices.p_Get("Front"), 134217728);
		queue("b2c");
		s.p_PopLayerDepth();
		s.p_PopLayerDepth();
		s.p_PopLayerDepth();
		s.p_PopLayerDepth();
		queue("d3");
		s.p_Draw();
		assertEquals("[b1, b2a, b2b, b2c, d1, d2, d3, f5, f1a, f1b]", drawn.toString());

		drawn.clear();
		s.p_Flush();                                         // empties the layers, back on Default
		queue("next");
		s.p_Draw();
		assertEquals("[next]", drawn.toString());
	}

	/** A frame budget plays that many frames whatever the speed: ten at half speed take twenty ticks. */
	@Test
	public void frameBudgetPlaysItsFramesAtHalfSpeed() {
		c_GStrata.m_current = new c_GStrata().m_GStrata_new();
		c_GelAnimation anim = new c_GelAnimation().m_GelAnimation_new();
		anim.m_length = 100;
		anim.m_type = 1;
		c_GelAnimInstance inst = new c_GelAnimInstance().m_GelAnimInstance_new();
		inst.p_SetAnim(anim);
		inst.p_PlayFrameAmount(10, 0.5f);
		bb_timers.g_gameFrameDelta = 1.0f;
		int ticks = 0;
		for (; ticks < 100 && inst.m_state == 1; ticks++) inst.p_Draw();
		assertEquals(3, inst.m_state);
		assertEquals(20, ticks);
		assertEquals(10.0f, inst.m_frame, 0.0001f);
	}

	@Test
	public void frameClock() {
		now = 1000;
		bb_timers.g_PumpGameTime();                          // the first frame adds no time
		assertEquals(0, bb_timers.g_gameMSDelta);
		now = 1033;
		bb_timers.g_PumpGameTime();
		assertEquals(33, bb_timers.g_gameMS);
		assertEquals(1.98f, bb_timers.g_gameFrameDelta, 0.001f);
		assertEquals(c_GLerp2.class, bb_timers.g_frameLerp.getClass()); // two 60 Hz frames' worth
		now = 1036;
		bb_timers.g_PumpGameTime();                          // a short frame still steps one frame
		assertEquals(c_GLerp.class, bb_timers.g_frameLerp.getClass());
		now = 2036;
		bb_timers.g_PumpGameTime();                          // a long one is capped
		assertEquals(c_GLerp5.class, bb_timers.g_frameLerp.getClass());
		now = 2000;
		bb_timers.g_PumpGameTime();                          // a clock going back adds nothing
		assertEquals(0, bb_timers.g_gameMSDelta);
		bb_timers.g_millisecsCount = 0;                      // as c_GameEngine.p_OnResume
		now = 90000;
		bb_timers.g_PumpGameTime();
		assertEquals(1036, bb_timers.g_gameMS);
	}
}
