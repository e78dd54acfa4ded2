/*
 * Parses a tuple made of a name followed by repeating colour, offX, offY triples, links them into
 * a chain of c_StyleElement through m_nxt, and stores the chain's head in the shared m_map under
 * that name.
 */
package uk.seltedor.newstarcricket;

class c_DefineStyleTemplateHelper implements c_BufferParsable {
  public final c_DefineStyleTemplateHelper m_DefineStyleTemplateHelper_new() {
    return this;
  }

  static c_EXMap m_map;

  @Override
  public final int p_Parse(String t_word) {
    c_Phrase t_p = null;
    c_StyleElement t_first = null;
    c_StyleElement t_last = null;
    c_StyleElement t_elm = null;
    String t_name = "";
    c_Phrase.m_ParseFromBuffer(null, 0);
    t_p = c_Phrase.m_parsed.p_PopTupleContents();
    t_name = t_p.p_PopString("");
    // Example: a name followed by two triples gives two linked elements; with no triples, null is
    // stored under the name.
    while (!t_p.p_IsEmpty()) {
      t_elm = new c_StyleElement().m_StyleElement_new();
      t_elm.m_col = t_p.p_PopColour(null);
      t_elm.m_offX = t_p.p_PopFloat(.0f);
      t_elm.m_offY = t_p.p_PopFloat(.0f);
      if (t_first == null) {
        t_first = t_elm;
        t_last = t_elm;
      } else {
        t_last.m_nxt = t_elm;
        t_last = t_elm;
      }
    }
    m_map.p_Set47(t_name, t_first);
    t_p.p_Shelve();
    return 0;
  }
}
