/*
 * The doodad reads its two strings when it is parsed and passes them to c_Cloud on every update;
 * imprinting carries both strings to the instance copy.
 */
package uk.seltedor.newstarcricket;

/**
 * "CloudAddCatalogue(file,url)" in a cloud config script: asks c_Cloud to fetch the catalogue file from the url
 * (only while c_Cloud waits for CloudPrepDLC).
 */
class c_CloudAddCatalogue extends c_Doodad {
	static c_CloudAddCatalogue m__pool;
	String m_file = "";
	String m_url = "";
	public final c_CloudAddCatalogue m_CloudAddCatalogue_new() {
		super.m_Doodad_new();
		return this;
	}
	@Override public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override public final c_Instantiatable p__Fact() {
		return new c_CloudAddCatalogue().m_CloudAddCatalogue_new();
	}
	@Override public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_CloudAddCatalogue t_copy = bb_std_lang.as(c_CloudAddCatalogue.class, m_instance);
		t_copy.m_file = m_file;
		t_copy.m_url = m_url;
		return 0;
	}
	@Override public final int p_Parse(String t_word) {
		c_CloudAddCatalogue t_c = (c_CloudAddCatalogue)m__pool.p_Allocate();
		t_c.m_flags = c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_c);
		c_Phrase t_data = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		// With no argument tuple, file and url stay empty strings, but the caveats are still
		// parsed and the doodad stays attached.
		if (t_data != null) {
			t_c.m_file = t_data.p_PopString("");
			t_c.m_url = t_data.p_PopString("");
		}
		t_c.p_ParseCaveats();
		if (t_data != null) {
			t_data.p_Shelve();
		}
		return 0;
	}
	@Override public final int p_Update2(c_Gel t_ge) {
		// This runs on every update the doodad gets, and c_Cloud decides whether the command is
		// taken.
		c_Cloud.m_CommandAddCatalogue(m_file, m_url);
		return 0;
	}
}
