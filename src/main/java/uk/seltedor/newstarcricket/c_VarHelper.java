package uk.seltedor.newstarcricket;

/**
 * "float(%a,%b)", "colvar(%c)" and "strvar(%s)": declare variables on the current gel. The phrase
 * is parsed with the declaration flag (2 float, 4 colour, 8 string), so each "%name" creates its
 * variable (c_EX_VarDecl); floats start at 0, colours white, strings empty.
 */
class c_VarHelper implements c_BufferParsable {
	int m_type = 0;
	public final c_VarHelper m_VarHelper_new(int t_type) {
		this.m_type = t_type;
		return this;
	}
	@Override public final int p_Parse(String t_word) {
		c_Phrase t_p = c_Phrase.m_ParseFromBuffer(null, this.m_type).p_PopTupleContents();
		// Puts the static c_Phrase.m_flags back to 0 after the declaring parse, so the flag does
		// not carry into the next parse.
		c_Phrase.m_flags = 0;
		// A null phrase is passed over rather than shelved.
		if (t_p != null) {
			t_p.p_Shelve();
		}
		return 0;
	}
}
