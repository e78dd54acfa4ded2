/*
 * Expression for the touch-hit state, queried through bb_touch.g_GTouchHit2(0,0) on each call,
 * giving 1.0 or 0.0 as a float and "True" or "False" as text.
 */
package uk.seltedor.newstarcricket;

class c_EX_TouchHit extends c_EX_NonInstantiated{
	public final c_EX_TouchHit m_EX_TouchHit_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}
	@Override
	public final boolean p_AsBool() {
		return bb_touch.g_GTouchHit2(0,0);
	}
	@Override
	public final float p_AsFloat() {
		if(bb_touch.g_GTouchHit2(0,0)){
			return 1.0f;
		}
		return 0.0f;
	}
	@Override
	public final String p_AsString() {
		if(bb_touch.g_GTouchHit2(0,0)){
			return "True";
		}
		return "False";
	}
	@Override
	public final boolean p_Complete() {
		return true;
	}
	@Override
	public final boolean p_IsConst() {
		// Not constant, because the answer depends on input at the moment it is read.
		return false;
	}
	static c_EX_TouchHit m_inst;
	@Override
	public final c_Expression p_Make() {
		// Skips the keyword and returns this shared instance rather than allocating one.
		c_Phrase.m_toke+=p_token().length();
		return this;
	}
	@Override
	public final String p_token() {
		return "TouchHit";
	}
	static c_EX_TouchHit m__pool;
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_TouchHit().m_EX_TouchHit_new();
	}
}
