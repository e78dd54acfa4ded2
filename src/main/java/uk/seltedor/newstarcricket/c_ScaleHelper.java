/*
 * Parses an x,y tuple and sets it as the scale of c_SceneFactory's shared doodad gel. Each pop is
 * passed the gel's current scale component, and the tuple is shelved after use.
 */
package uk.seltedor.newstarcricket;

class c_ScaleHelper extends c_SceneFactory implements c_BufferParsable{
	public final c_ScaleHelper m_ScaleHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String m_nextBuffer){
		//format is x,y
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase t_contents=c_Phrase.m_parsed.p_PopTupleContents();
		float t_x=t_contents.p_PopFloat(c_SceneFactory.m_gelForDoodads.m_trans.m_si);
		float t_y=t_contents.p_PopFloat(c_SceneFactory.m_gelForDoodads.m_trans.m_sj);
		c_SceneFactory.m_gelForDoodads.m_trans.p_SetScale(t_x,t_y);
		t_contents.p_Shelve();
		return 0;
	}
}
