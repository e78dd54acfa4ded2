/*
 * Expression node for "gx", the subject gel's x in its baked transform m_bakedTrans. Every read
 * calls p_Bake first. Every write runs p_Bake, then sets the baked x, then calls p_Unbake(false).
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_WorldX extends c_EX_NonInstantiated{
	public c_EX_Gel_WorldX() {
	}

	static c_EX_Gel_WorldX m__pool = null;
	static c_EX_Gel_WorldX m_inst;

	public final c_EX_Gel_WorldX m_EX_Gel_WorldX_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_Gel_WorldX().m_EX_Gel_WorldX_new();
	}

	@Override
	public final float p_AsFloat() {
		// Baking before the read keeps a stale m_bakedTrans from being returned.
		c_EX_Gel.m_subject.p_Bake();
		return c_EX_Gel.m_subject.m_bakedTrans.m_x;
	}

	@Override
	public final String p_AsString() {
		return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
	}

	@Override
	public final int p_Set15(c_Expression a_exValue) {
		// Order matters here: the write has to land between p_Bake and p_Unbake(false). If the
		// unbake ran first, the new x would not be present when unbaking.
		c_EX_Gel.m_subject.p_Bake();
		c_EX_Gel.m_subject.m_bakedTrans.m_x = a_exValue.p_AsFloat();
		c_EX_Gel.m_subject.p_Unbake(false);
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
		return "gx";
	}

	@Override
	public final c_Expression p_Evaluate() {
		return new c_EX_Float().m_EX_Float_new2(p_AsFloat());
	}
}
