/*
 * Scene command that sets the scale of the gel being built from a parsed tuple of two floats, x
 * then y.
 */
package uk.seltedor.newstarcricket;

class c_FontScaleHelper extends c_SceneFactory implements c_BufferParsable{
	public c_FontScaleHelper(){
	}
	public final c_FontScaleHelper m_FontScaleHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase t_buffer=c_Phrase.m_parsed.p_PopTupleContents();
		c_GelText t_textGel=bb_std_lang.as(c_GelText.class,c_SceneFactory.m_gelForDoodads);
		if(t_textGel!=null){
			// Each value missing from the tuple keeps the gel's current scale.
			t_textGel.m_xscale=t_buffer.p_PopFloat(t_textGel.m_xscale);
			t_textGel.m_yscale=t_buffer.p_PopFloat(t_textGel.m_yscale);
		}else{
			// A non-text gel is reported as a parse error but still gets the scale, applied to its
			// transform, with missing values keeping the transform's own.
			c_Language.m_ParseError(" FontScale helper attached to a non-text Gel. Blame Pat Q.");
			float t_xs=t_buffer.p_PopFloat(c_SceneFactory.m_gelForDoodads.m_trans.m_si);
			float t_ys=t_buffer.p_PopFloat(c_SceneFactory.m_gelForDoodads.m_trans.m_sj);
			c_SceneFactory.m_gelForDoodads.m_trans.p_SetScale(t_xs,t_ys);
		}
		t_buffer.p_Shelve();
		return 0;
	}
}
