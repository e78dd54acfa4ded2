package uk.seltedor.newstarcricket;

/**
 * "ParseStop": a parse-time break point. It sets c_Language.m_pauseParsing, which
 * c_ParseBuffer.m_Go clears before handing over the next keyword (the place a debugger stops);
 * DebugStop is the run-time counterpart.
 */
class c_ParseStopper implements c_BufferParsable {
	public final c_ParseStopper m_ParseStopper_new() {
		return this;
	}
	@Override public final int p_Parse(String t_word) {
		c_Language.m_pauseParsing = true;
		// Moves on to the next line; the pause itself is taken when c_ParseBuffer.m_Go sees the
		// flag.
		c_ParseBuffer.m_NextLine();
		return 0;
	}
}
