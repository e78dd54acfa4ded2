/*
 * Parsing allocates a pooled instance, attaches it to the current doodad gel and looks up both
 * categories by name once, so each update only copies. Imprinting hands the same category
 * references to the instance copy, and shelving drops them before the object goes back to the
 * pool.
 */
package uk.seltedor.newstarcricket;

/**
 * "PasteCategory(Cat,SrcCat)": each update copies every tweak of the source category into the
 * tweak of the same name in the target category (c_TweakCategory.p_CloneFrom).
 */
class c_CloneCategory extends c_Doodad {
	static c_CloneCategory m__pool;
	c_TweakCategory m_category = null;
	c_TweakCategory m_src = null;
	public final c_CloneCategory m_CloneCategory_new() {
		super.m_Doodad_new();
		return this;
	}
	@Override public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override public final c_Instantiatable p__Fact() {
		return new c_CloneCategory().m_CloneCategory_new();
	}
	@Override public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_CloneCategory t_copy = bb_std_lang.as(c_CloneCategory.class, m_instance);
		t_copy.m_category = m_category;
		t_copy.m_src = m_src;
		return 0;
	}
	@Override public final int p_Shelve() {
		super.p_Shelve();
		m_category = null;
		m_src = null;
		return 0;
	}
	@Override public final int p_Parse(String t_word) {
		c_CloneCategory t_c = (c_CloneCategory)m__pool.p_Allocate();
		// The flags are taken and the doodad is attached to its gel before its arguments are read.
		t_c.m_flags = c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_c);
		c_Phrase t_data = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		// The target name comes first in the tuple and the source second; these lookups happen
		// only at parse time.
		t_c.m_category = c_Tweaks.m_GetCategory(t_data.p_PopString(""));
		t_c.m_src = c_Tweaks.m_GetCategory(t_data.p_PopString(""));
		t_c.p_ParseCaveats();
		t_data.p_Shelve();
		return 0;
	}
	@Override public final int p_Update2(c_Gel t_ge) {
		// If either lookup found nothing, the update does nothing instead of failing.
		if (m_category != null && m_src != null) {
			m_category.p_CloneFrom(m_src);
		}
		return 0;
	}
}
