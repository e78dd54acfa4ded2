/*
 * Mutable string variable that compares by string order against the other side's text. The plain
 * constructor leaves it empty, but the _new initialiser used by the factory sets it to "0".
 */
package uk.seltedor.newstarcricket;

class c_EX_VarString extends c_Expression {
	static c_EX_VarString m__pool;
	String m_value;
	public c_EX_VarString() {
		super();
		m_value = "";
	}
	public final c_EX_VarString m_EX_VarString_new() {
		super.m_Expression_new();
		m_value = "0";
		return this;
	}
	public final c_EX_VarString m_EX_VarString_new2(String value) {
		super.m_Expression_new();
		m_value = value;
		return this;
	}
	public final c_Instantiatable p__Pool() {
		return c_EX_VarString.m__pool;
	}
	public final boolean p_AsBool() {
		// Empty text is false, and only a leading 'T' or 't' is true, so "true" and "Top" are true
		// while "1" and "yes" are false.
		return ((m_value.length() == 0) ? false : ((m_value.charAt(0) == 'T' || m_value.charAt(0) == 't') ? true : false));
	}
	public final float p_AsFloat() {
		// Float.parseFloat throws NumberFormatException on text such as "" or "abc"; " 2.5 "
		// parses as 2.5 once trimmed.
		return (float)Float.parseFloat(m_value.trim());
	}
	public final String p_AsString() {
		return m_value;
	}
	public final float p_Compare7(final c_Expression with) {
		// compareTo gives the lexical difference, so "10" against "9" gives -8 and sorts first.
		return m_value.compareTo(with.p_AsString());
	}
	public final boolean p_Complete() {
		return true;
	}
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		bb_std_lang.as(c_EX_VarString.class,this.m_instance).m_value = m_value;
		return 0;
	}
	public final boolean p_IsConst() {
		return false;
	}
	public final int p_Set15(final c_Expression from) {
		m_value = from.p_AsString();
		return 0;
	}
	public final c_Instantiatable p__Fact() {
		return new c_EX_VarString().m_EX_VarString_new();
	}
}
