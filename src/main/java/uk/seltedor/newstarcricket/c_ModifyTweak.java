/*
 * Doodad that adds a fixed amount to a named float tweak value on every update, so the value keeps
 * growing while the doodad runs: with an amount of 0.5, four updates add 2.
 */
package uk.seltedor.newstarcricket;

class c_ModifyTweak extends c_Doodad {
	static c_ModifyTweak m__pool;
	float m_amount;
	c_TweakValueFloat m_tweak;
	public c_ModifyTweak() {
		m_amount=0.0f;
		m_tweak=null;
	}
	public final c_ModifyTweak m_ModifyTweak_new(){
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_ModifyTweak.m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_ModifyTweak()).m_ModifyTweak_new();
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		// The instance shares the same tweak object rather than a copy of it.
		c_ModifyTweak i=bb_std_lang.as(c_ModifyTweak.class, m_instance);
		i.m_amount=this.m_amount;
		i.m_tweak=this.m_tweak;
		return 0;
	}
	@Override
	public final int p_Shelve(){
		// Clearing the reference before pooling drops the shelved doodad's link to the tweak.
		m_tweak=null;
		super.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Parse(String s){
		c_ModifyTweak current=c_Instance81.m_Allocate();
		current.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(current);
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Phrase m=c_Phrase.m_parsed.p_PopTupleContents();
		// The tuple holds two strings that name the tweak, then the amount, which defaults to 0
		// when absent.
		current.m_tweak=c_TweakValueFloat.m_Get(m.p_PopString(""), m.p_PopString(""));
		current.m_amount=m.p_PopFloat(0.0f);
		current.p_ParseCaveats();
		m.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel x){
		if(m_tweak!=null){
			m_tweak.m_value=m_tweak.m_value+m_amount;
		}
		return 0;
	}
}
