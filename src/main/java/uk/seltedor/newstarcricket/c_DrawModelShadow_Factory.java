package uk.seltedor.newstarcricket;

/**
 * Parses DrawModelShadow:(buffer) into a gel that draws the shadow of a model buffer, tinted with the stacked colour.
 */
class c_DrawModelShadow_Factory extends c_SceneFactory implements c_BufferParsable
{
	public final c_DrawModelShadow_Factory m_DrawModelShadow_Factory_new()
	{
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_word)
	{
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_GelDrawModelShadow t_gel=c_Instance13.m_Allocate();
		// The buffer name is the only value read from the tuple.
		t_gel.m_buffer=c_ModelBuffer.m_Get(t_p.p_PopString(""));
		t_gel.m_trans.p_SetIdentity();
		c_SceneFactory.m_AppendToScreen(t_gel);
		// The phrase is shelved only after the buffer name has been read.
		t_p.p_Shelve();
		return 0;
	}
}
