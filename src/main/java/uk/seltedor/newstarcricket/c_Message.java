/*
 * Drives a GUI gadget from script. Parsing captures two expressions, and each update hits the
 * gadget named by the first expression's string, passing the second's string, or an empty one if
 * there is no second. The call sits between pushing and popping the render-time volatiles.
 */
package uk.seltedor.newstarcricket;

class c_Message extends c_Doodad{
	public final c_Message m_Message_new(){
		super.m_Doodad_new();
		this.m_exps=new c_Expression[2];
		return this;
	}
	public c_Message(){
	}
	public static c_Message m__pool;
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_Message().m_Message_new();
	}
	@Override
	public final int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Instance91.m_Allocate().p_CaptureExps(2);
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_ge){
		bb_gui_frameworks.g_PushRenderTimeVolatiles();
		String t_s8="";
		if(bb_std_lang.length(m_exps)>1){
			t_s8=m_exps[1].p_AsString();
		}
		c_GUIInterface.m_Get().p_HitGadget(m_exps[0].p_AsString(),t_s8);
		bb_gui_frameworks.g_PopRenderTimeVolatiles();
		return 0;
	}
}
