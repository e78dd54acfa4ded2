/*
 * Expression for "trimstr(" that keeps the first N characters of its first child's string, where N
 * is read from its second child as a float. It declares two parameters after the token. Evaluating
 * it folds the result into a string expression holding that prefix.
 */
package uk.seltedor.newstarcricket;

class c_EX_TrimString extends c_Expression {
	static c_EX_TrimString m__pool;
	public c_EX_TrimString() {
		super();
	}
	public final c_EX_TrimString m_EX_TrimString_new() {
		super.m_Expression_new();
		return this;
	}
	public final c_Instantiatable p__Pool() {
		return c_EX_TrimString.m__pool;
	}
	static c_EX_TrimString m_inst;
	public final c_Instantiatable p__Fact() {
		return new c_EX_TrimString().m_EX_TrimString_new();
	}
	public final String p_AsString() {
		final String s = this.m_children[0].p_AsString();
		// The count is truncated toward zero and clamped to 0..length, so "hello" with 3.7 keeps 3
		// characters and gives "hel". A negative count gives an empty string, and a count past the
		// end gives the whole string.
		final int len = bb_math2.g_Clamp((int)this.m_children[1].p_AsFloat(), 0, s.length());
		return bb_std_lang.fromCharsRange(bb_std_lang.toChars(s),0,len);
	}
	public final float p_AsFloat() {
		return bb_numberparser.g_TryStrToFloat(this.p_AsString());
	}
	public final c_Expression p_Make() {
		// The cursor moves by the token length minus one, so it stops on the final "(" of
		// "trimstr(".
		c_Phrase.m_toke += this.p_token().length() - 1;
		return c_Instance185.m_Allocate();
	}
	public final boolean p_IsConst() {
		if(!this.p_Complete()){
			return false;
		}
		// Once the node is complete, constness is decided by the first child alone.
		return this.m_children[0].p_IsConst();
	}
	public final c_Expression p_Evaluate() {
		return new c_EX_String().m_EX_String_new(this.p_AsString());
	}
	public final int p_ParamsAfter() {
		return 2;
	}
	public final String p_token() {
		return "trimstr(";
	}
}
