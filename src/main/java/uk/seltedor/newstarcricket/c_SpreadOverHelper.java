/*
 * Applies a spread-over command to the current doodad gel. If that gel is a sequence, it sets the
 * first and last values; otherwise it reports a parse error.
 */
package uk.seltedor.newstarcricket;

class c_SpreadOverHelper extends c_SceneFactory implements c_BufferParsable{
	public final c_SpreadOverHelper m_SpreadOverHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_sIn){
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_GelSequence t_pSeq=bb_std_lang.as(c_GelSequence.class,c_SceneFactory.m_gelForDoodads);
		if(t_pSeq!=null){
			// The current values serve as defaults, so omitted fields leave them unchanged.
			t_pSeq.m_first=t_p.p_PopFloat(t_pSeq.m_first);
			t_pSeq.m_last=t_p.p_PopFloat(t_pSeq.m_last);
		}else{
			c_Language.m_ParseError("Spreadover command attached to non-sequence GEL");
		}
		// The phrase is shelved in both branches.
		t_p.p_Shelve();
		return 0;
	}
}
