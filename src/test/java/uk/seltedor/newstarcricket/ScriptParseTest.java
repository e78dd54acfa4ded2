package uk.seltedor.newstarcricket;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The UI script reader: c_Language/c_ParseBuffer with the keywords the frameworks register. */
public class ScriptParseTest {
	@Rule public TemporaryFolder dir = new TemporaryFolder();

	@Before
	public void init() {
		ScriptHost.start(dir.getRoot().getPath() + "/");
		bb_parsable_framework.g_Init_Parsing_Framework(false);
		bb_expression_framework.g_Init_Expression_Framework(false);
		bb_doodad_framework.g_Init_Doodad_Framework(false);
	}

	private void write(String name, String text) throws IOException {
		Files.write(new File(dir.getRoot(), name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** Reads a screen script as c_GScreen does; "Set:(X=...)" leaves its result in m_SimpleVars. */
	private boolean parse(String name) {
		return c_Language.m_ParseFileUsingBuffer(name, "");
	}

	private static float var(char c) {
		return c_MathUtils.m_SimpleVars[c];
	}

	@Test
	public void constantsMacroParametersAndImports() throws IOException {
		write("defs.uih", "Const:(?W=200)\nDefine:(?H=?W)\nSet:(N=@N+1)\n"
				+ "Macro:(pair,?x,?y)\n  Set:(C=?x)\n  Set:(D=?y)\n  inner:(?x)\nEndM\n"
				+ "Macro:(inner,?p)\n  Set:(E=?p+1)\nEndM\n");
		write("main.uis", "Import:(defs.uih)\nImport:(defs.uih)\n// Set:(Z=1) is a comment\n"
				+ "Set:(A=?W)\nSet:(B=?H/2)\npair:(3,4)\n");
		assertEquals(true, parse("main.uis"));
		assertEquals(1f, var('N'), 0f);   // a file is imported once
		assertEquals(0f, var('Z'), 0f);   // lines with no keyword are skipped
		assertEquals(200f, var('A'), 0f);
		assertEquals(100f, var('B'), 0f); // a constant naming another constant
		assertEquals(3f, var('C'), 0f);
		assertEquals(4f, var('D'), 0f);
		assertEquals(4f, var('E'), 0f);   // a parameter passed on to a nested macro
		assertEquals(false, parse("missing.uis"));
	}

	@Test
	public void ifElseEndIfNestingAndStop() throws IOException {
		write("if.uis", ("If:(1)\n Set:(A=1)\nElse\n Set:(A=2)\nEndIf\n"
				+ "If:(0)\n Set:(B=1)\n If:(1)\n  Set:(B=3)\n EndIf\nElse\n Set:(B=2)\nEndIf\n"
				+ "If:(2>1)\n If:(0)\n  Set:(C=1)\n Else\n  Set:(C=2)\n EndIf\n Set:(D=4)\nElse\n Set:(D=5)\nEndIf\n"
				+ "Stop\nSet:(E=1)\n").replace("\n", "\r\n"));
		parse("if.uis");
		assertEquals(1f, var('A'), 0f);
		assertEquals(2f, var('B'), 0f); // an If inside a skipped branch does not end it
		assertEquals(2f, var('C'), 0f);
		assertEquals(4f, var('D'), 0f); // the outer branch goes on after the inner EndIf
		assertEquals(0f, var('E'), 0f); // Stop skips the rest of the file
	}

	@Test
	public void branchChainsAndArithmeticAsText() throws IOException {
		c_Tweaks.m_currentCategory = c_Tweaks.m_GetOrAddCategory("Global");
		c_Tweaks.m_Parse("Category:(T)\nFloat:(Gate,Gate,1,1)\nFloat:(A,A,0,1)\nFloat:(B,B,0,1)\n"
				+ "String:(S,S,x)\nString:(S2,S2,x)\n", false, false, false);
		write("branch.uis", "if(twk(T,Gate)>0)\n<\n  SetTweak(T,A,1)\n>\nelse\n<\n  SetTweak(T,A,2)\n>\n"
				+ "SetTweak(T,B,3)\nSetTweak(T,S,twk(T,Gate)+4)\nSetTweak(T,S2,twk(T,Gate)/4)\n");
		c_Gel gel = new c_Gel().m_Gel_new();
		c_SceneFactory.m_gelForDoodads = gel;
		parse("branch.uis");

		c_Doodad.m_PreDrawUpdate(gel);
		assertEquals(1f, c_TweakValueFloat.m_Get("T", "A").m_value, 0f);
		assertEquals(3f, c_TweakValueFloat.m_Get("T", "B").m_value, 0f); // the line after the branches
		assertEquals("5", c_TweakValueString.m_Get("T", "S").m_value);
		assertEquals("0.25", c_TweakValueString.m_Get("T", "S2").m_value);
		c_TweakValueFloat.m_Get("T", "Gate").m_value = 0f;
		c_Doodad.m_PreDrawUpdate(gel);
		assertEquals(2f, c_TweakValueFloat.m_Get("T", "A").m_value, 0f);
	}

	@Test
	public void parentPrefixReadsTheParentGel() throws IOException {
		c_Tweaks.m_currentCategory = c_Tweaks.m_GetOrAddCategory("Global");
		c_Tweaks.m_Parse("Category:(T)\nFloat:(P,P,0,1000)\n", false, false, false);
		write("parent.uis", "SetTweak(T,P,gel.x*10+parent.x)\n");
		c_Gel parent = new c_Gel().m_Gel_new(), gel = new c_Gel().m_Gel_new();
		parent.p_AddChildNode(gel);
		parent.m_trans.m_x = 7f;
		gel.m_trans.m_x = 3f;
		c_SceneFactory.m_gelForDoodads = gel;
		parse("parent.uis");

		c_Doodad.m_PreDrawUpdate(gel);
		assertEquals(37f, c_TweakValueFloat.m_Get("T", "P").m_value, 0f); // not 33: the current gel's own x
	}
}
