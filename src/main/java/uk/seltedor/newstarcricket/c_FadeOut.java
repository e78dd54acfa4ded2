/*
 * The counterpart of c_FadeIn: a doodad that stops the music or ambient channel with a fade.
 * p_Parse reads only the fade duration, and p_ImprintInstance carries it and the channel flag onto
 * the live instance.
 */
package uk.seltedor.newstarcricket;

class c_FadeOut extends c_Doodad{
	boolean m_isMusic=false;
	float m_fade=1000.0f;
	
	public final c_FadeOut m_FadeOut_new(boolean isMusic){
		super.m_Doodad_new();
		m_isMusic=isMusic;
		return this;
	}
	public final c_FadeOut m_FadeOut_new2(){
		super.m_Doodad_new();
		return this;
	}
	//***** c_Instantiatable *****
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_FadeOut().m_FadeOut_new2();
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_FadeOut tmp=bb_std_lang.as(c_FadeOut.class,m_instance);
		tmp.m_fade=m_fade;
		tmp.m_isMusic=m_isMusic;
		return 0;
	}
	@Override
	public final int p_Parse(String tag){
		c_FadeOut elem=c_Instance119.m_Allocate();
		elem.m_flags=c_Language.m_Flags;
		c_Phrase ph=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		elem.m_isMusic=m_isMusic;
		// Parsed elements default to 500; the 1000 in the field initializer only holds for
		// instances that never went through p_Parse.
		elem.m_fade=ph.p_PopFloat(500.0f);
		c_Doodad.m_gelForDoodads().p_AppendDoodad(elem);
		elem.p_ParseCaveats();
		ph.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel base){
		// Unlike c_FadeIn, Stop is called whether or not audio is enabled.
		if(m_isMusic){
			c_GameAudio.m_GetMusic().p_Stop(m_fade);
		}else{
			c_GameAudio.m_GetAmbient().p_Stop(m_fade);
		}
		return 0;
	}
	static c_FadeOut m__pool;
}
