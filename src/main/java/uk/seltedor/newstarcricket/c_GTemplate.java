package uk.seltedor.newstarcricket;

class c_GTemplate extends c_GGadget{
	static c_GTemplate m__pool;
	/**
	 * Each construction takes the next uid and bumps the shared counter.
	 */
	public final c_GTemplate m_GTemplate_new(){
		super.m_GGadget_new();
		this.m_uid=c_GGadget.m_nextuid;
		c_GGadget.m_nextuid+=1;
		return this;
	}
	/**
	 * The root is detached only when SetupGraphicalElements produced one; the uid stays unique and
	 * the gadget durable.
	 */
	public static c_GTemplate m_CreateDurable(c_GScreen t_scrn,String t_bitstring,int t_hotzoneindex,int t_parentElementsTo){
		c_GTemplate t_templ=(new c_GTemplate().m_GTemplate_new());
		t_templ.p_SetupGraphicalElements(t_scrn,t_bitstring,t_hotzoneindex,t_parentElementsTo);
		if(t_templ.m_root!=null){
			t_templ.m_root.p_SetParent(null);
		}
		return t_templ;
	}
	/**
	 * t_shell must name a shell in m_shellMap, since the lookup result is used directly.
	 */
	public static c_GTemplate m_CreateDurable2(String t_shell,String t_bitstring,int t_hotzoneindex,int t_parentElementsTo){
		return c_GTemplate.m_CreateDurable(c_GShell.m_shellMap.p_Get(t_shell).p_Top(),t_bitstring,t_hotzoneindex,t_parentElementsTo);
	}
	public static c_GTemplate m_CreateDurable3(String t_bitstring,int t_hotzoneindex,int t_parentElementsTo){
		return c_GTemplate.m_CreateDurable(c_GShell.m_shellMap.p_Get(c_GShell.m_defaultGShell).p_Top(),t_bitstring,t_hotzoneindex,t_parentElementsTo);
	}
	/**
	 * Same as the durable form except it takes the shared disposable uid and is marked
	 * non-durable.
	 */
	public static c_GTemplate m_CreateDisposable(c_GScreen t_scrn,String t_bitstring,int t_hotzoneindex,int t_parentElementsTo){
		c_GTemplate t_templ=(new c_GTemplate().m_GTemplate_new());
		t_templ.m_uid=c_GGadget.m_disposableuid;
		t_templ.m_durable=false;
		t_templ.p_SetupGraphicalElements(t_scrn,t_bitstring,t_hotzoneindex,t_parentElementsTo);
		if(t_templ.m_root!=null){
			t_templ.m_root.p_SetParent(null);
		}
		return t_templ;
	}
	public static c_GTemplate m_CreateDisposable2(String t_shell,String t_bitstring,int t_hotzoneindex,int t_parentElementsTo){
		return c_GTemplate.m_CreateDisposable(c_GShell.m_shellMap.p_Get(t_shell).p_Top(),t_bitstring,t_hotzoneindex,t_parentElementsTo);
	}
	public static c_GTemplate m_CreateDisposable3(String t_bitstring,int t_hotzoneindex,int t_parentElementsTo){
		return c_GTemplate.m_CreateDisposable(c_GShell.m_shellMap.p_Get(c_GShell.m_defaultGShell).p_Top(),t_bitstring,t_hotzoneindex,t_parentElementsTo);
	}
	@Override public final c_Instantiatable p__Pool(){
		return c_GTemplate.m__pool;
	}
	@Override public final c_Instantiatable p__Fact(){
		return (new c_GTemplate().m_GTemplate_new());
	}
}
