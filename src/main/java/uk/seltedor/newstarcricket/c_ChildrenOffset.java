/*
 * Doodad that spaces a gel's visible children by a fixed step: on each update, the n-th visible
 * child, counting from zero, is moved to (ox·n, oy·n). Parse reads the step from a tuple,
 * ImprintInstance copies it into pooled instances, and Update2 applies it.
 */
package uk.seltedor.newstarcricket;

class c_ChildrenOffset extends c_Doodad {

  static c_ChildrenOffset m__pool;
  int m_ox = 0;
  int m_oy = 0;

  public final c_ChildrenOffset m_ChildrenOffset_new() {
    super.m_Doodad_new();
    return this;
  }

  @Override
  public final c_Instantiatable p__Pool() {
    return m__pool;
  }

  @Override
  public final c_Instantiatable p__Fact() {
    return new c_ChildrenOffset().m_ChildrenOffset_new();
  }

  @Override
  public final int p_ImprintInstance() {
    super.p_ImprintInstance();
    c_ChildrenOffset instance = bb_std_lang.as(c_ChildrenOffset.class, this.m_instance);
    instance.m_ox = m_ox;
    instance.m_oy = m_oy;
    return 0;
  }

  @Override
  public final int p_Parse(String pal) {
    c_Phrase.m_ParseFromBuffer(null, 0);
    c_ChildrenOffset crd = c_Instance74.m_Allocate();
    // Adds flag bit 2 to the current language flags.
    crd.m_flags = c_Language.m_Flags | 2;
    c_Doodad.m_gelForDoodads().p_AppendDoodad(crd);

    c_Phrase tup = c_Phrase.m_parsed.p_PopTupleContents();
    // Both values are read as floats and truncated toward zero, and missing entries default to 0;
    // for example the tuple (1.7, -2.9) gives ox 1 and oy -2.
    crd.m_ox = (int)tup.p_PopFloat(0.0F);
    crd.m_oy = (int)tup.p_PopFloat(0.0F);
    crd.p_ParseCaveats();

    tup.p_Shelve();
    return 0;
  }

  /**
   * Nodes that are invisible or are not a GelRect are left in place and return false, so they take
   * no slot.
   */
  public final boolean p_OffsetChild(c_InstantiatableNode nd, int i) {
    c_GelRect gel = bb_std_lang.as(c_GelRect.class, nd);
    if (gel != null && gel.p_IsVisible(true) != 0) {
      gel.m_trans.m_x = m_ox * i;
      gel.m_trans.m_y = m_oy * i;
      return true;
    } else {
      return false;
    }
  }

  public final int p_OffsetChildren(c_Gel ge) {
    if (ge.m_child == null) return 0;
    // Siblings form a ring through m_rsib, so walking from the first child's right sibling back to
    // the first child visits every other child once. Example: with ox 10, visible A, hidden B and
    // visible C put A at 0, leave B alone and put C at 10.
    c_InstantiatableNode sentinel = ge.m_child.m_rsib, nd;
    int i = 0, v = 0;
    if (p_OffsetChild(ge.m_child, i)) {
      v += 1;
      i = v;
    }
    for (nd = sentinel; nd != ge.m_child; nd = nd.m_rsib) {
      if (p_OffsetChild(nd, i)) {
        v += 1;
        i = v;
      }
    }
    return 0;
  }

  @Override
  public final int p_Update2(c_Gel ge) {
    if (ge.m_child == null) return 0;
    p_OffsetChildren(ge);
    return 0;
  }
}
