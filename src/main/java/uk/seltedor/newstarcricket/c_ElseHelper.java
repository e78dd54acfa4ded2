package uk.seltedor.newstarcricket;

/**
 * "else" between two branch bodies: keeps the branch whose true chain the first "<" ... ">" just
 * filled pending over the end of its line, so the next "<" fills that branch's false chain.
 */
class c_ElseHelper implements c_BufferParsable {
	public final c_ElseHelper m_ElseHelper_new() {
		return this;
	}
	@Override public final int p_Parse(String t_word) {
		// The pending branch is saved first and restored last, so moving to the next line leaves
		// the same branch pending.
		c_Branch t_branch = c_ParseBranch.m_PendingBranch;
		c_ParseBuffer.m_Trim();
		// Only an end of line or end of buffer right after else is skipped; text on the same line
		// is left for the next parse.
		if (c_ParseBuffer.m_at >= c_ParseBuffer.m_length || c_ParseBuffer.m_source.charAt(c_ParseBuffer.m_at) == 10 || c_ParseBuffer.m_source.charAt(c_ParseBuffer.m_at) == 13) {
			c_ParseBuffer.m_NextLine();
		}
		c_ParseBranch.m_PendingBranch = t_branch;
		return 0;
	}
}
