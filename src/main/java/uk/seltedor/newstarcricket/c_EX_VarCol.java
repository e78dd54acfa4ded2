/*
 * Mutable colour variable that owns a colour object created in its constructor. Assignment and
 * imprinting pass a colour to that object's p_Clone4 instead of replacing the field.
 */
package uk.seltedor.newstarcricket;

class c_EX_VarCol extends c_Expression {
	static c_EX_VarCol m__pool;
	c_GColour m_value;
	public c_EX_VarCol() {
		super();
		m_value = (new c_GColour()).m_GColour_new5();
	}
	public final c_EX_VarCol m_EX_VarCol_new() {
		super.m_Expression_new();
		return this;
	}
	public final c_Instantiatable p__Pool() {
		return c_EX_VarCol.m__pool;
	}
	public final c_GColour p_AsColour() {
		return m_value;
	}
	public final String p_AsString() {
		return m_value.p_ToString2();
	}
	public final boolean p_Complete() {
		return true;
	}
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		// The base imprint runs first, then the instance's own colour object receives this node's
		// colour.
		bb_std_lang.as(c_EX_VarCol.class,this.m_instance).m_value.p_Clone4(m_value);
		return 0;
	}
	public final boolean p_IsConst() {
		// Never constant, so reads are not folded into a fixed value.
		return false;
	}
	public final int p_Set15(final c_Expression from) {
		m_value.p_Clone4(from.p_AsColour());
		return 0;
	}
	public final c_Instantiatable p__Fact() {
		return new c_EX_VarCol().m_EX_VarCol_new();
	}
}
