/*
 * A pooled doodad that holds back its chained doodad until the time in its first expression, taken
 * as seconds, has passed. Pump2 adds each frame's game milliseconds to a counter and pumps the
 * chain once the counter reaches seconds times 1000. ImprintInstance copies the counter to the
 * instance, Shelve zeroes it, and Rearm may reset it.
 */
package uk.seltedor.newstarcricket;

class c_Delay extends c_Doodad {
	static c_Delay m__pool;
	int m_counter = 0;

	public final c_Delay m_Delay_new() {
		super.m_Doodad_new();
		return this;
	}

	public final c_Instantiatable p__Pool() {
		return m__pool;
	}

	public final c_Instantiatable p__Fact() {
		return new c_Delay().m_Delay_new();
	}

	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		bb_std_lang.as(c_Delay.class, this.m_instance).m_counter = this.m_counter;
		return 0;
	}

	public final int p_Shelve() {
		this.m_counter = 0;
		super.p_Shelve();
		return 0;
	}

	public final int p_Parse(String t_str) {
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Instance50.m_Allocate().p_CaptureExps(1);
		return 0;
	}

	public final int p_Pump2(c_Gel t_ref) {
		this.m_flags |= 16;
		this.m_counter += bb_timers.g_gameMSDelta;
		// Example: an expression of 1.5 means 1500 ms; with 16 ms frames, the chain first pumps on
		// the 94th pump (94 x 16 = 1504). It pumps again on every later pump, because nothing here
		// clears the counter.
		if ((float)(this.m_counter) >= this.m_exps[0].p_AsFloat() * 1000.0f) {
			if (this.m_chain != null) {
				this.m_chain.p_Pump2(t_ref);
			}
		}
		return 0;
	}

	public final int p_Update2(c_Gel t_ref) {
		return 0;
	}

	public final int p_Rearm(c_Gel t_ref) {
		if ((this.m_flags & 4) != 0) {
			// The counter resets only when bit 4 is set and either bit 8 is clear or the delay has
			// not yet elapsed. With bit 8 set and the delay finished, the counter is kept, so the
			// chain pumps again straight after the rearm.
			if ((this.m_flags & 8) == 0 || (float)(this.m_counter) < this.m_exps[0].p_AsFloat() * 1000.0f) {
				this.m_counter = 0;
			}
		}
		super.p_Rearm(t_ref);
		return 0;
	}
}
