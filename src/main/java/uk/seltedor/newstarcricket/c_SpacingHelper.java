/*
 * Reads spacing values from the parse buffer onto the current doodad GEL: two values for a tiled
 * image, six for a tile poly, and a parse error for anything else.
 */
package uk.seltedor.newstarcricket;

class c_SpacingHelper extends c_SceneFactory implements c_BufferParsable{
	public final c_SpacingHelper m_SpacingHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Phrase t_phrase=c_Phrase.m_parsed.p_PopTupleContents();
		if(c_GelDrawTiled.class.isInstance(c_SceneFactory.m_gelForDoodads)){
			c_GelDrawTiled t_tiledGEL=bb_std_lang.as(c_GelDrawTiled.class, c_SceneFactory.m_gelForDoodads);
			// A value that is missing keeps the GEL's current sx or sy.
			t_tiledGEL.m_sx=t_phrase.p_PopFloat(t_tiledGEL.m_sx);
			t_tiledGEL.m_sy=t_phrase.p_PopFloat(t_tiledGEL.m_sy);
		}else{
			c_GelTilePoly t_gel3d=bb_std_lang.as(c_GelTilePoly.class, c_SceneFactory.m_gelForDoodads);
			if(((t_gel3d)!=null)){
				// A value that is missing here becomes 0 rather than keeping the current one.
				t_gel3d.m_scx=t_phrase.p_PopFloat(0.0f);
				t_gel3d.m_scy=t_phrase.p_PopFloat(0.0f);
				t_gel3d.m_scz=t_phrase.p_PopFloat(0.0f);
				t_gel3d.m_srx=t_phrase.p_PopFloat(0.0f);
				t_gel3d.m_sry=t_phrase.p_PopFloat(0.0f);
				t_gel3d.m_srz=t_phrase.p_PopFloat(0.0f);
			}else{
				c_Language.m_ParseError("Copies command attached to non-tiled image GEL");
			}
		}
		t_phrase.p_Shelve();
		return 0;
	}
}
