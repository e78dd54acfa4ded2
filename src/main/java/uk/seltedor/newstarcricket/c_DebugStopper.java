/*
 * A script doodad that captures no expressions; on each update it clears the shared m_okToReparse
 * flag and then calls bb_std_lang.debugStop.
 */
package uk.seltedor.newstarcricket;

class c_DebugStopper extends c_Doodad{
	public final c_DebugStopper m_DebugStopper_new(){
		super.m_Doodad_new();
		return this;
	}
	static c_DebugStopper m__pool;
	
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_DebugStopper().m_DebugStopper_new());
	}
	/**
	 * Static, so one flag is shared by every instance.
	 */
	static boolean m_okToReparse;
	
	@Override
	public final int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Instance44.m_Allocate().p_CaptureExps(0);
		return 0;
	}
	
	@Override
	public final int p_Update2(c_Gel t_ge){
		m_okToReparse=false;
		bb_std_lang.debugStop();
		return 0;
	}
}
