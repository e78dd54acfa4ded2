/*
 * Keeps named shells, each a stack of screens, and drives their per-frame drawing. m_Push finds a
 * screen by name in c_GScreen.m_screenList, or creates one. It pushes the p_Clone result onto the
 * shell's stack and rebuilds the debug panel from that screen's tweak categories. m_Pop shelves
 * and drops the top screen and reveals the one below it. m_RenderAll draws every shell in
 * m_shellList order, some into textures, then the DebugPanel shell, then processes the touch
 * packets queued while drawing and resets per-frame graphics state. The variants that take no
 * shell name act on m_defaultGShell.
 */
package uk.seltedor.newstarcricket;

class c_GShell
{
	/**
	 * Texture image the shell being drawn renders into, or null when it draws to the display;
	 * m_Render sets it for each shell.
	 */
	static c_GImage m_currentRenderTarget;
	/**
	 * When both this and m_devMode are true, m_Push reloads every non-custom screen before cloning
	 * it.
	 */
	static boolean m_reparseOnResume;
	static String m_defaultGShell;
	/**
	 * Maps each shell name to its stack of screens; the top of the stack is that shell's current
	 * screen.
	 */
	static c_StringMap5 m_shellMap;
	/**
	 * Keyed by shell name; m_Render looks up this map and m_shellMap with the same name.
	 */
	static c_StringMap7 m_shellSettings;
	static boolean m_devMode;
	static int m_packetToRender;
	static int m_packetToRenderDelay;
	static int m_packetsProcessed;
	/**
	 * Shell names in the order m_RenderAll passes them to m_Render.
	 */
	static c_List2 m_shellList;
	static int m_updateRate;
	/**
	 * Adds the render-to-texture image of each shell that has one to the atlas database under its
	 * refname, so atlas lookups by that name find it.
	 */
	public static void m_RegisterRenderToTextureImages()
	{
		c_Node10 t_=c_GShell.m_shellSettings.p_FirstNode();
		while(t_!=null){
			c_GShellSettings t_n=t_.p_Value();
			if(t_n.m_renderToTextureImage!=null){
				c_AtlasManager.m_database.p_Set8(t_n.m_renderToTextureImage.m_refname,t_n.m_renderToTextureImage);
			}
			t_=t_.p_NextNode();
		}
	}
	/**
	 * Returns the new top after the pop. Returns null when the shell is unknown, was already
	 * empty, or is left empty by the pop.
	 */
	public static c_GScreen m_Pop(String t_shellName)
	{
		c_Stack10 t_stack=c_GShell.m_shellMap.p_Get(t_shellName);
		if(t_stack==null){
			bb_std_lang.error("ERROR: shell "+t_shellName+" not found!");
			return null;
		}
		if(t_stack.p_Length2()>0){
			t_stack.p_Top().p_Shelve();
			t_stack.p_Pop();
			c_AtlasManager.m_Refresh();
			c_DebugPanel.m_Clear();
		}else{
			return null;
		}
		if(t_stack.p_Length2()>0){
			c_Enumerator3 t_=t_stack.p_Top().m_relevantTweakCategories.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_TweakCategory t_cat=t_.p_NextObject();
				bb_std_lang.print("Adding Category to Debug Panel: "+t_cat.m_name);
				c_DebugPanel.m_PopulateCategory(t_cat);
			}
			t_stack.p_Top().p_OnRevealed();
		}else{
			return null;
		}
		return t_stack.p_Top();
	}
	public static c_GScreen m_Pop2()
	{
		return c_GShell.m_Pop(c_GShell.m_defaultGShell);
	}
	/**
	 * Empties the shell through m_Pop, so each screen is shelved and each one below it is revealed
	 * in turn. Returns 0 even for an unknown shell.
	 */
	public static int m_ClearShell(String t_shellName)
	{
		c_Stack10 t_stack=c_GShell.m_shellMap.p_Get(t_shellName);
		if(t_stack==null){
			return 0;
		}
		while(t_stack.p_Length2()>0){
			c_GShell.m_Pop(t_shellName);
		}
		return 0;
	}
	/**
	 * Empties every shell first. Then it shelves any listed screen whose m_shelfstate is still 0
	 * before clearing the list.
	 */
	public static void m_Purge()
	{
		c_KeyEnumerator2 t_=c_GShell.m_shellMap.p_Keys().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			String t_s=t_.p_NextObject();
			c_GShell.m_ClearShell(t_s);
		}
		bb_std_lang.print("Purging screen list.");
		if(c_GScreen.m_screenList!=null){
			c_Enumerator4 t2=c_GScreen.m_screenList.p_ObjectEnumerator();
			while(t2.p_HasNext()){
				c_GScreen t_s2=t2.p_NextObject();
				if(((t_s2.m_shelfstate==0)?1:0)!=0){
					t_s2.p_Shelve();
				}
			}
			c_GScreen.m_screenList.p_Clear();
		}
	}
	/**
	 * Uses the first listed screen whose name matches, or else builds one with m_CreateScreen. In
	 * both cases the result of p_Clone is what goes onto the stack and gets p_OnActive.
	 */
	public static c_GScreen m_Push(String t_shellName,String t_screenname,boolean t_forceLoad,boolean t_fireScreenChangedNotifications)
	{
		if(c_GShell.m_reparseOnResume && c_GShell.m_devMode){
			t_forceLoad=true;
		}
		bb_std_lang.print("SETTING ACTIVE: "+t_screenname);
		if(t_fireScreenChangedNotifications){
			c_GelEmbed.m_ScreenChanged();
			c_Gel.m_ScreenChanged();
			c_Profiling.m_ScreenChanged();
			c_GelStatic.m_ScreenChanged();
		}
		c_Enumerator4 t_=c_GScreen.m_screenList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_GScreen t_g=t_.p_NextObject();
			// compareTo returns 0 only for an exact, case-sensitive match, and the loop returns on
			// the first match.
			if(t_screenname.compareTo(t_g.m_name)==0){
				// Custom screens are never reloaded, even when a load is forced.
				if(t_forceLoad && !t_g.m_custom){
					t_g.p_Load();
				}
				c_GScreen t_scr=bb_std_lang.as(c_GScreen.class,t_g.p_Clone());
				if(t_scr!=null){
					c_Stack10 t_stk=c_GShell.m_shellMap.p_Get(t_shellName);
					t_stk.p_Push28(t_scr);
					c_AtlasManager.m_Refresh();
					// The debug panel is cleared and refilled, so it lists only the new top
					// screen's tweak categories.
					c_DebugPanel.m_Clear();
					c_Enumerator3 t2=t_scr.m_relevantTweakCategories.p_ObjectEnumerator();
					while(t2.p_HasNext()){
						c_TweakCategory t_cat=t2.p_NextObject();
						bb_std_lang.print("Adding Category to Debug Panel: "+t_cat.m_name);
						c_DebugPanel.m_PopulateCategory(t_cat);
					}
				}
				t_scr.p_OnActive();
				return t_scr;
			}
		}
		// No listed screen matched, so the name is passed as both name arguments. A null result
		// leaves the stack untouched and returns null.
		c_GScreen t_scr2=c_GScreen.m_CreateScreen(t_screenname,t_screenname,null);
		if(t_scr2!=null){
			c_GScreen t_scr3=bb_std_lang.as(c_GScreen.class,t_scr2.p_Clone());
			c_Stack10 t_stk2=c_GShell.m_shellMap.p_Get(t_shellName);
			t_stk2.p_Push28(t_scr3);
			c_AtlasManager.m_Refresh();
			c_DebugPanel.m_Clear();
			c_Enumerator3 t_2=t_scr3.m_relevantTweakCategories.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_TweakCategory t_cat2=t_2.p_NextObject();
				bb_std_lang.print("Adding Category to Debug Panel: "+t_cat2.m_name);
				c_DebugPanel.m_PopulateCategory(t_cat2);
			}
			t_scr3.p_OnActive();
			return t_scr3;
		}else{
			bb_std_lang.print("CURRENT AGUISCREEN = NULL");
		}
		return null;
	}
	public static c_GScreen m_Push2(String t_screenname,boolean t_forceLoad,boolean t_fireScreenChangedNotifications)
	{
		return c_GShell.m_Push(c_GShell.m_defaultGShell,t_screenname,t_forceLoad,t_fireScreenChangedNotifications);
	}
	/**
	 * Replaces the shell's whole stack with one screen: every current screen is popped and shelved
	 * before the push.
	 */
	public static c_GScreen m_SetActive(String t_shellName,String t_screenname,boolean t_forceLoad,boolean t_fireScreenChangedNotifications)
	{
		c_Stack10 t_stack=c_GShell.m_shellMap.p_Get(t_shellName);
		if(t_stack==null){
			bb_std_lang.error("ERROR: shell "+t_shellName+" not found!");
		}
		while(t_stack.p_Length2()>0){
			c_GShell.m_Pop(t_shellName);
		}
		return c_GShell.m_Push(t_shellName,t_screenname,t_forceLoad,t_fireScreenChangedNotifications);
	}
	public static c_GScreen m_SetActive2(String t_screenname,boolean t_forceLoad,boolean t_fireScreenChangedNotifications)
	{
		return c_GShell.m_SetActive(c_GShell.m_defaultGShell,t_screenname,t_forceLoad,t_fireScreenChangedNotifications);
	}
	/**
	 * For each named shell that has screens, drops the top with a direct p_Pop instead of m_Pop,
	 * which skips its shelve and reveal steps. It then pushes the same screen name again with a
	 * forced reload and notifications.
	 */
	public static int m_Reparse(String[] t_shellList)
	{
		for(int t_si=0;t_si<bb_std_lang.length(t_shellList);t_si=t_si+1){
			String t_shellname=t_shellList[t_si];
			c_Stack10 t_stack=c_GShell.m_shellMap.p_Get(t_shellname);
			if(t_stack!=null && t_stack.p_Length2()>0){
				String t_screenName=t_stack.p_Top().m_name;
				t_stack.p_Pop();
				c_GShell.m_Push(t_shellname,t_screenName,true,true);
			}
		}
		return 0;
	}
	public static c_GScreen m_GetCurrent(String t_shellName)
	{
		c_Stack10 t_stack=c_GShell.m_shellMap.p_Get(t_shellName);
		if(t_stack==null){
			return null;
		}else{
			if(t_stack.p_Length2()==0){
				return null;
			}else{
				return t_stack.p_Top();
			}
		}
	}
	public static c_GScreen m_GetCurrent2()
	{
		return c_GShell.m_GetCurrent(c_GShell.m_defaultGShell);
	}
	public static int m_Render(String t_shellName)
	{
		c_Stack10 t_stack=c_GShell.m_shellMap.p_Get(t_shellName);
		c_GShellSettings t_shellSettings=c_GShell.m_shellSettings.p_Get(t_shellName);
		// m_Visible is an int, and any nonzero value counts as visible. The clip then follows the
		// shell's m_ConstrainToVirtualScreen setting.
		if(t_shellSettings.m_Visible!=0){
			if(t_shellSettings.m_ConstrainToVirtualScreen){
				c_GelClip.m_FullScreen();
			}else{
				c_GelClip.m_FullDisplay();
			}
			if(t_stack!=null && t_stack.p_Length2()>0){
				if(t_shellSettings.m_renderToTextureImage!=null){
					// m_TextureSet stays false if binding fails. It becomes true only after the
					// screen has drawn into the texture.
					t_shellSettings.m_TextureSet=false;
					c_GShell.m_currentRenderTarget=t_shellSettings.m_renderToTextureImage;
					bb_graphics.g_BindFBO(t_shellSettings.m_renderToTextureImage.m_image);
					// A non-positive FBO id after binding means the bind failed, so this shell is
					// skipped for the frame.
					if(t_shellSettings.m_renderToTextureImage.m_image.m_surface.FBO()<=0){
						bb_std_lang.print("BINDING FBO FAILED!"+String.valueOf(-t_shellSettings.m_renderToTextureImage.m_image.m_surface.FBO())+" "+String.valueOf(t_shellSettings.m_renderToTextureImage.m_image.m_surface.ID()));
						return 0;
					}
				}else{
					bb_graphics.g_UnbindFBO();
					c_GShell.m_currentRenderTarget=null;
				}
				// The top screen's strata is flushed before the screen renders and drawn after it.
				c_GStrata.m_current=t_stack.p_Top().m_strata;
				c_GStrata.m_current.p_Flush();
				t_stack.p_Top().p_Render();
				c_GStrata.m_current.p_Draw();
				t_shellSettings.m_TextureSet=true;
			}
		}
		return 0;
	}
	public static int m_RenderAll()
	{
		bb_graphics.g_PushMatrix();
		c_GShell.m_updateRate=0;
		// From a delay of 0, the delay is set to 5 and m_packetToRender rises by one; the
		// decrement leaves 4. The next four calls leave 3, 2, 1 and 0, so the counter advances
		// once every five calls.
		if(c_GShell.m_packetToRenderDelay<=0){
			c_GShell.m_packetToRenderDelay=5;
			c_GShell.m_packetToRender+=1;
		}
		c_GShell.m_packetToRenderDelay-=1;
		c_GShell.m_packetsProcessed=-1;
		c_AtlasManager.m_FlushUnpacked();
		// The touch queue is emptied before drawing, so the loop below processes only packets
		// queued during this frame's rendering.
		c_TouchPacket.m_tail=null;
		c_TouchPacket.m_head=null;
		c_Node7 t_shl=c_GShell.m_shellList.p_FirstNode();
		while(t_shl!=null){
			c_GShell.m_Render(t_shl.p_Value());
			t_shl=t_shl.p_NextNode();
		}
		// Unbinding here means the DebugPanel shell draws to the display and not into the last
		// shell's texture.
		bb_graphics.g_UnbindFBO();
		if(c_GShell.m_packetsProcessed<=c_GShell.m_packetToRender){
			c_GShell.m_packetToRender=-1;
		}
		// The DebugPanel shell is drawn last, outside m_shellList, and always clipped to the
		// virtual screen.
		c_GShellSettings t_shellSettings=c_GShell.m_shellSettings.p_Get("DebugPanel");
		if(t_shellSettings!=null && t_shellSettings.m_Visible!=0){
			c_GelClip.m_FullScreen();
			c_Stack10 t_stack=c_GShell.m_shellMap.p_Get("DebugPanel");
			if(t_stack!=null && t_stack.p_Top()!=null){
				c_GStrata.m_current=t_stack.p_Top().m_strata;
				c_GStrata.m_current.p_Flush();
				t_stack.p_Top().p_Render();
				c_GStrata.m_current.p_Draw();
			}
		}
		// Process every queued touch packet; each returns the next one in the chain
		for(c_TouchPacket t2=c_TouchPacket.m_head;t2!=null;t2=t2.p_Process()){
		}
		// A key grabbed this frame becomes the held grab only when nothing holds it already, and
		// m_grabbing is then cleared. m_grabbed and m_grabbing must be at least as long as
		// m_pressed.
		int t_keysToRemain=bb_std_lang.length(c_Gel.m_pressed);
		for(int t_k=0;t_k<=t_keysToRemain-1;t_k=t_k+1){
			if(c_Gel.m_grabbed[t_k]==null){
				c_Gel.m_grabbed[t_k]=c_Gel.m_grabbing[t_k];
			}
			c_Gel.m_grabbing[t_k]=null;
		}
		c_TouchPacket.m_head=null;
		c_Instantiatable.m_EmptyShelfQueue();
		// Restores defaults so the next frame starts in 2D with culling and alpha test off. It
		// also pops the matrix pushed at the start.
		if(c_RenderPacket.m_is3D){
			c_RenderPacket.m_is3D=false;
			bb_graphics.g_Go2D();
		}
		bb_graphics.g_BackFaceCulling(false);
		bb_graphics.g_AlphaTest(false);
		bb_graphics.g_PopMatrix();
		return 0;
	}
}
