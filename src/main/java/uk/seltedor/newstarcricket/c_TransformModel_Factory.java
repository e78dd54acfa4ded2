package uk.seltedor.newstarcricket;

/**
 * Parses Transform:(buffer, model) into a gel that lights and transforms a static model (loaded by
 * Model:) into the named model buffer.
 */
class c_TransformModel_Factory extends c_SceneFactory implements c_BufferParsable
{
	public final c_TransformModel_Factory m_TransformModel_Factory_new()
	{
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_word)
	{
		// The arguments come in order: the buffer name, then the model name. A missing one pops as
		// "".
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_GelTransformModel t_gel=c_Instance10.m_Allocate();
		t_gel.m_buffer=c_ModelBuffer.m_Get(t_p.p_PopString(""));
		t_gel.m_model=c_StaticModel.m_map.p_Get(t_p.p_PopString(""));
		// The gel starts from the identity transform, so the model is shown as loaded until the
		// transform is changed.
		t_gel.m_trans.p_SetIdentity();
		c_SceneFactory.m_AppendToScreen(t_gel);
		// The phrase is shelved only after both names have been popped from it.
		t_p.p_Shelve();
		return 0;
	}
}
