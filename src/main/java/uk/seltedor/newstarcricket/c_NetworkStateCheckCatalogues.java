/*
 * Doodad that holds a list of catalogue names and reads the network state on each update. p_Parse
 * takes the names as comma-separated parameters into a pooled object, adds it to the current
 * doodad gel and sets its ref. p_ImprintInstance passes the list on to the object held in
 * m_instance.
 */
package uk.seltedor.newstarcricket;

class c_NetworkStateCheckCatalogues extends c_Doodad
{
	static c_NetworkStateCheckCatalogues m__pool;
	String[] m_catalogues;
	public c_NetworkStateCheckCatalogues()
	{
		super();
		m_catalogues = bb_std_lang.emptyStringArray;
	}
	public final c_NetworkStateCheckCatalogues m_NetworkStateCheckCatalogues_new()
	{
		super.m_Doodad_new();
		return this;
	}
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	public final c_Instantiatable p__Fact()
	{
		return (new c_NetworkStateCheckCatalogues()).m_NetworkStateCheckCatalogues_new();
	}
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_NetworkStateCheckCatalogues t_ns=(c_NetworkStateCheckCatalogues)bb_std_lang.as(c_NetworkStateCheckCatalogues.class,this.m_instance);
		// The array reference is assigned directly, so both objects share one array.
		t_ns.m_catalogues=m_catalogues;
		return 0;
	}
	public final int p_Parse(String t_word)
	{
		c_NetworkStateCheckCatalogues t_obj=c_Instance125.m_Allocate();
		t_obj.m_flags=c_Language.m_Flags;
		t_obj.m_catalogues=c_Language.m_ParseParamsFromBuffer(0,2,",");
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_obj);
		// The ref comes from hashing the reference the language parser last read.
		t_obj.m_ref=bb_gel.g_HashRef(c_Language.m_got_ref);
		return 0;
	}
	public final int p_Update2(c_Gel t_ge)
	{
		// The returned state is neither stored nor compared with m_catalogues.
		c_NetworkState.m_Get().p_GetState();
		return 0;
	}
}
