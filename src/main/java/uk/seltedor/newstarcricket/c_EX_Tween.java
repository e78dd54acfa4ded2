/*
 * Expression for the "tween" keyword that returns c_Tweener's static tween value each time it is
 * read as a float.
 */
package uk.seltedor.newstarcricket;

class c_EX_Tween extends c_EX_NonInstantiated {
	static c_EX_Tween m__pool;
	public c_EX_Tween() {
		super();
	}
	public final c_EX_Tween m_EX_Tween_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final c_Instantiatable p__Pool() {
		return c_EX_Tween.m__pool;
	}
	static c_EX_Tween m_inst;
	public final c_Instantiatable p__Fact() {
		return new c_EX_Tween().m_EX_Tween_new();
	}
	public final float p_AsFloat() {
		return c_Tweener.m_tween;
	}
	public final c_Expression p_Make() {
		c_Phrase.m_toke += this.p_token().length();
		// Returns this same node rather than a pooled or shared one, after moving the cursor past
		// the five characters of "tween".
		return this;
	}
	public final boolean p_Complete() {
		return true;
	}
	public final boolean p_IsConst() {
		// The value comes from shared state that can change between reads, so it must never be
		// treated as constant.
		return false;
	}
	public final String p_token() {
		return "tween";
	}
}
