package uk.seltedor.newstarcricket;

/**
 * Bare word: the image gel above it is drawn as a gloss over what lies below, a screen blend that
 * only brightens (the destination is kept in proportion to one minus the image colour).
 */
class c_GlossHelper extends c_SceneFactory implements c_BufferParsable{
	public final c_GlossHelper m_GlossHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_word){
		// The phrase is consumed first, so parsing moves on past it even when an error is
		// reported.
		c_Phrase.m_ParseFromBuffer(null,0);
		c_GelDraw t_rendGEL=bb_std_lang.as(c_GelDraw.class,c_SceneFactory.m_gelForDoodads);
		if(t_rendGEL!=null){
			t_rendGEL.p_SetBlendModes(1,769);
		}else{
			// This only reports the problem; parsing continues afterwards.
			c_Language.m_ParseError("Gloss command attached to non-rendering GEL");
		}
		return 0;
	}
}
