/*
 * Builds a debug panel screen that lists tweak values from chosen categories in a scrolling
 * column, and turns touch input into button actions, taps on tweaks and drag scrolling. m_Init
 * creates the screen and its gadgets and registers them with the shell, hidden at first. m_Show
 * and m_Hide switch visibility through the shared settings object. m_Pump must run once per frame;
 * it reads and updates the static touch and scroll state. Save and Load call callbacks on the GUI
 * interface, and Mail emails the tweak save text together with the accumulated log.
 */
package uk.seltedor.newstarcricket;

class c_DebugPanel {
  // globals
  static boolean m_refresh;
  static c_GScreen m_myScreen;
  static c_GGadget m_myRoot;
  static c_GShellSettings m_panelshellsettings;
  static c_GGadget m_myScrollHook;
  static c_GGadget m_doneButton;
  static c_GGadget m_saveButton;
  static c_GGadget m_loadButton;
  static c_GGadget m_mailButton;
  static c_GGadget m_quitButton;
  static c_TweakList m_visibleTweaks;
  static boolean m_doneRequested;
  static boolean m_quitRequested;
  /**
   * When non-null, m_Pump gives the whole touch to this tweak instead of the buttons and
   * scrolling; it is checked right after each tweak's p_TakeOver, so a tweak can claim it during
   * that call.
   */
  static c_TweakValue m_TouchOverride;
  static boolean m_tapped;
  static int m_scrollYStart;
  static int m_scrollYLast;
  static float m_scrollYSpeed;
  static c_GGadget m_tooltipbox;
  static c_GTemplate m_tooltiptemplate;
  /**
   * Non-zero makes m_Pump ignore everything until the touch is lifted, so the press that opened
   * the panel or hit Done does not also act inside it.
   */
  static int m_mustWaitForRelease;
  static boolean m_includeVersionNumbersInSave;
  /**
   * Frames left before the save and load buttons go back from element mask 2 to mask 1.
   */
  static int m_ResetButtonTimer;
  static String m_mailLog;
  /**
   * Slot 0 counts frames of a held touch: the first repeat tap comes after 20 frames, then one
   * every 5.
   */
  static int[] m_repeatTimer;
  static String m_TweakEmail;

  public static int m_Init() {
    c_GScreen t_scrn;
    c_Stack10 t_stack;
    t_scrn = c_GScreen.m_CreateScreen("DebugPanel", "DebugPanel", null);
    // On failure nothing is assigned, so m_panelshellsettings stays null and m_Show, m_Hide and
    // m_OnScreen return 0.
    if (t_scrn == null) {
      return 0;
    }
    c_TweakValueFloat.m_Setup(t_scrn);
    c_TweakValueFloatRange.m_Setup(t_scrn);
    c_LinearMod.m_Setup(t_scrn);
    c_GameVariable.m_Setup(t_scrn);
    c_EnvelopeMod.m_Setup(t_scrn);
    c_TweakValueColour.m_Setup(t_scrn);
    c_TweakValueString.m_Setup(t_scrn);
    m_myRoot = c_GGadget.m_CreateDurable(t_scrn, "Panel", 0, 0);
    m_myScrollHook = c_GGadget.m_CreateDurable(t_scrn, "ScrollHook", 0, 0);
    m_doneButton = c_GGadget.m_CreateDurable(t_scrn, "DoneButton", 0, 0);
    m_saveButton = c_GGadget.m_CreateDurable(t_scrn, "SaveButton", 0, 0);
    m_loadButton = c_GGadget.m_CreateDurable(t_scrn, "LoadButton", 0, 0);
    m_mailButton = c_GGadget.m_CreateDurable(t_scrn, "MailButton", 0, 0);
    m_quitButton = c_GGadget.m_CreateDurable(t_scrn, "QuitButton", 0, 0);
    m_tooltiptemplate = c_GTemplate.m_CreateDurable(t_scrn, "ToolTipBox", 0, 0);
    m_tooltipbox = m_tooltiptemplate.p_CloneDurable();
    m_tooltipbox.p_SetParent2(m_myRoot);
    m_tooltipbox.p_Hide();
    // Mask 1 is the resting look; m_Save and m_Load switch to mask 2 for 30 frames.
    m_saveButton.p_SetElementMask(1);
    m_loadButton.p_SetElementMask(1);
    m_myScreen = t_scrn;
    t_stack = new c_Stack10().m_Stack_new();
    t_stack.p_Push28(m_myScreen);
    c_GShell.m_shellMap.p_Set7("DebugPanel", t_stack);
    m_panelshellsettings = new c_GShellSettings().m_GShellSettings_new();
    // Registered hidden, so the panel stays off-screen until m_Show.
    m_panelshellsettings.m_Visible = 0;
    c_GShell.m_shellSettings.p_Set9("DebugPanel", m_panelshellsettings);
    return 0;
  }

  /**
   * Detaches each listed tweak's display before emptying the list; m_PopulateCategory can add them
   * again.
   */
  public static int m_Clear() {
    c_TweakValue t_t;
    c_Enumerator2 t_=m_visibleTweaks.p_ObjectEnumerator();
    while (t_.p_HasNext()) {
      t_t = t_.p_NextObject();
      t_t.m_display.p_SetParent2(null);
    }
    m_visibleTweaks.p_Clear();
    return 0;
  }

  public static int m_PopulateCategory(c_TweakCategory t_cat) {
    c_Node15 t_t;
    c_NodeEnumerator3 t_2=null;
    if (m_myScreen == null) {
      return 0;
    }
    t_2 = t_cat.m_tweaks.p_ObjectEnumerator();
    while (t_2.p_HasNext()) {
      t_t = t_2.p_NextObject();
      // Skips hidden tweaks and ones already listed, so repeat calls add no duplicates; the list
      // is then re-sorted as a whole.
      if (!m_visibleTweaks.p_Contains5(t_t.p_Value()) && !t_t.p_Value().m_hidden) {
        m_visibleTweaks.p_AddLast16(t_t.p_Value());
        t_t.p_Value().p_Show().p_SetParent2(m_myScrollHook);
      }
    }
    m_visibleTweaks.p_Sort3(1);
    return 0;
  }

  public static int m_PopulateCategory2(String t_catname) {
    if (m_myScreen == null) {
      return 0;
    }
    c_TweakCategory t_cat=c_Tweaks.m_categories.p_Get(t_catname);
    m_PopulateCategory(t_cat);
    return 0;
  }

  public static int m_OnReload() {
    c_GShell.m_ClearShell("DebugPanel");
    // The old screen must leave the screen list before m_Init creates a new one under the same
    // name.
    c_GScreen.m_screenList.p_Remove4(m_myScreen);
    m_myScreen = null;
    m_Init();
    return 0;
  }

  /**
   * Example: one saved category holding two saved tweaks gives six lines: "#TWEAKS", the category
   * line, two tweak lines, "EndCategory", "#ENDTWEAKS".
   */
  public static String m_SaveString() {
    c_StringStack t_ss;
    c_Node16 t_catnode;
    c_Node15 t_node;
    c_NodeEnumerator3 t_2=null;
    c_NodeEnumerator4 t_3=null;
    t_ss = new c_StringStack().m_StringStack_new2();
    t_ss.p_Push25("#TWEAKS");
    t_3 = c_Tweaks.m_categories.p_ObjectEnumerator();
    while (t_3.p_HasNext()) {
      t_catnode = t_3.p_NextObject();
      if (t_catnode.p_Value().m_saveLocally) {
        t_ss.p_Push25(t_catnode.p_Value().p_SaveString());
        t_2 = t_catnode.p_Value().m_tweaks.p_ObjectEnumerator();
        while (t_2.p_HasNext()) {
          t_node = t_2.p_NextObject();
          if (t_node.p_Value().m_saveLocally) {
            t_ss.p_Push25(t_node.p_Value().p_SaveString());
          }
        }
        t_ss.p_Push25("EndCategory");
      }
    }
    t_ss.p_Push25("#ENDTWEAKS");
    return t_ss.p_Join("\n");
  }

  public static int m_Log(String t_s) {
    m_mailLog = m_mailLog + t_s + "\n";
    return 0;
  }

  /**
   * Returns 1 when visible, and 0 when hidden or when m_Init never built the settings.
   */
  public static int m_OnScreen() {
    if (m_panelshellsettings == null) {
      return 0;
    }
    return m_panelshellsettings.m_Visible;
  }

  public static int m_Show() {
    if (m_panelshellsettings == null) {
      return 0;
    }
    m_panelshellsettings.m_Visible = 1;
    c_AtlasManager.m_Refresh();
    // Also clears pending Done and Quit requests, so a stale request from a previous showing
    // cannot close the panel again.
    m_mustWaitForRelease = 1;
    m_quitRequested = false;
    m_doneRequested = false;
    m_refresh = true;
    return 0;
  }

  public static int m_Hide() {
    if (m_panelshellsettings == null) {
      return 0;
    }
    m_panelshellsettings.m_Visible = 0;
    return 0;
  }

  public static int m_Save() {
    // Set true here and false in m_Mail; this class does not read it.
    m_includeVersionNumbersInSave = true;
    c_GUIInterface.m_Get().m_saveCallback.p_Save();
    m_saveButton.p_SetElementMask(2);
    m_ResetButtonTimer = 30;
    return 0;
  }

  public static int m_Load() {
    c_GUIInterface.m_Get().m_loadCallback.p_Load();
    m_loadButton.p_SetElementMask(2);
    m_ResetButtonTimer = 30;
    return 0;
  }

  public static int m_Mail() {
    m_includeVersionNumbersInSave = false;
    // The body is the save text, a newline, then everything passed to m_Log.
    diddy.launchEmail(m_TweakEmail, "NSS Tweaks", m_SaveString() + "\n" + m_mailLog);
    return 0;
  }

  public static int m_ShowToolTip(String t_title, String t_text) {
    m_tooltipbox.p_Show();
    m_tooltipbox.p_ClearText();
    m_tooltipbox.p_SetElementText(2, t_title);
    m_tooltipbox.p_SetElementText(3, t_text);
    return 0;
  }

  public static int m_Pump() {
    float t_h=.0f;
    c_Enumerator2 t_=null;
    c_TweakValue t_t=null;
    int t_y=0;
    boolean t_handledTouch=false;
    boolean t_holding=false;
    boolean t_tapped=false;
    float t_scrollHeight=.0f;
    if (m_mustWaitForRelease != 0) {
      if (bb_touch.g_GTouchDown2(0, 1) || bb_touch.g_GTouchHit2(0, 1)) {
        return 0;
      } else {
        m_mustWaitForRelease = 0;
      }
    }
    if (m_doneRequested) {
      m_Hide();
      return 0;
    }
    // While the tooltip is up, every new tap is swallowed; it only closes the tooltip when over
    // element 1.
    if (bb_touch.g_GTouchHit2(0, 1) && m_tooltipbox.m_hidden == 0) {
      if (m_tooltipbox.p_MouseOverElement(1) != 0) {
        m_tooltipbox.p_Hide();
      }
      return 0;
    }
    // Runs before the visibility check, so the countdown goes on while the panel is hidden.
    if (m_ResetButtonTimer > 0) {
      m_ResetButtonTimer -= 1;
    } else {
      m_saveButton.p_SetElementMask(1);
      m_loadButton.p_SetElementMask(1);
    }
    if (m_OnScreen() == 0) {
      return 0;
    }
    t_h = m_myScrollHook.m_root.p_Height();
    t_y = c_GUIInterface.m_Get().p_GetTouchPosition().m_y;
    if (m_TouchOverride != null) {
      t_handledTouch = m_TouchOverride.p_HandleTouch();
    } else {
      // On a held touch, each tweak gets p_TakeOver; if one claims m_TouchOverride, it handles the
      // touch at once and the frame ends before layout.
      if (bb_touch.g_GTouchDown2(0, 1)) {
        t_=m_visibleTweaks.p_ObjectEnumerator();
        while (t_.p_HasNext()) {
          t_t = t_.p_NextObject();
          t_t.p_TakeOver();
        }
        if (m_TouchOverride != null) {
          m_TouchOverride.p_HandleTouch();
          return 0;
        }
      }
      if (bb_touch.g_GTouchHit2(0, 1)) {
        // Buttons are tested in the order Done, Save, Load, Mail, Quit, and the first one hit ends
        // the frame; otherwise a possible tap starts at the current y.
        if (m_doneButton.p_MouseOver3(false) != 0) {
          m_doneRequested = true;
          m_mustWaitForRelease = 1;
          return 0;
        }
        if (m_saveButton.p_MouseOver3(false) != 0) {
          m_Save();
          return 0;
        }
        if (m_loadButton.p_MouseOver3(false) != 0) {
          m_Load();
          return 0;
        }
        if (m_mailButton.p_MouseOver3(false) != 0) {
          m_Mail();
          return 0;
        }
        if (m_quitButton.p_MouseOver3(false) != 0) {
          m_quitRequested = true;
          return 0;
        }
        m_tapped = true;
        m_repeatTimer[0] = 20;
        m_scrollYStart = t_y;
        m_scrollYLast = t_y;
      } else {
        if (bb_touch.g_GTouchDown2(0, 1) && m_tapped) {
          // Moving more than 5 pixels from the start turns the tap into a drag. Held still, taps
          // fire at frames 20, 25, 30 and so on, with t_holding true.
          if (bb_math2.g_Abs(m_scrollYStart - t_y) > 5) {
            m_tapped = false;
          }
          m_repeatTimer[0] -= 1;
          if (m_repeatTimer[0] <= 0) {
            m_repeatTimer[0] = 5;
            t_tapped = true;
          }
          t_holding = true;
        } else {
          // On release, a tap that was not cancelled fires once.
          t_tapped = m_tapped;
          m_tapped = false;
        }
      }
    }
    // Lays out tweaks top to bottom with 10-unit gaps; heights 40 and 60 give positions 0 and 50
    // and a total of 110 after the trailing gap is removed.
    t_=m_visibleTweaks.p_ObjectEnumerator();
    while (t_.p_HasNext()) {
      t_t = t_.p_NextObject();
      boolean t_oldmin=false;
      boolean t_scrolled=false;
      t_t.m_display.p_SetPosition2(.0f, t_scrollHeight, true);
      t_t.p_Pump3();
      if (t_tapped) {
        t_oldmin = t_t.m_minimised;
        t_scrolled = t_t.p_OnTap(t_holding);
        if (t_scrolled) {
          // Once a tweak reports the tap as used, later tweaks in the list no longer receive it.
          t_tapped = false;
          if (t_oldmin && !t_t.m_minimised) {
            // keep the newly expanded tweak's bottom edge within the panel
            float t_bottom = t_t.p_DesiredHeight() + t_scrollHeight;
            if (m_myScrollHook.m_root.m_trans.m_y + t_bottom > t_h) {
              m_myScrollHook.m_root.m_trans.m_y = t_h - t_bottom;
            }
          }
        }
        if (!t_handledTouch && !t_scrolled) {
          t_handledTouch = false;
        } else {
          t_handledTouch = true;
        }
      }
      t_scrollHeight += t_t.p_CurrentHeight() + 10.0f;
    }
    t_scrollHeight -= 10.0f;
    // Speed decays by 10% each frame, for example 20, then 18, then 16.2.
    m_scrollYSpeed *= 0.900000f;
    if (t_handledTouch || m_refresh) {
      t_=m_visibleTweaks.p_ObjectEnumerator();
      while (t_.p_HasNext()) {
        t_t = t_.p_NextObject();
        t_t.p_Show();
      }
      m_refresh = false;
    } else {
      // When the drag is not used by a tweak, speed is set to the finger's y change since the last
      // frame, so the content follows the finger.
      if (!t_handledTouch && bb_touch.g_GTouchDown2(0, 1)) {
        m_scrollYSpeed = (float)(t_y - m_scrollYLast);
        m_scrollYLast = t_y;
      }
    }
    m_myScrollHook.m_root.m_trans.m_y += m_scrollYSpeed;
    // If the last tweak is still growing, its remaining growth is added so the clamp allows for
    // its final height.
    if (m_visibleTweaks.p_Count() > 0) {
      float t_expandedHeight = m_visibleTweaks.p_Last().p_CurrentHeight();
      float t_maxHeight = m_visibleTweaks.p_Last().p_DesiredHeight();
      if (t_maxHeight > t_expandedHeight) {
        t_scrollHeight += t_maxHeight - t_expandedHeight;
      }
    }
    // Example with t_h 300 and content 500: y is held between -200 and 0. With content 200, the
    // first clamp gives 100 and the second resets it to 0, so short content stays at the top.
    if (m_myScrollHook.m_root.m_trans.m_y + t_scrollHeight < t_h) {
      m_myScrollHook.m_root.m_trans.m_y = t_h - t_scrollHeight;
      m_scrollYSpeed = 0.0f;
    }
    if (m_myScrollHook.m_root.m_trans.m_y > 0.0f) {
      m_scrollYSpeed = 0.0f;
      m_myScrollHook.m_root.m_trans.m_y = 0.0f;
    }
    return 0;
  }

  public static boolean m_QuitRequested2() {
    // Clears the flag as it reads it, so each Quit press is reported once.
    boolean t_q = m_quitRequested;
    m_quitRequested = false;
    return t_q;
  }
}
