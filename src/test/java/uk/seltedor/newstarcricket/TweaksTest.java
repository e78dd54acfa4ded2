package uk.seltedor.newstarcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The tweak file (c_Tweaks.m_Parse), its save block and the debug console that edits tweaks. */
public class TweaksTest {
	static final String FILE = "Category:(P)\n"
			+ "LinearBuff:(L,P.In,0,10,Out,0,100,HR)\n"
			+ "Float:(In,In,5,1)\n"
			+ "Float:(Out,Out,1,1)\n"
			+ "Colour:(C,Col,FF8000)\n"
			+ "Version:(2)\n"
			+ "Float:(Age,Age,18,1) TT:Years\n"
			+ "Float:(Age.1,Age,30,1)\n"
			+ "Var:(Energy,Energy,100,1,0,100)\n"
			+ "String:(Form,Form,good) NOLOCAL\n"
			+ "EndCategory\n"
			+ "Category:(Online) NOLOCAL\n"
			+ "Float:(Rate,Rate,3,1)\n"
			+ "EndCategory\n";

	@Before
	public void load() {
		ScriptHost.start("");
		// as c_Tweaks.m_InitAndLoad
		c_Tweaks.m_currentCategory = c_Tweaks.m_GetOrAddCategory("Global");
		// Creation is on only for the file itself. Once it is off, a later parse such as the save
		// block changes known tweaks and skips unknown ones.
		c_Tweaks.m_allowCreation = true;
		c_Tweaks.m_Parse(FILE, false, true, false);
		c_Tweaks.m_allowCreation = false;
	}

	private static c_TweakValueFloat f(String cat, String name) {
		return c_TweakValueFloat.m_Get(cat, name);
	}

	@Test
	public void tweakFileTwoPassesVersionsAndNolocal() {
		// the LinearBuff line comes before its values: it is read in the second pass
		assertEquals(51f, f("P", "Out").p_Output(), 0f);
		// Out's output is its base 1 plus L mapping In from 0..10 onto 0..100. In 5 gives 1 + 50 =
		// 51. In 15 is held at 10 and gives 1 + 100 = 101.
		f("P", "In").m_value = 15f;
		assertEquals(101f, f("P", "Out").p_Output(), 0f); // HR clamps the input at its top
		assertEquals(18f, f("P", "Age").m_value, 0f);     // Age.1 is older than Version 2
		assertEquals(2, f("P", "Age").m_version);
		assertEquals("Years", f("P", "Age").m_ToolTip);
		assertTrue(c_Tweaks.m_Get2("P", "Energy") instanceof c_GameVariable);
		assertEquals(100f, f("P", "Energy").m_value, 0f);
		// FF8000 gives red FF = 255 and green 80 = 128.
		assertEquals(255f, c_TweakValueColour.m_Get("P", "C").m_col.m_r, 0f);
		assertEquals(128f, c_TweakValueColour.m_Get("P", "C").m_col.m_g, 0f);
		assertEquals(true, f("P", "Age").m_saveLocally);
		assertEquals(false, c_Tweaks.m_Get2("P", "Form").m_saveLocally);
		assertEquals(false, c_Tweaks.m_GetCategory("Online").m_saveLocally);
	}

	@Test
	public void saveBlockRoundTrip() {
		String save = c_DebugPanel.m_SaveString();
		// a category the file no longer has is skipped up to its EndCategory
		save = save.replace("#ENDTWEAKS", "Category:(Gone)\nFloat:(Age.2,Age,99,1)\nEndCategory\n#ENDTWEAKS");
		// These edits come after the save string was taken, so the parse must undo each one saved
		// locally and leave the NOLOCAL ones.
		f("P", "Age").m_value = 40f;
		f("P", "Energy").m_value = 5f;
		c_LinearMod l = (c_LinearMod) c_Tweaks.m_Get2("P", "L");
		l.m_outputEnd = 0f;
		l.m_clampHigh = false;
		c_TweakValueColour.m_Get("P", "C").m_col.m_g = 0f;
		c_TweakValueString.m_Get("P", "Form").m_value = "bad";
		f("Online", "Rate").m_value = 9f;

		// as c_GameEngine reads the saved state
		String data = save + "global;rest";
		int sep = data.indexOf("#ENDTWEAKS", 0);
		// Only the text before #ENDTWEAKS is parsed.
		c_Tweaks.m_Parse(bb_std_lang.slice(data, 7, sep), false, false, false);

		assertEquals(18f, f("P", "Age").m_value, 0f);
		assertEquals(100f, f("P", "Energy").m_value, 0f);
		assertEquals(100f, l.m_outputEnd, 0f);
		assertEquals(true, l.m_clampHigh);
		assertEquals(51f, f("P", "Out").p_Output(), 0f); // the buff is not added twice
		assertEquals(128f, c_TweakValueColour.m_Get("P", "C").m_col.m_g, 0f);
		assertEquals("bad", c_TweakValueString.m_Get("P", "Form").m_value); // NOLOCAL: not saved
		// The Online category is NOLOCAL, so Rate keeps its edited 9.
		assertEquals(9f, f("Online", "Rate").m_value, 0f);
	}

	@Test
	public void consoleCommandDispatch() {
		// Left on so Dev, which the file lacks, can be created.
		c_Tweaks.m_allowCreation = true;
		c_Tweaks.m_Parse("Category:(Dev) NOLOCAL\nFloat:(Speed,Speed,1,1)\n", false, false, false);
		c_DebugConsole.m_Init();
		c_DebugConsole con = c_DebugConsole.m_debugConsole;
		// Command names match in any case, so the lowercase "tweak" below reaches the same
		// command.
		con.p_ReceiveCommand("TWEAK:Dev:Speed:7");
		assertEquals(7f, f("Dev", "Speed").m_value, 0f);
		assertEquals(1f, f("Debug", "Command1Status").m_value, 0f); // under the command's notice
		con.p_ReceiveCommand("nosuch:1");
		assertEquals("nosuch:1", c_TweakValueString.m_Get("Debug", "Command0").m_value);
		assertEquals(0f, f("Debug", "Command0Status").m_value, 0f);
		con.p_ReceiveCommand("tweak:Dev");  // too few arguments
		assertEquals(0f, f("Debug", "Command1Status").m_value, 0f);

		int count = con.m_commands.p_Size();
		c_DebugConsole.m_AddCommand(new c_TweakCommand().m_TweakCommand_new()); // name clash
		assertEquals(count, con.m_commands.p_Size());
		con.p_ReceiveCommand("CLS");        // second name of the clear command
		assertEquals("", c_TweakValueString.m_Get("Debug", "Command0").m_value);
	}
}
