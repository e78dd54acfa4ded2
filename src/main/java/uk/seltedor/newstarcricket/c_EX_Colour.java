/*
 * Constant colour literal written as "#" followed by colour characters. p_Make reads those
 * characters from the shared parse line and builds the colour from them. Each literal gets its own
 * instance holding its own colour.
 */
package uk.seltedor.newstarcricket;

class c_EX_Colour extends c_EX_NonInstantiated
{
	/**
	 * Builds the node's colour with m_GColour_new4 from the given colour.
	 */
	public final c_EX_Colour m_EX_Colour_new(c_GColour t_c) {
		super.m_EX_NonInstantiated_new();
		m_col = new c_GColour().m_GColour_new4(t_c);
		return this;
	}
	public final c_EX_Colour m_EX_Colour_new2() {
		super.m_EX_NonInstantiated_new();
		return this;
	}
	static c_EX_Colour m__pool;
	@Override public final c_Instantiatable p__Pool() {
		return (c_Instantiatable)m__pool;
	}
	c_GColour m_col = null;
	@Override public final c_GColour p_AsColour() {
		return m_col;
	}
	@Override public final boolean p_IsConst() {
		return true;
	}
	@Override public final String p_AsString() {
		return m_col.p_ToString2();
	}
	@Override public final String p_token() {
		return "#";
	}
	@Override public final c_Expression p_Make() {
		c_EX_Colour t_out = new c_EX_Colour().m_EX_Colour_new2();
		c_Phrase.m_toke += p_token().length();
		int t_tokeEnd = c_Phrase.m_toke;
		// Scans forward while c_GColour.m_ValidChar accepts the character or until the end of the
		// line; the colour is built from that span.
		while (t_tokeEnd < bb_std_lang.length(c_Phrase.m_line) && c_GColour.m_ValidChar(c_Phrase.m_line[t_tokeEnd]) != 0) {
			t_tokeEnd += 1;
		}
		t_out.m_col = new c_GColour().m_GColour_new2(c_Phrase.m_line, c_Phrase.m_toke, t_tokeEnd);
		// The cursor is left just after the last colour character.
		c_Phrase.m_toke = t_tokeEnd;
		return (c_Expression)t_out;
	}
	@Override public final c_Instantiatable p__Fact() {
		return new c_EX_Colour().m_EX_Colour_new2();
	}
}
