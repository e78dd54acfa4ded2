/*
 * Maps blend-mode names to numeric codes and, when a blend command is parsed, sets two modes on
 * the current doodad GEL.
 */
package uk.seltedor.newstarcricket;

class c_BlendHelper extends c_SceneFactory implements c_BufferParsable{
	c_StringMap9 m_blendModes;
	
	c_BlendHelper(){
		m_blendModes=(new c_StringMap9()).m_StringMap_new();
	}
	
	public final c_BlendHelper m_BlendHelper_new(){
		super.m_SceneFactory_new();
		m_blendModes.p_Add5("ONE",1);
		m_blendModes.p_Add5("ZERO",0);
		m_blendModes.p_Add5("IMAGE_COLOUR",768);
		m_blendModes.p_Add5("SCREEN_COLOUR",774);
		m_blendModes.p_Add5("IMAGE_ALPHA",770);		
		m_blendModes.p_Add5("SCREEN_ALPHA",772);
		m_blendModes.p_Add5("INV_IMAGE_ALPHA",771);
		m_blendModes.p_Add5(" ",773);
		m_blendModes.p_Add5("INV_SCREEN_COLOUR",775);
		m_blendModes.p_Add5("INV_IMAGE_COLOUR",769);
		return this;
	}
	
	@Override
	public final int p_Parse( String _txt_blend ){
		
		c_Phrase phrase=(c_Phrase.m_ParseFromBuffer(null,0)).p_PopTupleContents();
		
		c_GelDraw rendGEL=bb_std_lang.as(c_GelDraw.class,c_SceneFactory.m_gelForDoodads);
		
		if(rendGEL!=null){
			
			// Two names are popped from the phrase, with "ONE" and "INV_IMAGE_ALPHA" passed to the
			// pops, and each name is then looked up in m_blendModes.
			rendGEL.p_SetBlendModes(m_blendModes.p_Get(phrase.p_PopString("ONE")),m_blendModes.p_Get(phrase.p_PopString("INV_IMAGE_ALPHA")));
		
		}else{
			
			// Only a rendering GEL accepts blend modes; any other GEL is reported as a parse
			// error.
			c_Language.m_ParseError("Blend command attached to non-rendering GEL");
		
		}
		
		phrase.p_Shelve();
		
		return 0;
	
	}



}
