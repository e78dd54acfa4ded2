/*
 * Pooled branch doodad that pumps its true chain when a tweak value's test gives the expected
 * boolean. Configure8 builds an instance from parsed parameters, which Parse stores as the pending
 * branch. Update2 runs the test: on a match it pumps the true chain, otherwise it rearms it.
 */
package uk.seltedor.newstarcricket;

class c_DoIf extends c_Branch {
	static c_DoIf m__pool;
	/**
	 * The expected result of the test; false inverts it, so the chain runs when the test fails.
	 */
	boolean m_value = true;
	float m_min = 0.0f;
	float m_max = 0.0f;
	String m_str = "";
	c_TweakValue m_tweak = null;

	public final c_DoIf m_DoIf_new(boolean t_val) {
		super.m_Branch_new();
		this.m_value = t_val;
		return this;
	}

	public final c_DoIf m_DoIf_new2() {
		super.m_Branch_new();
		return this;
	}

	public final c_Instantiatable p__Pool() {
		return m__pool;
	}

	public final c_Instantiatable p__Fact() {
		return new c_DoIf().m_DoIf_new2();
	}

	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_DoIf t_inst = bb_std_lang.as(c_DoIf.class, this.m_instance);
		t_inst.m_min = this.m_min;
		t_inst.m_max = this.m_max;
		t_inst.m_str = this.m_str;
		t_inst.m_tweak = this.m_tweak;
		t_inst.m_value = this.m_value;
		return 0;
	}

	public final int p_Shelve() {
		this.m_tweak = null;
		super.p_Shelve();
		return 0;
	}

	/**
	 * Params are read as tweak group [0], tweak name [1], min or string [2], and an optional max
	 * [3]; float and string tweaks need all three.
	 */
	public final c_DoIf p_Configure8(String t_group, String[] t_params) {
		c_DoIf t_inst = c_Instance84.m_Allocate();
		t_inst.m_flags = c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_inst);
		t_inst.m_tweak = c_TweakValue.m_Get(t_params[0], t_params[1]);
		t_inst.m_value = this.m_value;
		// A single number gives min == max. Example: "Match,Speed,2" passes only when the output
		// is exactly 2.
		if (bb_std_lang.as(c_TweakValueFloat.class, t_inst.m_tweak) != null) {
			t_inst.m_min = c_MathUtils.m_EvalFloat2(t_params[2], 0);
			if (bb_std_lang.length(t_params) > 3) {
				t_inst.m_max = c_MathUtils.m_EvalFloat2(t_params[3], 0);
			} else {
				t_inst.m_max = t_inst.m_min;
			}
		} else {
			if (bb_std_lang.as(c_TweakValueString.class, t_inst.m_tweak) != null) {
				t_inst.m_str = t_params[2];
			}
		}
		// The reference is hashed from the language's last read ref.
		t_inst.m_ref = bb_gel.g_HashRef(c_Language.m_got_ref);
		return t_inst;
	}

	public final int p_Parse(String t_word) {
		c_DoIf t_branch=p_Configure8(t_word, c_Language.m_ParseParamsFromBuffer(3, 2, ","));
		c_ParseBranch.m_PendingBranch = t_branch;
		return 0;
	}

	public final int p_Update2(c_Gel t_target) {
		boolean t_comparison = false;
		if (bb_std_lang.as(c_TweakValueFloat.class, this.m_tweak) != null) {
			float t_fval = bb_std_lang.as(c_TweakValueFloat.class, this.m_tweak).p_Output();
			// Both bounds are inclusive: with min 1 and max 3, an output of 3 passes and 3.01
			// fails.
			if (t_fval >= this.m_min && t_fval <= this.m_max) {
				t_comparison = true;
			}
		} else {
			if (bb_std_lang.as(c_TweakValueString.class, this.m_tweak) != null) {
				// An exact, case-sensitive string match.
				t_comparison = bb_std_lang.as(c_TweakValueString.class, this.m_tweak).m_value.compareTo(this.m_str) == 0;
			} else {
				// a tweak of any other type never passes the test
				t_comparison = !this.m_value;
			}
		}
		// Example: with m_value false and a float output of 5 outside [1, 3], false equals false,
		// so the chain is pumped.
		if (t_comparison == this.m_value) {
			this.m_flags |= 16;
			if (this.m_trueChain != null) {
				this.m_trueChain.p_Pump2(t_target);
			}
		} else {
			if ((this.m_flags | 16) != 0) {
				if (this.m_trueChain != null) {
					// A mismatch rearms the true chain so its doodads can run again on a later
					// match.
					this.m_trueChain.p_Rearm(t_target);
				}
				if ((this.m_flags & 8) != 0) {
					// The 0xfe mask clears bit 1 and also every bit above the lowest eight.
					this.m_flags &= 0xfe;
				}
			}
		}
		return 0;
	}
}
