/*
 * Doodad that scrolls its gel's children vertically, driven by a tweak value and, optionally, a
 * velocity tweak that gives momentum. Each p_Update2 measures the contents height from the
 * unflagged children, works out the lowest allowed offset, acts on any pending scroll request and
 * then places the gel. It publishes m_contentsHeight and m_contentsPos, which c_ScrollIndicator
 * reads. Requests made through p_ScrollTo or p_ScrollToBottom only set fields, and the next
 * p_Update2 acts on them.
 */
package uk.seltedor.newstarcricket;

class c_ScrollingList extends c_Doodad{
    final public c_ScrollingList m_ScrollingList_new() {
        super.m_Doodad_new();
        return this;
    }
    /**
     * -1 means no scroll request is pending; otherwise it is an index among the unflagged
     * children.
     */
    int m_scrollToChild = -1;
    /**
     * Mode 2 centres the target child in p_GetChildY; any other mode except scrolling to the
     * bottom uses the child's top plus its height.
     */
    int m_scrollToMode = 0;
    boolean m_scrollToIsInstant = false;
    public int p_ScrollTo(int childIndex,int mode,boolean instant) {
        m_scrollToChild = childIndex;
        m_scrollToMode = mode;
        m_scrollToIsInstant = instant;
        return 0;
    }
    c_TweakValueFloat m_tweak;
    c_TweakValueFloat m_velocityTweak;
    public int p_Update2(c_Gel ge) {
        // Without a tweak, nothing is measured or moved.
        if (m_tweak != null) {
            float scroller = m_tweak.m_value;
            float newContents = 0.0f;
            c_InstantiatableNode child = ge.m_child;
            int i = -1;
            c_Gel scrollToGE = null;
            // Scrolling to the bottom retargets the last unflagged child on every frame.
            if (m_scrollingToBottom) {
                m_scrollToChild = p_CountUnflaggedChildren(ge) - 1;
            }
            while (child != null) {
                c_Gel cge = bb_std_lang.as(c_Gel.class,child);
                // Children with flag bit 1 set are skipped, both for height and for indexing.
                if ((cge.m_flags & 1) == 0) {
                    newContents = bb_math2.g_Max2(newContents,cge.m_trans.m_y + cge.p_Height());
                    i = i + 1;
                    if (m_scrollToChild >= 0 && i == m_scrollToChild) {
                        scrollToGE = cge;
                    }
                }
                child = child.m_rsib;
                // Siblings form a ring, so the walk stops on returning to the first child.
                if (child == ge.m_child) {
                    break;
                }
            }
            m_contentsHeight = newContents;
            // Example: display 300 and contents 1000 give min -700; contents 200 give 100, capped
            // to 0, so there is no room to scroll.
            float min = m_displayHeight - newContents;
            if (min > 0.0f) {
                min = 0.0f;
            }
            if (m_scrollToChild >= 0) {
                if (scrollToGE != null) {
                    // min is passed as the floor, so the target never goes past the end of the
                    // contents.
                    int desiredY = p_GetChildY(scrollToGE,(int)min);
                    if (m_scrollToIsInstant) {
                        scroller = (float)desiredY;
                        p_ResetScrolling();
                    } else {
                        // A smooth scroll pushes the velocity by a fifth of the gap while the
                        // scroller is more than 1 above the target. Example: scroller 0, target
                        // -500 gives velocity -100. Otherwise the request is cleared.
                        if (scroller > (float)(desiredY + 1)) {
                            float diff = scroller - (float)desiredY;
                            if (m_velocityTweak != null) {
                                m_velocityTweak.m_value = -diff / 5.0f;
                            }
                        } else {
                            p_ResetScrolling();
                        }
                    }
                } else {
                    bb_std_lang.error("OutOfIndex trying to scroll to a child");
                }
            }
            if (m_velocityTweak != null) {
                float tempScroller = scroller;
                tempScroller = tempScroller + m_velocityTweak.m_value;
                // Velocity decays by 5% per frame, and the position may overshoot either end by up
                // to 64.
                m_velocityTweak.m_value *= 0.95f;
                tempScroller = bb_math2.g_Clamp2(tempScroller,min - 64.0f,64.0f);
                // The gel shows the overshoot this frame; the eased value below only goes back
                // into the tweak.
                ge.m_trans.m_y = tempScroller;
                // Ease back towards the allowed range when overscrolled
                if (tempScroller > 0.0f) {
                    // Above the top, the offset relaxes 10% towards 0 and any upward velocity is
                    // dropped.
                    tempScroller = (tempScroller - 0.0f) * 0.9f + 0.0f;
                    m_velocityTweak.m_value = bb_math2.g_Min2(m_velocityTweak.m_value,0.0f);
                }
                if (tempScroller < min) {
                    // Past the bottom it relaxes towards min the same way, and a scroll-to-bottom
                    // request ends here.
                    tempScroller = (tempScroller - min) * 0.9f + min;
                    m_velocityTweak.m_value = bb_math2.g_Max2(m_velocityTweak.m_value,0.0f);
                    m_scrollingToBottom = false;
                }
                scroller = tempScroller;
                m_tweak.m_value = scroller;
            } else {
                // Without velocity, the tweak is a fraction: 0.5 with min -700 puts the gel at
                // -350.
                ge.m_trans.m_y = bb_functions.g_Lerp(0.0f,min,scroller);
            }
            m_contentsPos = -ge.m_trans.m_y;
        }
        return 0;
    }
    private int p_CountUnflaggedChildren(c_Gel ge) {
        int count = 0;
        c_InstantiatableNode child = ge.m_child;
        while (child != null) {
            c_Gel cge = bb_std_lang.as(c_Gel.class,child);
            if ((cge.m_flags & 1) == 0) {
                count = count + 1;
            }
            child = child.m_rsib;
            if (child == ge.m_child) {
                break;
            }
        }
        return count;
    }
    public void p_ResetScrolling() {
        if (m_velocityTweak != null) {
            m_velocityTweak.m_value = 0.0f;
        }
        m_scrollToChild = -1;
        m_scrollToMode = 2;
        m_scrollingToBottom = false;
        m_scrollToIsInstant = false;
    }
    public int p_GetChildY(c_Gel childGE,int topY) {
        int desiredY = 0;
        if (m_scrollingToBottom) {
            desiredY = (int)((float)((int)(-childGE.m_trans.m_y)) - (float)childGE.p_Height());
        } else if (m_scrollToMode == 2) {
            // Example in mode 2: child y 400, height 50, display 300 gives -400 + 150 - 25 = -275,
            // then floored at topY.
            desiredY = (int)((float)((int)(-childGE.m_trans.m_y)) + m_displayHeight / 2.0f) - childGE.p_Height() / 2;
        } else {
            desiredY = (int)((float)((int)(-childGE.m_trans.m_y)) + (float)childGE.p_Height());
        }
        if (desiredY < topY) {
            desiredY = topY;
        }
        return desiredY;
    }
    float m_displayHeight;
    boolean m_scrollingToBottom;
    static c_ScrollingList m__pool;
    @Override public c_Instantiatable p__Pool() {
        return m__pool;
    }
    @Override public c_Instantiatable p__Fact() {
        return new c_ScrollingList().m_ScrollingList_new();
    }
    /**
     * Clears the config and any pending request so a pooled object carries no state into its next
     * use.
     */
    public int p_Shelve() {
        m_tweak = null;
        m_velocityTweak = null;
        m_displayHeight = 0.0f;
        m_scrollingToBottom = false;
        m_scrollToChild = -1;
        super.p_Shelve();
        return 0;
    }
    public int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_ScrollingList list = bb_std_lang.as(c_ScrollingList.class,m_instance);
        list.m_tweak = m_tweak;
        list.m_velocityTweak = m_velocityTweak;
        list.m_displayHeight = m_displayHeight;
        // Instances copy the config but always start with no pending scroll.
        list.m_scrollingToBottom = false;
        list.m_scrollToChild = -1;
        return 0;
    }
    public int p_Parse(String line) {
        c_ScrollingList element = c_Instance87.m_Allocate();
        element.m_flags = c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(element);
        // The tuple is read in order: tweak parameters, display height (default 0), then velocity
        // tweak parameters.
        c_Phrase p = c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
        element.m_tweak = bb_std_lang.as(c_TweakValueFloat.class, bb_stringutils.g_GetTweakUsingParameters(p));
        element.m_displayHeight = p.p_PopFloat(0.0f);
        element.m_velocityTweak = bb_std_lang.as(c_TweakValueFloat.class, bb_stringutils.g_GetTweakUsingParameters(p));
        element.m_scrollingToBottom = false;
        element.p_ParseCaveats();
        element.m_scrollToChild = -1;
        p.p_Shelve();
        return 0;
    }
    public int p_ScrollToBottom() {
        m_scrollingToBottom = true;
        return 0;
    }
    float m_contentsHeight;
    float m_contentsPos;
}
