/*
 * Parses an embed entry: pops the phrase's tuple contents and reads its first string as the embed
 * reference for a pooled c_GelEmbed. That gel is added to the loading screen's content under the
 * top of the root stack, and then its caveats are parsed.
 */
package uk.seltedor.newstarcricket;

class c_Embed_Factory extends c_SceneFactory implements c_BufferParsable {
	public c_Embed_Factory() {
		super();
	}
	public final c_Embed_Factory m_Embed_Factory_new() {
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String token) {
		c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		c_GelEmbed g = c_Instance37.m_Allocate();
		g.m_embedref = phrase.p_PopString("");
		c_SceneFactory.m_SetGelForDoodads(g);
		c_GScreen.m_loading.m_content.p_AddLast5(g);
		g.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		// The phrase is shelved once its string has been taken, before the caveats are parsed.
		phrase.p_Shelve();
		g.p_ParseCaveats();
		return 0;
	}
}
