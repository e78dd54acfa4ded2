/*
 * Forwarding node that passes its bool, colour, float, image and string reads, as well as
 * evaluation, to the expression it points at. It is never constant, so the target is read again
 * each time. Shelving clears the target before the base shelving runs.
 */
package uk.seltedor.newstarcricket;

class c_EX_VarRef extends c_Expression {
	static c_EX_VarRef m__pool;
	c_Expression m_ref;
	public c_EX_VarRef() {
		super();
		m_ref = null;
	}
	public final c_EX_VarRef m_EX_VarRef_new(final c_Expression ref) {
		super.m_Expression_new();
		m_ref = ref;
		return this;
	}
	public final c_EX_VarRef m_EX_VarRef_new2() {
		super.m_Expression_new();
		return this;
	}
	public final c_Instantiatable p__Pool() {
		return c_EX_VarRef.m__pool;
	}
	public final boolean p_AsBool() {
		// m_ref must be set before any read, because p__Fact builds a node with no target.
		return m_ref.p_AsBool();
	}
	public final c_GColour p_AsColour() {
		return m_ref.p_AsColour();
	}
	public final float p_AsFloat() {
		return m_ref.p_AsFloat();
	}
	public final c_GImage p_AsImage() {
		return m_ref.p_AsImage();
	}
	public final String p_AsString() {
		return m_ref.p_AsString();
	}
	public final boolean p_Complete() {
		return true;
	}
	public final c_Expression p_Evaluate() {
		return m_ref.p_Evaluate();
	}
	public final boolean p_IsConst() {
		return false;
	}
	public final c_Expression p_Retain() {
		// Retain hands back the target itself, not this wrapper.
		return m_ref;
	}
	public final int p_Shelve() {
		m_ref = null;
		super.p_Shelve();
		return 0;
	}
	public final c_Instantiatable p__Fact() {
		return new c_EX_VarRef().m_EX_VarRef_new2();
	}
}
