package uk.seltedor.newstarcricket;

/**
 * "PopOrigin": closes the origin opened by the matching PushOrigin:/PushOriginLTRB:.
 */
class c_ParsePopOrigin extends c_SceneFactory implements c_BufferParsable {
	public c_ParsePopOrigin m_ParsePopOrigin_new() {
		super.m_SceneFactory_new();
		return this;
	}
	@Override public int p_Parse(String t_word) {
		c_SceneFactory.m_PopOrigin();
		// Skips the rest of the line so that m_Go resumes on the next one.
		c_ParseBuffer.m_NextLine();
		return 0;
	}
}
