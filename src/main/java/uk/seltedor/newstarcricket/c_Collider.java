package uk.seltedor.newstarcricket;

/**
 * "collider(x,y[,margin])" followed by a "<" ... ">" body (and optionally "else" "<" ... ">"): runs
 * the true chain while the point (x,y), in screen space, lies on the gel (widened by the margin),
 * the false chain while it does not.
 */
class c_Collider extends c_Branch {
	static c_Collider m__pool;
	public final c_Collider m_Collider_new() {
		super.m_Branch_new();
		return this;
	}
	@Override public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override public final c_Instantiatable p__Fact() {
		return new c_Collider().m_Collider_new();
	}
	@Override public final int p_Parse(String t_word) {
		c_Phrase.m_ParseFromBuffer(null, 0);
		// Three expressions are captured: x, y and margin.
		c_ParseBranch.m_PendingBranch = bb_std_lang.as(c_Collider.class, ((c_Collider)m__pool.p_Allocate()).p_CaptureExps(3));
		return 0;
	}
	@Override public final int p_Update2(c_Gel t_g) {
		// The point is re-evaluated on every update, so it may move.
		if (t_g.p_PointOver(this.m_exps[0].p_AsFloat(), this.m_exps[1].p_AsFloat(), this.m_exps[2].p_AsFloat()) != 0) {
			// Flag 16 marks that the true chain ran, so it is rearmed once the point leaves the
			// gel.
			this.m_flags |= 16;
			if (this.m_trueChain != null) {
				this.m_trueChain.p_Pump2(t_g);
			}
			if (this.m_falseChain != null) {
				this.m_falseChain.p_Rearm(t_g);
			}
		} else {
			if (this.m_falseChain != null) {
				this.m_falseChain.p_Pump2(t_g);
			}
			if ((this.m_flags & 16) != 0) {
				if (this.m_trueChain != null) {
					this.m_trueChain.p_Rearm(t_g);
				}
				if ((this.m_flags & 8) != 0) {
					// Under flag 8 the mask 0xfe drops bit 0 of the flags.
					this.m_flags &= 0xfe;
				}
			}
		}
		return 0;
	}
}
