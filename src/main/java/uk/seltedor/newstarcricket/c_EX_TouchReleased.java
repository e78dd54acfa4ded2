/*
 * Expression for the touch-released state, asked of bb_touch.g_GTouchReleased2(0,0) afresh each
 * call, giving 1.0 or 0.0 as a float and "True" or "False" as text.
 */
package uk.seltedor.newstarcricket;

class c_EX_TouchReleased extends c_EX_NonInstantiated{
	public final c_EX_TouchReleased m_EX_TouchReleased_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}
	@Override
	public final boolean p_AsBool() {
		return bb_touch.g_GTouchReleased2(0,0);
	}
	@Override
	public final float p_AsFloat() {
		if(bb_touch.g_GTouchReleased2(0,0)){
			return 1.0f;
		}
		return 0.0f;
	}
	@Override
	public final String p_AsString() {
		if(bb_touch.g_GTouchReleased2(0,0)){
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
		// Not constant, since the released state is tied to input timing and changes between
		// reads.
		return false;
	}
	static c_EX_TouchReleased m_inst;
	@Override
	public final c_Expression p_Make() {
		// Skips the keyword and returns this shared instance; nothing is allocated.
		c_Phrase.m_toke+=p_token().length();
		return this;
	}
	@Override
	public final String p_token() {
		return "TouchReleased";
	}
	static c_EX_TouchReleased m__pool;
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_TouchReleased().m_EX_TouchReleased_new();
	}
}
