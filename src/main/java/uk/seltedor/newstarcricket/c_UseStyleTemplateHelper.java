/*
 * Handles a style-template command in a scene buffer. It parses the buffer, pops the parameter
 * tuple, looks its temp parameter up in the DefineStyleTemplateHelper style map and assigns the
 * match to the current text GEL. A non-text GEL reports a parse error, and the parameters are
 * shelved either way.
 */
package uk.seltedor.newstarcricket;

class c_UseStyleTemplateHelper extends c_SceneFactory implements c_BufferParsable{
	public final c_UseStyleTemplateHelper m_UseStyleTemplateHelper_new(){
		 super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase t_params=c_Phrase.m_parsed.p_PopTupleContents();
		c_GelText t_text=(c_GelText)bb_std_lang.as(c_GelText.class,c_SceneFactory.m_gelForDoodads);
		if(t_text!=null){
			c_EX_TempExp t_strRef=(c_EX_TempExp)t_params.p_PopTempParameter(null);
			c_StyleElement t_applyMe=c_DefineStyleTemplateHelper.m_map.p_GetWithTempExp(t_strRef);			
			// A name missing from the style map leaves the text's existing style unchanged.
			if(t_applyMe!=null){
				t_text.m_style=t_applyMe;
			}
		}else{
			c_Language.m_ParseError("Font Shadow command attached to non-text GEL");
		}
		t_params.p_Shelve();
		return 0;
	}
}
