/*
 * Expression node for the shadow colour of a text gel, parsed from its ".shadcol" token. The
 * colour lives in the text style's m_col and is used only when the style exists and its m_nxt is
 * set. Otherwise reads return c_GelText.m_defaultShadowCol and writes are dropped.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_Text_ShadowCol extends c_EX_NonInstantiated{
	public c_EX_Gel_Text_ShadowCol() {
	}

	static c_EX_Gel_Text_ShadowCol m__pool = null;
	static c_EX_Gel_Text_ShadowCol m_inst;

	public final c_EX_Gel_Text_ShadowCol m_EX_Gel_Text_ShadowCol_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_Gel_Text_ShadowCol().m_EX_Gel_Text_ShadowCol_new();
	}

	@Override
	public final int p_Set15(c_Expression a_exValue) {
		c_GelText a_st = bb_std_lang.as(c_GelText.class, c_EX_Gel.m_subject);
		if (a_st != null) {
			if (a_st.m_style != null && a_st.m_style.m_nxt != null) {
				// The style's colour object is created on the first write. p_Clone4 then fills it
				// from the value's colour.
				if (a_st.m_style.m_col == null) {
					a_st.m_style.m_col = new c_GColour().m_GColour_new5();
				}
				a_st.m_style.m_col.p_Clone4(a_exValue.p_AsColour());
			}
		}
		return 0;
	}

	@Override
	public final boolean p_Complete() {
		return true;
	}

	@Override
	public final c_Expression p_Make() {
		c_Phrase.m_toke += p_token().length();
		return this;
	}

	@Override
	public final c_GColour p_AsColour() {
		c_GelText a_st = bb_std_lang.as(c_GelText.class, c_EX_Gel.m_subject);

		if (a_st != null) {
			if (a_st.m_style != null && a_st.m_style.m_nxt != null) {
				return a_st.m_style.m_col;
			}
		}
		// Reached for non-text subjects and for styles that are missing or have no m_nxt.
		return (c_GelText.m_defaultShadowCol);
	}

	@Override
	public final String p_token() {
		return ".shadcol";
	}

	@Override
	public final c_Expression p_Evaluate() {
		return new c_EX_Colour().m_EX_Colour_new(p_AsColour());
	}
}
