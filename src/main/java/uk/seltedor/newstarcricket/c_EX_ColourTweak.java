/*
 * Expression bound to a c_TweakValueColour, giving read and write access to its colour. Reads
 * return the tweak's own colour object. Writes clone the incoming colour into that object.
 * Comparison measures colour distance against a colour literal, a colour variable or another
 * colour tweak.
 */
package uk.seltedor.newstarcricket;

class c_EX_ColourTweak extends c_EX_Tweak
{
	public final c_EX_ColourTweak m_EX_ColourTweak_new(c_TweakValueColour t_tvc) {
		super.m_EX_Tweak_new();
		m_tvc = t_tvc;
		return this;
	}
	public final c_EX_ColourTweak m_EX_ColourTweak_new2() {
		super.m_EX_Tweak_new();
		return this;
	}
	static c_EX_ColourTweak m__pool;
	@Override public final c_Instantiatable p__Pool() {
		return (c_Instantiatable)m__pool;
	}
	c_TweakValueColour m_tvc = null;
	@Override public final c_GColour p_AsColour() {
		// The tweak's colour object itself is returned, so later writes through p_Set15 show up in
		// it.
		return m_tvc.m_col;
	}
	@Override public final String p_AsString() {
		return m_tvc.m_col.p_ToString2();
	}
	@Override public final float p_Compare7(c_Expression t_with) {
		c_GColour t_c = null;
		c_EX_Colour t_ce = bb_std_lang.as(c_EX_Colour.class, t_with);
		if (t_ce != null) {
			t_c = t_ce.m_col;
		}
		c_EX_VarCol t_cv = bb_std_lang.as(c_EX_VarCol.class, t_with);
		if (t_cv != null) {
			t_c = t_cv.m_value;
		}
		c_EX_ColourTweak t_ct = bb_std_lang.as(c_EX_ColourTweak.class, t_with);
		if (t_ct != null) {
			t_c = t_ct.m_tvc.m_col;
		}
		// Only a colour literal, a c_EX_VarCol or another colour tweak supplies a colour here; any
		// other expression goes to the base comparison.
		if (t_c != null) {
			return t_c.p_Distance(m_tvc.m_col);
		}
		return super.p_Compare7(t_with);
	}
	@Override public final c_Expression p_Evaluate() {
		// Evaluation builds a new constant colour node from the current tweak colour.
		return (c_Expression)(new c_EX_Colour().m_EX_Colour_new(m_tvc.m_col));
	}
	@Override public final int p_Set15(c_Expression t_from) {
		m_tvc.m_col.p_Clone4(t_from.p_AsColour());
		return 0;
	}
	@Override public final c_Instantiatable p__Fact() {
		return new c_EX_ColourTweak().m_EX_ColourTweak_new2();
	}
}
