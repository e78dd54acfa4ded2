/*
 * A script doodad that fades in a music or ambient sound. p_Parse fills a pooled element from the
 * phrase with a sound id, a volume (default 1.0) and a fade time (default 1000), then appends it
 * to the doodad gel. p_ImprintInstance copies those four settings onto the live instance.
 * p_Update2 plays the sound on the matching channel.
 */
package uk.seltedor.newstarcricket;

class c_FadeIn extends c_Doodad{
	boolean m_isMusic=false;
	String m_sndId="";
	float m_volume=.0f;
	float m_fade=.0f;
	
	public final c_FadeIn m_FadeIn_new(boolean isMusic){
		super.m_Doodad_new();
		m_isMusic=isMusic;
		return this;
	}
	public final c_FadeIn m_FadeIn_new2(){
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
		return new c_FadeIn().m_FadeIn_new2();
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_FadeIn tem=bb_std_lang.as(c_FadeIn.class,m_instance);
		tem.m_sndId=m_sndId;
		tem.m_volume=m_volume;
		tem.m_fade=m_fade;
		tem.m_isMusic=m_isMusic;
		return 0;
	}
	@Override
	public final int p_Parse(String tag){
		c_FadeIn elem=c_Instance118.m_Allocate();
		elem.m_flags=c_Language.m_Flags;
		c_Phrase ph=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		// isMusic comes from the prototype doing the parse, not from the tag text, so the same
		// syntax serves both channels.
		elem.m_isMusic=m_isMusic;
		elem.m_sndId=ph.p_PopString("");
		elem.m_volume=ph.p_PopFloat(1.0f);
		elem.m_fade=ph.p_PopFloat(1000.0f);
		c_Doodad.m_gelForDoodads().p_AppendDoodad(elem);
		elem.p_ParseCaveats();
		ph.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel base){
		// When the matching audio setting is off, Play4 is skipped entirely rather than called at
		// some lower volume.
		if(m_isMusic){
			if(c_AudioManager.m_Get().p_IsMusicEnabled()){
				c_GameAudio.m_GetMusic().p_Play4(m_sndId,m_volume,m_fade);
			}
		}else{
			if(c_AudioManager.m_Get().p_IsEnabled()){
				c_GameAudio.m_GetAmbient().p_Play4(m_sndId,m_volume,m_fade);
			}
		}
		return 0;
	}
	static c_FadeIn m__pool;
}
