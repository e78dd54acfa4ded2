/*
 * Expression node for the text of the current subject gel, held in c_EX_Gel.m_subject. Reads and
 * writes act only when that subject is a c_GelText. Otherwise reads give 0 or an empty string and
 * writes do nothing. Parsing consumes the "text" token and, when a '.' comes next, hands over to a
 * sub-property from the shared m_propertyMap.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_Text extends c_EX_NonInstantiated{
	public c_EX_Gel_Text() {
	}

	static c_EX_Gel_Text m__pool = null;
	static c_EX_Gel_Text m_inst;

	public final c_EX_Gel_Text m_EX_Gel_Text_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_Gel_Text().m_EX_Gel_Text_new();
	}

	/**
	 * Parses the stored text as a number through g_TryStrToFloat. A non-text subject gives 0.
	 */
	@Override
	public final float p_AsFloat() {
		c_GelText a_st = bb_std_lang.as(c_GelText.class, c_EX_Gel.m_subject);
		if (a_st != null) {
			return bb_numberparser.g_TryStrToFloat(a_st.m_text);
		} else {
			return 0.0f;
		}
	}

	/**
	 * The value is converted to text first, so a float value 2.0 is stored as whatever its
	 * p_AsString gives.
	 */
	@Override
	public final int p_Set15(c_Expression a_exValue) {
		c_GelText a_st = bb_std_lang.as(c_GelText.class, c_EX_Gel.m_subject);
		if (a_st != null) {
			a_st.p_SetText(a_exValue.p_AsString());
		}
		return 0;
	}

	static c_StringMap14 m_propertyMap;

	@Override
	public final c_Expression p_Make() {
		// The shared cursor moves past the token before the dot test, so the sub-property lookup
		// starts on the dot itself.
		c_Phrase.m_toke += p_token().length();
		// a '.' (46) follows the token: hand over to the matching sub-property
		if (bb_std_lang.length(c_Phrase.m_line) > c_Phrase.m_toke && c_Phrase.m_line[c_Phrase.m_toke] == 46) {
			return m_propertyMap.p_GetNodeMatchingAt2(c_Phrase.m_line, c_Phrase.m_toke, c_Phrase.m_length).p_Value().p_Make();
		}
		return this;
	}

	@Override
	public final boolean p_Complete() {
		return true;
	}

	@Override
	public final String p_AsString() {
		c_GelText a_st = bb_std_lang.as(c_GelText.class, c_EX_Gel.m_subject);
		if (a_st != null) {
			return a_st.m_text;
		} else {
			return "";
		}
	}

	@Override
	public final String p_token() {
		return "text";
	}

	@Override
	public final c_Expression p_Evaluate() {
		return new c_EX_String().m_EX_String_new(p_AsString());
	}
}
