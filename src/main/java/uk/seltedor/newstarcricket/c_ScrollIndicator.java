/*
 * Doodad that sizes and places a scroll-bar gel to show the visible part of a linked
 * c_ScrollingList. p_Parse reads an element group name and a list reference, then searches that
 * group for the list. p_Update2 reads the list's display height, contents height and contents
 * position each frame. p_ImprintInstance copies the list link and original height to the instance,
 * and p_ResolveLinks maps the link to the list's instance.
 */
package uk.seltedor.newstarcricket;

class c_ScrollIndicator extends c_Doodad{
    final public c_ScrollIndicator m_ScrollIndicator_new() {
        super.m_Doodad_new();
        return this;
    }
    c_ScrollingList m_scrollingList;
    float m_originalHeight;
    @Override public c_Instantiatable p__Fact() {
        return new c_ScrollIndicator().m_ScrollIndicator_new();
    }
    public int p_Update2(c_Gel ge) {
        // When the contents fit, the bar fills its full height at the top.
        if (m_scrollingList.m_displayHeight >= m_scrollingList.m_contentsHeight) {
            ge.m_trans.m_y = 0.0f;
            ge.p_SetHeight(m_originalHeight);
        } else {
            // Example: original height 100, display 200, contents 800 gives height 25; contents
            // position 400 gives y 50, clamped to the range 0 to 75.
            ge.p_SetHeight(m_originalHeight * m_scrollingList.m_displayHeight / m_scrollingList.m_contentsHeight);
            ge.m_trans.m_y = bb_math2.g_Clamp2(m_originalHeight * (m_scrollingList.m_contentsPos / m_scrollingList.m_contentsHeight),0.0f,m_originalHeight - ge.p_Height());
        }
        return 0;
    }
    static c_ScrollIndicator m__pool;
    @Override public c_Instantiatable p__Pool() {
        return m__pool;
    }
    public int p_ResolveLinks() {
        super.p_ResolveLinks();
        m_scrollingList = c_Instance87.m_Of(m_scrollingList);
        return 0;
    }
    public int p_Shelve() {
        m_scrollingList = null;
        super.p_Shelve();
        return 0;
    }
    public int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_ScrollIndicator indicator = bb_std_lang.as(c_ScrollIndicator.class,m_instance);
        indicator.m_scrollingList = m_scrollingList;
        indicator.m_originalHeight = m_originalHeight;
        return 0;
    }
    public int p_Parse(String line) {
        c_ScrollIndicator element = c_Instance88.m_Allocate();
        element.m_flags = c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(element);
        c_Phrase p = c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
        c_ListWithIndex2 destList = new c_ListWithIndex2().m_ListWithIndex_new();
        c_GScreen.m_loading.p_GetGraphicalElements(destList,p.p_PopString(""));
        String listReference = bb_gel.g_HashRef(p.p_PopString(""));
        // Walk the elements until the referenced scrolling list is found
        c_Node30 node = destList.p_FirstNode();
        while (element.m_scrollingList == null) {
            if (node.p_Value().m_doodad != null) {
                element.m_scrollingList = bb_std_lang.as(c_ScrollingList.class, node.p_Value().m_doodad.p_Find2(listReference));
            }
            node = node.p_NextNode();
        }
        // The full track height is taken from the gel being parsed, before any scaling by
        // p_Update2.
        element.m_originalHeight = c_Doodad.m_gelForDoodads().p_Height();
        element.p_ParseCaveats();
        p.p_Shelve();
        return 0;
    }
}
