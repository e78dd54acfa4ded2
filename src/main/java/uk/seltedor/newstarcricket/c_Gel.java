/*
 * A scene-graph node for 2D drawing that keeps a local transform, a colour, flags, a draw layer
 * and depth, and an optional chain of doodads. Draw pushes the layer and depth, then PreDraw
 * combines the shared static transform stack with the local transform, and PostDraw draws each
 * child with that baked matrix restored as the stack. Bake, Unbake and RebasePosition convert
 * between local and world matrices by walking up the parent chain. SetParent and AddChild keep a
 * node's on-screen position when it moves to a new parent. The static per-slot arrays hold which
 * gel is hit, down, pressed or grabbed, and PumpHit advances them once per input update.
 */
package uk.seltedor.newstarcricket;

class c_Gel extends c_InstantiatableNode{
	float m_hx;
	float m_hy;
	/**
	 * World matrix, valid only after Bake or PreDraw has filled it from the parent chain.
	 */
	c_GMatrix m_bakedTrans;
	c_GTransform m_trans;
	/**
	 * Bit 1 hides the node and skips its drawing; bit 2 marks it disabled.
	 */
	int m_flags;
	c_GColour m_colour;
	int m_layer;
	int m_depth;
	c_StringMap14 m_variables;
	String m_ref;
	c_Doodad m_doodad;
	/**
	 * These defaults are the same values that Shelve restores, so a pooled gel that is reused
	 * starts out like a new one.
	 */
	c_Gel() {
		m_trans = new c_GTransform().m_GTransform_new();
		m_bakedTrans = new c_GMatrix().m_GMatrix_new();
		m_flags = 0;
		m_colour = null;
		m_ref = "";
		m_doodad = null;
		m_layer = -1;
		m_depth = 134217728;
		m_variables = null;
		m_hx = 0.0f;
		m_hy = 0.0f;
	}
	public final c_Gel m_Gel_new() {
		super.m_InstantiatableNode_new();
		return this;
	}
	public int p_Render() {
		return 0;
	}
	public final c_Gel p_ParentGE() {
		return ((bb_std_lang.as(c_Gel.class,m_parent)));
	}
	/**
	 * Works upward recursively, so a root copies its local transform and each child concatenates
	 * onto its parent's fresh result; the cost grows with the depth of the tree.
	 */
	public c_GMatrix p_Bake() {
		if(m_parent!=null){
			c_GMatrix m=p_ParentGE().p_Bake();
			m_bakedTrans.p_Concat(m,m_trans);
		}else{
			m_bakedTrans.p_Clone2(m_trans);
		}
		return m_bakedTrans;
	}
	/**
	 * Does the reverse of Bake: it derives the local transform from the baked world matrix. Pass
	 * parentDirty when the parent's baked matrix may be stale, so that it is rebuilt first.
	 */
	public final int p_Unbake(boolean parentDirty){
		if(m_parent!=null){
			if(parentDirty){
				p_ParentGE().p_Bake();
			}
			m_trans.p_GetLocal(p_ParentGE().p_ExposedBakedTrans(),m_bakedTrans);
		}else{
			m_trans.p_Clone2(m_bakedTrans);
		}
		return 0;
	}
	/**
	 * Bakes this node's world matrix and then re-expresses it relative to ge, or as absolute when
	 * ge is null, so the node keeps its world placement under a new parent.
	 */
	public final int p_RebasePosition(c_Gel ge){
		p_Bake();
		if(ge!=null){
			c_GMatrix m=ge.p_Bake();
			m_trans.p_GetLocal(m,m_bakedTrans);
		}else{
			m_trans.p_Clone2(m_bakedTrans);
		}
		return 0;
	}
	/**
	 * Rebasing has to happen before the node is detached, because Bake reads the current parent
	 * chain.
	 */
	public final int p_SetParent(c_Gel ge){
		if((ge)==(this)){
			return 0;
		}
		if((ge)==(m_parent)){
			return 0;
		}
		p_RebasePosition(ge);
		if(m_parent!=null){
			m_parent.p_RemoveChildNode(this);
		}
		if(ge!=null){
			ge.p_AddChildNode(this);
		}
		return 0;
	}
	public c_GMatrix p_ExposedBakedTrans(){
		return m_bakedTrans;
	}
	public final float p_GetHandleX(){
		return m_hx;
	}
	public final float p_GetHandleY(){
		return m_hy;
	}
	public int p_Width(){
		return 0;
	}
	public int p_Height(){
		return 0;
	}
	public int p_MouseOver(){
		return 0;
	}
	public int p_MouseOver2(float tx,float ty,float tsx,float tsy){
		return 0;
	}
	public int p_PointOver(float px,float py,float buffer){
		return 0;
	}
	public c_Vec3 p_PointOverAmount(float px,float py,float buffer){
		return null;
	}
	public int p_StateRequirements(int[] req){
		return -1;
	}
	static c_GMatrix m_transtack;
	static c_GTransform m_identityTrans;
	static c_GMatrix m_identityMatrix;
	static c_GColourStack m_colstack;
	public static int m_ScreenChanged(){
		m_identityMatrix.p_SetIdentity();
		for(int i=0;i<10;i=i+1){
			c_Gel.m_buttonHit[i]=null;
			c_Gel.m_swipeHit[i]=null;
			c_Gel.m_buttonDown[i]=null;
			c_Gel.m_swipeDown[i]=null;
			c_Gel.m_pressed[i]=null;
			c_Gel.m_grabbed[i]=null;
			c_Gel.m_grabbing[i]=null;
		}
		return 0;
	}
	@Override
	public int p_Draw(){
		// The layer and depth are pushed before the hidden check, so both paths must pop once to
		// keep the strata stack balanced.
		c_GStrata.m_current.p_PushLayerDepth(m_layer,m_depth);
		c_Doodad.m_PreDrawUpdate(this);
		if((m_flags&1)!=0){
			c_GStrata.m_current.p_PopLayerDepth();
			return 0;
		}
		p_PreDraw();
		p_Render();
		p_PostDraw();
		c_GStrata.m_current.p_PopLayerDepth();
		return 0;
	}
	/**
	 * Keeps the child's world position by rebasing it onto this node, unlike AddLocalChild, which
	 * keeps its local transform as it is.
	 */
	public final int p_AddChild(c_Gel ge){
		ge.p_RebasePosition(this);
		if(ge.m_parent!=null){
			ge.m_parent.p_RemoveChildNode(ge);
		}
		p_AddChildNode(ge);
		return 0;
	}
	public final int p_AddLocalChild(c_Gel ge){
		if(ge.m_parent!=null){
			ge.m_parent.p_RemoveChildNode(ge);
		}
		p_AddChildNode(ge);
		return 0;
	}
	public final void p_SetColour(String c){
		if(this.m_colour==null){
			this.m_colour=new c_GColour().m_GColour_new(c);
		}else{
			this.m_colour.p_SetFromString(c);
		}
	}
	public final void p_SetColour2(c_GColour col){
		if(this.m_colour==null){
			this.m_colour=new c_GColour().m_GColour_new4(col);
		}else{
			this.m_colour.p_Clone4(col);
		}
	}
	/**
	 * Sets the shared transform stack to this node's world matrix so that Render and children see
	 * it; PostDraw pops the colour that is pushed here.
	 */
	public int p_PreDraw(){
		m_bakedTrans.p_Concat(c_Gel.m_transtack,m_trans);
		m_colstack.p_PushMix(m_colour);
		m_transtack=m_bakedTrans;
		return 0;
	}
	public int p_PostDraw(){
		// Saves the 3D stack so every child starts from the same value, because a child's own
		// PreDraw overwrites both statics.
		c_Mat4 lt=c_Gel3D.m_transtack3D;
		// children form a ring of siblings; stop once back at the first one
		c_InstantiatableNode c=m_child;
		while(c!=null){
			c_Gel.m_transtack=m_bakedTrans;
			c_Gel3D.m_transtack3D=lt;
			c.p_Draw();
			c=c.m_rsib;
			if((c)==m_child){
				break;
			}
		}
		m_colstack.p_Pop();
		return 0;
	}
	public final void p_Enable(){
		m_flags&=-3;
	}
	public final void p_Disable(){
		m_flags|=2;
	}
	public final void p_Hide(){
		m_flags|=1;
	}
	public final void p_Show(){
		m_flags&=-2;
	}
	public final int p_IsHidden(){
		if((m_flags&1)!=0){
			return 1;
		}
		return 0;
	}
	/**
	 * With checkthis false, only the ancestors are tested, so a node that is hidden itself can
	 * still report visible.
	 */
	public final int p_IsVisible(boolean checkthis){
		c_Gel ge;
		if(checkthis){
			ge=this;
		}else{
			ge=(c_Gel)m_parent;
		}
		while(ge!=null){
			if(ge.p_IsHidden()!=0){
				return 0;
			}
			ge=(c_Gel)ge.m_parent;
		}
		return 1;
	}
	/**
	 * Walks i siblings from the first child, so with 3 children i=2 gives the last one and i=3
	 * wraps back to the first and returns null.
	 */
	public final c_Gel p_Child(int i){
		if(m_child==null){
			return null;
		}
		c_InstantiatableNode c=m_child;
		for(;i>0;i--){
			c=c.m_rsib;
			if((c)==m_child){
				return null;
			}
		}
		return (c_Gel)c;
	}
	/**
	 * Depth-first search that checks this node before its children in sibling order and returns
	 * the first match.
	 */
	public final c_Gel p_Find2(String r){
		if(bb_gel.g_RefsEqual(r,m_ref)){
			return this;
		}
		c_InstantiatableNode c=m_child;
		while(c!=null){
			c_Gel found=((c_Gel)(c)).p_Find2(r);
			if(found!=null){
				return found;
			}
			c=c.m_rsib;
			if((c)==m_child){
				break;
			}
		}
		return null;
	}
	public final c_Doodad p_GetDoodad(String ref){
		return m_doodad.p_Find2(bb_gel.g_HashRef(ref));
	}
	/**
	 * Stops at the end of the chain, so an index past the end returns the last doodad; index 0 is
	 * the head.
	 */
	public final c_Doodad p_GetDoodadByIndex(int doodadN){
		c_Doodad dd=m_doodad;
		int c=0;
		while(dd.m_chain!=null && c<doodadN){
			dd=dd.m_chain;
			c+=1;
		}
		if(dd==null){
			bb_std_lang.error("Unable to find doodad at index: "+String.valueOf(doodadN));
		}
		return dd;
	}
	/**
	 * A singleton doodad may not have anything after it, except while image usage data is being
	 * generated.
	 */
	public final int p_AppendDoodad(c_Doodad d){
		if(m_doodad==null){
			m_doodad=d;
		}else{
			c_Doodad dd=m_doodad;
			while(dd.m_chain!=null){
				dd=dd.m_chain;
			}
			if(bb_std_lang.as(c_SingletonDoodad.class,dd)!=null && !c_ImageUsageDepot.m_generateImageUsageData){
				c_Language.m_ParseError("Singleton doodads MUST be the last in a chain.");
				bb_std_lang.error("Singleton doodads MUST be the last in a chain.");
			}
			dd.m_chain=d;
		}
		return 0;
	}
	/**
	 * The doodad chain head gets the event first, then each subtree gets it in sibling order.
	 */
	public final int p_BroadcastEvent(int msg,float msgData){
		if(m_doodad!=null){
			m_doodad.p_HandleEvent(msg,msgData);
		}
		c_InstantiatableNode c=m_child;
		while(c!=null){
			((c_Gel)(c)).p_BroadcastEvent(msg,msgData);
			c=c.m_rsib;
			if((c)==m_child){
				break;
			}
		}
		return 0;
	}
	/**
	 * A new colour defaults to white (255,255,255) with only the alpha set.
	 */
	public void p_SetAlpha(float a){
		if(this.m_colour==null){
			this.m_colour=new c_GColour().m_GColour_new3(255.0f,255.0f,255.0f,a);
		}else{
			this.m_colour.m_a=a;
		}
	}
	public int p_SetPosition(float x,float y){
		m_trans.m_x=x;
		m_trans.m_y=y;
		return 0;
	}
	public int p_SetHandle(float hx,float hy){
		m_hx=hx;
		m_hy=hy;
		return 0;
	}
	public int p_SetAngle(float a){
		m_trans.p_SetAngle(a);
		return 0;
	}
	public int p_SetWidth(float t__w){
		return 0;
	}
	public int p_SetHeight(float t__h){
		return 0;
	}
	@Override
	public int p_Shelve(){
		if(m_doodad!=null){
			m_doodad.p_Shelve();
		}
		m_colour=null;
		m_doodad=null;
		m_variables=null;
		m_trans.p_SetIdentity();
		m_bakedTrans.p_SetIdentity();
		m_flags=0;
		m_hx=0.0f;
		m_hy=0.0f;
		m_layer=-1;
		m_depth=134217728;
		// Resets to the defaults before the base class shelves the node into its pool.
		m_ref=bb_gui_consts.g_emptyString;
		super.p_Shelve();
		return 0;
	}
	static c_Gel m__pool;
	@Override
	public c_Instantiatable p__Pool(){
		return c_Gel.m__pool;
	}
	@Override
	public c_Instantiatable p__Fact(){
		return new c_Gel().m_Gel_new();
	}
	/**
	 * Goes over the variable tree through its left and right links, replacing each stored
	 * expression with its own instance so the copy shares no expression objects with the template.
	 */
	public static int m_ImprintVar(c_Node17 chainVar){
		chainVar.p_Value().p_InstantiateOnce();
		chainVar.p_SetValue2(bb_std_lang.as(c_Expression.class,chainVar.p_Value().m_instance));
		if(chainVar.m_left!=null){
			m_ImprintVar(chainVar.m_left);
		}
		if(chainVar.m_right!=null){
			m_ImprintVar(chainVar.m_right);
		}
		return 0;
	}
	@Override
	public int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Gel inst=((bb_std_lang.as(c_Gel.class,m_instance)));
		inst.m_trans.p_Clone2(m_trans);
		inst.m_bakedTrans.p_Clone2(m_bakedTrans);
		inst.m_flags=m_flags;
		if(m_colour!=null){
			inst.m_colour=new c_GColour().m_GColour_new4(m_colour);
		}
		if(m_doodad!=null){
			m_doodad.p_InstantiateOnce();
			inst.m_doodad=bb_std_lang.as(c_Doodad.class,m_doodad.m_instance);
		}
		if(m_variables!=null){
			inst.m_variables=new c_StringMap14().m_StringMap_new();
			inst.m_variables.p_Clone3(m_variables);
			if(inst.m_variables.m_root!=null){
				m_ImprintVar(inst.m_variables.m_root);
			}
		}
		inst.m_ref=m_ref;
		inst.m_depth=m_depth;
		inst.m_layer=m_layer;
		inst.m_hx=m_hx;
		inst.m_hy=m_hy;
		return 0;
	}
	public final boolean p_IsAncestor(c_Gel ge){
		c_Gel gel=bb_std_lang.as(c_Gel.class,m_parent);
		if((bb_std_lang.as(c_Gel.class,m_parent))==(ge)){
			return true;
		}else{
			if(gel!=null){
				return gel.p_IsAncestor(ge);
			}else{
				return false;
			}
		}
	}
	/**
	 * Takes optional parameters off the current parsed phrase in a fixed order, a hide marker
	 * first and then a ref followed by a temporary expression, which is registered with the
	 * loading screen for this gel and then shelved.
	 */
	public final int p_ParseCaveats(){
		if(c_Phrase.m_parsed.p_GetParameter()==(c_EX_Hide.m_inst)){
			m_flags|=1;
			c_Phrase.m_parsed.p_PopParameter(null);
		}
		if(c_Phrase.m_parsed.p_GetParameter()==(c_EX_Ref.m_inst)){
			c_Phrase.m_parsed.p_PopParameter(null);
			c_EX_TempExp ex=bb_std_lang.as(c_EX_TempExp.class,c_Phrase.m_parsed.p_PopTempParameter(null));
			if(ex!=null){
				c_GScreen.m_loading.p_AddReferencedGel(ex,this);
				ex.p_Shelve();
			}
		}
		return 0;
	}
	static c_Gel[] m_swipeDown;
	static c_Gel[] m_buttonDown;
	static c_Gel[] m_pressed;
	static c_Gel[] m_grabbed;
	static c_Gel[] m_grabbing;
	public static int m_ClearAllButtonDownHit(){
		for(int i=0;i<10;i=i+1){
			c_Gel.m_buttonDown[i]=null;
			c_Gel.m_buttonHit[i]=null;
		}
		return 0;
	}
	static c_Gel[] m_buttonHit;
	static c_Gel[] m_swipeHit;
	/**
	 * Per slot, the previous hit becomes the down state and the hit is cleared. A swipe hit stays
	 * until it matches swipeDown, and then it is cleared. Pressed clears whenever touch 0 is not
	 * down, and grabbed also needs no touch hit.
	 */
	public static int m_PumpHit(){
		boolean td=bb_touch.g_GTouchDown2(0,0);
		boolean th=bb_touch.g_GTouchHit2(0,0);
		for(int i=0;i<10;i=i+1){
			if(c_Gel.m_buttonDown[i]!=c_Gel.m_buttonHit[i]){
				c_Gel.m_buttonDown[i]=c_Gel.m_buttonHit[i];
			}
			c_Gel.m_buttonHit[i]=null;
			if(c_Gel.m_swipeDown[i]==c_Gel.m_swipeHit[i]){
				c_Gel.m_swipeHit[i]=null;
			}else{
				c_Gel.m_swipeDown[i]=c_Gel.m_swipeHit[i];
			}
			if(!td){
				c_Gel.m_pressed[i]=null;
				if(!th){
					c_Gel.m_grabbed[i]=null;
				}
			}
		}
		return 0;
	}
}
