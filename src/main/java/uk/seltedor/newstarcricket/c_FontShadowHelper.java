/*
 * Scene command that sets a text gel's shadow offset, held on the first element of its style
 * chain, from a tuple of two floats.
 */
package uk.seltedor.newstarcricket;

class c_FontShadowHelper extends c_SceneFactory implements c_BufferParsable{
	public c_FontShadowHelper(){
	}
	public final c_FontShadowHelper m_FontShadowHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase t_buffer=c_Phrase.m_parsed.p_PopTupleContents();
		c_GelText t_textGel=bb_std_lang.as(c_GelText.class,c_SceneFactory.m_gelForDoodads);
		// Needs a chain of at least two elements, the first being the shadow; missing values keep
		// the current offset.
		if(t_textGel!=null && t_textGel.m_style!=null && t_textGel.m_style.m_nxt!=null){
			t_textGel.m_style.m_offX=t_buffer.p_PopFloat(t_textGel.m_style.m_offX);
			t_textGel.m_style.m_offY=t_buffer.p_PopFloat(t_textGel.m_style.m_offY);
			// An offset of 0,0 removes the shadow by dropping the first element.
			if(t_textGel.m_style.m_offX==0.0f && t_textGel.m_style.m_offY==0.0f){
				t_textGel.m_style=t_textGel.m_style.m_nxt;
			}
		}else{
			c_Language.m_ParseError("Font Shadow command attached to non-text GEL");
		}
		t_buffer.p_Shelve();
		return 0;
	}
}
