/*
 * Groups graphical elements (Gel objects) into one indexed list, either fetched from a screen by
 * comma-separated tags or collected from this gadget's root hierarchy by a hashed reference. From
 * that list it picks a hotzone, a root and the first text element. Factories build durable or
 * disposable gadgets and return null, after logging, when no element is found. Visibility comes
 * from m_hidden and a per-element bit mask, which Draw writes into bit 0 of each element's flags.
 * Hit and mouse tests go through the hotzone and give 0 while the gadget is hidden or disabled.
 * Cloning goes through the Instantiatable steps SetInstance, ImprintInstance and
 * FinaliseInstantiation, and ResolveLinks maps the copied references to their instances.
 */
package uk.seltedor.newstarcricket;

class c_GGadget extends c_Instantiatable{
	/**
	 * Pool handed to the Instantiatable base through p__Pool.
	 */
	static c_GGadget m__pool;
	int m_uid=0;
	c_ListWithIndex2 m_graphicalElements=null;
	c_Gel m_hotzone=null;
	c_Gel m_root=null;
	/**
	 * Bit i, counting from 0, governs the i-th element in list order; -1 has every bit set, so
	 * every element passes the mask test.
	 */
	int m_elementMask=-1;
	c_GelText m_text=null;
	/**
	 * Used as 0 or 1 and ORed into the per-element hidden test in Draw, so a hidden gadget flags
	 * every element regardless of the mask.
	 */
	int m_hidden=0;
	boolean m_disabled=false;
	/**
	 * Cleared by the disposable factories, by CloneDisposable and by CreateDisposableSubGadget;
	 * the durable paths keep true.
	 */
	boolean m_durable=true;
	static int m_disposableuid;
	/**
	 * Advanced by every construction, including disposable ones that then overwrite their uid with
	 * m_disposableuid.
	 */
	static int m_nextuid;
	public final c_GGadget m_GGadget_new(){
		super.m_Instantiatable_new();
		m_uid=m_nextuid;
		m_nextuid+=1;
		return this;
	}
	/**
	 * The list is replaced before anything else, so an empty tag string returns with an empty list
	 * and leaves hotzone, root and text as they were. With a null screen the tags are split but
	 * never looked up, so the list also stays empty.
	 */
	public final int p_SetupGraphicalElements(c_GScreen t_s,String t_elementTags,int t_hotZoneId,int t_rootId){
		m_graphicalElements=new c_ListWithIndex2().m_ListWithIndex_new();
		if(t_elementTags.length()==0){
			return 0;
		}
		String[] t_tagsSplit=bb_std_lang.split(t_elementTags,",");
		if(t_s!=null){
			for(String t_tagString : t_tagsSplit){
				// Each tag is queried in turn into the same list, so element ids are positions in
				// that combined list.
				t_s.p_GetGraphicalElements(m_graphicalElements,t_tagString);
			}
		}
		// A negative id skips the lookup and leaves the field unchanged, which is null on a fresh
		// gadget.
		if(t_hotZoneId>=0){
			m_hotzone=m_graphicalElements.p_Get3(t_hotZoneId);
		}
		if(t_rootId>=0){
			m_root=m_graphicalElements.p_Get3(t_rootId);
		}
		m_elementMask=-1;
		// m_text is overwritten on each pass, so it ends as the first GelText in list order, or
		// null when there is none.
		c_Enumerator tc_it=m_graphicalElements.p_ObjectEnumerator();
		while(tc_it.p_HasNext()){
			c_Gel t_g=tc_it.p_NextObject();
			m_text=bb_std_lang.as(c_GelText.class,t_g);
			if((m_text)!=null){
				break;
			}
		}
		return 0;
	}
	/**
	 * An empty list covers empty tags, a null screen and tags with no match; each case logs and
	 * returns null rather than a gadget with no elements.
	 */
	public static c_GGadget m_CreateDurable(c_GScreen t_screen,String t_elementTags,int t_hotZoneId,int t_rootId){
		c_GGadget t_gadget=new c_GGadget().m_GGadget_new();
		t_gadget.p_SetupGraphicalElements(t_screen,t_elementTags,t_hotZoneId,t_rootId);
		if(t_gadget.m_graphicalElements.p_Count()==0){
			if(t_screen==null){
				bb_disclog.g_DiscLog("Failed to find graphical elements tagged "+t_elementTags+". Screen is Null");
			}else{
				bb_disclog.g_DiscLog("Failed to find graphical elements tagged: "+t_elementTags+" in screen "+t_screen.m_name);
			}
			return null;
		}
		return t_gadget;
	}
	/**
	 * The shell name must be in c_GShell.m_shellMap, because the lookup result is dereferenced
	 * directly to get its top screen.
	 */
	public static c_GGadget m_CreateDurable2(String t_shellName,String t_elementTags,int t_hotZoneId,int t_rootId){
		return m_CreateDurable(c_GShell.m_shellMap.p_Get(t_shellName).p_Top(),t_elementTags,t_hotZoneId,t_rootId);
	}
	public static c_GGadget m_CreateDurable3(String t_elementTags,int t_hotZoneId,int t_rootId){
		return m_CreateDurable(c_GShell.m_shellMap.p_Get(c_GShell.m_defaultGShell).p_Top(),t_elementTags,t_hotZoneId,t_rootId);
	}
	@Override
	public int p_ImprintInstance(){
		c_GGadget t_sc=bb_std_lang.as(c_GGadget.class,m_instance);
		// A freshly constructed gadget has a null list, so one is created before appending.
		if(t_sc.m_graphicalElements==null){
			t_sc.m_graphicalElements=new c_ListWithIndex2().m_ListWithIndex_new();
		}
		for(c_Node30 t_n=m_graphicalElements.p_FirstNode();t_n!=null;t_n=t_n.p_NextNode()){
			t_n.p_Value().p_InstantiateOnce();
			t_sc.m_graphicalElements.p_AddLast5(t_n.p_Value());
		}
		t_sc.m_hidden=m_hidden;
		t_sc.m_disabled=m_disabled;
		t_sc.m_elementMask=m_elementMask;
		t_sc.m_root=m_root;
		t_sc.m_hotzone=m_hotzone;
		t_sc.m_text=m_text;
		return 0;
	}
	public final c_GGadget p_CloneDurable(){
		// The order matters: SetInstance must come before reading m_instance, and ImprintInstance
		// writes into that instance before FinaliseInstantiation runs.
		c_GGadget t_image=new c_GGadget().m_GGadget_new();
		p_SetInstance(t_image);
		t_image=bb_std_lang.as(c_GGadget.class,m_instance);
		p_ImprintInstance();
		m_FinaliseInstantiation();
		return t_image;
	}
	/**
	 * Null detaches the root from any parent. Either way m_root must be set, since it is
	 * dereferenced without a check.
	 */
	public final int p_SetParent2(c_GGadget t_element){
		if(t_element==null){
			m_root.p_SetParent(null);
			return 0;
		}
		m_root.p_SetParent(t_element.m_root);
		return 0;
	}
	@Override
	public int p_Draw(){
		c_Enumerator tc_it=m_graphicalElements.p_ObjectEnumerator();
		int t_mask=1;
		while(tc_it.p_HasNext()){
			c_Gel t_ge=tc_it.p_NextObject();
			t_ge.m_flags=(m_hidden | ((m_elementMask & t_mask)==0 ? 1 : 0))!=0 ? t_ge.m_flags | 1 : t_ge.m_flags & ~1;
			t_mask=t_mask+t_mask;
		}
		return 0;
	}
	/**
	 * Draw re-applies the flags to every element, so the gadget's mask is kept while everything is
	 * hidden.
	 */
	public final int p_Hide(){
		m_hidden=1;
		p_Draw();
		return 0;
	}
	/**
	 * Runs the same flag pass as Draw and then calls Draw, so the end state matches Draw alone
	 * with the new mask.
	 */
	public final int p_SetElementMask(int t_mask){
		m_elementMask=t_mask;
		c_Enumerator tc_it=m_graphicalElements.p_ObjectEnumerator();
		int t_test=1;
		while(tc_it.p_HasNext()){
			c_Gel t_ge=tc_it.p_NextObject();
			t_ge.m_flags=(m_hidden | ((m_elementMask & t_test)==0 ? 1 : 0))!=0 ? t_ge.m_flags | 1 : t_ge.m_flags & ~1;
			t_test=t_test+t_test;
		}
		p_Draw();
		return 0;
	}
	/**
	 * The element at the index is dereferenced without a check, so the index must exist; the same
	 * holds for the other element setters without a null test.
	 */
	public final int p_SetElementWidth(int t_elementId,float t_width){
		m_graphicalElements.p_Get3(t_elementId).p_SetWidth(t_width);
		return 0;
	}
	/**
	 * Does nothing when either gadget lacks a root.
	 */
	public final int p_AddChild2(c_GGadget t_childGadget){
		c_Gel t_child=t_childGadget.m_root;
		if(t_child==null){
			return 0;
		}
		c_Gel t_root=m_root;
		if(t_root==null){
			return 0;
		}
		t_root.p_AddChild(t_child);
		return 0;
	}
	/**
	 * Only the first text element found at setup is changed; ClearText reaches every text element.
	 */
	public final int p_SetText(String t_textString){
		c_GelText t_textEl=m_text;
		if(t_textEl==null){
			return 0;
		}
		t_textEl.p_SetText(t_textString);
		return 0;
	}
	public final int p_SetElementColour(int t_elementId,String t_clr){
		c_Gel t_el=m_graphicalElements.p_Get3(t_elementId);
		if(t_el==null){
			return 0;
		}
		t_el.p_SetColour(t_clr);
		return 0;
	}
	public final int p_SetElementColour2(int t_elementId,c_GColour t_clr){
		c_Gel t_el=m_graphicalElements.p_Get3(t_elementId);
		if(t_el==null){
			return 0;
		}
		t_el.p_SetColour2(t_clr);
		return 0;
	}
	public final int p_Show(){
		m_hidden=0;
		p_Draw();
		return 0;
	}
	/**
	 * The constructor has already taken a fresh uid from m_nextuid; it is replaced by the shared
	 * disposable uid.
	 */
	public static c_GGadget m_CreateDisposable(c_GScreen t_screen,String t_elementTags,int t_hotZoneId,int t_rootId){
		c_GGadget t_gadget=new c_GGadget().m_GGadget_new();
		t_gadget.m_uid=m_disposableuid;
		t_gadget.m_durable=false;
		t_gadget.p_SetupGraphicalElements(t_screen,t_elementTags,t_hotZoneId,t_rootId);
		if(t_gadget.m_graphicalElements.p_Count()==0){
			if(t_screen==null){
				bb_disclog.g_DiscLog("Failed to find graphical elements tagged "+t_elementTags+". Screen is Null");
			}else{
				bb_disclog.g_DiscLog("Failed to find graphical elements tagged: "+t_elementTags+" in screen "+t_screen.m_name);
			}
			return null;
		}
		return t_gadget;
	}
	public static c_GGadget m_CreateDisposable2(String t_shellName,String t_elementTags,int t_hotZoneId,int t_rootId){
		return m_CreateDisposable(c_GShell.m_shellMap.p_Get(t_shellName).p_Top(),t_elementTags,t_hotZoneId,t_rootId);
	}
	public static c_GGadget m_CreateDisposable3(String t_elementTags,int t_hotZoneId,int t_rootId){
		return m_CreateDisposable(c_GShell.m_shellMap.p_Get(c_GShell.m_defaultGShell).p_Top(),t_elementTags,t_hotZoneId,t_rootId);
	}
	public final void p_Enable(){
		m_disabled=false;
		c_Enumerator tc_it=m_graphicalElements.p_ObjectEnumerator();
		while(tc_it.p_HasNext()){
			c_Gel t_g=tc_it.p_NextObject();
			t_g.p_Enable();
		}
	}
	public final void p_Disable(){
		m_disabled=true;
		c_Enumerator tc_it=m_graphicalElements.p_ObjectEnumerator();
		while(tc_it.p_HasNext()){
			c_Gel t_g=tc_it.p_NextObject();
			t_g.p_Disable();
		}
	}
	/**
	 * Depth-first, each element is checked before its descendants, so matches are appended in
	 * pre-order. Equality is tested with compareTo against the already hashed reference.
	 */
	public final int p_AddElementsFromHierarchy(c_Gel t_el,String t_ref){
		if(t_el.m_ref.compareTo(t_ref)==0){
			m_graphicalElements.p_AddLast5(t_el);
		}
		// children form a circular sibling list; stop when it wraps back to the first child
		for(c_InstantiatableNode t_c=t_el.m_child;t_c!=null;t_c=t_c.m_rsib){
			c_Gel t_ic=(c_Gel)t_c;
			p_AddElementsFromHierarchy(t_ic,t_ref);
			if(t_c.m_rsib==t_el.m_child){
				break;
			}
		}
		return 0;
	}
	/**
	 * The search starts at this gadget's root, so the root itself can match. The hotzone and root
	 * ids are looked up without the non-negative guard used in SetupGraphicalElements. When
	 * nothing matches, null is returned and the gadget passed in is discarded.
	 */
	public final c_GGadget p__CreateSubGadget(c_GGadget t_result,String t_elementTags,int t_hotZoneId,int t_rootId){
		t_result.m_graphicalElements=new c_ListWithIndex2().m_ListWithIndex_new();
		String t_tag=bb_gel.g_HashRef(t_elementTags);
		t_result.p_AddElementsFromHierarchy(m_root,t_tag);
		if(t_result.m_graphicalElements.p_Count()==0){
			return null;
		}
		t_result.m_hotzone=t_result.m_graphicalElements.p_Get3(t_hotZoneId);
		t_result.m_root=t_result.m_graphicalElements.p_Get3(t_rootId);
		// The sub-gadget starts with every element visible; the parent's mask is left as it is.
		t_result.m_elementMask=-1;
		c_Enumerator tc_it=t_result.m_graphicalElements.p_ObjectEnumerator();
		while(tc_it.p_HasNext()){
			c_Gel t_g=tc_it.p_NextObject();
			t_result.m_text=bb_std_lang.as(c_GelText.class,t_g);
			if((t_result.m_text)!=null){
				break;
			}
		}
		return t_result;
	}
	/**
	 * Uses the shared disposable uid and clears durable before the elements are collected.
	 */
	public final c_GGadget p_CreateDisposableSubGadget(String t_elementTags,int t_hotZoneId,int t_rootId){
		c_GGadget t_result=new c_GGadget().m_GGadget_new();
		t_result.m_durable=false;
		t_result.m_uid=m_disposableuid;
		return p__CreateSubGadget(t_result,t_elementTags,t_hotZoneId,t_rootId);
	}
	public final c_Doodad p_GetElementDoodadByRef(int t_elIndex,String t_ref){
		c_Gel t_el=m_graphicalElements.p_Get3(t_elIndex);
		return t_el.p_GetDoodad(t_ref);
	}
	public final c_Doodad p_GetElementDoodadByIndex(int t_elIndex,int t_dIndex){
		c_Gel t_el=m_graphicalElements.p_Get3(t_elIndex);
		return t_el.p_GetDoodadByIndex(t_dIndex);
	}
	public final int p_SetElementText(int t_elementId,String t_textString){
		c_GelText t_textEl=bb_std_lang.as(c_GelText.class,m_graphicalElements.p_Get3(t_elementId));
		if(t_textEl==null){
			return 0;
		}
		t_textEl.p_SetText(t_textString);
		return 0;
	}
	/**
	 * The uid and durable flag are set on the new instance before imprinting, which does not copy
	 * those two fields, so they survive.
	 */
	public final c_GGadget p_CloneDisposable(){
		c_GGadget t_image=new c_GGadget().m_GGadget_new();
		p_SetInstance(t_image);
		t_image=bb_std_lang.as(c_GGadget.class,m_instance);
		t_image.m_uid=m_disposableuid;
		t_image.m_durable=false;
		p_ImprintInstance();
		m_FinaliseInstantiation();
		return t_image;
	}
	/**
	 * Sets the root transform absolutely; Move adds to it instead. Without a root this does
	 * nothing.
	 */
	public final int p_SetPosition2(float t_x,float t_y,boolean t_instant){
		if(m_root==null){
			return 0;
		}
		m_root.m_trans.m_x=t_x;
		m_root.m_trans.m_y=t_y;
		return 0;
	}
	public final int p_SetElementAlpha(int t_elementId,float t_alpha){
		c_Gel t_g=m_graphicalElements.p_Get3(t_elementId);
		if(t_g!=null){
			t_g.p_SetAlpha(t_alpha);
		}
		return 0;
	}
	public final void p_AddLocalChild2(c_GGadget t_childGadget){
		c_Gel t_child=t_childGadget.m_root;
		if(t_child==null){
			return;
		}
		c_Gel t_root=m_root;
		if(t_root==null){
			return;
		}
		t_root.p_AddLocalChild(t_child);
	}
	public final int p_SetElementHidden(int t_elementIndex,int t_hidden){
		if((t_hidden)!=0){
			m_graphicalElements.p_Get3(t_elementIndex).p_Hide();
		}else{
			m_graphicalElements.p_Get3(t_elementIndex).p_Show();
		}
		return 0;
	}
	public final c_GelAnimInstance p_AnimInst(int t_elementIndex){
		return bb_std_lang.as(c_GelAnimInstance.class,m_graphicalElements.p_Get3(t_elementIndex));
	}
	public final int p_SetElementPosition(int t_elementIndex,float t_x,float t_y){
		m_graphicalElements.p_Get3(t_elementIndex).p_SetPosition(t_x,t_y);
		return 0;
	}
	public final c_GelAnimation p_Anim(int t_elementIndex){
		return bb_std_lang.as(c_GelAnimation.class,m_graphicalElements.p_Get3(t_elementIndex));
	}
	public final int p_SetElementDepth(int t_elementIndex,float t_depth){
		// The depth is truncated toward zero, e.g. 2.9 becomes 2 and -2.9 becomes -2.
		m_graphicalElements.p_Get3(t_elementIndex).m_depth=(int)(t_depth);
		return 0;
	}
	public final int p_SetElementAngle(int t_elIndex,float t_a){
		c_Gel t_el=m_graphicalElements.p_Get3(t_elIndex);
		t_el.m_trans.p_SetAngle(t_a);
		return 0;
	}
	public final int p_SetElementSize(int t_elIndex,float t_w,float t_h){
		c_Gel t_el=m_graphicalElements.p_Get3(t_elIndex);
		t_el.p_SetWidth(t_w);
		t_el.p_SetHeight(t_h);
		return 0;
	}
	/**
	 * Returns the hotzone x truncated to int, or 0 when there is no hotzone, which cannot be told
	 * apart from a real x of 0.
	 */
	public final int p_X(){
		c_Gel t_hotzone=m_hotzone;
		if(t_hotzone==null){
			return 0;
		}
		return (int)(t_hotzone.m_trans.m_x);
	}
	public final int p_SetElementScale(int t_elIndex,float t_x,float t_y){
		c_Gel t_g=m_graphicalElements.p_Get3(t_elIndex);
		if(t_g!=null){
			t_g.m_trans.p_SetScale(t_x,t_y);
		}
		return 0;
	}
	public final int p_SetElementScale2(int t_elIndex,float t_scale){
		p_SetElementScale(t_elIndex,t_scale,t_scale);
		return 0;
	}
	public final c_Expression p_Var(String t_n){
		if(m_root.m_variables!=null){
			return m_root.m_variables.p_Get(t_n);
		}
		return null;
	}
	public final c_Gel p_GetChild(int t_i){
		return bb_std_lang.as(c_Gel.class,m_root.p_GetChild(t_i));
	}
	public final boolean p_HasChild(int t_i){
		return m_root.p_GetChild(t_i)!=null;
	}
	public final int p_H(){
		c_Gel t_hotzone=m_hotzone;
		if(t_hotzone==null){
			return 0;
		}
		return t_hotzone.p_Height();
	}
	public final int p_W(){
		c_Gel t_hotzone=m_hotzone;
		if(t_hotzone==null){
			return 0;
		}
		return t_hotzone.p_Width();
	}
	public final int p_SetElementX(int t_elIndex,float t_x){
		c_Gel t_el=m_graphicalElements.p_Get3(t_elIndex);
		t_el.m_trans.m_x=t_x;
		return 0;
	}
	public final int p_Y(){
		c_Gel t_hotzone=m_hotzone;
		if(t_hotzone==null){
			return 0;
		}
		return (int)(t_hotzone.m_trans.m_y);
	}
	public final int p_SetElementY(int t_elIndex,float t_y){
		c_Gel t_el=m_graphicalElements.p_Get3(t_elIndex);
		t_el.m_trans.m_y=t_y;
		return 0;
	}
	/**
	 * Returns 0 when the gadget is hidden or disabled or has no hotzone; otherwise it returns the
	 * hotzone's own result.
	 */
	public final int p_MouseOver3(boolean t_log){
		if(m_hidden!=0 || m_disabled){
			return 0;
		}
		c_Gel t_hotzone=m_hotzone;
		if(t_hotzone==null){
			return 0;
		}
		int t_mo=t_hotzone.p_MouseOver();
		return t_mo;
	}
	/**
	 * Unlike MouseOver3, the element is not null-checked, so the index must exist.
	 */
	public final int p_MouseOverElement(int t_elIndex){
		if(m_hidden!=0 || m_disabled){
			return 0;
		}
		c_Gel t_e=m_graphicalElements.p_Get3(t_elIndex);
		int t_mo=t_e.p_MouseOver();
		return t_mo;
	}
	public final float p_GetElementHeight(int t_elIndex){
		c_Gel t_el=m_graphicalElements.p_Get3(t_elIndex);
		float t_h=t_el.p_Height();
		return t_h;
	}
	public final int p_SetElementHeight(int t_elIndex,float t_h){
		c_Gel t_el=m_graphicalElements.p_Get3(t_elIndex);
		t_el.p_SetHeight(t_h);
		return 0;
	}
	/**
	 * Every text element in the list is emptied, not just m_text.
	 */
	public final int p_ClearText(){
		for(c_Node30 t_n=m_graphicalElements.p_FirstNode();t_n!=null;t_n=t_n.p_NextNode()){
			c_Gel t_el=t_n.p_Value();
			c_GelText t_textEl=bb_std_lang.as(c_GelText.class,t_el);
			if(t_textEl!=null){
				t_textEl.p_SetText("");
			}
		}
		return 0;
	}
	public final int p_Update(){
		return 0;
	}
	public final int p_Move(float t_x,float t_y,boolean t_instant){
		if(m_root==null){
			return 0;
		}
		m_root.m_trans.m_x+=t_x;
		m_root.m_trans.m_y+=t_y;
		return 0;
	}
	/**
	 * After this, SetPosition2, Move and AddChild2 become no-ops, while SetParent2, Var, GetChild
	 * and HasChild would dereference the null root.
	 */
	public final int p_ShelveRoot(){
		m_root.p_Shelve();
		m_root=null;
		return 0;
	}
	/**
	 * Keeps the fresh uid and the default durable flag.
	 */
	public final c_GGadget p_CreateDurableSubGadget(String t_elementTags,int t_hotZoneId,int t_rootId){
		c_GGadget t_result=new c_GGadget().m_GGadget_new();
		return p__CreateSubGadget(t_result,t_elementTags,t_hotZoneId,t_rootId);
	}
	public final c_Point p_GetElementPosition(int t_elIndex){
		c_Gel t_el=m_graphicalElements.p_Get3(t_elIndex);
		c_GTransform t_t=t_el.m_trans;
		// Both coordinates are truncated to int.
		return new c_Point().m_Point_new((int)(t_t.m_x),(int)(t_t.m_y));
	}
	@Override
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public c_Instantiatable p__Fact(){
		return new c_GGadget().m_GGadget_new();
	}
	@Override
	public final c_Instantiatable p_Clone(){
		bb_disclog.g_DiscLogError("You cannot clone a gadget without specifying whether the clone is durable or disposable.");
		return null;
	}
	@Override
	public int p_ResolveLinks(){
		m_root=c_Instance2.m_Of(m_root);
		m_hotzone=c_Instance2.m_Of(m_hotzone);
		m_text=c_Instance206.m_Of(m_text);
		for(c_Node30 t_n=m_graphicalElements.p_FirstNode();t_n!=null;t_n=t_n.p_NextNode()){
			t_n.p_SetValue5(c_Instance2.m_Of(t_n.p_Value()));
		}
		return 0;
	}
	public final c_Gel p_GetElement(int t_i){
		return m_graphicalElements.p_Get3(t_i);
	}
	/**
	 * Keeps the vector with the smallest squared length among the elements that report one; ties
	 * keep the earlier element. For example, squared lengths 9, 4 and 4 pick the second element.
	 * Returns null when hidden, when disabled or when no element reports a vector.
	 */
	public final c_Vec3 p_PointOverSmallestAmount(float t_x,float t_y,float t_buffer){
		if(m_hidden!=0 || m_disabled){
			return null;
		}
		c_Vec3 t_minVec=null;
		float t_minSq=0.0f;
		for(c_Node30 t_n=m_graphicalElements.p_FirstNode();t_n!=null;t_n=t_n.p_NextNode()){
			c_Gel t_el=t_n.p_Value();
			c_Vec3 t_vec=t_el.p_PointOverAmount(t_x,t_y,t_buffer);
			if((t_vec)!=null){
				float t_sq=t_vec.p_LengthSqrd();
				if(t_minVec==null || t_sq<t_minSq){
					t_minVec=t_vec;
					t_minSq=t_sq;
				}
			}
		}
		return t_minVec;
	}
	/**
	 * Each element is tested with a buffer of 0, and the method returns 1 at the first hit.
	 */
	public final int p_PointOverAny(float t_x,float t_y,float t_buffer){
		if(m_hidden!=0 || m_disabled){
			return 0;
		}
		for(c_Node30 t_n=m_graphicalElements.p_FirstNode();t_n!=null;t_n=t_n.p_NextNode()){
			c_Gel t_el=t_n.p_Value();
			if(t_el.p_PointOver(t_x,t_y,0.0f)!=0){
				return 1;
			}
		}
		return 0;
	}
	public final int p_PointOver(float t_x,float t_y,float t_buffer){
		if(m_hidden!=0 || m_disabled){
			return 0;
		}
		c_Gel t_hotzone=m_hotzone;
		if(t_hotzone==null){
			return 0;
		}
		int t_po=t_hotzone.p_PointOver(t_x,t_y,t_buffer);
		return t_po;
	}
	/**
	 * Tests the transform's x and y against the hotzone, through PointOver.
	 */
	public final int p_PointOver2(c_GTransform t_transform,float t_buffer){
		if(m_hidden!=0 || m_disabled){
			return 0;
		}
		int t_po=p_PointOver(t_transform.m_x,t_transform.m_y,t_buffer);
		return t_po;
	}
	@Override
	public final int p_Shelve(){
		return 0;
	}
}
