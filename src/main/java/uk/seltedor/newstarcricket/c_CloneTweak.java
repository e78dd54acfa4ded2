package uk.seltedor.newstarcricket;

/**
 * "CloneTweak(Cat,Name,SrcCat,SrcName)" (also spelt "CloneCol("): each update copies the source
 * tweak into the target tweak through the target's p_SetFrom, so a gel can put its own value
 * (e.g. a fielder's skin colour, m_src) into the shared tweak its drawing reads.
 */
class c_CloneTweak extends c_Doodad {
	static c_CloneTweak m__pool;
	c_TweakValue m_tweak = null;
	c_TweakValue m_src = null;
	public final c_CloneTweak m_CloneTweak_new() {
		super.m_Doodad_new();
		return this;
	}
	@Override public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override public final c_Instantiatable p__Fact() {
		return new c_CloneTweak().m_CloneTweak_new();
	}
	@Override public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		// Instances share the tweak objects; the references are copied, not the values.
		c_CloneTweak t_copy = bb_std_lang.as(c_CloneTweak.class, m_instance);
		t_copy.m_tweak = m_tweak;
		t_copy.m_src = m_src;
		return 0;
	}
	@Override public final int p_Shelve() {
		super.p_Shelve();
		// References are dropped before the doodad goes back to the pool.
		m_tweak = null;
		m_src = null;
		return 0;
	}
	@Override public final int p_Parse(String t_word) {
		c_CloneTweak t_c = (c_CloneTweak)m__pool.p_Allocate();
		t_c.m_flags = c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_c);
		c_Phrase t_data = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		// Arguments are read in order: target category, target name, source category, source name.
		String t_cat = t_data.p_PopString("");
		String t_name = t_data.p_PopString("");
		t_c.m_tweak = c_TweakValue.m_Get(t_cat, t_name);
		String t_srcCat = t_data.p_PopString("");
		String t_srcName = t_data.p_PopString("");
		t_c.m_src = c_TweakValue.m_Get(t_srcCat, t_srcName);
		t_c.p_ParseCaveats();
		t_data.p_Shelve();
		return 0;
	}
	@Override public final int p_Update2(c_Gel t_ge) {
		// If either lookup gave null, nothing is copied.
		if (m_tweak != null && m_src != null) {
			// This runs on every update while active, so changes to the source are followed.
			m_tweak.p_SetFrom(m_src);
		}
		return 0;
	}
}
