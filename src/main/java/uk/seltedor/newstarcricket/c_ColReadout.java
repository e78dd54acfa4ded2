package uk.seltedor.newstarcricket;

/**
 * "ColReadout(Cat,Name)": shows a colour tweak on the gel by setting the gel's colour from it on
 * each update, as Readout( and StringReadout( show float and string tweaks as text.
 */
class c_ColReadout extends c_Doodad {
	static c_ColReadout m__pool;
	c_TweakValueColour m_source = null;
	public final c_ColReadout m_ColReadout_new() {
		super.m_Doodad_new();
		return this;
	}
	@Override public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override public final c_Instantiatable p__Fact() {
		return new c_ColReadout().m_ColReadout_new();
	}
	@Override public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		// Instances share the colour tweak; the reference is copied.
		bb_std_lang.as(c_ColReadout.class, m_instance).m_source = m_source;
		return 0;
	}
	@Override public final int p_Parse(String t_word) {
		c_ColReadout t_instance = (c_ColReadout)m__pool.p_Allocate();
		t_instance.m_flags = c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_instance);
		c_Phrase t_phrase = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		// The category is read first, then the name.
		t_instance.m_source = c_TweakValueColour.m_Get(t_phrase.p_PopString(""), t_phrase.p_PopString(""));
		t_instance.p_ParseCaveats();
		t_phrase.p_Shelve();
		return 0;
	}
	@Override public final int p_Update2(c_Gel t_ge) {
		// If the lookup gave null, the gel keeps its own colour.
		if (m_source != null) {
			t_ge.p_SetColour2(m_source.m_col);
		}
		return 0;
	}
	@Override public final int p_Shelve() {
		// The reference is dropped before the doodad goes back to the pool.
		m_source = null;
		super.p_Shelve();
		return 0;
	}
}
