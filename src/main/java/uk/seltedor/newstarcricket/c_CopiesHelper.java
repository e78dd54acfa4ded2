/*
 * Parses two numbers and applies them as repeat counts to the attached gel: as tx/ty on a tiled
 * draw gel, or as columns/rows on a tile polygon. Any other gel type reports a parse error.
 */
package uk.seltedor.newstarcricket;

class c_CopiesHelper extends c_SceneFactory implements c_BufferParsable{
	public final c_CopiesHelper m_CopiesHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_p){
		c_Phrase.m_ParseFromBuffer(null,0);
		// The parsed phrase is read through the static m_parsed rather than from the call's return
		// value.
		c_Phrase t_ph=c_Phrase.m_parsed.p_PopTupleContents();
		// Floats are truncated toward zero, so 2.9 becomes 2 copies.
		int t_x=(int)t_ph.p_PopFloat(.0f);
		int t_y=(int)t_ph.p_PopFloat(.0f);
		c_GelDrawTiled t_tiled=bb_std_lang.as(c_GelDrawTiled.class,m_gelForDoodads);
		if(t_tiled!=null){
			t_tiled.m_tx=t_x;
			t_tiled.m_ty=t_y;
		}else{
			c_GelTilePoly t_poly=bb_std_lang.as(c_GelTilePoly.class,m_gelForDoodads);
			if(t_poly!=null){
				t_poly.m_columns=t_x;
				t_poly.m_rows=t_y;
			}else{
				c_Language.m_ParseError("Copies command attached to non-tiled image GEL");
			}
		}
		t_ph.p_Shelve();
		return 0;
	}
}
