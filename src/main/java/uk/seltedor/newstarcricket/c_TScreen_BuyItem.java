/*
 * Shows a purchase screen for a numbered item, with a title panel, a hidden message label, a
 * hidden OK button and a spinner overlay. m_SetUpScreen stores the item id, clears the result
 * flags, sets m_triggerBuy, and for item 1 sets the premium career title before activating the
 * screen. m_Draw dims the whole screen and draws a rotating star while m_spinner is positive.
 * m_ButtonOk passes the stored id to m_EndScreen, which for item 1 opens a message screen whose
 * text depends on whether the career is already premium.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_BuyItem
{
	static c_TScreen m_screen = null;

  static c_TButton m_btn_Ok;

  static c_TPanel m_pan_Nav;
  static c_TPanel m_pan_Title;
  static c_TLabel m_lbl_Message;

  static c_Image m_imgStar128;

  static boolean m_triggerBuy;
  static boolean m_waitOnMessage;
  static int m_buyItem;
  /**
   * Serves as both the star's rotation passed to DrawImage2 and a visibility flag: 0 or below
   * draws nothing.
   */
  static float m_spinner;
  static boolean m_result;

  static String m_messageConfirmed;
  static String m_messageFailed;

  public static int m_ButtonOk()
  {
    m_EndScreen(m_buyItem);
    return 0;
  }

  public static int m_CreateScreen()
  {
  	m_screen = c_TScreen.m_CreateScreen("buyitem", "", false);

    m_imgStar128 = bb_various.g_LoadMyImage2("Images/Icons/Star128.png", 1, 1, false);

    m_pan_Nav = c_TPanel.m_CreatePanel("buyitem.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1, 0, 0, 3, 0.5f, 1, null);
    m_screen.p_AddGadget(m_pan_Nav);
    m_lbl_Message = c_TLabel.m_CreateLabel("buyitem.lbl_Message", "", 0, 160, 640, 640, "666666", "FFFFFF", 0.5f, 0, 0, 1, null, 1.0f, 0, 0, 0, 1, 0);
    m_screen.p_AddGadget(m_lbl_Message);
    m_pan_Title = c_TPanel.m_CreatePanel("matchstats.pan_Title", "", 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1, 0, 0, 3, 0.5f, 1, null);
    m_screen.p_AddGadget(m_pan_Title);

    m_btn_Ok = c_TButton.m_CreateButton("buyitem.btn_Ok","", 328, 816, 296, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_.g_imgTick, "", 1, 1, "", null, false, 0);
    m_pan_Nav.p_AddChild3(m_btn_Ok, false);
    return 0;
  }

  public static int m_Draw()
  {
    if (m_spinner > 0)
    {
      // Black at half alpha over the full 640x960 area dims everything behind the star. Alpha is
      // then restored to 1 so later drawing is unaffected.
      bb_graphics.g_SetAlpha(0.5f,0);
      bb_graphics.g_SetColor(0, 0, 0, 0);
      bb_graphics.g_DrawRect(0, 0, 640, 960);
      bb_graphics.g_SetAlpha(1,0);

      bb_graphics.g_SetColor(255, 255, 255, 0);
      // Places the star near the right edge of the title panel, at x 568 and y 72.
      bb_graphics.g_DrawImage2(m_imgStar128, (float)576 - 8, (float)72, m_spinner, bb_.g_drawscl, bb_.g_drawscl, 0);
    }

    return 0;
  }

  public static int m_EndScreen(int what)
  {
    // Only item 1 leads anywhere; any other id makes OK do nothing.
    if (what == 1)
    {
      int premium = bb_.g_player.m_careerPremium;

      c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
      // A nonzero premium flag shows the premium-club message and returns early, skipping the
      // trial message.
      if (premium != 0)
      {
        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TRIALSUCCESS_PREMIUM"), false, true, "StartPremClub", 0, "", "", 1, false, "", "", false);
        return 0;
      }

      c_TScreen_Message.m_SetUpScreen(bb_screen_buyitem.g_BuyItemString1, false, true, "TrialDone", 0, "", "", 1, true, bb_screen_buyitem.g_BuyItemString2, "", false);
    }

    return 0;
  }

  public static int m_SetUpScreen(int what)
  {
    if (m_screen == null)
      m_CreateScreen();

    // Resetting these on every entry keeps an earlier purchase's result or wait state from leaking
    // into this one.
    m_result = false;
    m_waitOnMessage = false;
    m_buyItem = what;
    m_triggerBuy = true;

    m_btn_Ok.p_Hide();

    m_messageFailed = "";
    m_messageConfirmed = "";
    m_lbl_Message.p_Hide();

    // Only item 1 gets messages and a title; any other id leaves both strings empty and the title
    // unchanged.
    if (m_buyItem == 1)
    {
      m_messageFailed = "Premium Career Purchase Failed";
      m_messageConfirmed = "Premium Career Purchase Confirmed";
      m_pan_Title.p_SetText2(bb_locale.g_GetLocaleText("PREMIUM_CAREER"), "", -1, -1, 1.0f);
    }

    c_TScreen.m_SetActive("buyitem", "", false, false, false);

    return 0;
  }
}
