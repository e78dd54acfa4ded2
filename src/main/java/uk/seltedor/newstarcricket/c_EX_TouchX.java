/*
 * Expression whose float value is the first entry of c_GelSheet.m_touch, read afresh on each call;
 * its text form is that float through String.valueOf, e.g. "120.0".
 */
package uk.seltedor.newstarcricket;

class c_EX_TouchX extends c_EX_NonInstantiated{
	public final c_EX_TouchX m_EX_TouchX_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}
	@Override
	public final float p_AsFloat() {
		return c_GelSheet.m_touch[0];
	}
	@Override
	public final String p_AsString() {
		return String.valueOf(p_AsFloat());
	}
	@Override
	public final boolean p_Complete() {
		return true;
	}
	@Override
	public final boolean p_IsConst() {
		// Not constant, as the coordinate moves with input.
		return false;
	}
	static c_EX_TouchX m_inst;
	@Override
	public final c_Expression p_Make() {
		// Skips the keyword and returns this shared instance rather than allocating one.
		c_Phrase.m_toke+=p_token().length();
		return this;
	}
	@Override
	public final String p_token() {
		return "TouchX";
	}
	static c_EX_TouchX m__pool;
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_TouchX().m_EX_TouchX_new();
	}
}
