package uk.seltedor.newstarcricket;

/**
 * "PopParent": closes the parent opened by "PushParent" and makes the gel that was the doodad
 * target at the push the target again.
 */
class c_PopParentHelper implements c_BufferParsable {
	public final c_PopParentHelper m_PopParentHelper_new() {
		return this;
	}
	@Override public final int p_Parse(String t_word) {
		c_SceneFactory.m_PopParent();
		// An unmatched PopParent leaves the doodad target unchanged; the popped slot is nulled so
		// the stack keeps no stale gel.
		if (c_PushParentHelper.m_pushedParentTop > 0) {
			c_PushParentHelper.m_pushedParentTop -= 1;
			c_SceneFactory.m_gelForDoodads = c_PushParentHelper.m_pushedParent[c_PushParentHelper.m_pushedParentTop];
			c_PushParentHelper.m_pushedParent[c_PushParentHelper.m_pushedParentTop] = null;
		}
		c_ParseBuffer.m_NextLine();
		return 0;
	}
}
