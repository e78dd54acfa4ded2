/*
 * Parses a time-window entry into a pooled c_GelDuring from a tuple of first value, last value and
 * a caveat string. It stores the raw bounds, then derives a start and length that two caveat
 * characters can widen. The node is attached to the current root, added to the loading content and
 * registered for doodads.
 */
package uk.seltedor.newstarcricket;

//Defines a period of time between a first and a last value
class c_During_Factory extends c_SceneFactory implements c_BufferParsable
{
	public final c_During_Factory m_During_Factory_new() {
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_a) {
		c_Phrase t_p = c_Phrase.m_ParseFromBuffer(null, 0);
		c_Phrase t_tup = t_p.p_PopTupleContents();
		c_GelDuring t_n = c_Instance25.m_Allocate();
		t_n.m_first = t_tup.p_PopFloat(0.0f);
		t_n.m_last = t_tup.p_PopFloat(0.0f);
		t_n.m_tfirst = t_n.m_first;
		// Example: first=2 and last=5 give tfirst 2 and tlength 3.
		t_n.m_tlength = t_n.m_last - t_n.m_first;
		String t_caveats = t_tup.p_PopString("");
		// This caveat character widens the end only: tlength 3 becomes 4.
		if (t_caveats.indexOf(String.valueOf((char)111), 0) != -1) {
			t_n.m_tlength += 1.0f;
		}
		// This caveat character moves the start back by one and grows the length by one so the end
		// stays put. With both characters set, 2..5 gives tfirst 1 and tlength 5.
		if (t_caveats.indexOf(String.valueOf((char)105), 0) != -1) {
			t_n.m_tfirst -= 1.0f;
			t_n.m_tlength += 1.0f;
		}
		if (c_SceneFactory.m_rootStackTop >= 0) {
			t_n.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		}
		c_GScreen.m_loading.m_content.p_AddLast5(t_n);
		c_SceneFactory.m_SetGelForDoodads(t_n);
		// Here the caveats are parsed after doodad registration, which is the reverse of the order
		// used by the draw factories.
		t_n.p_ParseCaveats();
		t_tup.p_Shelve();
		return 0;
	}
}
