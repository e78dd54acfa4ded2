package uk.seltedor.newstarcricket;

/**
 * "init(%var,value)": gives a gel variable its starting value once, while the script is parsed
 * (where "set(" assigns on every update).
 */
class c_InitHelper implements c_BufferParsable {
	public final c_InitHelper m_InitHelper_new() {
		return this;
	}
	/**
	 * t_word is not read; the tuple is taken from the parse buffer instead.
	 */
	@Override public final int p_Parse(String t_word) {
		c_Phrase t_p = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		if (t_p != null) {
			c_Expression t_var = t_p.p_PopParameter(null);
			c_Expression t_value = t_p.p_PopTempParameter(null);
			if (t_var != null && t_value != null) {
				// The set runs before the value is shelved, because p_Set15 reads t_value.
				t_var.p_Set15(t_value);
			}
			// The value is shelved even when t_var is missing; t_var itself is not.
			if (t_value != null) {
				t_value.p_Shelve();
			}
			t_p.p_Shelve();
		}
		return 0;
	}
}
