/*
 * Builds a tween-remap gel from a "from" and "to" value and adds it to the loading screen's
 * content. It makes that gel the current gel for later doodads and parents it to the top of the
 * root stack when the stack has an entry.
 */
package uk.seltedor.newstarcricket;

class c_TweenRemap_Factory extends c_SceneFactory implements c_BufferParsable{
	public final c_TweenRemap_Factory m_TweenRemap_Factory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_word){
		c_GelTweenRemap t_gtr=c_Instance36.m_Allocate();
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		// Both values default to 0 when the tuple omits them.
		t_gtr.m_f=t_p.p_PopFloat(0.0f);
		t_gtr.m_t=t_p.p_PopFloat(0.0f);
		t_gtr.p_ParseCaveats();
		c_GScreen.m_loading.m_content.p_AddLast5(t_gtr);
		c_SceneFactory.m_SetGelForDoodads(t_gtr);
		// A negative rootStackTop means the stack is empty, and the gel is then left without a
		// parent.
		if(c_SceneFactory.m_rootStackTop>=0){
			t_gtr.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		}
		t_p.p_Shelve();
		return 0;
	}
}
