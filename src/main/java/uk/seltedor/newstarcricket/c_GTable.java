package uk.seltedor.newstarcricket;

class c_GTable extends c_GGadget{
	static c_GTable m__pool;
	c_Gel m_scrollHook=null;
	int m_targetScrollx=0;
	int m_targetScrolly=0;
	c_ListWithIndex4 m_rows=(new c_ListWithIndex4().m_ListWithIndex_new());
	/**
	 * Negative turns off-top discarding off; otherwise it is the margin Draw adds to the discard
	 * limit.
	 */
	int m_discardOffTop=-1;
	/**
	 * Disposable tables take the shared disposable uid and are not durable. A negative hook index
	 * means no hook; otherwise the target scroll starts at the hook's current position, so nothing
	 * animates at first.
	 */
	public static c_GTable m_CreateDisposable(c_GScreen t_scrn,String t_bitstring,int t_scrollhookindex,int t_hotzoneindex,int t_parentElementsTo){
		c_GTable t_tableGad=(new c_GTable().m_GTable_new());
		t_tableGad.m_uid=c_GGadget.m_disposableuid;
		t_tableGad.m_durable=false;
		t_tableGad.p_SetupGraphicalElements(t_scrn,t_bitstring,t_hotzoneindex,t_parentElementsTo);
		if(t_scrollhookindex>=0){
			t_tableGad.m_scrollHook=t_tableGad.m_graphicalElements.p_Get3(t_scrollhookindex);
			t_tableGad.m_targetScrollx=(int)t_tableGad.m_scrollHook.m_trans.m_x;
			t_tableGad.m_targetScrolly=(int)t_tableGad.m_scrollHook.m_trans.m_y;
		}
		return t_tableGad;
	}
	public static c_GTable m_CreateDisposable2(String t_bitstring,int t_scrollhookindex,int t_hotzoneindex,int t_parentElementsTo){
		return c_GTable.m_CreateDisposable(c_GShell.m_GetCurrent2(),t_bitstring,t_scrollhookindex,t_hotzoneindex,t_parentElementsTo);
	}
	/**
	 * Keeps the unique uid handed out by m_GTable_new.
	 */
	public static c_GTable m_CreateDurable(c_GScreen t_scrn,String t_bitstring,int t_scrollhookindex,int t_hotzoneindex,int t_parentElementsTo){
		c_GTable t_tableGad=(new c_GTable().m_GTable_new());
		t_tableGad.p_SetupGraphicalElements(t_scrn,t_bitstring,t_hotzoneindex,t_parentElementsTo);
		if(t_scrollhookindex>=0){
			t_tableGad.m_scrollHook=t_tableGad.m_graphicalElements.p_Get3(t_scrollhookindex);
			t_tableGad.m_targetScrollx=(int)t_tableGad.m_scrollHook.m_trans.m_x;
			t_tableGad.m_targetScrolly=(int)t_tableGad.m_scrollHook.m_trans.m_y;
		}
		return t_tableGad;
	}
	public static c_GTable m_CreateDurable2(String t_bitstring,int t_scrollhookindex,int t_hotzoneindex,int t_parentElementsTo){
		return c_GTable.m_CreateDurable(c_GShell.m_GetCurrent2(),t_bitstring,t_scrollhookindex,t_hotzoneindex,t_parentElementsTo);
	}
	/**
	 * Every construction uses up a uid, even disposable ones that then overwrite it.
	 */
	public final c_GTable m_GTable_new(){
		super.m_GGadget_new();
		this.m_uid=c_GGadget.m_nextuid;
		c_GGadget.m_nextuid+=1;
		return this;
	}
	/**
	 * The new row's y is the bottom of the last row (its y plus its height), or 0 for the first
	 * row. A last row at y 60 with height 30 puts the new row at 90, and it is baked after
	 * positioning.
	 */
	public final c_GGadget p_AddItem5(c_GTemplate t_rowTemplate){
		c_GGadget t_g=t_rowTemplate.p_CloneDurable();
		if(this.m_scrollHook!=null){
			t_g.m_root.p_SetParent(this.m_scrollHook);
		}else{
			t_g.m_root.p_SetParent(this.m_root);
		}
		c_Node62 t_pNode=this.m_rows.p_LastNode();
		t_g.p_SetPosition2(0.0f,((t_pNode!=null)?(int)(t_pNode.p_Value().m_root.m_trans.m_y+t_pNode.p_Value().m_root.p_Height()):0),true);
		t_g.m_root.p_Bake();
		this.m_rows.p_AddLast44(t_g);
		return t_g;
	}
	@Override public final int p_Draw(){
		if(this.m_scrollHook!=null){
			// Moves 10% of the remaining distance per Draw, so scrolling slows as it nears the
			// target.
			this.m_scrollHook.m_trans.m_x=bb_functions.g_Lerp(this.m_scrollHook.m_trans.m_x,(float)this.m_targetScrollx,0.1f);
			this.m_scrollHook.m_trans.m_y=bb_functions.g_Lerp(this.m_scrollHook.m_trans.m_y,(float)this.m_targetScrolly,0.1f);
		}
		if(this.m_discardOffTop>=0){
			c_Node62 t_n=this.m_rows.p_FirstNode();
			// Row bottom is compared with -(margin + hook y). With margin 20 and the hook at -200
			// the limit is 180. Only the first row is checked, so at most one row goes per Draw.
			if(t_n!=null && t_n.p_Value().m_root.m_trans.m_y+t_n.p_Value().m_root.p_Height()<-((float)this.m_discardOffTop+((this.m_scrollHook!=null)?this.m_scrollHook.m_trans.m_y:0.0f))){
				t_n.p_Value().p_ShelveRoot();
				this.m_rows.p_RemoveFirst();
			}
		}
		return 0;
	}
	/**
	 * Each row is instantiated once and its instance appended; the hook is copied as-is and
	 * swapped later in ResolveLinks.
	 */
	@Override public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_GTable t_gt=bb_std_lang.as(c_GTable.class, this.m_instance);
		c_Node62 t_n=this.m_rows.p_FirstNode();
		while(t_n!=null){
			t_n.p_Value().p_InstantiateOnce();
			t_gt.m_rows.p_AddLast44(bb_std_lang.as(c_GGadget.class, t_n.p_Value().m_instance));
			t_n=t_n.p_NextNode();
		}
		t_gt.m_scrollHook = this.m_scrollHook;
		t_gt.m_targetScrollx = this.m_targetScrollx;
		t_gt.m_targetScrolly = this.m_targetScrolly;
		return 0;
	}
	@Override public final int p_ResolveLinks(){
		// The hook is re-pointed through c_Instance2.m_Of before the base class resolves its own
		// links.
		this.m_scrollHook=c_Instance2.m_Of(this.m_scrollHook);
		super.p_ResolveLinks();
		return 0;
	}
	@Override public final c_Instantiatable p__Fact(){
		return (new c_GTable().m_GTable_new());
	}
	@Override public final c_Instantiatable p__Pool(){
		return c_GTable.m__pool;
	}
}
