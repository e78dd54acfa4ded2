package uk.seltedor.newstarcricket;

class c_SizeHelper extends c_SceneFactory implements c_BufferParsable{
	public final c_SizeHelper m_SizeHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	/**
	 * Reads a "w,h" tuple and sets the size of the doodad gel; a value that is left out keeps the
	 * current size.
	 */
	public final int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase t_contents=c_Phrase.m_parsed.p_PopTupleContents();
		// Width is popped before height, so a one-value tuple like (5) sets width 5 and keeps the
		// current height.
		float t_w=t_contents.p_PopFloat((float)(c_SceneFactory.m_gelForDoodads.p_Width()));
		float t_h=t_contents.p_PopFloat((float)(c_SceneFactory.m_gelForDoodads.p_Height()));
		c_SceneFactory.m_gelForDoodads.p_SetWidth(t_w);
		c_SceneFactory.m_gelForDoodads.p_SetHeight(t_h);
		// Shelve comes after both pops, since the values are read from t_contents.
		t_contents.p_Shelve();
		return 0;
	}
}
