package uk.seltedor.newstarcricket;

class c_ColourHelper extends c_SceneFactory implements c_BufferParsable{
	public final c_ColourHelper m_ColourHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	/**
	 * Reads a colour and sets it as the doodad gel's colour; with no value the colour is kept.
	 */
	public final int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase t_contents=c_Phrase.m_parsed.p_PopTupleContents();
		// The current colour is the default, so an empty tuple changes nothing.
		c_SceneFactory.m_gelForDoodads.m_colour=t_contents.p_PopColour(c_SceneFactory.m_gelForDoodads.m_colour);
		t_contents.p_Shelve();
		return 0;
	}
}
