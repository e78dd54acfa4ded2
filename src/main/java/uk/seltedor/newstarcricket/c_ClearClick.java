package uk.seltedor.newstarcricket;

/**
 * "ClearClick()": while active, forgets every button hit and button-down gel, so no pending
 * Click( completes (one-shot with ".", as with any doodad).
 */
class c_ClearClick extends c_Doodad {
	static c_ClearClick m__pool;
	public final c_ClearClick m_ClearClick_new() {
		super.m_Doodad_new();
		return this;
	}
	@Override public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override public final c_Instantiatable p__Fact() {
		return new c_ClearClick().m_ClearClick_new();
	}
	@Override public final int p_Parse(String t_word) {
		// Any argument list is parsed and dropped. The instance captures zero expressions.
		c_Phrase.m_ParseFromBuffer(null, 0);
		((c_ClearClick)m__pool.p_Allocate()).p_CaptureExps(0);
		return 0;
	}
	@Override public final int p_Update2(c_Gel t_g) {
		// This clears every frame while active, so a touch released now matches no button-down
		// gel.
		c_Gel.m_ClearAllButtonDownHit();
		return 0;
	}
}
