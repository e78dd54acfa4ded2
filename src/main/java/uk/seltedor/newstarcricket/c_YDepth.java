/*
 * Sets a gadget's draw depth from its vertical position plus a parsed offset. For example, a baked
 * y of 120.7 and an offset of 5 give a depth of 125.
 */
package uk.seltedor.newstarcricket;

class c_YDepth extends c_Doodad{
	static c_YDepth m__pool;
	public final c_YDepth m_YDepth_new(){
		super.m_Doodad_new();
		return this;
	}
	
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_YDepth().m_YDepth_new());
	}
	@Override
	public final int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null,0);
		// Captures one expression, which Update2 reads as m_exps[0].
		bb_std_lang.as(c_Doodad.class,p_Allocate()).p_CaptureExps(1);
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_ge){
		t_ge.m_bakedTrans.p_Concat(c_Gel.m_transtack,t_ge.m_trans);
		t_ge.m_depth=(int)(t_ge.m_bakedTrans.m_y+m_exps[0].p_AsFloat());
		c_GStrata.m_current.p_UpdateDepth(t_ge.m_depth);
		return 0;
	}
}
