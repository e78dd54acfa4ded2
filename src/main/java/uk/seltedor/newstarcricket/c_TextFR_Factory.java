/*
 * Builds a screen text element from one parsed tuple and attaches it to the scene being loaded.
 * p_Parse allocates the element and reads the buffer, then p_Configure2 pops the fields in a fixed
 * order, using a default for any that are missing. It converts the position into the current
 * origin, parents the element under the top of the root stack and adds it to the loading screen's
 * content.
 */
package uk.seltedor.newstarcricket;

class c_TextFR_Factory extends c_SceneFactory implements c_BufferParsable
{
	int m_type;
	int m_fmt;

	public final c_TextFR_Factory m_TextFR_Factory_new(int type, int fmt)
	{
		super.m_SceneFactory_new();
		m_type = type;
		m_fmt = fmt;
		return this;
	}

	public final c_TextFR_Factory m_TextFR_Factory_new2()
	{
		super.m_SceneFactory_new();
		return this;
	}

	public final int p_Configure2(c_GelTextFR at)
	{
		c_Phrase p = c_Phrase.m_parsed.p_PopTupleContents();
		at.m_text = p.p_PopString("");
		at.m_trans.m_x = p.p_PopFloat(0.0f);
		at.m_trans.m_y = p.p_PopFloat(0.0f);
		at.m_w = p.p_PopFloat(0.0f);
		at.m_h = p.p_PopFloat(0.0f);
		at.m_trans.p_SetAngle(0.0f);
		String hAl = p.p_PopString("C");
		// Horizontal alignment comes from the first letter: L gives 1, C gives 2, R gives 4, and
		// any other letter keeps 2.
		int j = 2;
		int i = hAl.charAt(0);
		if(i == 76)
		{
			j = 1;
		}
		else if(i == 67)
		{
			j = 2;
		}
		else if(i == 82)
		{
			j = 4;
		}
		String vAl = p.p_PopString("M");
		// Vertical alignment: T gives 8, C or M gives 16, B gives 32, and any other letter keeps
		// 16. The two values are summed, so "R" with "B" gives 36.
		int k = 16;
		int l = vAl.charAt(0);
		if(l == 84)
		{
			k = 8;
		}
		else if(l == 67)
		{
			k = 16;
		}
		else if(l == 77)
		{
			k = 16;
		}
		else if(l == 66)
		{
			k = 32;
		}
		int align = j + k;
		at.m_align = align;
		at.m_dirty = true;
		at.m_colour = p.p_PopColour(null);
		c_StyleElement st = (new c_StyleElement()).m_StyleElement_new();
		// Default drop shadow, offset by 2,2 in the default shadow colour and followed by a
		// second, fresh style element.
		st.m_col = (new c_GColour()).m_GColour_new4(c_GelText.m_defaultShadowCol);
		st.m_offX = 2.0f;
		st.m_offY = 2.0f;
		at.m_style = st;
		st.m_nxt = (new c_StyleElement()).m_StyleElement_new();
		String mode = p.p_PopString("Default");
		// An unrecognised mode string leaves m_modeFlag unchanged.
		if(mode.compareTo("Default") == 0)
		{
			at.m_modeFlag = 3;
		}
		else if(mode.compareTo("Colourise") == 0)
		{
			at.m_modeFlag = 2;
		}
		else if(mode.compareTo("Black") == 0)
		{
			at.m_modeFlag = 7;
		}
		// Format 1 reads width and height as right and bottom coordinates, so x=10 with w=110
		// gives a width of 100.
		if(m_fmt == 1)
		{
			at.m_w -= at.m_trans.m_x;
			at.m_h -= at.m_trans.m_y;
		}
		at.m_trans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		at.p_ParseCaveats();
		p.p_Shelve();
		at.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		c_GScreen.m_loading.m_content.p_AddLast5(at);
		if(m_type != 0)
		{
			// Type 1 treats the parsed text as a key and replaces it with the GUI text looked up
			// for it.
			if(m_type == 1)
			{
				at.p_SetText(c_GUIInterface.m_Get().p_GetText(at.m_text));
			}
		}
		p.p_Shelve();
		c_SceneFactory.m_SetGelForDoodads(at);
		return 0;
	}

	@Override
	public int p_Parse(String program)
	{
		c_GelTextFR tb = c_Instance18.m_Allocate();
		c_Phrase.m_ParseFromBuffer(null, 0);
		p_Configure2(tb);
		return 0;
	}

	public c_TextFR_Factory()
	{
		m_type = 0;
		m_fmt = 0;
	}

}
