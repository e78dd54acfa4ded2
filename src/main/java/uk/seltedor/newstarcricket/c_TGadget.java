/*
 * Abstract base for a tree of on-screen UI elements, each holding position, text, icon and alpha
 * state, with its children in m_children. When m_agadget is set, drawing, updating, hiding,
 * showing, hit-testing and colouring are handed to it. Otherwise the gadget lays out and draws its
 * own icon and text, wrapping text through p_GetTextLines when p_SetText2 finds it too wide.
 * Lookups by name and image reuse scan every screen in c_TScreen.m_slist, and changes to a child
 * list empty each screen's m_gadgetlistcache. m_TGadget_new must run before p_AddChild3,
 * p_OffsetPosition or p_SetPosition3, because they walk m_children without a null check.
 */
package uk.seltedor.newstarcricket;

abstract class c_TGadget {
  // Fields
  c_List14 m_children = null;
  String m_txt = "";
  float m_txtalph = 1.0f;
  String m_txtcolour = "";
  /**
   * Alignment code: p_DrawGadgetIconAndText reads 1, 2 and 4 as left, centre and right, while the
   * single-line path of p_DrawGadgetText reads 0, 1 and 2 that way.
   */
  int m_txtalignx = 1;
  /**
   * Index into c_TScreen.m_myfont, used for every width and height measurement of this gadget's
   * text.
   */
  int m_fntsize = 1;
  /**
   * Wrapped lines built by p_SetText2; when this list is non-empty, p_DrawGadgetText draws it
   * instead of m_txt.
   */
  c_List2 m_txtlines = null;
  float m_w = 0.0f;
  String m_colour = "";
  /**
   * Optional delegate; when set, p_Draw, p_Update, p_Hide, p_Show, p_MouseOver and p_SetColour3
   * forward to it.
   */
  c_GGadget m_agadget = null;
  int m_hidden = 0;
  c_Image m_icon = null;
  int m_iconalignx = 1;
  int m_iconaligny = 1;
  String m_iconcolour = "FFFFFF";
  float m_iconalph = 1.0f;
  float m_alph = 1.0f;
  /**
   * Millisecond time after which p_Update calls p_Show; -1 means no show is pending.
   */
  int m_timetoshow = 0;
  String m_name = "";
  float m_x = 0.0f;
  /**
   * Target position saved by p_SetPosition3; in a non-forced move m_x and m_y stay unchanged.
   */
  float m_desx = 0.0f;
  float m_y = 0.0f;
  float m_desy = 0.0f;
  float m_h = 0.0f;
  c_Image m_image = null;
  String m_imagename = "";
  /**
   * When 0, p_UpdateChildren does nothing.
   */
  int m_alive = 0;
  /**
   * Extra offset added to m_x and m_y for drawing and hit-testing; p_OffsetPosition sets it and
   * p_SetPosition3 sets it back to 0.
   */
  float m_xoff = 0.0f;
  float m_yoff = 0.0f;
  static c_Image m_imgGadget;
  static c_Image m_imgArrow;

  /**
   * Returns the empty string when there is no active gadget.
   */
  public static String m_GetActiveGadgetName() {
    if (m_activegadget != null) {
      return m_activegadget.m_name;
    }
    return "";
  }

  /**
   * Searches screens in m_slist order and each screen's gadget list in order, returning the first
   * exact name match or null.
   */
  public static c_TGadget m_GetGadgetByName(String tName) {
    c_Enumerator5 screenEnumObj = c_TScreen.m_slist.p_ObjectEnumerator();
    while (screenEnumObj.p_HasNext()) {
      c_TScreen tS = screenEnumObj.p_NextObject();
      c_Enumerator6 gadgEnumObj = tS.p_GetGadgetList().p_ObjectEnumerator();
      while (gadgEnumObj.p_HasNext()) {
        c_TGadget tG = gadgEnumObj.p_NextObject();
        if (tG.m_name.compareTo(tName) == 0) {
          return tG;
        }
      }
    }
    return null;
  }

  /**
   * Loads both images only while m_imgGadget is null, so later calls reuse the loaded pair.
   */
  public static int m_SetUp() {
    bb_various.g_Applog("TGadget.SetUp");
    if (m_imgGadget == null) {
      m_imgGadget = bb_various.g_LoadMyImage2("Images/Interface/Buttons/Gadgets.png", 1, c_Image.m_DefaultFlags, false);
      m_imgArrow = bb_various.g_LoadMyImage2("Images/Interface/Buttons/GadgetArrow.png", 1, 1, false);
    }
    return 0;
  }

  c_TGadget() {
  }

  public final c_TGadget m_TGadget_new() {
    // Created here rather than at the field, so gadgets built without this call keep a null child
    // list.
    this.m_children = new c_List14().m_List_new();
    this.m_timetoshow = -1;
    return this;
  }

  /**
   * The child is mirrored into the delegate tree only when the flag is set and both gadgets have
   * delegates.
   */
  public final int p_AddChild3(c_TGadget tg, boolean tParentNewGui) {
    this.m_children.p_AddLast19(tg);
    if (tParentNewGui && this.m_agadget != null && tg.m_agadget != null) {
      this.m_agadget.p_AddChild2(tg.m_agadget);
    }
    // The tree has changed, so every screen's m_gadgetlistcache is emptied.
    c_Enumerator5 screenEnumObj = c_TScreen.m_slist.p_ObjectEnumerator();
    while (screenEnumObj.p_HasNext()) {
      c_TScreen tS = screenEnumObj.p_NextObject();
      tS.m_gadgetlistcache.p_Clear();
    }
    return 0;
  }

  public abstract int p_Hit();

  /**
   * Clears depth-first, emptying each child's list before this one, and returns early on a null or
   * empty list without touching the screen caches.
   */
  public final int p_ClearChildren() {
    if (this.m_children == null) {
      return 0;
    }
    if (this.m_children.p_IsEmpty()) {
      return 0;
    }
    c_Enumerator6 gadgEnumObj = this.m_children.p_ObjectEnumerator();
    while (gadgEnumObj.p_HasNext()) {
      c_TGadget tgg = gadgEnumObj.p_NextObject();
      tgg.p_ClearChildren();
    }
    this.m_children.p_Clear();
    c_Enumerator5 screenEnumObj = c_TScreen.m_slist.p_ObjectEnumerator();
    while (screenEnumObj.p_HasNext()) {
      c_TScreen tS = screenEnumObj.p_NextObject();
      tS.m_gadgetlistcache.p_Clear();
    }
    return 0;
  }

  public int p_Draw() {
    if (this.m_agadget != null) {
      this.m_agadget.p_Draw();
    }
    return 0;
  }

  /**
   * m_icon must be non-null, because its size is read unconditionally. Positions are icon centres
   * (see p_SetIcon) with a 16-pixel gap. Example with alignment 1 for both: x=100, w=200, h=60 and
   * a 32-pixel icon give an icon centre of 100+16+15=131 and text at 131+16+16=163.
   */
  public final int p_DrawGadgetIconAndText() {
    int xPos = (int)(this.m_x + this.m_xoff);
    int yPos = (int)(this.m_y + this.m_yoff);
    int drawOff = 16; //offset for text & images
    int txtW = (int)this.m_w;
    int yW = (int)this.m_h;
    float desTextX = (float)(xPos + (txtW / 2));
    float desTextY = (float)(yPos + (yW / 2));
    float ixOff = desTextX;
    float iyOff = desTextY;
    float textX = desTextX;
    float textY = desTextY;
    float textW = c_TScreen.m_myfont[this.m_fntsize].p_GetTxtWidth(this.m_txt);

    float textH = c_TScreen.m_myfont[this.m_fntsize].p_GetFontHeight2();
    float iH = this.m_icon.p_Height() * (GameGlobals.g_drawscl);
    float iW = this.m_icon.p_Width() * (GameGlobals.g_drawscl);
    float iw = iW / 2.0f;
    switch (this.m_txtalignx) {
      case 1:
        textX =  xPos + drawOff;
        break;
      case 2:
        textX = ixOff - (textW / 2.0f);
        break;
      case 4:
        textX = xPos + (txtW) - drawOff - textW;
        break;
      default:
        break;
    }
    switch (this.m_iconalignx) {
      case 1:
        ixOff = xPos + iw;
        ixOff += (yW / 4);
        if (this.m_txt.length() != 0) {
          switch (this.m_txtalignx) {
            case 1:
              textX = ixOff + iw + drawOff;
              break;
            case 2:
              textX = xPos + iW + (int)(txtW - iW) / 2 - (textW / 2.0f);
              break;
            default:
              break;
          }
        }
        textY = desTextY;
        iyOff = desTextY;
        break;
      // Centred icon: text goes below the icon, or at 30% of the height with the icon near 70%
      // when m_iconaligny is 32.
      case 2:
        if (this.m_txt.length() != 0) {
          textX = ixOff - (textW / 2.0f);
          if (this.m_iconaligny == 32) {
            textY = yPos + 0.3f * (yW);
            iyOff = yPos + yW * 0.7f - iH / 2.0f + drawOff;
          } else {
            textY = desTextY + ((textH / 2.0f) + drawOff);
            iyOff = desTextY - (textH / 2.0f);
          }
          // Example: h=60, icon 32 and font 30 need 62, so the pair is laid side by side and
          // centred. With desTextX=200 and text width 80, the icon centre is 200-(127/2)+16=153
          // and the text starts at 153+16+15=184.
          if (yW < (iH + textH)) {
            // not enough height for icon above text: put them side by side
            ixOff = desTextX - ((int)(iW + (yW / 4) + textW) / 2);
            ixOff += iw;
            textX = ixOff + iw + (yW / 4);
            textY = desTextY;
            iyOff = desTextY;
          }
        } else {
          textY = desTextY;
          iyOff = desTextY;
        }
        break;
      case 4:
        // Right-aligned icon: its centre sits half its width plus a quarter of the box height in
        // from the right edge.
        ixOff = xPos + (txtW) - iw - (yW / 4);
        if (this.m_txt.length() != 0) {
          switch (this.m_txtalignx) {
            case 2:
              textX = xPos + (int)(txtW - iW) / 2 - (textW / 2.0f);
              break;
            case 4:
              textX = ixOff - iw - drawOff - textW;
              break;
            default:
              break;
          }
        }
        iyOff = desTextY;
        textY = desTextY;
        break;
      default:
        break;
    }
    bb_graphics.g_SetAlpha(this.m_txtalph, 0);
    bb_various.g_SetHexColour(this.m_iconcolour);
    // The icon's handle is its centre, so ixOff and iyOff place its middle.
    bb_graphics.g_DrawImage2(this.m_icon, ixOff, iyOff, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 0);
    if (this.m_txt.length() != 0) {
      c_TScreen.m_DrawMyText(this.m_txt, textX, textY, 0, 1, this.m_txtcolour, m_txtalph, this.m_fntsize);
    } else {
      // With no text, the drawing colour is set back to white.
      bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f, 0);
    }
    return 0;
  }

  /**
   * Wrapped lines take priority and always draw centred, however m_txtalignx is set.
   */
  public final int p_DrawGadgetText(int hidePass) {
    if (this.m_txtlines != null) {
      if (!(this.m_txtlines.p_IsEmpty())) {
        float thisDrawY = c_TScreen.m_myfont[this.m_fntsize].p_GetFontHeight2();
        int noOfLines = this.m_txtlines.p_Count();
        float textPtX = this.m_x + (this.m_w / 2.0f);
        // Vertically centres the block: 3 lines of height 20 in a box at y=0 with h=100 start at
        // 50-30=20.
        float textPtY = this.m_y + (this.m_h / 2.0f) - (((float)noOfLines * thisDrawY) / 2.0f);
        c_Enumerator15 stringEnumObj = this.m_txtlines.p_ObjectEnumerator();
        while (stringEnumObj.p_HasNext()) {
          String tl = stringEnumObj.p_NextObject();
          // Strips one trailing space, which p_GetTextLines leaves on lines that broke before a
          // word.
          if (bb_functions.g_Right(tl, 1).compareTo(" ") == 0) {
            tl = bb_std_lang.slice(tl, 0, tl.length() - 1);
          }
          c_TScreen.m_DrawMyText(tl, textPtX + this.m_xoff, textPtY + this.m_yoff, 1, 0, this.m_txtcolour, this.m_txtalph, this.m_fntsize);
          textPtY += thisDrawY;
        }
        return 0;
      }
    }
    // Reached only when m_txtlines is null or empty.
    if (this.m_txt.length() != 0) {
      String t = "";
      // When hidePass is non-zero, an asterisk string of the same length is drawn centred, so the
      // text itself is never shown.
      if (hidePass != 0) {
        // one '*' per character of the hidden text
        for (t = ""; t.length() < this.m_txt.length(); t += "*") {
        }
        c_TScreen.m_DrawMyText(t, this.m_x + (this.m_w / 2.0f) + this.m_xoff, this.m_y + (this.m_h / 2.0f) + this.m_yoff, this.m_txtalignx, 1, this.m_txtcolour, this.m_txtalph, this.m_fntsize);
      } else {
        // In the single-line path, left and right alignment sit 6 pixels inside the box edges.
        int txtOrigin = (int)(this.m_y + (this.m_h / 2.0f));
        int txtOriginX = 0;
        int txtAlign = this.m_txtalignx;
        if (txtAlign == 0) {
          txtOriginX = (int)(this.m_x + 6.0f);
        } else {
          if (txtAlign == 1) {
            txtOriginX = (int)(this.m_x + (this.m_w / 2.0f));
          } else {
            if (txtAlign == 2) {
              txtOriginX = (int)(this.m_x + this.m_w - 6.0f);
            }
          }
        }
        t = this.m_txt;
        c_TScreen.m_DrawMyText(t, (float)txtOriginX + this.m_xoff, (float)txtOrigin + this.m_yoff, this.m_txtalignx, 1, this.m_txtcolour, this.m_txtalph, this.m_fntsize);
      }    
    }
    return 0;
  }

  /**
   * Returns a new list in pre-order: each child is followed by all of its descendants, and null
   * entries are skipped.
   */
  public final c_List14 p_GetChildren() {
    c_List14 tL = new c_List14().m_List_new();
    if (this.m_children == null) {
      return tL;
    }
    if (this.m_children.p_IsEmpty()) {
      return tL;
    } else {
      c_Enumerator6 gadgEnumObj = this.m_children.p_ObjectEnumerator();
      while (gadgEnumObj.p_HasNext()) {
        c_TGadget tc = gadgEnumObj.p_NextObject();
        if (tc != null) {
          tL.p_AddLast19(tc);
          c_Enumerator6 gadgEnumObj2 = tc.p_GetChildren().p_ObjectEnumerator();
          while (gadgEnumObj2.p_HasNext()) {
            c_TGadget tG = gadgEnumObj2.p_NextObject();
            tL.p_AddLast19(tG);
          }
        }
      }
      return tL;
    }
  }

  /**
   * Word-wraps to iW-8 pixels, breaking at spaces and at '|', which forces a break and is dropped.
   * Example: "ab cd|ef" with room to spare gives "ab cd" and then "ef". Lines that end before a
   * word keep their trailing space.
   */
  public final c_List2 p_GetTextLines(String thisT, int iW) {
    int txtHPadding = 8;
    c_List2 strl = new c_List2().m_List_new();
    String tS = "";
    String t = thisT;
    while (true) {

      int posn = t.indexOf(" ", 0);
      int off = t.indexOf("|", 0);
      int begin = t.length() - 1;
      if (posn > -1) {
        begin = posn;
      }
      String tmp = "";

      // The break point is whichever comes first, a space or a '|'; with neither, it is the last
      // character.
      if (off > -1) {
        if (off < posn || posn == -1) {
          begin = off;
        }
      }
      if ((posn == -1 && off == -1) && c_TScreen.m_myfont[this.m_fntsize].p_GetTxtWidth(tS + t) <= (float)(iW - txtHPadding)) {
        if (c_TScreen.m_myfont[this.m_fntsize].p_GetTxtWidth(tS + t) <= (float)(iW - txtHPadding)) {
          tmp = tS + t;
        } else {
          if (tS.compareTo("") != 0) {
            strl.p_AddLast2(tS);
          }
          boolean b=(t.indexOf("\u00c3\u00a2\u00cb\u0153\u00e2\u20ac\u00a6") != -1);
          if (b==false) {
            //single word:
            if (c_TScreen.m_myfont[this.m_fntsize].p_GetTxtWidth(t) > (float)(iW - txtHPadding)) {
              int tcc = t.length() - 1;
              while (tcc >= 0) {
                t = bb_std_lang.slice(t, 0, tcc);
                if (c_TScreen.m_myfont[this.m_fntsize].p_GetTxtWidth(t) < (float)(iW - txtHPadding)) {
                  break;
                }
                tcc--;
              }
              return null;
            }
          }
          tmp = t;
        }
        strl.p_AddLast2(tmp);
        t = "";
        tS = "";
      } else {
        // The next word fits, so it is added to the line, or at a '|' the line is output and a new
        // one started.
        if (c_TScreen.m_myfont[this.m_fntsize].p_GetTxtWidth(tS + bb_std_lang.slice(t, 0, begin)) <= (float)(iW - txtHPadding)) {
          if (begin != off) {
            tS = tS + bb_std_lang.slice(t, 0, begin + 1);
            t = bb_std_lang.slice(t, begin + 1);
          } else {
            tmp = tS + bb_std_lang.slice(t, 0, begin);
            strl.p_AddLast2(tmp);
            t = bb_std_lang.slice(t, begin + 1);
            tS = "";
          }
        } else {
          // A word too wide for an empty line is split one character at a time. The width check
          // runs after each character is appended, so each output piece is the first prefix wider
          // than iW-16.
          if (tS.compareTo("") == 0) {
            int tcc = 0;
            while (true) {
              tS = tS + bb_std_lang.slice(t, 0, 1);
              if (t.length() != 0) {
                t = bb_std_lang.slice(t, 1);
              }
              if (c_TScreen.m_myfont[this.m_fntsize].p_GetTxtWidth(tS) > (float)(iW - 16)) {
                break;
              }
              if (t.compareTo("") == 0) {
                tcc = 1;
                break;
              }
            }
            if (tS.compareTo("") != 0) {
              strl.p_AddLast2(tS);
            }
            tS = "";
            if (tcc == 1) {
              tS = t;
            }
          } else {
            // A partial line plus the next word is too wide, so the line is output and the same
            // word is tried again on a fresh line in the next pass.
            strl.p_AddLast2(tS);
            tS = "";
          }
        }
      }
      // Ends once the input is used up, outputting any partial line.
      if (t.length() < 1) {
        if (tS.compareTo("") != 0) {
          strl.p_AddLast2(tS);
        }
        break;
      }
    }
    return strl;
  }

  /**
   * Hides the delegate, sets the flag, then hides every descendant through p_GetChildren.
   */
  public final int p_Hide() {
    if (this.m_agadget != null)
      this.m_agadget.p_Hide();
    this.m_hidden = 1;
    c_List14 children = p_GetChildren();
    c_Enumerator6 e = children.p_ObjectEnumerator();
    while (e.p_HasNext()) {
      c_TGadget tg = e.p_NextObject();
      tg.p_Hide();
    }
    return 0;
  }

  /**
   * Only gadgets whose m_image is set are matched, so a loaded image can be found later only if it
   * ends up in some gadget's m_image. m_imagename is set only when a new load happens.
   */
  public final c_Image p_LoadGadgetImage(String url) {
    //loops through all the screens to see if image required has already
    //been loaded-if it has, just use its objref
    c_Enumerator5 screenEnumObj = c_TScreen.m_slist.p_ObjectEnumerator();
    while (screenEnumObj.p_HasNext()) {
      c_TScreen tS = screenEnumObj.p_NextObject();
      c_Enumerator6 gadgEnumObj = tS.p_GetGadgetList().p_ObjectEnumerator();
      while (gadgEnumObj.p_HasNext()) {
        c_TGadget tG = gadgEnumObj.p_NextObject();
        if (tG.m_image != null) {
          if (tG.m_imagename.compareTo(url) == 0) {
            return tG.m_image;
          }
        }
      }
      c_Enumerator11 helpEnumObj = tS.m_lHelp.p_ObjectEnumerator();
      while (helpEnumObj.p_HasNext()) {
        c_THelpBox ht = helpEnumObj.p_NextObject();
        if (ht.m_lbl_Help1.m_image != null) {
          if (ht.m_lbl_Help1.m_imagename.compareTo(url) == 0) {
            return ht.m_lbl_Help1.m_image;
          }
        }
      }
    }
    //not currently loaded by any screen, so load it new:
    this.m_imagename=url;
    return bb_various.g_LoadMyImage2(url, 1, c_Image.m_DefaultFlags, false);
  }

  public final int p_MouseOver() {
    if (this.m_agadget != null) {
      // A gadget with a delegate returns the delegate's result, even when m_hidden is set.
      return this.m_agadget.p_MouseOver3(false);
    }
    if (this.m_hidden != 0) {
      return 0;
    }
    // Do a quick check first
    if (c_TScreen.m_mx < (this.m_x + this.m_xoff) - 40.0f) {
      return 0;
    }
    if (c_TScreen.m_mx > (this.m_x + this.m_xoff + this.m_w) + 40.0f) {
      return 0;
    }
    if (c_TScreen.m_my < (this.m_y + this.m_yoff) - 40.0f) {
      return 0;
    }
    if (c_TScreen.m_my > (this.m_y + this.m_yoff + this.m_h) + 40.0f) {
      return 0;
    }
    // The real hit uses where the press began, in a half-open box: with x=100 and w=50, a start at
    // 149 hits and a start at 150 misses.
    if (c_TScreen.m_mstartx >= this.m_x + this.m_xoff && c_TScreen.m_mstartx < (this.m_x + this.m_xoff + this.m_w) &&
        c_TScreen.m_mstarty >= this.m_y + this.m_yoff && c_TScreen.m_mstarty < (this.m_y + this.m_yoff + this.m_h)) {
      return 1;
    } else {
      return 0;
    }
  }

  /**
   * Sets the offset instead of adding to it, and gives children the same absolute offset rather
   * than one relative to this gadget.
   */
  public final int p_OffsetPosition(float x, float y) {
    //offsets this gadget and its children without changing their base position
    c_Enumerator6 gadgEnumObj = this.m_children.p_ObjectEnumerator();
    while (gadgEnumObj.p_HasNext()) {
      c_TGadget tC = gadgEnumObj.p_NextObject();
      tC.p_OffsetPosition(x, y);
    }
    this.m_xoff=x;
    this.m_yoff=y;
    return 0;
  }

  public final int p_SetAlph(float newAlp, float newTextAlp, float newIAlp) {
    // Each alpha is clamped to 0..1, so 1.5 becomes 1.
    newAlp = bb_various.g_ValidateMinMaxFloat(newAlp, 0.0f, 1.0f);
    newTextAlp = bb_various.g_ValidateMinMaxFloat(newTextAlp, 0.0f, 1.0f);
    newIAlp = bb_various.g_ValidateMinMaxFloat(newIAlp, 0.0f, 1.0f);
    this.m_alph = newAlp;
    this.m_txtalph = newTextAlp;
    this.m_iconalph = newIAlp;
    return 0;
  }

  public int p_SetColour3(String sC, String sTC) {
    this.m_colour = sC;
    // Pure black as a gadget colour becomes 444444, while the text colour is stored as given. Only
    // element 0 of the delegate is recoloured.
    if (sC.compareTo("000000") == 0) {
      this.m_colour = "444444";
    }
    this.m_txtcolour = sTC;
    if (this.m_agadget != null) {
      this.m_agadget.p_SetElementColour(0, this.m_colour);
    }
    return 0;
  }

  public final int p_SetIcon(c_Image tI, int alignHor, int alignVer, String iColour, float iAlph) {
    this.m_icon = tI;
    this.m_iconalignx = alignHor;
    this.m_iconaligny = alignVer;
    if (tI != null) {
      // Integer halves: a 33x33 icon gets handle 16,16.
      tI.p_SetHandle((tI.p_Width() / 2), (tI.p_Height() / 2));
    }
    this.m_iconcolour = iColour;
    this.m_iconalph = iAlph;
    return 0;
  }

  public final int p_SetPosition3(int x, int y, boolean tForce) {
    //First, determine how far the gadget has moved on x&y
    int posOffX = (int)(x - this.m_x);
    int posOffY = (int)(y - this.m_y);
    // A forced move sets positions at once. Otherwise only m_desx and m_desy change down the tree.
    if (tForce) {
      //move the children and this gadget's position instantly
      c_Enumerator6 gadgEnumObj = this.m_children.p_ObjectEnumerator();
      while (gadgEnumObj.p_HasNext()) {
        c_TGadget tG = gadgEnumObj.p_NextObject();
        tG.p_SetPosition3((int)(tG.m_x + posOffX), (int)(tG.m_y + posOffY), true);
      }
      this.m_x = x;
      this.m_y = y;
    } else {
      c_Enumerator6 gadgEnumObj = this.m_children.p_ObjectEnumerator();
      while (gadgEnumObj.p_HasNext()) {
        c_TGadget tG = gadgEnumObj.p_NextObject();
        tG.p_SetPosition3((int)(tG.m_x + posOffX), (int)(tG.m_y + posOffY), false);
      }
    }
    this.m_desx = x;
    this.m_desy = y;
    //reset offsets
    this.m_xoff=0.0f;
    this.m_yoff=0.0f;
    return 0;
  }

  public final int p_SetText2(String tS, String sCtxt, int tAlignTxt, int tSizeTxt, float txtAlpha) {
    this.m_txt = tS;
    this.m_txtalph = txtAlpha;
    // An empty colour or a -1 alignment or size keeps the current value.
    if (sCtxt.length() != 0) {
      this.m_txtcolour = sCtxt;
    }
    if (tAlignTxt > -1) {
      this.m_txtalignx = tAlignTxt;
    }
    if (tSizeTxt > -1) {
      this.m_fntsize = tSizeTxt;
    }
    if (this.m_txtlines != null) {
      this.m_txtlines.p_Clear();
    }
    // Wraps when the text is wider than the box less 8 pixels or contains '|'.
    if (c_TScreen.m_myfont[this.m_fntsize].p_GetTxtWidth(this.m_txt) > this.m_w - 8.0f || this.m_txt.indexOf("|", 0) != -1) {
      this.m_txtlines = p_GetTextLines(this.m_txt, (int)this.m_w);
      this.m_txt = tS;
    }
    // Still too wide for one line: m_txt becomes the last prefix of length 1 to n-1 narrower than
    // w-8, or empty if none is. For w=108, that is the last prefix under 100 pixels.
    if (c_TScreen.m_myfont[this.m_fntsize].p_GetTxtWidth(this.m_txt) > this.m_w - 8.0f && this.m_txt.length() > 1) {
      String newLine = "";
      int forTouse2 = this.m_txt.length() - 1;
      for (int a = 1; a <= forTouse2; a++) {
        if (c_TScreen.m_myfont[this.m_fntsize].p_GetTxtWidth(bb_std_lang.slice(this.m_txt, 0, a)) < this.m_w - 8.0f) {
          newLine = bb_std_lang.slice(this.m_txt, 0, a);
        }
      }
      this.m_txt = newLine;
    }
    return 0;
  }

  /**
   * Mirrors p_Hide: shows the delegate, clears the flag, then shows every descendant.
   */
  public final int p_Show() {
    if (this.m_agadget != null) {
      this.m_agadget.p_Show();
    }
    this.m_hidden = 0;
    c_List14 children = p_GetChildren();
    c_Enumerator6 e = children.p_ObjectEnumerator();
    while (e.p_HasNext()) {
      c_TGadget tg = e.p_NextObject();
      tg.p_Show();
    }
    return 0;
  }

  public int p_Update() {
    if (this.m_agadget != null) {
      this.m_agadget.p_Update();
    }
    // timeToShow is a point in time measured in milliseconds. It is reset to -1 once passed, so
    // show() runs only once after that time.
    if (this.m_timetoshow != -1 && this.m_timetoshow < bb_app.g_Millisecs()) {
      this.m_timetoshow = -1;
      this.p_Show();
    }
    return 0;
  }

  /**
   * Updates only direct children; any deeper updates depend on a child's own p_Update.
   */
  public final int p_UpdateChildren() {
    if (this.m_alive==0) {return 0;}
    c_Enumerator6 gadgEnumObj = this.m_children.p_ObjectEnumerator();
    while (gadgEnumObj.p_HasNext()) {
      c_TGadget tg = gadgEnumObj.p_NextObject();
      tg.p_Update();
    }
    return 0;
  }
  // Global Variables
  static c_TGadget m_activegadget;
}
