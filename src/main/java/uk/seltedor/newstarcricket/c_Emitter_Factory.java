/*
 * Parses an Emitter tuple into a c_GelEmitter and adds it to the content of the screen being
 * loaded. The tuple gives a tag name, a name used to gather template gels, and an optional
 * "Global" word. The new emitter becomes the gel that later doodad lines attach to.
 */
package uk.seltedor.newstarcricket;

class c_Emitter_Factory extends c_SceneFactory implements c_BufferParsable
{
	public c_Emitter_Factory()
	{
	}
	public final c_Emitter_Factory m_Emitter_Factory_new()
	{
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String fname)
	{
		c_Phrase paras = c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();

		c_ListWithIndex2 candidates = new c_ListWithIndex2().m_ListWithIndex_new();
		
		String tagname = paras.p_PopString("");
		
		c_GScreen.m_loading.p_GetGraphicalElements(candidates, paras.p_PopString(""));
		// An empty candidate list raises a parse error naming Emitter.
		if(candidates.p_Count()==0){
			c_Language.m_ParseError("No matching templates for Emitter:");
		}
		c_GelEmitter em = c_GelEmitter.m_Create(candidates, tagname);

		// Only an exact, case-sensitive "Global" parents output to the screen root. A missing
		// third value defaults to empty and leaves m_parentOutputTo unchanged.
		if(paras.p_PopString("").compareTo("Global")==0){
			em.m_parentOutputTo = c_GScreen.m_loading.m_root;
		}
		paras.p_Shelve();
		
		em.p_ParseCaveats();

		c_GScreen.m_loading.m_content.p_AddLast5(em);

		c_SceneFactory.m_SetGelForDoodads(em);

		return 0;
	}
}
