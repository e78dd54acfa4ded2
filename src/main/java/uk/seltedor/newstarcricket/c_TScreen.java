/*
 * Runs the menu screens of the classic GUI. It keeps a static registry of screens, the single
 * active screen, shared fonts, cursor images and touch state. m_SetUp loads the shared assets and
 * has to run before any text or cursor is drawn. Screens add themselves to the registry when
 * built, and m_SetActive picks one by case-insensitive name and loads its background. Each frame
 * m_Update turns raw touch into a one-frame hit flag and routes it to help boxes, an open combo,
 * an input box or the gadgets, and m_Render draws the active screen, then quick messages, then the
 * cursor.
 */
package uk.seltedor.newstarcricket;

class c_TScreen{
	/**
	 * The screen that m_Render draws and m_Update drives. It stays null until m_SetActive finds a
	 * name match, and m_ClearAll sets it back to null.
	 */
	static c_TScreen m_activescreen;
	/**
	 * Every screen built through m_TScreen_new, created lazily there. m_SetActive searches it, and
	 * p_Unload removes one screen from it.
	 */
	static c_List13 m_slist;
	static c_Image m_defaultbg;
	static c_BitmapFontWrapper[] m_myfont;
	static boolean m_GUI_TEXTSHADOWS;
	static boolean m_GUI_TEXT;
	static boolean m_GUI_SHOWMOUSE;
	static c_Image m_cursor;
	static c_Image m_cursor_over;
	/**
	 * Virtual touch coordinates, refreshed at the start of every m_Update that is not waiting for
	 * a release.
	 */
	static float m_mx;
	static float m_my;
	/**
	 * True for one update only, when a press is released; the help boxes may consume it first.
	 */
	static boolean m_mhit;
	static float m_mstartx;
	static float m_mstarty;
	/**
	 * Millisecond timestamp of when the current press began, or 0 while nothing is pressed.
	 */
	static int m_mdown;
	/**
	 * Horizontal drag distance from the press start. For example, a press starting at x 100 and
	 * now at 160 gives 60.
	 */
	static int m_swipe;
	static boolean m_GUI_GLOSSY;
	/**
	 * While true, m_Update skips the GUIInterface touch check.
	 */
	static boolean m_consumeTouch;
	/**
	 * Millisecond time the touch went down while shell UI owns input, reset to 0 on release.
	 */
	static int m_newuidown;
	static c_Sound m_sndClick;
	c_Image m_bg;
	/**
	 * Top-level gadgets in insertion order. The cache below holds them flattened with their
	 * children, and emptying the cache marks it stale.
	 */
	c_List14 m_gadgetlist;
	c_List14 m_gadgetlistcache;
	c_List15 m_lHelp;
	String m_name;
	String m_bgurl;
	/**
	 * When true, the background is scaled to cover the device safe area instead of being scaled to
	 * 640 units wide.
	 */
	boolean m_overrideBGScale;
	/**
	 * Starts false, so the first switch away from an active screen only sets it. Later switches
	 * record the outgoing screen's name.
	 */
	static boolean m_setPreviousScreen;
	static String m_previousScreenName;
	static boolean m_drawClassicElements;
	/**
	 * Set when a GameScreen shell screen is current after m_SetActive. m_Update then ignores input
	 * until the touch lifts, so the press that switched screens is not read again.
	 */
	static boolean m_waitForRelease;
	public static c_TScreen m_CreateScreen(String t_name,String t_bgurl,boolean t_overrideScale){
		bb_various.g_Applog("Create Screen:" + t_name);
		c_TScreen t_tscr=new c_TScreen().m_TScreen_new();
		t_tscr.m_name=t_name;
		t_tscr.m_bgurl=t_bgurl;
		t_tscr.m_overrideBGScale=t_overrideScale;
		// The gadget lists are created only here, while m_lHelp comes from m_TScreen_new. A screen
		// built without this method has null gadget lists.
		t_tscr.m_gadgetlist=new c_List14().m_List_new();
		t_tscr.m_gadgetlistcache=new c_List14().m_List_new();
		if(t_tscr==null){
			bb_various.g_Applog("WARNING! Could not create screen: " + t_name);
		}
		return t_tscr;
	}
	public static int m_ClearAll(){
		// Each p_Clear also nulls the active gadget and drops that screen's background, gadgets
		// and help boxes before the registry itself is emptied.
		m_activescreen=null;
		c_Enumerator5 t_screens=m_slist.p_ObjectEnumerator();
		while(t_screens.p_HasNext()){
			c_TScreen t_scr=t_screens.p_NextObject();
			t_scr.p_Clear();
		}
		m_slist.p_Clear();
		return 0;
	}
	public static int m_DrawMouse(){
		// The cursor images use handle (8,0) from m_SetUp and are scaled by the global draw scale.
		// The hover image is chosen whenever any gadget is active.
		if(!m_GUI_SHOWMOUSE){
			return 0;
		}
		bb_graphics.g_SetAlpha(1.0f,0);
		if(c_TGadget.m_activegadget!=null){
			bb_graphics.g_DrawImage2(m_cursor_over,m_mx,m_my,0.0f,GameGlobals.g_drawscl,GameGlobals.g_drawscl,0);
		}else{
			bb_graphics.g_DrawImage2(m_cursor,m_mx,m_my,0.0f,GameGlobals.g_drawscl,GameGlobals.g_drawscl,0);
		}
		return 0;
	}
	public static int m_DrawMyText(String t_txt,float t_tx,float t_ty,int t_alignx,int t_aligny,String t_col,float t_alf,int t_fntsize){
		if(!m_GUI_TEXT){
			return 0;
		}
		// At draw scale 2 the size-2 font is swapped for size 1.
		if(t_fntsize==2 && GameGlobals.g_drawscl==2.0f){
			t_fntsize=1;
		}
		// Alignment codes: x 1 means no shift, 2 subtracts half the text width, and 4 subtracts
		// the full width. For example, width 80 at x 200 with code 2 draws from 160. Other codes
		// leave x unchanged.
		if(t_alignx!=1){
			if(t_alignx==2){
				t_tx-=m_myfont[t_fntsize].p_GetTxtWidth(t_txt)/2.0f;
			}else{
				if(t_alignx==4){
					t_tx-=m_myfont[t_fntsize].p_GetTxtWidth(t_txt);
				}
			}
		}
		// Vertical codes work the same way: 8 means no shift, 2 subtracts half the font height,
		// and 32 subtracts the full height.
		if(t_aligny!=8){
			if(t_aligny==2){
				t_ty-=m_myfont[t_fntsize].p_GetFontHeight2()/2.0f;
			}else{
				if(t_aligny==32){
					t_ty-=m_myfont[t_fntsize].p_GetFontHeight2();
				}
			}
		}
		// drop shadow, offset by one pixel
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f,0);
		// The shadow copy is drawn at half the requested alpha, one unit right and down, before
		// the coloured text.
		bb_graphics.g_SetAlpha(t_alf*0.5f,0);
		m_myfont[t_fntsize].p_DrawText2(t_txt,t_tx+1.0f,t_ty+1.0f);
		bb_various.g_SetHexColour(t_col);
		bb_graphics.g_SetAlpha(t_alf,0);
		m_myfont[t_fntsize].p_DrawText2(t_txt,t_tx,t_ty);
		// Colour and alpha are reset to opaque white so later draw calls are not tinted.
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
		bb_graphics.g_SetAlpha(1.0f,0);
		return 0;
	}
	public static int m_FindNewActiveGadget(){
		// Requires an active screen. It picks the first visible, alive top-level gadget. Failing
		// that, it takes the first alive child of a visible but not-alive parent; the children's
		// hidden flag is not checked. If nothing matches, the active gadget is left as it was.
		c_Enumerator6 t_gadgets=m_activescreen.m_gadgetlist.p_ObjectEnumerator();
		while(t_gadgets.p_HasNext()){
			c_TGadget t_gadget=t_gadgets.p_NextObject();
			if(t_gadget.m_hidden!=0){
				continue;
			}
			if(t_gadget.m_alive!=0){
				c_TGadget.m_activegadget=t_gadget;
				break;
			}
			c_Enumerator6 t_children=t_gadget.m_children.p_ObjectEnumerator();
			while(t_children.p_HasNext()){
				c_TGadget t_gadget2=t_children.p_NextObject();
				if(t_gadget2.m_alive!=0){
					c_TGadget.m_activegadget=t_gadget2;
					return 0;
				}
			}
		}
		return 0;
	}
	public static int m_Help(){
		if(m_activescreen!=null){
			m_activescreen.p_DoHelp();
		}
		return 0;
	}
	public final int p_AddGadget(c_TGadget t_g){
		m_gadgetlist.p_AddLast19(t_g);
		// Emptying the cache forces the next p_GetGadgetList call to rebuild it including the new
		// gadget.
		m_gadgetlistcache.p_Clear();
		return 0;
	}
	public final int p_AddHelp(String t_gdgname,String t_helptext,int t_pointer){
		// Help boxes are created with zero position and size, and stored in the order added, which
		// is the order p_NextHelp steps through.
		m_lHelp.p_AddLast20(c_THelpBox.m_Create(t_gdgname,0,0,0,0,t_helptext,0+t_pointer,0));
		return 0;
	}
	public final int p_CheckInput(){
		// Reset first, so the active gadget stays null when nothing visible and alive is under the
		// pointer.
		c_TGadget.m_activegadget=null;
		c_Enumerator6 t_gadgets=p_GetGadgetList().p_ObjectEnumerator();
		// The flattened list puts each parent before its children, so an overlapping parent wins
		// over its child.
		while(t_gadgets.p_HasNext()){
			c_TGadget t_gadget=t_gadgets.p_NextObject();
			if(t_gadget.m_hidden!=0){
				continue;
			}
			if(t_gadget.m_alive!=0){
				if(t_gadget.p_MouseOver()!=0){
					c_TGadget.m_activegadget=t_gadget;
					break;
				}
			}
		}
		// The gadget only receives p_Hit on the update where a release set m_mhit.
		if(c_TGadget.m_activegadget!=null && c_TGadget.m_activegadget.m_alive!=0 && c_TGadget.m_activegadget.m_hidden==0){
			if(m_mhit){
				bb_various.g_Applog("Hit!");
				c_TGadget.m_activegadget.p_Hit();
			}
		}
		return 0;
	}
	public final int p_Clear(){
		c_TGadget.m_activegadget=null;
		m_bg=null;
		p_ClearGadgetList();
		m_lHelp.p_Clear();
		return 0;
	}
	public final int p_ClearGadgetList(){
		c_Enumerator6 t_gadgets=m_gadgetlist.p_ObjectEnumerator();
		while(t_gadgets.p_HasNext()){
			c_TGadget t_gadget=t_gadgets.p_NextObject();
			// Children are cleared before the lists are emptied, while the parents are still
			// reachable.
			if(!t_gadget.m_children.p_IsEmpty()){
				t_gadget.p_ClearChildren();
			}
		}
		m_gadgetlist.p_Clear();
		m_gadgetlistcache.p_Clear();
		return 0;
	}
	public final int p_DoHelp(){
		// Shows only the first help box. p_NextHelp then moves through the rest.
		c_Enumerator11 t_helpBoxes=m_lHelp.p_ObjectEnumerator();
		if(t_helpBoxes.p_HasNext()){
			c_THelpBox t_hb=t_helpBoxes.p_NextObject();
			t_hb.m_show=true;
		}
		return 0;
	}
	public final int p_Draw(){
		// The border shell is re-synced every frame to the BorderScreen tweak value, whether or
		// not this screen draws itself.
		String t_sCurrentBorderScreen=c_TweakValueString.m_Get("Menu","BorderScreen").m_value;
		c_GScreen t_borderScreen=c_GShell.m_GetCurrent("Borders");
		if(t_borderScreen==null || t_borderScreen.m_name.compareTo(t_sCurrentBorderScreen)!=0){
			c_GShell.m_SetActive("Borders",t_sCurrentBorderScreen,false,true);
		}
		// This screen's own content is drawn only when no shell screen is current, or when classic
		// elements are forced.
		boolean t_showOurScreen=c_GShell.m_GetCurrent2()==null;
		if(m_drawClassicElements){
			t_showOurScreen=true;
		}
		if(t_showOurScreen){
			if(m_bg!=null){
				if(!m_overrideBGScale){
					// Maps the image width to 640 virtual units. For example, a 1280-wide image
					// gets scale 0.5.
					float t_scl=640.0f/(float)m_bg.p_Width();
					bb_graphics.g_DrawImage2(m_bg,0.0f,0.0f,0.0f,t_scl,t_scl,0);
				}else{
					float t_scl2=1.0f;
					float t_img_aspect=(float)m_bg.p_Width()*1.0f/((float)m_bg.p_Height()*1.0f);
					float t_screen_aspect=(float)c_VirtualDisplay.m_Display.m_device_ss_Width/(float)c_VirtualDisplay.m_Display.m_device_ss_Height;
					float t_screen_edge_x=c_VirtualDisplay.m_Display.m_device_ss_LeftEdge;
					float t_screen_edge_y=c_VirtualDisplay.m_Display.m_device_ss_TopEdge;
					// Cover fit: the scale fills the tighter axis and the image is centred.
					// Example: on a 1920x1080 area with a 1024x768 image, 1.778 > 1.333, so scale
					// = 1920/1024 = 1.875. Height becomes 1440, giving shift_y = -(1440-1080)/2 =
					// -180 plus the top edge. Equal aspects keep scale 1.
					if(t_screen_aspect<t_img_aspect){
						t_scl2=(float)c_VirtualDisplay.m_Display.m_device_ss_Height/(float)m_bg.p_Height();
					}else{
						if(t_screen_aspect>t_img_aspect){
							t_scl2=(float)c_VirtualDisplay.m_Display.m_device_ss_Width/(float)m_bg.p_Width();
						}
					}
					float t_shift_x=-((float)m_bg.p_Width()*t_scl2-(float)c_VirtualDisplay.m_Display.m_device_ss_Width)/2.0f;
					t_shift_x+=c_VirtualDisplay.m_Display.m_device_ss_LeftEdge;
					float t_shift_y=-((float)m_bg.p_Height()*t_scl2-(float)c_VirtualDisplay.m_Display.m_device_ss_Height)/2.0f;
					t_shift_y+=c_VirtualDisplay.m_Display.m_device_ss_TopEdge;
					bb_graphics.g_DrawImage2(m_bg,t_shift_x,t_shift_y,0.0f,t_scl2,t_scl2,0);
				}
			}else{
				// The shared default background, used when this screen has none loaded, with the
				// same two scaling rules.
				if(!m_overrideBGScale){
					float t_scl3=640.0f/(float)m_defaultbg.p_Width();
					bb_graphics.g_DrawImage2(m_defaultbg,0.0f,0.0f,0.0f,t_scl3,t_scl3,0);
				}else{
					float t_scl22=1.0f;
					float t_img_aspect2=(float)m_defaultbg.p_Width()*1.0f/((float)m_defaultbg.p_Height()*1.0f);
					float t_screen_aspect2=(float)c_VirtualDisplay.m_Display.m_device_ss_Width/(float)c_VirtualDisplay.m_Display.m_device_ss_Height;
					float t_screen_edge_x2=c_VirtualDisplay.m_Display.m_device_ss_LeftEdge;
					float t_screen_edge_y2=c_VirtualDisplay.m_Display.m_device_ss_TopEdge;
					if(t_screen_aspect2<t_img_aspect2){
						t_scl22=(float)c_VirtualDisplay.m_Display.m_device_ss_Height/(float)m_defaultbg.p_Height();
					}else{
						if(t_screen_aspect2>t_img_aspect2){
							t_scl22=(float)c_VirtualDisplay.m_Display.m_device_ss_Width/(float)m_defaultbg.p_Width();
						}
					}
					float t_shift_x2=-((float)m_defaultbg.p_Width()*t_scl22-(float)c_VirtualDisplay.m_Display.m_device_ss_Width)/2.0f;
					t_shift_x2+=c_VirtualDisplay.m_Display.m_device_ss_LeftEdge;
					float t_shift_y2=-((float)m_defaultbg.p_Height()*t_scl22-(float)c_VirtualDisplay.m_Display.m_device_ss_Height)/2.0f;
					t_shift_y2+=c_VirtualDisplay.m_Display.m_device_ss_TopEdge;
					bb_graphics.g_DrawImage2(m_defaultbg,t_shift_x2,t_shift_y2,0.0f,t_scl22,t_scl22,0);
				}
			}
			c_Enumerator6 t_gadgets=p_GetGadgetList().p_ObjectEnumerator();
			while(t_gadgets.p_HasNext()){
				c_TGadget t_gadget=t_gadgets.p_NextObject();
				t_gadget.p_Draw();
			}
			// Open combo item lists are drawn after all gadgets so they overlap them.
			c_Enumerator6 t_combos=p_GetGadgetList().p_ObjectEnumerator();
			while(t_combos.p_HasNext()){
				c_TCombo t_combo=bb_std_lang.as(c_TCombo.class,t_combos.p_NextObject());
				if(t_combo!=null){
					if(t_combo.m_activated!=0){
						t_combo.p_DrawItems();
					}
				}
			}
			bb_sigui.g_ScreenDrawExtra(m_name);
			c_Enumerator11 t_helpBoxes=m_lHelp.p_ObjectEnumerator();
			while(t_helpBoxes.p_HasNext()){
				c_THelpBox t_hb=t_helpBoxes.p_NextObject();
				// A shown help box's label is drawn after everything else on this screen.
				if(t_hb.m_show){
					// while a scrolling panel is still sliding, skip the rest of the frame
					c_Enumerator6 t_panels=p_GetGadgetList().p_ObjectEnumerator();
					while(t_panels.p_HasNext()){
						c_TGadget t_gadget2=t_panels.p_NextObject();
						c_TPanel t_panel=bb_std_lang.as(c_TPanel.class,t_gadget2);
						if(t_panel!=null){
							if(t_panel.m_canscroll){
								float t_dx=bb_math2.g_Abs2(t_panel.m_xoff-t_panel.m_slidex);
								// A panel more than 5 units from its target returns early. That
								// frame also skips the GUIInterface render and touch consume
								// below.
								if(t_dx>5.0f){
									return 0;
								}
							}
						}
					}
					t_hb.m_lbl_Help1.p_Draw();
				}
			}
		}
		// Runs even when a shell screen hides this screen's own content.
		c_GUIInterface.m_Get().p_Render();
		c_GUIInterface.m_Get().p_ConsumeTouch();
		return 0;
	}
	public final c_TGadget p_GetGadgetByName(String t_name){
		c_Enumerator6 t_gadgets=p_GetGadgetList().p_ObjectEnumerator();
		while(t_gadgets.p_HasNext()){
			c_TGadget t_gadget=t_gadgets.p_NextObject();
			// Case-sensitive exact match over the flattened list, including children. Returns null
			// when no gadget matches.
			if(t_gadget.m_name.compareTo(t_name)==0){
				return t_gadget;
			}
		}
		return null;
	}
	public final c_List14 p_GetGadgetList(){
		// A cache with entries is trusted as is. A screen whose list is empty rebuilds it on every
		// call.
		if(!m_gadgetlistcache.p_IsEmpty()){
			return m_gadgetlistcache;
		}
		c_List14 t_glist=new c_List14().m_List_new();
		if(m_gadgetlist==null){
			return t_glist;
		}
		// flatten top-level gadgets and their children into one cached list
		c_Enumerator6 t_gadgets=m_gadgetlist.p_ObjectEnumerator();
		while(t_gadgets.p_HasNext()){
			c_TGadget t_gadget=t_gadgets.p_NextObject();
			if(t_gadget!=null){
				t_glist.p_AddLast19(t_gadget);
				// Only one level of children is flattened; grandchildren are not added.
				c_Enumerator6 t_children=t_gadget.p_GetChildren().p_ObjectEnumerator();
				while(t_children.p_HasNext()){
					c_TGadget t_c=t_children.p_NextObject();
					t_glist.p_AddLast19(t_c);
				}
			}
		}
		// The previous cache list is emptied before being replaced, so a list returned earlier by
		// this method becomes empty.
		m_gadgetlistcache.p_Clear();
		m_gadgetlistcache=t_glist;
		return t_glist;
	}
	/**
	 * Hides the shown help box with a click. The help-button box is removed for good and ends the
	 * tour. Otherwise the next box whose gadget is visible is shown, and boxes for hidden gadgets
	 * are passed over.
	 */
	public final int p_NextHelp(){
		boolean t_pending=false;
		c_Enumerator11 t_helpBoxes=m_lHelp.p_ObjectEnumerator();
		while(t_helpBoxes.p_HasNext()){
			c_THelpBox t_hb=t_helpBoxes.p_NextObject();
			if(t_hb.m_show){
				t_hb.m_show=false;
				bb_various.g_PlayMySound(m_sndClick,1,0,1.0f);
				if(t_hb.m_gdgname.indexOf("btn_Help")!=-1){
					m_lHelp.p_RemoveFirst4(t_hb);
					break;
				}
				t_pending=true;
			}else{
				if(t_pending){
					c_TGadget t_gadget=p_GetGadgetByName(t_hb.m_gdgname);
					if(t_gadget.m_hidden!=0){
						continue;
					}
					// Off-screen means x plus offset outside 0 to 640. The parent is found by
					// searching every gadget's children.
					if(t_gadget.m_x+t_gadget.m_xoff<0.0f || t_gadget.m_x+t_gadget.m_xoff>640.0f){
						// gadget is off screen: find its parent and scroll panels to it
						c_TGadget t_panel=null;
						c_Enumerator6 t_gadgets=p_GetGadgetList().p_ObjectEnumerator();
						while(t_gadgets.p_HasNext()){
							c_TGadget t_gadget2=t_gadgets.p_NextObject();
							c_Enumerator6 t_children=t_gadget2.m_children.p_ObjectEnumerator();
							while(t_children.p_HasNext()){
								c_TGadget t_c=t_children.p_NextObject();
								if(t_c==t_gadget){
									t_panel=t_gadget2;
									break;
								}
							}
						}
						if(t_panel!=null){
							c_Enumerator6 t_panels=p_GetGadgetList().p_ObjectEnumerator();
							while(t_panels.p_HasNext()){
								c_TPanel t_panel2=bb_std_lang.as(c_TPanel.class,t_panels.p_NextObject());
								if(t_panel2!=null){
									if(t_panel2.m_canscroll){
										// Every scrollable panel gets the target minus the
										// parent's x. For example, a parent at x 640 gives slidex
										// -640, which m_Update then eases towards.
										t_panel2.m_slidex=-t_panel.m_x;
										t_panel2.m_touching=false;
									}
								}
							}
						}
					}
					t_hb.m_show=true;
					break;
				}
			}
		}
		return 0;
	}
	public final c_TScreen p_Unload(){
		// Does not clear m_activescreen. Returning null lets a caller overwrite its own reference
		// in one assignment.
		p_ClearGadgetList();
		m_bg=null;
		m_lHelp.p_Clear();
		m_slist.p_RemoveFirst3(this);
		return null;
	}
	public static int m_LoadFonts(){
		// Previously loaded fonts are unloaded before reloading. The wrapped array is indexed by
		// size 0 to 2 elsewhere.
		c_FontManagerFR.m_Get().p_Unload();
		c_FontManagerFR.m_fontPath.p_SetPath("Fonts/");
		c_FontManagerFR.m_Get().p_SetConfig("Fonts.txt");
		c_FontManagerFR.m_Get().p_Load2("default","Fonts/SlotsCache.txt",0,0);
		c_TLocale.m_ReloadGlyphsData();
		m_myfont=c_BitmapFontWrapper.m_WrapFontRendererFonts();
		return 0;
	}
	public static int m_Render(){
		if(m_activescreen!=null){
			m_activescreen.p_Draw();
		}
		c_TQuickMessage.m_DrawAll();
		m_DrawMouse();
		return 0;
	}
	public static int m_ResetMouse(){
		m_GUI_SHOWMOUSE=false;
		return 0;
	}
	public static c_TScreen m_SetActive(String t_name,String t_agadget,boolean t_pushAGUISCreen,boolean t_popGScreen,boolean t__drawClassic){
		// The order matters: the outgoing name is recorded and its background released before
		// m_activescreen is replaced below.
		if(m_activescreen!=null){
			if(m_setPreviousScreen){
				m_previousScreenName=m_activescreen.m_name;
			}else{
				m_setPreviousScreen=true;
			}
		}
		bb_sigui.g_consentCheckTrigger=1;
		c_TweakValueString.m_Get("Menu","CurrentScreen").m_value=t_name;
		c_TweakValueString.m_Get("Menu","BorderScreen").m_value="borders";
		c_TweakValueFloat.m_Set("Menu","GameMenuHelpIncrement",0.0f);
		String t_translatedName=t_name;
		// The message alias is translated only for the shell. The registry search below still uses
		// the original name.
		if(t_name.compareTo("message")==0){
			t_translatedName=c_SetMessageScreen.m_GetScreen();
		}
		m_drawClassicElements=t__drawClassic;
		// Pop takes precedence over push or set for the GameScreen shell.
		if(!t_popGScreen){
			if(t_pushAGUISCreen){
				c_GShell.m_Push("GameScreen",t_translatedName,false,true);
			}else{
				c_GShell.m_SetActive("GameScreen",t_translatedName,false,true);
			}
		}else{
			c_GShell.m_Pop("GameScreen");
		}
		if((c_GShell.m_GetCurrent("GameScreen")!=null)){
			m_waitForRelease=true;
		}
		bb_std_lang.print("SetActive: " + t_name);
		m_ResetMouse();
		// The outgoing background is released. It is reloaded from m_bgurl when that screen is
		// activated again.
		if(m_activescreen!=null && m_activescreen.m_bg!=null){
			m_activescreen.m_bg=null;
		}
		c_Enumerator5 t_screens=m_slist.p_ObjectEnumerator();
		while(t_screens.p_HasNext()){
			c_TScreen t_s=t_screens.p_NextObject();
			// Case-insensitive match. If no screen matches, the previous screen stays active but
			// without its background.
			if(t_s.m_name.toLowerCase().compareTo(t_name.toLowerCase())==0){
				m_activescreen=t_s;
				// Clearing the cache picks up gadget changes made while the screen was inactive.
				t_s.m_gadgetlistcache.p_Clear();
				if(m_activescreen.m_bgurl.compareTo("")!=0){
					m_activescreen.m_bg=bb_various.g_LoadMyImage2(m_activescreen.m_bgurl,1,c_Image.m_DefaultFlags,GameGlobals.g_useResizedMatchAssets);
				}
				if(m_activescreen.m_name.compareTo("startransition")!=0){
					if(m_activescreen.m_gadgetlist==null || m_activescreen.m_gadgetlist.p_Count()==0){
						bb_various.g_Applog("EmptyScreen: " + m_activescreen.m_name);
					}
				}
				break;
			}
		}
		// With no gadget named, the current active gadget's name is looked up again on the new
		// screen.
		if(t_agadget.compareTo("")==0){
			if(c_TGadget.m_activegadget!=null && c_TGadget.m_activegadget.m_alive!=0 && c_TGadget.m_activegadget.m_hidden==0){
				m_Setactivegadget(c_TGadget.m_GetActiveGadgetName());
			}
		}else{
			m_Setactivegadget(t_agadget);
		}
		return m_activescreen;
	}
	public static int m_SetTextShadows(boolean t_shad){
		// The flag is stored, but shadows and borders are turned off on all three fonts whatever
		// the argument. m_DrawMyText draws its own shadow. Needs m_myfont loaded.
		m_GUI_TEXTSHADOWS=t_shad;
		m_myfont[0].m_DrawShadow=false;
		m_myfont[1].m_DrawShadow=false;
		m_myfont[2].m_DrawShadow=false;
		m_myfont[0].m_DrawBorder=false;
		m_myfont[1].m_DrawBorder=false;
		m_myfont[2].m_DrawBorder=false;
		return 0;
	}
	public static int m_SetUp(c_Image t_bg,boolean t_shads){
		bb_various.g_Applog("TScreen.SetUp");
		m_defaultbg=t_bg;
		// Fonts must load before m_SetTextShadows, which indexes m_myfont.
		m_LoadFonts();
		m_SetTextShadows(t_shads);
		m_cursor=bb_various.g_LoadMyImage2("Images/Interface/Buttons/Cursor.png",1,1,false);
		m_cursor_over=bb_various.g_LoadMyImage2("Images/Interface/Buttons/Cursor_Over.png",1,1,false);
		m_cursor.p_SetHandle(8.0f,0.0f);
		m_cursor_over.p_SetHandle(8.0f,0.0f);
		m_sndClick=bb_various.g_LoadMySound("Sounds/Click." + GameGlobals.g_fmt);
		m_ResetMouse();
		c_TGadget.m_SetUp();
		return 0;
	}
	public static int m_Setactivegadget(String t_name){
		// Case-insensitive. Each top-level gadget is checked before its own children. When nothing
		// matches, it falls back to m_FindNewActiveGadget.
		c_Enumerator6 t_gadgets=m_activescreen.m_gadgetlist.p_ObjectEnumerator();
		while(t_gadgets.p_HasNext()){
			c_TGadget t_gadget=t_gadgets.p_NextObject();
			if(t_gadget.m_name.toLowerCase().compareTo(t_name.toLowerCase())==0){
				c_TGadget.m_activegadget=t_gadget;
				return 0;
			}
			c_Enumerator6 t_children=t_gadget.m_children.p_ObjectEnumerator();
			while(t_children.p_HasNext()){
				c_TGadget t_gadget2=t_children.p_NextObject();
				if(t_gadget2.m_name.toLowerCase().compareTo(t_name.toLowerCase())==0){
					c_TGadget.m_activegadget=t_gadget2;
					return 0;
				}
			}
		}
		m_FindNewActiveGadget();
		return 0;
	}
	/**
	 * When neither the GameScreen shell nor a shop overlay (ShopPopup) is in use, or classic
	 * elements are drawn, a tap counts as a hit on the frame the touch is released after being
	 * down. A release while quick messages are showing
	 * dismisses them instead of counting as a hit. The swipe value is the x distance from where
	 * the press started.
	 */
	public static int m_Update(){
		// Nothing else runs, not even pointer tracking, until the touch lifts.
		if(m_waitForRelease){
			if(bb_input.g_TouchDown(0)!=0){
				return 0;
			}
			m_waitForRelease=false;
		}
		m_mx=bb_virtualdisplay.g_VTouchX(0,false);
		m_my=bb_virtualdisplay.g_VTouchY(0,false);
		m_mhit=false;
		if(!m_consumeTouch){
			c_GUIInterface.m_Get().p_CheckTouch();
		}
		if(bb_touch.g_gtouchdown){
			m_mstartx=m_mx;
			m_mstarty=m_my;
		}
		if((c_GShell.m_GetCurrent("GameScreen")!=null || c_GShell.m_GetCurrent("ShopPopup")!=null) && !m_drawClassicElements){
			if(bb_touch.g_gtouchdown){
				if(m_newuidown==0){
					m_newuidown=bb_app.g_Millisecs();
				}
			}else{
				m_newuidown=0;
			}
			// the top screen gets input, the ones below it only update
			c_Stack10 t_stack=c_GShell.m_shellMap.p_Get("GameScreen");
			if(t_stack!=null && !t_stack.p_IsEmpty()){
				t_stack.p_Top().p_Pump(true);
				for(int t_i=0;t_i<=t_stack.p_Length2()-2;t_i=t_i+1){
					t_stack.p_Get3(t_i).p_Pump(false);
				}
			}
		}else{
			// A release, or any quick message showing, ends the press. If the press had started,
			// it dismisses the messages or else counts as a hit.
			if((bb_input.g_TouchDown(0)==0 && bb_input.g_TouchHit(0)==0) || c_TQuickMessage.m_Count()!=0){
				if(m_mdown>0){
					if(c_TQuickMessage.m_Count()!=0){
						c_TQuickMessage.m_ClearAll(false);
					}else{
						m_mhit=true;
					}
				}
				m_mdown=0;
			}else{
				// The first pressed frame records the start and resets the swipe. Later frames
				// measure the x drag.
				if(m_mdown==0){
					m_mdown=bb_app.g_Millisecs();
					m_mstartx=m_mx;
					m_mstarty=m_my;
					m_swipe=0;
				}else{
					m_swipe=(int)(m_mx-m_mstartx);
				}
			}
		}
		if(m_activescreen!=null){
			bb_sigui.g_ScreenUpdateExtra(m_activescreen.m_name);
			bb_various.g_FeelGoodUpdate();
			c_Enumerator11 t_helpBoxes=m_activescreen.m_lHelp.p_ObjectEnumerator();
			while(t_helpBoxes.p_HasNext()){
				c_THelpBox t_hb=t_helpBoxes.p_NextObject();
				// While any help box shows, a hit advances the help, panels ease 10% of the gap
				// each frame, and the rest of the update is skipped.
				if(t_hb.m_show){
					if(m_mhit){
						m_mhit=false;
						m_activescreen.p_NextHelp();
					}
					// ease scrolling panels towards their target offset
					c_Enumerator6 t_panels=m_activescreen.m_gadgetlist.p_ObjectEnumerator();
					while(t_panels.p_HasNext()){
						c_TGadget t_g2=t_panels.p_NextObject();
						c_TPanel t_panel=bb_std_lang.as(c_TPanel.class,t_g2);
						if(t_panel!=null){
							if(t_panel.m_canscroll){
								if(t_panel.m_xoff!=t_panel.m_slidex){
									t_panel.m_xoff+=(t_panel.m_slidex-t_panel.m_xoff)*0.1f;
									t_panel.p_OffsetPosition(t_panel.m_xoff,0.0f);
								}
							}
						}
					}
					return 0;
				}
			}
			// An open combo takes all input exclusively, so other gadgets get no update that
			// frame.
			c_Enumerator6 t_combos=m_activescreen.p_GetGadgetList().p_ObjectEnumerator();
			while(t_combos.p_HasNext()){
				c_TGadget t_g3=t_combos.p_NextObject();
				c_TCombo t_combo=bb_std_lang.as(c_TCombo.class,t_g3);
				if(t_combo!=null){
					if(t_combo.m_activated!=0){
						t_g3.p_Update();
						return 0;
					}
				}
			}
			// An input box that is taking text gets its updates and hits directly, bypassing
			// p_CheckInput.
			if(bb_std_lang.as(c_TInputBox.class,c_TGadget.m_activegadget)!=null && (bb_std_lang.as(c_TInputBox.class,c_TGadget.m_activegadget).m_gettinginput)!=0){
				c_TGadget.m_activegadget.p_Update();
				if(m_mhit){
					c_TGadget.m_activegadget.p_Hit();
				}
			}else{
				m_activescreen.p_CheckInput();
				c_Enumerator6 t_gadgets=m_activescreen.p_GetGadgetList().p_ObjectEnumerator();
				while(t_gadgets.p_HasNext()){
					c_TGadget t_g4=t_gadgets.p_NextObject();
					t_g4.p_Update();
					t_g4.p_UpdateChildren();
				}
			}
			// Progress bars are updated on both paths, including while an input box is taking
			// text.
			c_Enumerator6 t_progressBars=m_activescreen.p_GetGadgetList().p_ObjectEnumerator();
			while(t_progressBars.p_HasNext()){
				c_TGadget t_g5=t_progressBars.p_NextObject();
				c_TProgressBar t_prog=bb_std_lang.as(c_TProgressBar.class,t_g5);
				if(t_prog!=null){
					t_prog.p_Update();
				}
			}
		}
		return 0;
	}
	c_TScreen(){
		// Lists stay null here and are filled by m_TScreen_new and m_CreateScreen.
		m_bg=null;
		m_gadgetlist=null;
		m_gadgetlistcache=null;
		m_lHelp=null;
		m_name="";
		m_bgurl="";
		m_overrideBGScale=false;
	}
	public final c_TScreen m_TScreen_new(){
		// The registry is created on first use, and every screen built this way is added to it.
		if(m_slist==null){
			m_slist=new c_List13().m_List_new();
		}
		m_slist.p_AddLast18(this);
		m_lHelp=new c_List15().m_List_new();
		return this;
	}
}
