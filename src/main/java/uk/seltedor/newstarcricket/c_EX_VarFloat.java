/*
 * Mutable float variable that reads as its number, as a boolean (non-zero is true), or as text. It
 * is never constant. Its value changes through Set15 from another expression or Set16 from a raw
 * float, and imprinting passes the value on to its instance.
 */
package uk.seltedor.newstarcricket;

class c_EX_VarFloat extends c_Expression {
	static c_EX_VarFloat m__pool;
	float m_value;
	public c_EX_VarFloat() {
		super();
		m_value = 0.0f;
	}
	public final c_EX_VarFloat m_EX_VarFloat_new() {
		super.m_Expression_new();
		// Resets to 0 on every initialisation; the second initialiser takes a start value instead.
		m_value = 0.0f;
		return this;
	}
	public final c_EX_VarFloat m_EX_VarFloat_new2(float value) {
		super.m_Expression_new();
		m_value = value;
		return this;
	}
	public final c_Instantiatable p__Pool() {
		return c_EX_VarFloat.m__pool;
	}
	public final boolean p_AsBool() {
		return m_value != 0.0f;
	}
	public final float p_AsFloat() {
		return m_value;
	}
	public final String p_AsString() {
		// String.valueOf gives Java float text, so 3 becomes "3.0".
		return String.valueOf(m_value);
	}
	public final float p_Compare7(final c_Expression with) {
		// Returns the plain difference, so 2.0 against 3.5 gives -1.5 and the sign gives the
		// order.
		return m_value - with.p_AsFloat();
	}
	public final boolean p_Complete() {
		return true;
	}
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		bb_std_lang.as(c_EX_VarFloat.class,this.m_instance).m_value = m_value;
		return 0;
	}
	public final boolean p_IsConst() {
		return false;
	}
	public final int p_Set15(final c_Expression from) {
		m_value = from.p_AsFloat();
		return 0;
	}
	public final int p_Set16(final float from) {
		m_value = from;
		return 0;
	}
	public final c_Instantiatable p__Fact() {
		return new c_EX_VarFloat().m_EX_VarFloat_new();
	}
}
