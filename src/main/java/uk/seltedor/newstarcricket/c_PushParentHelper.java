package uk.seltedor.newstarcricket;

/**
 * "PushParent": makes the current gel the parent of the gels that follow, as "{" does but without
 * braces or origins; the doodad target is remembered for the matching "PopParent".
 */
class c_PushParentHelper implements c_BufferParsable {
	static c_Gel[] m_pushedParent;
	static int m_pushedParentTop;
	public final c_PushParentHelper m_PushParentHelper_new() {
		return this;
	}
	@Override public final int p_Parse(String t_word) {
		// m_pushedParent must be allocated and deep enough, since the top index grows by one per
		// push.
		m_pushedParent[m_pushedParentTop] = c_SceneFactory.m_gelForDoodads;
		m_pushedParentTop += 1;
		c_SceneFactory.m_PushParent(c_SceneFactory.m_gelForDoodads);
		c_ParseBuffer.m_NextLine();
		return 0;
	}
}
