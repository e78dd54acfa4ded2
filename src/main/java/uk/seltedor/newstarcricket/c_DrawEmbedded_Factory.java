/*
 * Parses an embedded-draw command into a c_GelDrawEmbedded. The new gel stores the external ref
 * from the tuple and is added to the loading screen's content. It is parented to the top of the
 * root stack and made the doodad target.
 */
package uk.seltedor.newstarcricket;

class c_DrawEmbedded_Factory extends c_SceneFactory implements c_BufferParsable
{
	public c_DrawEmbedded_Factory() {
		super();
	}
	public final c_DrawEmbedded_Factory m_DrawEmbedded_Factory_new() {
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_word) {
		c_Phrase t_wd=c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase t_tt=t_wd.p_PopTupleContents();
		c_GelDrawEmbedded t_de=c_Instance38.m_Allocate();
		// The gel is registered with m_SetGelForDoodads before its caveats are parsed.
		c_SceneFactory.m_SetGelForDoodads(t_de);
		t_de.m_externalref=t_tt.p_PopString("");
		c_GScreen.m_loading.m_content.p_AddLast5(t_de);
		t_de.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		t_de.p_ParseCaveats();
		t_tt.p_Shelve();
		return 0;
	}
}
