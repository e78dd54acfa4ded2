package uk.seltedor.newstarcricket;

abstract class TGadget {
  // Fields
  GadgetList children = null;
  String txt = "";
  float txtAlph = 1.0f;
  String txtColour = "";
  int txtAlignX = 1;
  int fontSize = 1;
  StringList txtLines = null;
  float w = 0.0f;
  String colour = "";
  GGadget agadget = null;
  int hidden = 0;
  Image icon = null;
  int iconAlignX = 1;
  int iconAlignY = 1;
  String iconColour = "FFFFFF";
  float iconAlph = 1.0f;
  float alph = 1.0f;
  int timeToShow = 0;
  String name = "";
  float x = 0.0f;
  float desX = 0.0f;
  float y = 0.0f;
  float desY = 0.0f;
  float h = 0.0f;
  Image image = null;
  String imageName = "";
  int alive = 0;
  float xOff = 0.0f;
  float yOff = 0.0f;
  static Image imgGadget;
  static Image imgArrow;

  public static String getActiveGadgetName() {
    if (activeGadget != null) {
      return activeGadget.name;
    }
    return "";
  }

  /**
   * Returns the first gadget with a matching name, searched screen by screen, or null if none
   * matches.
   */
  public static TGadget getGadgetByName(String tName) {
    ScreenEnumerator screenEnumObj = TScreen.screenList.objectEnumerator();
    while (screenEnumObj.hasNext()) {
      TScreen tS = screenEnumObj.nextObject();
      GadgetEnumerator gadgEnumObj = tS.getGadgetList().objectEnumerator();
      while (gadgEnumObj.hasNext()) {
        TGadget tG = gadgEnumObj.nextObject();
        if (tG.name.compareTo(tName) == 0) {
          return tG;
        }
      }
    }
    return null;
  }

  /**
   * The shared images are loaded only once, and the null check guards against a second load.
   */
  public static int setUp() {
    bb_various.g_Applog("TGadget.SetUp");
    if (imgGadget == null) {
      imgGadget = bb_various.g_LoadMyImage2("Images/Interface/Buttons/Gadgets.png", 1, Image.defaultFlags, false);
      imgArrow = bb_various.g_LoadMyImage2("Images/Interface/Buttons/GadgetArrow.png", 1, 1, false);
    }
    return 0;
  }

  TGadget() {
  }

  /**
   * init must run before addChild, setPosition, offsetPosition or updateChildren, because they use
   * children without a null check. A timeToShow of -1 disables the timed show.
   */
  public final TGadget init() {
    this.children = new GadgetList().m_List_new();
    this.timeToShow = -1;
    return this;
  }

  /**
   * Every screen's gadgetListCache is cleared so that cached gadget lists pick up the new child.
   */
  public final int addChild(TGadget tg, boolean tParentNewGui) {
    this.children.addLast(tg);
    if (tParentNewGui && this.agadget != null && tg.agadget != null) {
      this.agadget.addChild(tg.agadget);
    }
    ScreenEnumerator screenEnumObj = TScreen.screenList.objectEnumerator();
    while (screenEnumObj.hasNext()) {
      TScreen tS = screenEnumObj.nextObject();
      tS.gadgetListCache.clear();
    }
    return 0;
  }

  public abstract int hit();

  /**
   * Clears the tree from the bottom up, then invalidates the screen caches. A null or empty
   * children list returns without clearing the caches.
   */
  public final int clearChildren() {
    if (this.children == null) {
      return 0;
    }
    if (this.children.isEmpty()) {
      return 0;
    }
    GadgetEnumerator gadgEnumObj = this.children.objectEnumerator();
    while (gadgEnumObj.hasNext()) {
      TGadget tgg = gadgEnumObj.nextObject();
      tgg.clearChildren();
    }
    this.children.clear();
    ScreenEnumerator screenEnumObj = TScreen.screenList.objectEnumerator();
    while (screenEnumObj.hasNext()) {
      TScreen tS = screenEnumObj.nextObject();
      tS.gadgetListCache.clear();
    }
    return 0;
  }

  public int draw() {
    if (this.agadget != null) {
      this.agadget.draw();
    }
    return 0;
  }

  /**
   * Places the icon and text inside the gadget rectangle and draws them. The icon handle is
   * centred by setIcon, so ixOff and iyOff are the icon's centre. icon must be non-null.
   */
  public final int drawGadgetIconAndText() {
    int xPos = (int)(this.x + this.xOff);
    int yPos = (int)(this.y + this.yOff);
    int drawOff = 16; //offset for text & images
    int txtW = (int)this.w;
    int yW = (int)this.h;
    float desTextX = (float)(xPos + (txtW / 2));
    float desTextY = (float)(yPos + (yW / 2));
    float ixOff = desTextX;
    float iyOff = desTextY;
    float textX = desTextX;
    float textY = desTextY;
    float textW = TScreen.myFont[this.fontSize].getTxtWidth(this.txt);

    float textH = TScreen.myFont[this.fontSize].getFontHeight();
    float iH = this.icon.height() * (GameGlobals.g_drawscl);
    float iW = this.icon.width() * (GameGlobals.g_drawscl);
    float iw = iW / 2.0f;
    // Align codes used here are 1 for left, 2 for centre and 4 for right. Left and right text sit
    // drawOff (16) pixels in from the edge.
    switch (this.txtAlignX) {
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
    switch (this.iconAlignX) {
      case 1:
        ixOff = xPos + iw;
        // A left-aligned icon is inset by a quarter of the height. For example, with h=40 and an
        // icon 32 wide at scale 1, its centre is at xPos+16+10=xPos+26.
        ixOff += (yW / 4);
        if (this.txt.length() != 0) {
          switch (this.txtAlignX) {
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
      case 2:
        if (this.txt.length() != 0) {
          textX = ixOff - (textW / 2.0f);
          // iconAlignY 32 puts the text at 30% of the height and the icon lower down, at 70%.
          if (this.iconAlignY == 32) {
            textY = yPos + 0.3f * (yW);
            iyOff = yPos + yW * 0.7f - iH / 2.0f + drawOff;
          } else {
            textY = desTextY + ((textH / 2.0f) + drawOff);
            iyOff = desTextY - (textH / 2.0f);
          }
          // Worked example: w=200, iW=20, textW=60, h=40. The pair is 20+10+60=90 wide, so ixOff =
          // centre-45+10 and the text starts 10 past the icon's right edge.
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
        ixOff = xPos + (txtW) - iw - (yW / 4);
        if (this.txt.length() != 0) {
          switch (this.txtAlignX) {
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
    Graphics.g_SetAlpha(this.txtAlph, 0);
    bb_various.g_SetHexColour(this.iconColour);
    // The icon is drawn with txtAlph, not iconAlph.
    Graphics.g_DrawImage2(this.icon, ixOff, iyOff, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 0);
    if (this.txt.length() != 0) {
      TScreen.drawMyText(this.txt, textX, textY, 0, 1, this.txtColour, txtAlph, this.fontSize);
    } else {
      // With no text drawn, the colour is reset to white so later drawing is not tinted.
      Graphics.g_SetColor(255.0f, 255.0f, 255.0f, 0);
    }
    return 0;
  }

  public final int drawGadgetText(int hidePass) {
    if (this.txtLines != null) {
      if (!(this.txtLines.isEmpty())) {
        float thisDrawY = TScreen.myFont[this.fontSize].getFontHeight();
        int noOfLines = this.txtLines.count();
        float textPtX = this.x + (this.w / 2.0f);
        // The block of lines is centred vertically. For example, 3 lines of height 20 in h=100
        // start at y+50-30=y+20.
        float textPtY = this.y + (this.h / 2.0f) - (((float)noOfLines * thisDrawY) / 2.0f);
        StringEnumerator stringEnumObj = this.txtLines.objectEnumerator();
        while (stringEnumObj.hasNext()) {
          String tl = stringEnumObj.nextObject();
          // A single trailing space left by getTextLines is removed so the centred line is not
          // shifted.
          if (bb_functions.g_Right(tl, 1).compareTo(" ") == 0) {
            tl = bb_std_lang.slice(tl, 0, tl.length() - 1);
          }
          TScreen.drawMyText(tl, textPtX + this.xOff, textPtY, 1, 0, this.txtColour, this.txtAlph, this.fontSize);
          textPtY += thisDrawY;
        }
        return 0;
      }
    }
    if (this.txt.length() != 0) {
      String t = "";
      if (hidePass != 0) {
        // one '*' per character of the hidden text
        for (t = ""; t.length() < this.txt.length(); t += "*") {
        }
        TScreen.drawMyText(t, this.x + (this.w / 2.0f) + this.xOff, this.y + (this.h / 2.0f) + this.yOff, this.txtAlignX, 1, this.txtColour, this.txtAlph, this.fontSize);
      } else {
        int txtOrigin = (int)(this.y + (this.h / 2.0f));
        int txtOriginX = 0;
        int txtAlign = this.txtAlignX;
        // In this method, align 0 is left with a 6 pixel margin, 1 is centre and 2 is right. These
        // codes differ from those in drawGadgetIconAndText.
        if (txtAlign == 0) {
          txtOriginX = (int)(this.x + 6.0f);
        } else {
          if (txtAlign == 1) {
            txtOriginX = (int)(this.x + (this.w / 2.0f));
          } else {
            if (txtAlign == 2) {
              txtOriginX = (int)(this.x + this.w - 6.0f);
            }
          }
        }
        t = this.txt;
        TScreen.drawMyText(t, (float)txtOriginX + this.xOff, (float)txtOrigin + this.yOff, this.txtAlignX, 1, this.txtColour, this.txtAlph, this.fontSize);
      }    
    }
    return 0;
  }

  /**
   * Returns a new flat list of all descendants, in depth-first pre-order. Changing that list does
   * not change children.
   */
  public final GadgetList getChildren() {
    GadgetList tL = new GadgetList().m_List_new();
    if (this.children == null) {
      return tL;
    }
    if (this.children.isEmpty()) {
      return tL;
    } else {
      GadgetEnumerator gadgEnumObj = this.children.objectEnumerator();
      while (gadgEnumObj.hasNext()) {
        TGadget tc = gadgEnumObj.nextObject();
        if (tc != null) {
          tL.addLast(tc);
          GadgetEnumerator gadgEnumObj2 = tc.getChildren().objectEnumerator();
          while (gadgEnumObj2.hasNext()) {
            TGadget tG = gadgEnumObj2.nextObject();
            tL.addLast(tG);
          }
        }
      }
      return tL;
    }
  }

  /**
   * Wraps thisT into lines no wider than iW minus 8 pixels, breaking at spaces and forcing a break
   * at each '|'. It returns null when the last word alone cannot fit, so callers must accept a
   * null list.
   */
  public final StringList getTextLines(String thisT, int iW) {
    int txtHPadding = 8;
    StringList strl = new StringList().m_List_new();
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

      if (off > -1) {
        // A '|' that comes before the next space wins, so the forced break is taken at the
        // earliest delimiter.
        if (off < posn || posn == -1) {
          begin = off;
        }
      }
      // This branch handles the last chunk, one with no space or '|' left. The second width test
      // repeats this one, so its else branch is not reached from here.
      if ((posn == -1 && off == -1) && TScreen.myFont[this.fontSize].getTxtWidth(tS + t) <= (float)(iW - txtHPadding)) {
        if (TScreen.myFont[this.fontSize].getTxtWidth(tS + t) <= (float)(iW - txtHPadding)) {
          tmp = tS + t;
        } else {
          if (tS.compareTo("") != 0) {
            strl.addLast(tS);
          }
          boolean b=(t.indexOf("\u00c3\u00a2\u00cb\u0153\u00e2\u20ac\u00a6") != -1);
          if (b==false) {
            //single word:
            if (TScreen.myFont[this.fontSize].getTxtWidth(t) > (float)(iW - txtHPadding)) {
              int tcc = t.length() - 1;
              while (tcc >= 0) {
                t = bb_std_lang.slice(t, 0, tcc);
                if (TScreen.myFont[this.fontSize].getTxtWidth(t) < (float)(iW - txtHPadding)) {
                  break;
                }
                tcc--;
              }
              return null;
            }
          }
          tmp = t;
        }
        strl.addLast(tmp);
        t = "";
        tS = "";
      } else {
        // The word still fits, so it is added to the pending line. A space stays attached to tS,
        // while a '|' ends the line and is dropped from the text.
        if (TScreen.myFont[this.fontSize].getTxtWidth(tS + bb_std_lang.slice(t, 0, begin)) <= (float)(iW - txtHPadding)) {
          if (begin != off) {
            tS = tS + bb_std_lang.slice(t, 0, begin + 1);
            t = bb_std_lang.slice(t, begin + 1);
          } else {
            tmp = tS + bb_std_lang.slice(t, 0, begin);
            strl.addLast(tmp);
            t = bb_std_lang.slice(t, begin + 1);
            tS = "";
          }
        } else {
          // A single word that is wider than the line on its own is split one character at a time.
          // This split uses a 16 pixel margin rather than 8.
          if (tS.compareTo("") == 0) {
            int tcc = 0;
            while (true) {
              tS = tS + bb_std_lang.slice(t, 0, 1);
              if (t.length() != 0) {
                t = bb_std_lang.slice(t, 1);
              }
              if (TScreen.myFont[this.fontSize].getTxtWidth(tS) > (float)(iW - 16)) {
                break;
              }
              if (t.compareTo("") == 0) {
                tcc = 1;
                break;
              }
            }
            if (tS.compareTo("") != 0) {
              strl.addLast(tS);
            }
            tS = "";
            // tcc is 1 when the split ran out of characters, and whatever is left in t is carried
            // into the next line.
            if (tcc == 1) {
              tS = t;
            }
          } else {
            strl.addLast(tS);
            tS = "";
          }
        }
      }
      // The loop ends only once t is empty, and any pending tS is flushed as the last line.
      if (t.length() < 1) {
        if (tS.compareTo("") != 0) {
          strl.addLast(tS);
        }
        break;
      }
    }
    return strl;
  }

  public final int hide() {
    if (this.agadget != null)
      this.agadget.hide();
    this.hidden = 1;
    // getChildren already holds every descendant, and each tg.hide() walks its own subtree again.
    // Deeper gadgets are therefore hidden more than once, which is harmless but costs extra time
    // with depth.
    GadgetList children = getChildren();
    GadgetEnumerator e = children.objectEnumerator();
    while (e.hasNext()) {
      TGadget tg = e.nextObject();
      tg.hide();
    }
    return 0;
  }

  /**
   * Reuses an image already loaded under the same url by any gadget or help box on any screen.
   * imageName is set only when a new load happens.
   */
  public final Image loadGadgetImage(String url) {
    //loops through all the screens to see if image required has already
    //been loaded-if it has, just use its objref
    ScreenEnumerator screenEnumObj = TScreen.screenList.objectEnumerator();
    while (screenEnumObj.hasNext()) {
      TScreen tS = screenEnumObj.nextObject();
      GadgetEnumerator gadgEnumObj = tS.getGadgetList().objectEnumerator();
      while (gadgEnumObj.hasNext()) {
        TGadget tG = gadgEnumObj.nextObject();
        if (tG.image != null) {
          if (tG.imageName.compareTo(url) == 0) {
            return tG.image;
          }
        }
      }
      HelpBoxEnumerator helpEnumObj = tS.helpList.objectEnumerator();
      while (helpEnumObj.hasNext()) {
        THelpBox ht = helpEnumObj.nextObject();
        if (ht.lblHelp1.image != null) {
          if (ht.lblHelp1.imageName.compareTo(url) == 0) {
            return ht.lblHelp1.image;
          }
        }
      }
    }
    //not currently loaded by any screen, so load it new:
    this.imageName=url;
    return bb_various.g_LoadMyImage2(url, 1, Image.defaultFlags, false);
  }

  /**
   * When agadget exists it decides the result. Otherwise the 40 pixel margin test rejects far-off
   * pointers cheaply before the hit test on the press start point.
   */
  public final int mouseOver() {
    if (this.agadget != null) {
      return this.agadget.mouseOver(false);
    }
    if (this.hidden != 0) {
      return 0;
    }
    // Do a quick check first
    if (TScreen.mx < (this.x + this.xOff) - 40.0f) {
      return 0;
    }
    if (TScreen.mx > (this.x + this.xOff + this.w) + 40.0f) {
      return 0;
    }
    if (TScreen.my < (this.y + this.yOff) - 40.0f) {
      return 0;
    }
    if (TScreen.my > (this.y + this.yOff + this.h) + 40.0f) {
      return 0;
    }
    if (TScreen.mStartX >= this.x + this.xOff && TScreen.mStartX < (this.x + this.xOff + this.w) &&
        TScreen.mStartY >= this.y + this.yOff && TScreen.mStartY < (this.y + this.yOff + this.h)) {
      return 1;
    } else {
      return 0;
    }
  }

  /**
   * Offsets are set, not added, and a child receives the same offset as its parent.
   */
  public final int offsetPosition(float x, float y) {
    //offsets this gadget and its children without changing their base position
    GadgetEnumerator gadgEnumObj = this.children.objectEnumerator();
    while (gadgEnumObj.hasNext()) {
      TGadget tC = gadgEnumObj.nextObject();
      tC.offsetPosition(x, y);
    }
    this.xOff=x;
    this.yOff=y;
    return 0;
  }

  public final int setAlph(float newAlp, float newTextAlp, float newIAlp) {
    newAlp = bb_various.g_ValidateMinMaxFloat(newAlp, 0.0f, 1.0f);
    newTextAlp = bb_various.g_ValidateMinMaxFloat(newTextAlp, 0.0f, 1.0f);
    newIAlp = bb_various.g_ValidateMinMaxFloat(newIAlp, 0.0f, 1.0f);
    this.alph = newAlp;
    this.txtAlph = newTextAlp;
    this.iconAlph = newIAlp;
    return 0;
  }

  public int setColour(String sC, String sTC) {
    this.colour = sC;
    // Black is replaced with dark grey, 444444.
    if (sC.compareTo("000000") == 0) {
      this.colour = "444444";
    }
    this.txtColour = sTC;
    if (this.agadget != null) {
      this.agadget.setElementColour(0, this.colour);
    }
    return 0;
  }

  public final int setIcon(Image tI, int alignHor, int alignVer, String iColour, float iAlph) {
    this.icon = tI;
    this.iconAlignX = alignHor;
    this.iconAlignY = alignVer;
    if (tI != null) {
      tI.setHandle((tI.width() / 2), (tI.height() / 2));
    }
    this.iconColour = iColour;
    this.iconAlph = iAlph;
    return 0;
  }

  /**
   * Children are moved by the same integer delta, so any fraction in this.x is dropped. Without
   * tForce, only the target desX and desY change, and the offsets are always cleared.
   */
  public final int setPosition(int x, int y, boolean tForce) {
    //First, determine how far the gadget has moved on x&y
    int posOffX = (int)(x - this.x);
    int posOffY = (int)(y - this.y);
    if (tForce) {
      //move the children and this gadget's position instantly
      GadgetEnumerator gadgEnumObj = this.children.objectEnumerator();
      while (gadgEnumObj.hasNext()) {
        TGadget tG = gadgEnumObj.nextObject();
        tG.setPosition((int)(tG.x + posOffX), (int)(tG.y + posOffY), true);
      }
      this.x = x;
      this.y = y;
    } else {
      GadgetEnumerator gadgEnumObj = this.children.objectEnumerator();
      while (gadgEnumObj.hasNext()) {
        TGadget tG = gadgEnumObj.nextObject();
        tG.setPosition((int)(tG.x + posOffX), (int)(tG.y + posOffY), false);
      }
    }
    this.desX = x;
    this.desY = y;
    //reset offsets
    this.xOff=0.0f;
    this.yOff=0.0f;
    return 0;
  }

  public final int setText(String tS, String sCtxt, int tAlignTxt, int tSizeTxt, float txtAlpha) {
    this.txt = tS;
    this.txtAlph = txtAlpha;
    if (sCtxt.length() != 0) {
      this.txtColour = sCtxt;
    }
    if (tAlignTxt > -1) {
      this.txtAlignX = tAlignTxt;
    }
    if (tSizeTxt > -1) {
      this.fontSize = tSizeTxt;
    }
    if (this.txtLines != null) {
      this.txtLines.clear();
    }
    // Text that is too wide, or that holds a '|', is wrapped into txtLines. drawGadgetText then
    // draws those lines in place of txt.
    if (TScreen.myFont[this.fontSize].getTxtWidth(this.txt) > this.w - 8.0f || this.txt.indexOf("|", 0) != -1) {
      this.txtLines = getTextLines(this.txt, (int)this.w);
      this.txt = tS;
    }
    // One-line text that is still too wide is cut to its longest prefix narrower than w minus 8.
    // If no prefix fits, txt becomes empty.
    if (TScreen.myFont[this.fontSize].getTxtWidth(this.txt) > this.w - 8.0f && this.txt.length() > 1) {
      String newLine = "";
      int forTouse2 = this.txt.length() - 1;
      for (int a = 1; a <= forTouse2; a++) {
        if (TScreen.myFont[this.fontSize].getTxtWidth(bb_std_lang.slice(this.txt, 0, a)) < this.w - 8.0f) {
          newLine = bb_std_lang.slice(this.txt, 0, a);
        }
      }
      this.txt = newLine;
    }
    return 0;
  }

  public final int show() {
    if (this.agadget != null) {
      this.agadget.show();
    }
    this.hidden = 0;
    GadgetList children = getChildren();
    GadgetEnumerator e = children.objectEnumerator();
    while (e.hasNext()) {
      TGadget tg = e.nextObject();
      tg.show();
    }
    return 0;
  }

  public int update() {
    if (this.agadget != null) {
      this.agadget.update();
    }
    // timeToShow is a point in time measured in milliseconds. It is not reset, so show() runs on
    // every update after that time.
    if (this.timeToShow != -1 && this.timeToShow < bb_app.g_Millisecs()) {
      this.show();
    }
    return 0;
  }

  public final int updateChildren() {
    // Children are updated only while alive is non-zero.
    if (this.alive==0) {return 0;}
    GadgetEnumerator gadgEnumObj = this.children.objectEnumerator();
    while (gadgEnumObj.hasNext()) {
      TGadget tg = gadgEnumObj.nextObject();
      tg.update();
    }
    return 0;
  }
  // Global Variables
  static TGadget activeGadget;
}
