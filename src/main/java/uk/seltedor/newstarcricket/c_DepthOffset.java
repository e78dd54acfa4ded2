/*
 * Pooled doodad that sets its target gel's depth to the current strata depth plus its first
 * expression, then passes that depth to the strata's UpdateDepth.
 */
package uk.seltedor.newstarcricket;

class c_DepthOffset extends c_Doodad {
	static c_DepthOffset m__pool;

	public final c_DepthOffset m_DepthOffset_new() {
		super.m_Doodad_new();
		return this;
	}

	public final c_Instantiatable p__Pool() {
		return m__pool;
	}

	public final c_Instantiatable p__Fact() {
		return new c_DepthOffset().m_DepthOffset_new();
	}

	public final int p_Parse(String t_str) {
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Instance106.m_Allocate().p_CaptureExps(1);
		return 0;
	}

	public final int p_Update2(c_Gel t_target) {
		// The int cast truncates toward zero: depth 10 with offset 2.7 gives 12, and with offset
		// -2.7 gives 7 (from 7.3).
		t_target.m_depth = (int)((float)(c_GStrata.m_current.p_CurrentDepth()) + this.m_exps[0].p_AsFloat());
		c_GStrata.m_current.p_UpdateDepth(t_target.m_depth);
		return 0;
	}
}
