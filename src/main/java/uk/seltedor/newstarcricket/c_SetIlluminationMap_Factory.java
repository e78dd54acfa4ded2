/*
 * Parses an illumination-map declaration. It reads a model buffer name, then an angle, from the
 * tuple, builds a c_GelSetIlluminationMap rotated by that angle, and appends it to the screen.
 */
package uk.seltedor.newstarcricket;

class c_SetIlluminationMap_Factory extends c_SceneFactory implements c_BufferParsable
{
	// Called to initialise a new instance
	public final c_SetIlluminationMap_Factory m_SetIlluminationMap_Factory_new()
	{
		super.m_SceneFactory_new();

		return this;
	}

	@Override
	public final int p_Parse(String declarationLine)
	{
		c_Phrase setSkinProperties = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();

		c_GelSetIlluminationMap skinMap = c_Instance8.m_Allocate();

		skinMap.m_buffer = c_ModelBuffer.m_Get(setSkinProperties.p_PopString(""));

		// The transform is reset to identity first, so it carries only the parsed angle.
		skinMap.m_trans.p_SetIdentity();
		skinMap.m_trans.p_SetAngle(setSkinProperties.p_PopFloat(0.0f));

		m_AppendToScreen(skinMap);

		// The phrase is shelved only after both values have been popped from it.
		setSkinProperties.p_Shelve();

		return 0;
	}
}
