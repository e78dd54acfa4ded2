/*
 * Scene command that sets the font size of a renderer-based text gel from one parsed number.
 */
package uk.seltedor.newstarcricket;

class c_FontSizeHelperFR extends c_SceneFactory implements c_BufferParsable{
	public c_FontSizeHelperFR(){
	}
	public final c_FontSizeHelperFR m_FontSizeHelperFR_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase t_buffer=c_Phrase.m_parsed.p_PopTupleContents();
		c_GelTextFR t_textGel=bb_std_lang.as(c_GelTextFR.class,c_SceneFactory.m_gelForDoodads);
		if(t_textGel!=null){
			// A missing value gives 0, and fractions are cut toward zero, so 14.7 becomes 14.
			t_textGel.m_fntsize=(int)t_buffer.p_PopFloat(0.0f);
		}else{
			c_Language.m_ParseError("Fontsize attached to non-text GEL");
		}
		t_buffer.p_Shelve();
		return 0;
	}
}
