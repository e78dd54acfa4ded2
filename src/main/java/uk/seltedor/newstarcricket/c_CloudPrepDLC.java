/*
 * The doodad takes no arguments and holds no fields of its own; each update calls
 * c_Cloud.m_PrepDLC.
 */
package uk.seltedor.newstarcricket;

/**
 * "CloudPrepDLC()" after the Cloud* commands of a cloud config script: c_Cloud sorts the collected commands
 * and starts fetching.
 */
class c_CloudPrepDLC extends c_Doodad {
	static c_CloudPrepDLC m__pool;
	public final c_CloudPrepDLC m_CloudPrepDLC_new() {
		super.m_Doodad_new();
		return this;
	}
	@Override public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override public final c_Instantiatable p__Fact() {
		return new c_CloudPrepDLC().m_CloudPrepDLC_new();
	}
	/**
	 * There are no fields to copy, so the base imprint does all the work.
	 */
	@Override public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_CloudPrepDLC t_copy = bb_std_lang.as(c_CloudPrepDLC.class, m_instance);
		return 0;
	}
	@Override public final int p_Parse(String t_word) {
		c_CloudPrepDLC t_c = (c_CloudPrepDLC)m__pool.p_Allocate();
		t_c.m_flags = c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_c);
		// Any tuple after the word is read and shelved only so the parser moves past it; its
		// contents are unused.
		c_Phrase t_data = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		t_c.p_ParseCaveats();
		if (t_data != null) {
			t_data.p_Shelve();
		}
		return 0;
	}
	@Override public final int p_Update2(c_Gel t_ge) {
		// This is called on every update the gel gives this doodad.
		c_Cloud.m_PrepDLC();
		return 0;
	}
}
