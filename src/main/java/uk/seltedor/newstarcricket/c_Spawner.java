/*
 * On each update, this doodad instantiates the GEL named by m_src and attaches the new instance as
 * a local child of the GEL named by m_dest. Script parsing fills in both names, and
 * p_ImprintInstance copies them to the instance.
 */
package uk.seltedor.newstarcricket;

class c_Spawner extends c_Doodad{
	static c_Spawner m__pool;
	String m_src = "";
	String m_dest = "";
	public final c_Spawner m_Spawner_new(){
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_Spawner().m_Spawner_new();
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Spawner t_imprintTarget=(bb_std_lang.as(c_Spawner.class, m_instance));
		t_imprintTarget.m_src=m_src;
		t_imprintTarget.m_dest=m_dest;
		return 0;
	}
	@Override
	public final int p_Parse(String t_word){
		c_Spawner t_sp=c_Instance113.m_Allocate();
		t_sp.m_flags=c_Language.m_Flags;
		m_gelForDoodads().p_AppendDoodad(t_sp);
		c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		t_sp.m_src=t_phrase.p_PopString("");
		t_sp.m_dest=t_phrase.p_PopString("");
		// Caveats are parsed after both names and before the phrase is shelved.
		t_sp.p_ParseCaveats();
		t_phrase.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_ge){
		c_Gel t_resolve=c_GScreen.m_rendering.p_GetGraphicalElement(m_src);
		// If the source name does not resolve, nothing is instantiated. The new instance is read
		// from the source's m_instance after InstantiateOnce and before FinaliseInstantiation.
		if(t_resolve!=null){
			t_resolve.p_InstantiateOnce();
			c_Gel t_newInstance=bb_std_lang.as(c_Gel.class, t_resolve.m_instance);
			c_Instantiatable.m_FinaliseInstantiation();
			// The destination is looked up by name; the instance is attached only if it exists.
			c_Gel t_dest=c_GScreen.m_rendering.p_GetGraphicalElement(m_dest);
			if(t_dest!=null){
				t_dest.p_AddLocalChild(t_newInstance);
			}
		}
		return 0;
	}
}
