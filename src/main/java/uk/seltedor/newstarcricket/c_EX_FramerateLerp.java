/*
 * Interpolates between two arguments, for numbers or colours. The factor is the third argument
 * passed through the frame-lerp timer's Scale2. Make allocates a fresh pooled instance for each
 * use.
 */
package uk.seltedor.newstarcricket;

class c_EX_FramerateLerp extends c_EX_Lerp{
	static c_EX_FramerateLerp m_inst;
	static c_EX_FramerateLerp m__pool;
	public final c_EX_FramerateLerp m_EX_FramerateLerp_new(){
		super.m_EX_Lerp_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return new c_EX_FramerateLerp().m_EX_FramerateLerp_new();
	}
	public final float p_AsFloat(){
		return bb_functions.g_Lerp(m_children[0].p_AsFloat(),m_children[1].p_AsFloat(),bb_timers.g_frameLerp.p_Scale2(m_children[2].p_AsFloat()));
	}
	/**
	 * Truncates before the test, so 0.9 reads false.
	 */
	public final boolean p_AsBool(){
		return (int)p_AsFloat()!=0;
	}
	/**
	 * Writes into the shared c_EX_Lerp.m_workCol and returns it. A caller must copy the colour
	 * before another colour lerp overwrites it.
	 */
	public final c_GColour p_AsColour(){
		c_EX_Lerp.m_workCol.p_LerpCol(m_children[0].p_AsColour(),m_children[1].p_AsColour(),bb_timers.g_frameLerp.p_Scale2(m_children[2].p_AsFloat()));
		return c_EX_Lerp.m_workCol;
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return c_Instance136.m_Allocate();
	}
	public final int p_Bake2( c_PooledNode2 t_e ){
		return 0;
	}
	public final String p_token(){
		return "frlerp";
	}
}
