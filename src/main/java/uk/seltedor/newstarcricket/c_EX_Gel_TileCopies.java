/*
 * Expression node for the "copies" token of a tiled gel. It holds no value of its own. Parsing
 * consumes the token and, when a '.' follows, returns the node built by the matching entry in its
 * own m_propertyMap. With no dot, the node itself is returned.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_TileCopies extends c_EX_NonInstantiated{
	public c_EX_Gel_TileCopies() {
	}

	static c_EX_Gel_TileCopies m__pool = null;
	static c_EX_Gel_TileCopies m_inst;

	public final c_EX_Gel_TileCopies m_EX_Gel_TileCopies_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_Gel_TileCopies().m_EX_Gel_TileCopies_new();
	}

	/**
	 * Assigning to "copies" itself changes nothing and reports 0.
	 */
	@Override
	public final int p_Set15(c_Expression a_exValue) {
		return 0;
	}

	static c_StringMap14 m_propertyMap;

	@Override
	public final c_Expression p_Make() {
		// The cursor moves past "copies" before the dot test, so the property-map match begins at
		// the '.' character.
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
	public final String p_token() {
		return "copies";
	}
}
