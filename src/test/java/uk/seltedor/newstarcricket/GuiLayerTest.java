package uk.seltedor.newstarcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Script screens (c_GScreen) as the shells use them, and a tap on a script button: the finger's
 * events go through the input device and the game's touch interface into bb_touch, the Click
 * doodad fires its Message on the release frame, and the hit reaches bb_sigui.g_HitGadget.
 */
public class GuiLayerTest {
	/**
	 * Go is a button whose Click sends "debugpanel". The braces nest Icon under Go, and $HIDE
	 * starts Hidden hidden.
	 */
	static final String SCRIPT = "Rect:(100,200,300,100,0,#306030) ref:Go\n"
			+ "Click(0)\n<\nMessage(\"debugpanel\")\n>\n"
			+ "{\nRect:(10,10,50,50,0,#FFFFFF) ref:Icon\n}\n"
			+ "Rect:(0,0,10,10,0,#000000) $HIDE ref:Hidden\n";

	@Rule public TemporaryFolder dir = new TemporaryFolder();
	private final List<String> hits = new ArrayList<String>();
	private final c_InputDevice input = new c_InputDevice().m_InputDevice_new();
	private c_GUIInterface gui;
	private int now = 1;

	@Before
	public void init() throws IOException {
		new ScriptHost(dir.getRoot().getPath() + "/") {
			@Override int Millisecs() { return now; }
		};
		bb_.bbInit();
		// Written under the host root, where m_CreateScreen finds a screen's script by name.
		Files.write(new File(dir.getRoot(), "tap.uis").toPath(), SCRIPT.getBytes(StandardCharsets.UTF_8));
		// as bb_gui_frameworks.g_Init_Gui_Frameworks, less the parts that need the graphics device
		c_CatalogueManager.m_Get().p_Setup();
		bb_parsable_framework.g_Init_Parsing_Framework(false);
		bb_scene_framework.g_Init_Scene_Framework(false);
		bb_gel_framework.g_Init_Gel_Framework(false);
		bb_screen_framework.g_Init_Screen_Framework(false);
		bb_doodad_framework.g_Init_Doodad_Framework(false);
		bb_expression_framework.g_Init_Expression_Framework(false);
		bb_input.g_device = input;
		bb_graphics.g_device = new gxtkGraphics() { // the renderer stand-in, sized as the host
			@Override int Width() { return 320; }
			@Override int Height() { return 480; }
		};
		gui = c_GUIInterface.m_Get();
		gui.p_SetSize(new c_Point().m_Point_new(640, 960));
		// as bb_guiinterfaces.g_SetUpGUI, with a callback that notes each hit on its way
		final c_GadgetCallback game = new c_GadgetCallback().m_GadgetCallback_new();
		gui.p_SetGadgetCallback(new c_IGadgetCallback() {
			// The hit is noted and then passed to the game's callback, which is what opens the
			// debug panel.
			@Override public void p_OnHitGadget(String msg, String param) { hits.add(msg); game.p_OnHitGadget(msg, param); }
		});
		gui.p_SetTouchInterface(new c_TouchInterface().m_TouchInterface_new());
		gui.p_AddShell("GameScreen", false, "", 0, 0);
		gui.p_SetDefaultShell("GameScreen");
		// the debug panel's shell, hidden, as c_DebugPanel.m_Init leaves it (with a plain panel)
		Files.write(new File(dir.getRoot(), "panel.uis").toPath(), "Rect:(0,0,640,960,0,#202020)\n".getBytes());
		// The panel shell is registered hidden, so c_DebugPanel.m_OnScreen starts at 0 and buttons
		// below it take touches.
		c_Stack10 panel = new c_Stack10().m_Stack_new();
		panel.p_Push28(c_GScreen.m_CreateScreen("panel", "panel", null));
		c_GShell.m_shellMap.p_Set7("DebugPanel", panel);
		c_DebugPanel.m_panelshellsettings = new c_GShellSettings().m_GShellSettings_new();
		c_DebugPanel.m_panelshellsettings.m_Visible = 0;
		c_GShell.m_shellSettings.p_Set9("DebugPanel", c_DebugPanel.m_panelshellsettings);
	}

	/** One frame as c_TScreen runs it: the finger's event (7 down, 9 move, 8 up, 0 none), touch, pump, render. */
	private void frame(int event, float x, float y) {
		// Event 0 sends nothing, which gives a frame with the finger held or lifted.
		if (event != 0) input.p_TouchEvent(event, 0, x, y);
		c_TScreen.m_mx = x;
		c_TScreen.m_my = y;
		// Touch is checked before the pump so the screen sees this frame's event. ConsumeTouch and
		// EndUpdate then clear it, so a press counts for one frame only.
		gui.p_CheckTouch();
		c_GShell.m_GetCurrent2().p_Pump(true);
		bb_virtualdisplay.g_UpdateVirtualDisplay(true, true);
		gui.p_Render();
		gui.p_ConsumeTouch();
		input.p_EndUpdate();
	}

	@Test
	public void screenFromScriptCloneAndShelve() {
		c_GScreen tmpl = c_GScreen.m_CreateScreen("tap", "tap", null);
		assertNotNull(tmpl);
		// A second m_CreateScreen would return this same listed template.
		assertSame(tmpl, c_GScreen.m_Get("tap"));      // listed, not built again
		c_GelRect go = (c_GelRect) tmpl.p_GetGraphicalElement("Go");
		assertEquals(300, go.p_Width());
		assertSame(go, tmpl.p_GetGraphicalElement("Icon").p_ParentGE()); // braces nest
		assertEquals(1, tmpl.p_GetGraphicalElement("Hidden").p_IsHidden());
		// no script: no screen is pushed (nor listed), so the classic c_TScreen of that name stays
		assertNull(c_GScreen.m_CreateScreen("nosuch", "nosuch", null));
		assertNull(c_GShell.m_Push2("nosuch", false, true));
		assertNull(c_GShell.m_GetCurrent2());

		// A push builds a clone of the template, with its own gels.
		c_GScreen top = c_GShell.m_Push2("tap", false, true);
		assertNotSame(tmpl, top);
		assertSame(top, c_GShell.m_GetCurrent2());
		c_Gel go2 = top.p_GetGraphicalElement("Go");
		assertNotSame(go, go2);
		go2.p_Hide();
		assertEquals(0, go.p_IsHidden());              // the clone's gels are its own
		assertSame(go2, top.p_GetGraphicalElement("Icon").p_ParentGE());

		// Popping returns the new top, null here. The popped clone is shelved (bit 1 of
		// m_shelfstate) and its gels are gone.
		assertNull(c_GShell.m_Pop2());                 // the shell is empty again
		assertTrue((top.m_shelfstate & 1) != 0);
		assertNull(top.p_GetGraphicalElement("Go"));
		c_GScreen again = c_GShell.m_Push2("tap", false, true);
		// The second push clones the template again, so the Go hidden on the shelved clone shows
		// here.
		assertEquals(0, again.p_GetGraphicalElement("Go").p_IsHidden());
		assertEquals(0, tmpl.m_shelfstate & 1);        // the template is kept
	}

	@Test
	public void clickFiresOnReleaseOverTheButton() {
		c_GScreen top = c_GShell.m_Push2("tap", false, true);
		frame(7, 250, 250);
		assertEquals(0, bb_touch.g_GTouchHitIgnoreDebugPanel()); // consumed at the frame's end
		frame(0, 250, 250);
		assertEquals(0, hits.size());                  // not while held
		frame(8, 250, 250);
		assertEquals("[debugpanel]", hits.toString());
		assertEquals(1, c_DebugPanel.m_OnScreen());    // bb_sigui.g_HitGadget opened the panel
		frame(0, 250, 250);
		assertEquals(1, hits.size());                  // once

		// With the panel visible, presses over the button send nothing.
		frame(7, 250, 250);                            // the panel owns the touch: buttons take none
		frame(8, 250, 250);
		assertEquals(1, hits.size());

		// Hiding the panel through its settings gives the touch back to the buttons.
		c_DebugPanel.m_panelshellsettings.m_Visible = 0;
		frame(7, 250, 250);                            // dragged off before the release
		frame(9, 600, 600);
		frame(8, 600, 600);
		frame(7, 50, 50);                              // pressed elsewhere, released over it
		frame(9, 250, 250);
		frame(8, 250, 250);
		top.p_GetGraphicalElement("Go").p_Hide();      // a hidden button takes no taps
		frame(7, 250, 250);
		frame(8, 250, 250);
		assertEquals(1, hits.size());
	}

	@Test
	public void audioFadesRunByTheClockAndReplaceEachOther() {
		// One entry per channel, indexed by the channel SetVolume is given.
		final float[] volume = new float[32];
		gxtkAudio device = new gxtkAudio() {
			@Override int SetVolume(int channel, float v) { volume[channel] = v; return 0; }
		};
		bb_audio.g_SetAudioDevice(device);
		c_AudioManager.m_Init("Sounds.txt", ".ogg");
		c_AudioManager audio = c_AudioManager.m_Get();
		// A channelState of 1 marks a loop as playing. A fade that ends at zero sets it back to 0.
		device.channelState[9] = device.channelState[10] = 1; // two ambient loops playing
		now = 1000;
		audio.p_Fade(new c_AudioFade().m_AudioFade_new(9, 1f, 0f, 2000f));
		audio.p_Fade(new c_AudioFade().m_AudioFade_new(10, 0.6f, 0f, 1000f));
		// Because the fades start at 1000, the checks at 1500 are 500 ms in.
		audio.p_Update();                                      // a fade's time starts at its first update
		now = 1500;
		audio.p_Update();
		// Channel 9 fades 1 to 0 over 2000 ms, so 500 ms in gives 1 - 0.25 = 0.75. Channel 10
		// fades 0.6 to 0 over 1000 ms, so 0.6 x 0.5 = 0.3.
		assertEquals(0.75f, volume[9], 1e-4f);
		assertEquals(0.3f, volume[10], 1e-4f);
		// the ambient comes back: its fade in replaces the fade out, which would stop the loop
		audio.p_Fade(new c_AudioFade().m_AudioFade_new(9, 0.75f, 1f, 500f));
		now = 2000;
		audio.p_Update();
		now = 2250;
		audio.p_Update();
		// The new fade started at the 2000 update, so 250 of its 500 ms gives 0.75 + 0.25 x 0.5 =
		// 0.875.
		assertEquals(0.875f, volume[9], 1e-4f);
		now = 3500;
		audio.p_Update();
		// Past its end the volume holds at the target, and a loop faded up keeps playing.
		assertEquals(1f, volume[9], 1e-4f);
		assertEquals(1, device.channelState[9]);
		assertEquals(0f, volume[10], 1e-4f);
		assertEquals(0, device.channelState[10]);              // faded to zero: stopped
		assertEquals(0, audio.m_fades.p_Size());               // ended fades are dropped
	}
}
