/*
 * Parses a tuple of model buffer name, skin image and gradient map name, in that order. It builds
 * a gel that applies the skin and gradient, appends it to the screen and then shelves the parser.
 */
package uk.seltedor.newstarcricket;

class c_ApplySkinAndGradient_Factory extends c_SceneFactory implements c_BufferParsable{
	public c_ApplySkinAndGradient_Factory() {
	}
	public final c_ApplySkinAndGradient_Factory m_ApplySkinAndGradient_Factory_new() {
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_word) {
		c_Phrase t_parser = c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_GelApplySkinAndGradient t_apply = c_Instance7.m_Allocate();
		t_apply.m_buffer = c_ModelBuffer.m_Get(t_parser.p_PopString(""));
		t_apply.m_skin = t_parser.p_PopImage(null);
		t_apply.m_gradient = c_GradientMap.m_map.p_Get(t_parser.p_PopString(""));
		c_SceneFactory.m_AppendToScreen(t_apply);
		t_parser.p_Shelve();
		return 0;
	}
}
