package uk.seltedor.newstarcricket;

/**
 * Bare word: the image gel above it adds its (premultiplied) colour to the screen, by blending
 * onto the destination with factor ONE.
 */
class c_AdditiveHelper extends c_SceneFactory implements c_BufferParsable{
	public final c_AdditiveHelper m_AdditiveHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_GelDraw t_rendGEL=bb_std_lang.as(c_GelDraw.class,c_SceneFactory.m_gelForDoodads);
		if(t_rendGEL!=null){
			// Only the destination factor changes; the source factor stays as set on the gel.
			t_rendGEL.p_SetDestBlend(1);
		}else{
			// A gel that does not draw has no blend to set, so the word is reported as a parse
			// error.
			c_Language.m_ParseError("Additive command attached to non-rendering GEL");
		}
		return 0;
	}
}
