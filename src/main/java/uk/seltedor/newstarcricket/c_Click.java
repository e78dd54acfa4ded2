package uk.seltedor.newstarcricket;

/**
 * "Click(index)" followed by a "<" ... ">" body (and optionally "else" "<" ... ">"): runs the true
 * chain on the frame the touch is released over the gel it went down on, the false chain on other
 * frames. A swipe (c_SwipePanel) cancels the click.
 */
class c_Click extends c_Branch {
	static c_Click m__pool;
	public final c_Click m_Click_new() {
		super.m_Branch_new();
		return this;
	}
	@Override public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override public final c_Instantiatable p__Fact() {
		return new c_Click().m_Click_new();
	}
	@Override public final int p_Parse(String t_word) {
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_ParseBranch.m_PendingBranch = bb_std_lang.as(c_Click.class, ((c_Click)m__pool.p_Allocate()).p_CaptureExps(1));
		return 0;
	}
	/**
	 * While the touch is down over the gel it is queued as a button hit (packet type 1), which
	 * c_Gel.m_PumpHit turns into the button-down gel of the next frame.
	 */
	@Override public final int p_Update2(c_Gel t_g) {
		// The expression is truncated to pick a button slot, and it must index within
		// c_Gel.m_buttonDown.
		int t_index = (int)(this.m_exps[0].p_AsFloat());
		// A gel with flag 1 set queues no hit. Both the first touch and a held touch queue one,
		// but only inside the clip.
		if ((t_g.m_flags & 1) == 0 && (bb_touch.g_GTouchHit2(0, 0) || bb_touch.g_GTouchDown2(0, 0)) && bb_touch.g_GTouchWithinClip()) {
			c_TouchPacket t_tp = c_RenderPool.m_AllocateAndQueue();
			t_tp.m_gel = t_g;
			t_tp.m_tx = c_GelSheet.m_touch[0];
			t_tp.m_ty = c_GelSheet.m_touch[1];
			t_tp.m_tsx = c_GelSheet.m_touchStart[0];
			t_tp.m_tsy = c_GelSheet.m_touchStart[1];
			t_tp.m_type = 1;
			t_tp.m_index = t_index;
		}
		// This fires on the release frame only, and only when this gel is the button-down gel for
		// the slot.
		if (c_Gel.m_buttonDown[t_index] == t_g && bb_touch.g_GTouchReleased2(0, 0)) {
			// Flag 16 marks that the true chain ran, so it is rearmed on a later frame without a
			// click.
			this.m_flags |= 16;
			if (this.m_trueChain != null) {
				this.m_trueChain.p_Pump2(t_g);
			}
			if (this.m_falseChain != null) {
				this.m_falseChain.p_Rearm(t_g);
			}
			// This returns early, so on the click frame the false chain is rearmed and not pumped.
			return 0;
		}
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
		return 0;
	}
}
