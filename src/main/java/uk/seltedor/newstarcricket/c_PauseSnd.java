/*
 * Doodad that stops an audio channel when it updates. Its channel is parsed from a number, or from
 * the word "Loop", which selects channel 24.
 */
package uk.seltedor.newstarcricket;

class c_PauseSnd extends c_Doodad
{
	int m_channel;
	static c_PauseSnd m__pool;
	public c_PauseSnd(){
		m_channel=0;
	}
	public c_PauseSnd m_PauseSnd_new()
	{
		super.m_Doodad_new();
		return this;
	}
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public c_Instantiatable p__Fact(){
		return (new c_PauseSnd().m_PauseSnd_new());
	}
	public int p_ImprintInstance(){
		super.p_ImprintInstance();
		// The channel is copied onto the instance that is being imprinted, so each pooled copy
		// stops the same channel.
		bb_std_lang.as(c_PauseSnd.class,m_instance).m_channel=m_channel;
		return 0;
	}
	public int p_Parse(String t_word){
		c_PauseSnd t_ge=c_Instance117.m_Allocate();
		t_ge.m_flags=c_Language.m_Flags;
		c_Phrase t_par=c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		c_EX_TempExp t_tex=bb_std_lang.as(c_EX_TempExp.class,t_par.p_GetParameter());
		// A word other than "Loop" leaves the channel at its default of 0.
		if((t_tex!=null) && (!t_tex.m_likelyFloat)){
			if(t_tex.p_CompareString("Loop")==0){
				t_ge.m_channel=24;
			}
		}else{
			t_ge.m_channel=t_par.p_PopInt(0);
		}
		t_par.p_Shelve();
		// The doodad is appended before its caveats are parsed.
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_ge);
		t_ge.p_ParseCaveats();
		return 0;
	}
	public int p_Update2(c_Gel t_ge){
		bb_audio.g_StopChannel(this.m_channel);
		return 0;
	}
}
