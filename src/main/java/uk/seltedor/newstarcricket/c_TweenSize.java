/*
 * Tweens a rectangle gel's width and height from their parse-time values to target sizes. It keeps
 * the gel's handle (anchor) at a fixed fraction of the current size. Parse turns handle values
 * given in pixels into fractions, and Update2 recomputes the handle from the interpolated size
 * every frame. Shelve clears the handle fractions before the base reset, so a reused pooled
 * instance starts without an anchor.
 */
package uk.seltedor.newstarcricket;

class c_TweenSize extends c_Tweener{
	float m_fw=0.0f;
	float m_fh=0.0f;
	float m_tw=0.0f;
	float m_th=0.0f;
	float m_handlexprop=0.0f;
	float m_handleyprop=0.0f;
	public final c_TweenSize m_TweenSize_new(){
		super.m_Tweener_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return new c_TweenSize().m_TweenSize_new();
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_TweenSize t_b=(c_TweenSize)bb_std_lang.as(c_TweenSize.class,super.m_instance);
		t_b.m_fw=m_fw;
		t_b.m_fh=m_fh;
		t_b.m_tw=m_tw;
		t_b.m_th=m_th;
		t_b.m_handlexprop=m_handlexprop;
		t_b.m_handleyprop=m_handleyprop;
		return 0;
	}
	public final int p_Shelve(){
		m_handlexprop=0.0f;
		m_handleyprop=0.0f;
		super.p_Shelve();
		return 0;
	}
	public final int p_Parse(final String t_word){
		c_Phrase t_pl=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_TweenSize t_t=c_Instance97.m_Allocate();
		t_t.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_t);
		c_GelRect t_gell=(c_GelRect)bb_std_lang.as(c_GelRect.class,c_Doodad.m_gelForDoodads());
		t_t.m_fw=t_gell.m_w;
		t_t.m_fh=t_gell.m_h;
		t_t.m_tw=t_pl.p_PopFloat(0.0f);
		t_t.m_th=t_pl.p_PopFloat(0.0f);
		// Handle values default to 0, which anchors the handle at the rectangle's origin.
		t_t.m_handlexprop=t_pl.p_PopFloat(0.0f);
		t_t.m_handleyprop=t_pl.p_PopFloat(0.0f);
		// A handle with magnitude above 1 counts as a pixel offset and becomes a fraction of the
		// start size. For example, width 200 and handle 50 give 0.25. With a zero start dimension,
		// the division is skipped and the raw value is kept.
		if(!(t_t.m_fw!=0.0f)){
		}else{
			if(bb_math2.g_Abs2(t_t.m_handlexprop)>1.0f){
				t_t.m_handlexprop/=t_t.m_fw;
			}
		}
		if(!(t_t.m_fh!=0.0f)){
		}else{
			if(bb_math2.g_Abs2(t_t.m_handleyprop)>1.0f){
				t_t.m_handleyprop/=t_t.m_fh;
			}
		}
		t_t.p_ParsePowers2(t_pl);
		t_pl.p_Shelve();
		t_t.p_ParseCaveats();
		return 0;
	}
	public final int p_Update2(c_Gel t_gel){
		c_GelRect t_r=(c_GelRect)bb_std_lang.as(c_GelRect.class,t_gel);
		float t_lerp=p_GetLerp();
		t_r.m_w=bb_functions.g_Lerp(m_fw,m_tw,t_lerp);
		t_r.m_h=bb_functions.g_Lerp(m_fh,m_th,t_lerp);
		// The handle scales with the size, so with width 200 tweening to 400 and a fraction of
		// 0.25, the handle moves from 50 to 100.
		t_r.m_hx=t_r.m_w*m_handlexprop;
		t_r.m_hy=t_r.m_h*m_handleyprop;
		return 0;
	}
	static c_TweenSize m__pool;
}
