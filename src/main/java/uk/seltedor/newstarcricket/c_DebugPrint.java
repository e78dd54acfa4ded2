/*
 * A script doodad that captures one expression when parsed and, on each update, writes that
 * expression's string value to the disc log through bb_disclog.g_DiscLog.
 */
package uk.seltedor.newstarcricket;

class c_DebugPrint extends c_Doodad{
	public final c_DebugPrint m_DebugPrint_new(){
		super.m_Doodad_new();
		// Holds one slot for the single expression captured by p_Parse.
		m_exps=new c_Expression[1];
		return this;
	}
	static c_DebugPrint m__pool;
	
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_DebugPrint().m_DebugPrint_new());
	}
	
	@Override
	public final int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Instance93.m_Allocate().p_CaptureExps(1);
		return 0;
	}
	
	@Override
	public final int p_Update2(c_Gel t_ge){
		bb_disclog.g_DiscLog(m_exps[0].p_AsString());
		return 0;
	}
}
