/*
 * Reads the current game frame delta from bb_timers, as a number or as text. It is never constant,
 * so each evaluation sees the latest frame. Make returns this shared instance instead of
 * allocating one, and it takes no arguments, so p_Complete is always true.
 */
package uk.seltedor.newstarcricket;

class c_EX_FrameTime extends c_EX_NonInstantiated{
	static c_EX_FrameTime m_inst;
	static c_EX_FrameTime m__pool;
	public final c_EX_FrameTime m_EX_FrameTime_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return new c_EX_FrameTime().m_EX_FrameTime_new();
	}
	public final float p_AsFloat(){
		return bb_timers.g_gameFrameDelta;
	}
	public final String p_AsString(){
		return String.valueOf(bb_timers.g_gameFrameDelta);
	}
	public final c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return this;
	}
	public final boolean p_Complete(){
		return true;
	}
	public final boolean p_IsConst(){
		return false;
	}
	public final String p_token(){
		return "FrameTime";
	}
}
