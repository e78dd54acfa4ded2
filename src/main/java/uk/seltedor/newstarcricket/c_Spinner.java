/*
 * Doodad that rotates its gel every update by m_spin and then multiplies m_spin by m_angularDrag,
 * so spin decays geometrically. When a tweak is set, its output replaces m_spin at each update.
 * p_Parse builds a pooled spinner attached to the current doodad gel, and p_ImprintInstance copies
 * the three settings onto m_instance.
 */
package uk.seltedor.newstarcricket;

class c_Spinner extends c_Doodad{
	float m_spin=.0f;
	float m_angularDrag=.0f;
	c_TweakValueFloat m_tweak=null;
	public final c_Spinner m_Spinner_new(){
		super.m_Doodad_new();
		return this;
	}
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public c_Instantiatable p__Fact(){
		return (new c_Spinner().m_Spinner_new());
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Spinner t_si=bb_std_lang.as(c_Spinner.class,this.m_instance);
		t_si.m_spin=this.m_spin;
		t_si.m_angularDrag=this.m_angularDrag;
		t_si.m_tweak=this.m_tweak;
		return 0;
	}
	public int p_Parse(String t_p2){
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		// A fresh pooled spinner receives the parsed values, including the tweak.
		c_Spinner t_q=c_Instance48.m_Allocate();
		t_q.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_q);
		t_q.m_spin=t_p.p_PopFloat(0.0f);
		// The default drag of 1 means the spin never decays.
		t_q.m_angularDrag=t_p.p_PopFloat(1.0f);
		t_q.m_tweak=bb_std_lang.as(c_TweakValueFloat.class,bb_stringutils.g_GetTweakUsingParameters(t_p));
		t_p.p_Shelve();
		t_q.p_ParseCaveats();
		return 0;
	}
	public final int p_Update2(c_Gel t_ge){
		// With a tweak, spin is re-read every update, so the drag has no lasting effect.
		if(this.m_tweak!=null){
			this.m_spin=this.m_tweak.p_Output();
		}
		t_ge.m_trans.p_Rotate(this.m_spin);
		// A spin of 10 with drag 0.9 rotates by 10, then 9, then 8.1.
		this.m_spin*=this.m_angularDrag;
		return 0;
	}
	static c_Spinner m__pool;
}
