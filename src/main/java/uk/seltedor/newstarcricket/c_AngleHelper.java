package uk.seltedor.newstarcricket;

/**
 * Scene word that rotates c_SceneFactory.m_gelForDoodads. That gel must be set before this word is
 * parsed.
 */
class c_AngleHelper extends c_SceneFactory implements c_BufferParsable{
	public final c_AngleHelper m_AngleHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	/**
	 * Reads an angle in degrees and sets it on the doodad gel; with no value the angle is kept.
	 */
	public final int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase t_contents=c_Phrase.m_parsed.p_PopTupleContents();
		float t_a=t_contents.p_PopFloat(c_SceneFactory.m_gelForDoodads.m_trans.p_GetAngle());
		c_SceneFactory.m_gelForDoodads.p_SetAngle(t_a);
		t_contents.p_Shelve();
		return 0;
	}
}
