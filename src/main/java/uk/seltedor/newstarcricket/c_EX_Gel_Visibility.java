/*
 * Expression node for the "vis" token, which reports whether the subject gel is shown. The answer
 * comes from p_IsHidden and is offered as a bool, as 1 or 0, as "true" or "false", or as the
 * shared true and false expression instances. Assigning a truthy value shows the gel, and any
 * other value hides it.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_Visibility extends c_EX_NonInstantiated{
	public c_EX_Gel_Visibility() {
	}

	static c_EX_Gel_Visibility m__pool = null;
	static c_EX_Gel_Visibility m_inst;

	public final c_EX_Gel_Visibility m_EX_Gel_Visibility_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_Gel_Visibility().m_EX_Gel_Visibility_new();
	}

	@Override
	public final boolean p_AsBool() {
		// Only a p_IsHidden result of exactly 0 counts as visible. Any non-zero result reads as
		// hidden.
		return c_EX_Gel.m_subject.p_IsHidden() == 0;
	}

	@Override
	public final float p_AsFloat() {
		if (p_AsBool()) {
			return 1.0f;
		}
		return 0.0f;
	}

	@Override
	public final String p_AsString() {
		if (p_AsBool()) {
			return "true";
		}
		return "false";
	}

	@Override
	public final int p_Set15(c_Expression a_exValue) {
		if (a_exValue.p_AsBool()) {
			c_EX_Gel.m_subject.p_Show();
		} else {
			c_EX_Gel.m_subject.p_Hide();
		}
		return 0;
	}

	@Override
	public final c_Expression p_Make() {
		c_Phrase.m_toke += p_token().length();
		return this;
	}

	@Override
	public final boolean p_Complete() {
		return true;
	}

	@Override
	public final String p_token() {
		return "vis";
	}

	@Override
	public final c_Expression p_Evaluate() {
		if (p_AsBool()) {
			// Hands back the shared c_EX_True and c_EX_False instances instead of allocating a new
			// node.
			return c_EX_True.m_inst;
		} else {
			return c_EX_False.m_inst;
		}
	}
}
