/*
 * UIScript handler that pops one float from the next parsed phrase and stores it as padding on
 * c_SceneFactory.m_gelForDoodads when that is a c_GelText, otherwise reporting a parse error.
 */
package uk.seltedor.newstarcricket;

class c_PaddingHelper extends c_SceneFactory implements c_BufferParsable {
	
	public final c_PaddingHelper m_PaddingHelper_new() {
		super.m_SceneFactory_new();
		return this;
	}
	
	// UIScript-callable...
	public final int p_Parse (String tWord ) {
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Phrase phrase = c_Phrase.m_parsed.p_PopTupleContents();
		c_GelText text = bb_std_lang.as(c_GelText.class, c_SceneFactory.m_gelForDoodads);
		if (text!=null) {
			text.m_padding = phrase.p_PopFloat(0.0F);
		}
		else {
			c_Language.m_ParseError("Padding attached to non-text GEL");
		}
		phrase.p_Shelve();
		return 0;
	}
}
