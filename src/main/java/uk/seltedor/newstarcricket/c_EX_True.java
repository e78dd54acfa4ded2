/*
 * Constant true literal that reads as true, 1.0 and "true", and is always complete and constant.
 */
package uk.seltedor.newstarcricket;

class c_EX_True extends c_EX_NonInstantiated {
	static c_EX_True m__pool;
	public c_EX_True() {
		super();
	}
	public final c_EX_True m_EX_True_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final c_Instantiatable p__Pool() {
		return c_EX_True.m__pool;
	}
	static c_EX_True m_inst;
	public final c_Instantiatable p__Fact() {
		return new c_EX_True().m_EX_True_new();
	}
	public final c_Expression p_Make() {
		c_Phrase.m_toke += this.p_token().length();
		// Hands back the shared static instance instead of allocating one, so m_inst must be set
		// before any parse reaches here.
		return c_EX_True.m_inst;
	}
	public final float p_Compare7(final c_Expression with) {
		// Compares numerically against 1, so the result is 0 when the other side reads as 1.0. For
		// 0.5 the result is 0.5.
		return 1 - with.p_AsFloat();
	}
	public final boolean p_AsBool() {
		return true;
	}
	public final float p_AsFloat() {
		return 1.0f;
	}
	public final String p_AsString() {
		return "true";
	}
	public final boolean p_Complete() {
		return true;
	}
	public final boolean p_IsConst() {
		return true;
	}
	public final String p_token() {
		return "true";
	}
}
