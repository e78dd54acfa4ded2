/*
 * Scene command that builds a text gel's style chain from colour and offset triples in a parsed
 * tuple.
 */
package uk.seltedor.newstarcricket;

class c_FontStyleHelper extends c_SceneFactory implements c_BufferParsable{
	public c_FontStyleHelper(){
	}
	public final c_FontStyleHelper m_FontStyleHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase t_buffer=c_Phrase.m_parsed.p_PopTupleContents();
		c_GelText t_textGel=bb_std_lang.as(c_GelText.class,c_SceneFactory.m_gelForDoodads);
		if(t_textGel!=null){
			// Only the last element of the existing chain is kept; new elements go in front of it.
			c_StyleElement t_current=t_textGel.m_style;
			while(t_current.m_nxt!=null){
				t_current=t_current.m_nxt;
			}
			// Each triple is prepended, so reading A then B gives the chain B, A, then the kept
			// element.
			while(!(t_buffer.p_IsEmpty())){
				c_StyleElement t_temp=(new c_StyleElement()).m_StyleElement_new();
				t_temp.m_col=t_buffer.p_PopColour(null);
				t_temp.m_offX=t_buffer.p_PopFloat(0.0f);
				t_temp.m_offY=t_buffer.p_PopFloat(0.0f);
				t_temp.m_nxt=t_current;
				t_current=t_temp;
			}
			t_textGel.m_style=t_current;
		}else{
			c_Language.m_ParseError("Font Shadow command attached to non-text GEL");
		}
		t_buffer.p_Shelve();
		return 0;
	}
}
