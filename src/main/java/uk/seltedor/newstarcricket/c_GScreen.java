package uk.seltedor.newstarcricket;

/**
 * A script-driven screen. Its content is built by parsing the screen's script (name + ".uis",
 * found through m_screensPath) with c_Language: every gel the script makes is listed in
 * m_content and hangs under m_root, and the script's layer keywords fill m_strata. A loaded
 * screen is a template kept in m_screenList; the shells (c_GShell) push clones of it, pump the
 * top one and render each shell's top clone into its strata every frame.
 * A screen class registered under a name (m_RegisterClass) supplies the class the game code
 * drives for that name; a name with no script has no screen, so m_CreateScreen returns null and
 * the classic c_TScreen of that name stays in charge.
 */
class c_GScreen extends c_Instantiatable{
	static c_List10 m_screenList;
	static c_List10 m_registeredClasses;
	static c_PathStack m_screensPath;
	static c_Point m_screenSize;
	static float m_drawingScale;
	static String m_scriptExtension;
	static boolean m_USE_PARSEBUFFER;
	static c_GScreen m_loading;
	static c_GScreen m_rendering;
	static int m_loadingIndex;
	static c_StringMap8 m_templateMap;
	static int[] m_layerRemap;
	static c_GTransform m_transtackroot;
	static c_Vector2D m_ClickedInRectFraction;
	static c_GScreen m__pool;
	String m_name="";
	String m_source="";
	c_List2 m_dependencies=null;
	boolean m_custom=false;
	c_GStrata m_strata=null;
	c_Gel m_root=null;
	c_PooledList2 m_content=null;
	c_List5 m_relevantTweakCategories=null;
	int[] m_atlasRequirements=new int[0];
	int[] m_volatileAtlasRequirements=new int[0];
	public final c_GScreen m_GScreen_new(){
		super.m_Instantiatable_new();
		return this;
	}
	@Override
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public c_Instantiatable p__Fact(){
		return new c_GScreen().m_GScreen_new();
	}
	/**
	 * Makes t_gs's class the one used for screen t_name. A non-empty t_file names the script to
	 * load instead of t_name's own, so one class can serve several names and scripts.
	 */
	public static int m_RegisterClass(c_GScreen t_gs,String t_name,String t_file){
		if(m_registeredClasses==null){
			m_registeredClasses=new c_List10().m_List_new();
		}
		t_gs.m_name=t_name;
		if(t_file.length()>0){
			t_gs.m_source=t_file+m_scriptExtension;
		}
		m_registeredClasses.p_AddLast11(t_gs);
		return 0;
	}
	/**
	 * Builds and lists the template screen t_name from script t_source (or the script its
	 * registered class names). t_screen, when given, is the object to build; otherwise a new object
	 * of the registered class, or a plain c_GScreen. Returns null when no script exists.
	 */
	public static c_GScreen m_CreateScreen(String t_name,String t_source,c_GScreen t_screen){
		// The registry is searched only when the caller gives no object. The first name match
		// wins, and its script overrides t_source.
		if(t_screen==null && m_registeredClasses!=null){
			c_Enumerator4 t_=m_registeredClasses.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_GScreen t_reg=t_.p_NextObject();
				if(t_reg.m_name.compareTo(t_name)==0){
					// The registered object only serves as a factory; a new object of its class
					// becomes the screen.
					t_screen=bb_std_lang.as(c_GScreen.class,t_reg.p__Fact());
					t_screen.m_source=t_reg.m_source;
					break;
				}
			}
		}
		if(t_screen==null){
			t_screen=new c_GScreen().m_GScreen_new();
		}
		t_screen.m_name=t_name;
		// A script set by the registered class is kept; otherwise the script is t_source plus the
		// extension.
		if(t_screen.m_source.length()==0){
			t_screen.m_source=t_source+m_scriptExtension;
		}
		// A screen that fails to load is not listed, so the next m_Get for that name tries to
		// build it again.
		if(!t_screen.p_Load()){
			return null;
		}
		m_screenList.p_AddLast11(t_screen);
		return t_screen;
	}
	/**
	 * The listed template of that name, built when it is not listed yet.
	 */
	public static c_GScreen m_Get(String t_name){
		c_Enumerator4 t_=m_screenList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_GScreen t_s=t_.p_NextObject();
			if(t_s.m_name.compareTo(t_name)==0){
				return t_s;
			}
		}
		return m_CreateScreen(t_name,t_name,null);
	}
	/**
	 * Parses the screen's script anew into a fresh root, content list and strata. The script's
	 * gels attach under the root (c_SceneFactory root stack slot 0) and its imports become the
	 * screen's dependencies. Returns false when the script is missing or empty.
	 */
	public boolean p_Load(){
		// The old tree is shelved first, so a reload replaces the previous content instead of
		// adding to it.
		p_ShelveContent();
		m_strata=new c_GStrata().m_GStrata_new();
		m_content=new c_PooledList2().m_PooledList_new();
		m_relevantTweakCategories=new c_List5().m_List_new();
		m_atlasRequirements=new int[0];
		m_volatileAtlasRequirements=new int[0];
		m_root=new c_Gel().m_Gel_new();
		// Saved and restored around the parse, so a screen loaded while another is loading hands
		// m_loading back to the outer one.
		c_GScreen t_outer=m_loading;
		m_loading=this;
		m_loadingIndex+=1;
		// Each load gets fresh import records; after the parse they become this screen's
		// dependencies.
		c_ParseImport.m_imported=new c_List2().m_List_new();
		c_ParseImport.m_importedSourceFiles=new c_StringMap18().m_StringMap_new();
		// Gels the script makes attach to root stack slot 0. The slot is cleared once the parse
		// returns.
		c_SceneFactory.m_rootStackTop=0;
		c_SceneFactory.m_rootStack[0]=m_root;
		c_SceneFactory.m_originstack=0;
		c_SceneFactory.m_ResetPanel();
		// A null variable frame for this script, popped as soon as the parse returns, whatever it
		// found.
		c_EX_VarDecl.m_currentVars.p_AddLast10(null);
		boolean t_found=c_Language.m_ParseFileUsingBuffer(m_source,m_name);
		c_EX_VarDecl.m_currentVars.p_RemoveLast();
		c_SceneFactory.m_rootStack[0]=null;
		m_dependencies=c_ParseImport.m_imported;
		m_loading=t_outer;
		// Clears bit 0 of the shelf state, the bit p_Shelve sets.
		m_shelfstate&=-2;
		return t_found;
	}
	/**
	 * Shelves every gel of the content: the tree under the root, and the gels kept out of it
	 * (templates, animations). Walks from the end, so children go before the gels they hang from.
	 */
	public final int p_ShelveContent(){
		if(m_content!=null){
			// The predecessor is read before the gel is queued, and the walk stops on returning to
			// the head.
			c_PooledNode t_node=m_content.m__head.m__pred;
			while(t_node!=m_content.m__head){
				c_Gel t_gel=t_node.m__data;
				t_node=t_node.m__pred;
				// Only gels with no parent are queued here; the root is queued separately below.
				if(t_gel!=null && t_gel.m_parent==null && t_gel!=m_root){
					t_gel.p_EnterShelfQueue();
				}
			}
			m_content.p_Shelve();
			m_content=null;
		}
		if(m_root!=null){
			m_root.p_EnterShelfQueue();
			m_root=null;
		}
		return 0;
	}
	/**
	 * The clone shares the template's strata, dependencies and tweak categories, and gets its own
	 * copy of the gel tree and content list.
	 */
	@Override
	public int p_ImprintInstance(){
		c_GScreen t_s=bb_std_lang.as(c_GScreen.class,m_instance);
		t_s.m_name=m_name;
		t_s.m_source=m_source;
		t_s.m_dependencies=m_dependencies;
		t_s.m_custom=m_custom;
		t_s.m_strata=m_strata;
		t_s.m_relevantTweakCategories=m_relevantTweakCategories;
		// Atlas requirement arrays are reset rather than shared with the template.
		t_s.m_atlasRequirements=new int[0];
		t_s.m_volatileAtlasRequirements=new int[0];
		t_s.m_shelfstate&=-2;
		t_s.m_root=null;
		t_s.m_content=new c_PooledList2().m_PooledList_new();
		if(m_root!=null){
			m_root.p_InstantiateOnce();
			t_s.m_root=bb_std_lang.as(c_Gel.class,m_root.m_instance);
		}
		if(m_content!=null){
			c_PooledNode t_node=m_content.p_FirstNode();
			while(t_node!=null){
				c_Gel t_gel=t_node.p_Value();
				// Content gels are instantiated one by one, so the clone's list keeps the
				// template's order.
				t_gel.p_InstantiateOnce();
				t_s.m_content.p_AddLast5(bb_std_lang.as(c_Gel.class,t_gel.m_instance));
				t_node=t_node.p_NextNode();
			}
		}
		return 0;
	}
	@Override
	public int p_Shelve(){
		p_ShelveContent();
		m_strata=null;
		m_atlasRequirements=new int[0];
		m_volatileAtlasRequirements=new int[0];
		// Sets bit 0 of the shelf state, which p_Load and p_ImprintInstance clear again.
		m_shelfstate|=1;
		super.p_Shelve();
		return 0;
	}
	/**
	 * Called when a clone of this screen has been pushed onto a shell; screen classes look up
	 * their gadgets here.
	 */
	public int p_OnActive(){
		return 0;
	}
	/**
	 * Called when the screen above this one has been popped.
	 */
	public int p_OnRevealed(){
		return 0;
	}
	/**
	 * Called every frame while the screen is in the GameScreen shell; t_isTop is true for the
	 * screen that has the input. The content's doodads run as it is drawn, so screen classes put
	 * their per-frame game logic here.
	 */
	public int p_Pump(boolean t_isTop){
		return 0;
	}
	/**
	 * Draws the gel tree into the current strata (c_GShell flushes it before and draws it after).
	 * While it runs, this is the screen that doodads and expressions resolve names in.
	 */
	public int p_Render(){
		if(m_root==null){
			return 0;
		}
		// Saved and restored, so a render nested inside another leaves the outer screen current
		// afterwards.
		c_GScreen t_outer=m_rendering;
		m_rendering=this;
		// Every render starts from identity transforms, both 2D and 3D.
		m_transtackroot.p_SetIdentity();
		c_Gel.m_transtack=m_transtackroot;
		c_Gel3D.m_transtack3D=c_Gel3D.m_identityTrans3D;
		m_root.p_Draw();
		m_rendering=t_outer;
		return 0;
	}
	/**
	 * Adds every gel of the content whose ref is t_tag, in script order.
	 */
	public final int p_GetGraphicalElements(c_ListWithIndex2 t_list,String t_tag){
		if(m_content==null){
			return 0;
		}
		// Refs are stored hashed, so the tag is hashed before comparing.
		String t_ref=bb_gel.g_HashRef(t_tag);
		c_PooledNode t_node=m_content.p_FirstNode();
		while(t_node!=null){
			c_Gel t_gel=t_node.p_Value();
			if(t_gel.m_ref.compareTo(t_ref)==0){
				t_list.p_AddLast5(t_gel);
			}
			t_node=t_node.p_NextNode();
		}
		return 0;
	}
	/**
	 * The first gel of the content whose ref is t_tag, or null.
	 */
	public final c_Gel p_GetGraphicalElement(String t_tag){
		if(m_content==null){
			return null;
		}
		String t_ref=bb_gel.g_HashRef(t_tag);
		c_PooledNode t_node=m_content.p_FirstNode();
		while(t_node!=null){
			c_Gel t_gel=t_node.p_Value();
			if(t_gel.m_ref.compareTo(t_ref)==0){
				return t_gel;
			}
			t_node=t_node.p_NextNode();
		}
		return null;
	}
	/**
	 * The last gel so far whose ref is t_tag, or null; while loading, the latest one the script
	 * made under that name.
	 */
	public final c_Gel p_GetMostRecentGraphicalElement(String t_tag){
		if(m_content==null){
			return null;
		}
		String t_ref=bb_gel.g_HashRef(t_tag);
		c_PooledNode t_node=m_content.m__head.m__pred;
		while(t_node!=m_content.m__head){
			c_Gel t_gel=t_node.m__data;
			if(t_gel.m_ref.compareTo(t_ref)==0){
				return t_gel;
			}
			t_node=t_node.m__pred;
		}
		return null;
	}
	/**
	 * The animation (Animation: keyword) whose ref is t_name, or null.
	 */
	public final c_GelAnimation p_GetAnimation(String t_name){
		if(m_content==null){
			return null;
		}
		String t_ref=bb_gel.g_HashRef(t_name);
		c_PooledNode t_node=m_content.p_FirstNode();
		while(t_node!=null){
			// Gels that are not animations give null from the cast and are skipped.
			c_GelAnimation t_anim=bb_std_lang.as(c_GelAnimation.class,t_node.p_Value());
			if(t_anim!=null && t_anim.m_ref.compareTo(t_ref)==0){
				return t_anim;
			}
			t_node=t_node.p_NextNode();
		}
		return null;
	}
	/**
	 * Names t_gel by the "ref:" text that followed it in the script.
	 */
	public final int p_AddReferencedGel(c_EX_TempExp t_ex,c_Gel t_gel){
		t_gel.m_ref=bb_gel.g_HashRef2(t_ex);
		return 0;
	}
	/**
	 * Records that atlas t_a was loaded while this screen was drawing, so the next atlas refresh
	 * keeps it.
	 */
	public final int p_AddVolatileAtlasRequirement(int t_a){
		// Indices at or past the length are ignored, and a negative index throws. The arrays are
		// reset to length 0 in this class, so nothing is recorded until they are resized.
		if(t_a<bb_std_lang.length(m_volatileAtlasRequirements)){
			m_volatileAtlasRequirements[t_a]=1;
		}
		return 0;
	}
	/**
	 * Puts a copy of screen t_screenName's content under this screen's gel t_tag. With t_replace
	 * the gel's earlier children (a previously attached screen) are shelved first. Layers of the
	 * other screen that this one lacks are added to its strata.
	 */
	public final int p_AttachSubscreen2(String t_screenName,String t_tag,boolean t_replace){
		c_GScreen t_sub=m_Get(t_screenName);
		c_Gel t_host=p_GetGraphicalElement(t_tag);
		// Does nothing when the subscreen has no script or tree, or no gel here carries that tag.
		if(t_sub==null || t_sub.m_root==null || t_host==null){
			return 0;
		}
		if(t_replace && t_host.m_child!=null){
			// Keeps the content for which p_IsAncestor(t_host) is false; the old list is shelved
			// and replaced by it.
			c_PooledList2 t_kept=new c_PooledList2().m_PooledList_new();
			c_PooledNode t_node=m_content.p_FirstNode();
			while(t_node!=null){
				c_Gel t_gel=t_node.p_Value();
				if(!t_gel.p_IsAncestor(t_host)){
					t_kept.p_AddLast5(t_gel);
				}
				t_node=t_node.p_NextNode();
			}
			m_content.p_Shelve();
			m_content=t_kept;
			c_InstantiatableNode t_c=t_host.m_child;
			while(t_c!=null){
				t_c.p_Shelve();
				// If shelving did not change the host's first child, the loop stops instead of
				// repeating forever.
				if(t_host.m_child==t_c){
					break;
				}
				t_c=t_host.m_child;
			}
		}
		// Strata have 64 layer slots. A layer is copied only when both its slot and its name are
		// free here.
		for(int t_i=0;t_i<64;t_i=t_i+1){
			c_Layer t_l=t_sub.m_strata.m_layers[t_i];
			if(t_l!=null && m_strata.m_layers[t_i]==null && !m_strata.m_layerIndices.p_Contains(t_l.m_name)){
				c_SortedLayer t_sl=bb_std_lang.as(c_SortedLayer.class,t_l);
				if(t_sl!=null){
					m_strata.p_AddSortedLayer(t_l.m_name,t_l.m_depth,t_sl.m_lowToHigh,t_l.m_backFaceCulling,t_l.m_alphaTest);
				}else{
					m_strata.p_AddUnsortedLayer(t_l.m_name,t_l.m_depth,t_l.m_backFaceCulling,t_l.m_alphaTest);
				}
			}
		}
		t_sub.m_root.p_InstantiateOnce();
		c_Gel t_copy=bb_std_lang.as(c_Gel.class,t_sub.m_root.m_instance);
		c_PooledNode t_node2=t_sub.m_content.p_FirstNode();
		while(t_node2!=null){
			c_Gel t_gel2=t_node2.p_Value();
			t_gel2.p_InstantiateOnce();
			m_content.p_AddLast5(bb_std_lang.as(c_Gel.class,t_gel2.m_instance));
			t_node2=t_node2.p_NextNode();
		}
		// Called after every gel of the subscreen has been instantiated and before the copy is
		// attached.
		c_Instantiatable.m_FinaliseInstantiation();
		t_host.p_AddLocalChild(t_copy);
		// Requirements are reset, then the atlases are refreshed for the changed content.
		m_atlasRequirements=new int[0];
		m_volatileAtlasRequirements=new int[0];
		c_AtlasManager.m_Refresh();
		return 0;
	}
}
