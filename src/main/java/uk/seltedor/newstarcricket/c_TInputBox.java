/*
 * A text-entry gadget that takes typed characters while it holds focus. A tap either hands the box
 * to the on-screen keyboard screen, for languages that require it, or toggles focus and reports
 * the hit to the GUI interface. Focus is shared through c_TGadget.m_activegadget. p_SetFocus and
 * p_LoseFocus switch the keyboard on and off, play whoosh sounds and notify the listener. Each
 * p_Update drains the queued characters into m_txt, and p_Draw pulses the box tint and blinks a
 * caret while input is active.
 */
package uk.seltedor.newstarcricket;

class c_TInputBox extends c_TGadget {
	c_Sound m_sndWhooshIn;
	c_Sound m_sndWhooshOut;
	c_Sound m_sndClack1;
	c_Sound m_sndClack2;
	/**
	 * This flag is nonzero while the box has focus, and it drives the tint pulse, the caret and
	 * the character reading.
	 */
	int m_gettinginput;
	/**
	 * A value of 0 means no character count; the text is then limited by its drawn width.
	 */
	int m_limitchars;
	int m_hideinput;
	c_TInputBoxListener m_listener;
	String m_keyboardTitle;
	int[] m_charsToIgnore;
	/**
	 * This value alternates between 1 and 2 so that consecutive key sounds play on different
	 * channels.
	 */
	int m_lastchan;
	boolean m_autocaps;

	c_TInputBox() {
		super();
		m_sndWhooshIn = null;
		m_sndWhooshOut = null;
		m_sndClack1 = null;
		m_sndClack2 = null;
		m_gettinginput = 0;
		m_limitchars = 0;
		m_hideinput = 0;
		m_listener = null;
		m_keyboardTitle = "";
		m_charsToIgnore = bb_std_lang.emptyIntArray;
		m_lastchan = 0;
		m_autocaps = true;
	}

	public static c_TInputBox m_CreateInputBox(String t_name, int t_x, int t_y, int t_w, int t_h, int t_alive, int t_fntsize, String t_col, String t_txtcol, int t_limitchrs, float t_alph, int t_hideinput, String t_keyboardTitle, int[] t_charsToIgnore) {
		c_TInputBox l_newGdg = new c_TInputBox().m_TInputBox_new();
		l_newGdg.m_sndWhooshIn = bb_various.g_LoadMySound("Sounds/Keyboard_Whoosh_On." + bb_.g_fmt);
		l_newGdg.m_sndWhooshOut = bb_various.g_LoadMySound("Sounds/Keyboard_Whoosh_Off." + bb_.g_fmt);
		l_newGdg.m_sndClack1 = bb_various.g_LoadMySound("Sounds/Keyboard_Type_1." + bb_.g_fmt);
		l_newGdg.m_sndClack2 = bb_various.g_LoadMySound("Sounds/Keyboard_Type_2." + bb_.g_fmt);
		l_newGdg.m_limitchars = t_limitchrs;
		l_newGdg.m_name = t_name;
		l_newGdg.m_x = t_x;
		l_newGdg.m_desx = t_x;
		l_newGdg.m_y = t_y;
		l_newGdg.m_desy = t_y;
		l_newGdg.m_w = t_w;
		l_newGdg.m_h = t_h;
		l_newGdg.m_alive = t_alive;
		// The font size is clamped so that later m_myfont[m_fntsize] lookups stay in range.
		l_newGdg.m_fntsize = bb_various.g_ValidateMinMax(t_fntsize, 0, bb_std_lang.length(c_TScreen.m_myfont) - 1);
		l_newGdg.m_colour = t_col;
		l_newGdg.m_txtcolour = t_txtcol;
		l_newGdg.m_alph = t_alph;
		l_newGdg.m_hideinput = t_hideinput;
		l_newGdg.m_keyboardTitle = t_keyboardTitle;
		// The image name is built from the box size, so a 300x60 box loads inp_300x60.png. When
		// m_image is null, p_Draw falls back to two rectangles.
		l_newGdg.m_image = l_newGdg.p_LoadGadgetImage("Images/Interface/Buttons/inp_" + String.valueOf(t_w) + "x" + String.valueOf(t_h) + ".png");
		l_newGdg.m_charsToIgnore = t_charsToIgnore;
		return l_newGdg;
	}

	public final c_TInputBox m_TInputBox_new() {
		super.m_TGadget_new();
		return this;
	}

	@Override public final int p_Draw() {
		if(m_hidden != 0) {
			return 0;
		}
		int l_xi = (int)(m_x + m_xoff);
		int l_yi = (int)(m_y + m_yoff);
		// Drawing is skipped when the box lies wholly left of the screen or starts right of x 640.
		if(m_w + (float)(l_xi) < 0.0f) {
			return 0;
		}
		if((float)(l_xi) > 640.0f) {
			return 0;
		}
		bb_graphics.g_SetAlpha(m_alph, 0);
		if(m_image != null) {
			if(m_gettinginput != 0) {
				// This gives a triangle wave from 0 to 256 that repeats every 2048 ms. For
				// example, at 1000 ms: 250 % 512 - 256 = -6, so c is 6. Red and blue fade while
				// green stays at 255.
				float l_c = bb_math2.g_Abs((bb_app.g_Millisecs() / 4) % 512 - 256);
				bb_graphics.g_SetColor(l_c, 255.0f, l_c, 0);
			} else {
				bb_various.g_SetHexColour(m_colour);
			}
			bb_graphics.g_DrawImage2(m_image, (float)(l_xi), (float)(l_yi), 0.0f, bb_.g_drawscl, bb_.g_drawscl, 0);
		} else {
			bb_various.g_SetHexColour("000000");
			bb_graphics.g_DrawRect((float)(l_xi), (float)(l_yi), m_w, m_h);
			bb_various.g_SetHexColour(m_colour);
			bb_graphics.g_DrawRect((float)(l_xi + 2), (float)(l_yi + 2), m_w - 4.0f, m_h - 4.0f);
		}
		if(m_txt.length() != 0) {
			p_DrawGadgetText(m_hideinput);
		}
		if(m_gettinginput != 0) {
			// The caret shows for the first 500 ms of each second.
			int l_cx = bb_app.g_Millisecs() % 1000;
			if(l_cx < 500) {
				bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f, 0);
				float l_cw = c_TScreen.m_myfont[m_fntsize].p_GetTxtWidth(m_txt);
				float l_fh = c_TScreen.m_myfont[m_fntsize].p_GetFontHeight2();
				// The caret is placed at the box centre plus half the text width, minus 8.
				bb_graphics.g_DrawRect((float)(l_xi) + m_w / 2.0f + l_cw / 2.0f - 8.0f, (float)(l_yi) + m_h / 2.0f - l_fh / 2.0f + 2.0f, 4.0f, l_fh - 4.0f);
			}
		}
		// The colour is reset to white so that later drawing is not tinted.
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f, 0);
		return 0;
	}

	@Override public final int p_Hit() {
		if(c_TLocale.m_RequiresMyKeyboard(c_TPlayer.m_opLanguage)) {
			c_TScreen_Keyboard.m_SetUpScreen(this);
		} else {
			if(m_gettinginput != 0) {
				p_LoseFocus();
			} else {
				p_SetFocus();
			}
			c_GUIInterface.m_Get().p_HitGadget(m_name, "");
		}
		return 0;
	}

	public final int p_LoseFocus() {
		m_gettinginput = 0;
		// When another gadget is active, only the flag is cleared, with no sound, keyboard change
		// or listener call.
		if(c_TGadget.m_activegadget == this) {
			c_TGadget.m_activegadget = null;
			bb_various.g_PlayMySound(m_sndWhooshOut, 1, 0, 1.0f);
			bb_input.g_DisableKeyboard();
			if(m_listener != null) {
				m_listener.p_OnExit();
			}
			return 0;
		}
		return 0;
	}

	public final int p_SetFocus() {
		// Returning early keeps the enter sound and listener from firing twice for a box already
		// taking input (a tap makes the box the active gadget before its p_Hit calls this).
		if(c_TGadget.m_activegadget == this && m_gettinginput != 0) {
			return 0;
		}
		m_gettinginput = 1;
		c_TGadget.m_activegadget = this;
		bb_input.g_EnableKeyboard(false);
		bb_various.g_PlayMySound(m_sndWhooshIn, 1, 0, 1.0f);
		if(m_listener != null) {
			m_listener.p_OnEnter();
		}
		return 0;
	}

	@Override public final int p_Update() {
		// The box eases 10% of the remaining distance per frame, even while hidden. For example, x
		// 0 toward 100 goes 10, 19, 27.1.
		if(m_desx != m_x) {
			m_x += (m_desx - m_x) * 0.1f;
		}
		if(m_desy != m_y) {
			m_y += (m_desy - m_y) * 0.1f;
		}
		if(m_hidden != 0 || m_alive == 0) {
			return 0;
		}
		if(m_gettinginput != 0) {
			int l_k;
			int l_useChar;
			int l_chan;
			int l_ice;
			// Reads until GetChar returns 0, so every character queued this frame is handled. The
			// listener sees each code, including the final 0.
			do {
				l_k = bb_input.g_GetChar();
				if(m_listener != null) {
					m_listener.p_OnKey(l_k);
				}
				if(l_k > 0) {
					bb_various.g_Applog(String.valueOf(l_k));
					l_useChar = 1;
					for(int l_i = 0; l_i < bb_std_lang.length(m_charsToIgnore); l_i = l_i + 1) {
						int l_ic = m_charsToIgnore[l_i];
						if(l_k == l_ic) {
							l_useChar = 0;
							break;
						}
					}
					// ignored characters are dropped entirely and the next one is read
					if(l_useChar == 0) {
						continue;
					}
					// The sound channel alternates between characters.
					if(m_lastchan == 1) {
						l_chan = 2;
					} else {
						l_chan = 1;
					}
					m_lastchan = l_chan;
					l_ice = bb_various.g_Rand(2);
					if(l_ice == 1) {
						bb_various.g_PlayMySound(m_sndClack1, l_chan, 0, 1.0f);
					}
					if(l_ice == 2) {
						bb_various.g_PlayMySound(m_sndClack2, l_chan, 0, 1.0f);
					}
				}
				// Escape and Enter both call p_Hit, which on the usual path toggles focus off. The
				// method then returns without reading further characters.
				if(l_k == 27) {
					p_Hit();
					return 0;
				}
				if(l_k == 13) {
					p_Hit();
					return 0;
				}
				// Backspace drops the last character, while 127, 46 and 9 are swallowed without
				// being added.
				if(l_k == 8) {
					if(m_txt.length() > 0) {
						m_txt = bb_std_lang.slice(m_txt, 0, m_txt.length() - 1);
					}
				} else if(l_k == 127 || l_k == 46 || l_k == 9) {
				} else if(l_k != 0) {
					// The first character is capitalised. For example, 'j' (106) becomes 74, 'J'.
					if(m_txt.length() == 0 && m_autocaps && l_k >= 97 && l_k <= 122) {
						l_k -= 32;
					}
					if(m_limitchars > 0) {
						// A full box stops reading for this frame.
						if(m_txt.length() >= m_limitchars) {
							return 0;
						}
						m_txt = m_txt + String.valueOf((char)(l_k));
					} else {
						// Width is checked before appending, so the text may end slightly wider
						// than the box minus 32.
						float l_cw = c_TScreen.m_myfont[m_fntsize].p_GetTxtWidth(m_txt);
						if(l_cw < m_w - 32.0f) {
							m_txt = m_txt + String.valueOf((char)(l_k));
						}
					}
				}
			} while (!(l_k == 0));
		}
		return 0;
	}
}
