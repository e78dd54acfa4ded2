/*
 * Base for one named tweak entry. It holds the entry's name, display name, tooltip, save flags,
 * version and the dependency list that subclasses apply to their values. Subclass p_Show creates
 * the panel gadget m_display, and p_Pump3, p_OnTap and the height methods then animate and toggle
 * that gadget between collapsed and expanded. Those methods therefore need p_Show to have run
 * first. The static m_Get helpers pass lookups on to c_Tweaks.
 */
package uk.seltedor.newstarcricket;

abstract class c_TweakValue {
    /**
     * Set to true by subclass constructors that register themselves into a category.
     */
    boolean m_preallocated = false;
    boolean m_saveLocally = true;
    int m_version = 0;
    String m_name = "";
    String m_displayName = "";
    String m_ToolTip = "";
    boolean m_hidden = false;
    c_List3 m_dependencies = new c_List3().m_List_new();
    c_GGadget m_display = null;
    boolean m_minimised = true;
    static boolean m_logging;

    public static c_TweakValue m_Get(String t_cat, String t_name) {
        return c_Tweaks.m_Get2(t_cat, t_name);
    }

    public static c_TweakValue m_Get2(c_TweakCategory t_tc, String t_name) {
        return c_Tweaks.m_Get(t_tc, t_name);
    }

    /**
     * Each call blends the current height (element 1) toward a target with factor 0.4. The target
     * is element 2 while minimised and element 0 while expanded. Element 4 follows two units
     * shorter and is hidden while minimised. The blended height is returned.
     */
    public final int p_Pump3() {
        int t_h = (int)(m_display.p_GetElementHeight(1));
        if (m_minimised) {
            t_h = c_MathUtils.m_LerpInt(t_h, (int)(m_display.p_GetElementHeight(2)), 0.4f);
        } else {
            t_h = c_MathUtils.m_LerpInt(t_h, (int)(m_display.p_GetElementHeight(0)), 0.4f);
        }
        m_display.p_SetElementHeight(1, (float)(t_h));
        m_display.p_SetElementHeight(4, (float)(t_h - 2));
        m_display.p_SetElementHidden(4, ((m_minimised) ? 1 : 0));
        return t_h;
    }

    /**
     * Only a tap over element 2 is handled. A held touch shows the tooltip, and a plain tap
     * toggles minimised. It returns true when the tap is consumed; the subclasses call this first.
     */
    public boolean p_OnTap(boolean t_held) {
        if (m_display.p_MouseOverElement(2) != 0) {
            if (t_held) {
                c_DebugPanel.m_ShowToolTip(m_displayName, m_ToolTip);
            } else {
                m_minimised = !m_minimised;
            }
            return true;
        }
        return false;
    }

    public abstract c_GGadget p_Show();

    public boolean p_HandleTouch() {
        return false;
    }

    public abstract int p_SetFrom(c_TweakValue t_tv);

    /**
     * Does nothing by default. Subclasses override it to claim dragging through the panel's touch
     * override.
     */
    public int p_TakeOver() {
        return 0;
    }

    /**
     * Returns the height p_Pump3 is moving toward, while p_CurrentHeight gives the height reached
     * so far.
     */
    public final int p_DesiredHeight() {
        return (int)((m_minimised) ? m_display.p_GetElementHeight(2) : m_display.p_GetElementHeight(0));
    }

    public final int p_CurrentHeight() {
        return (int)(m_display.p_GetElementHeight(1));
    }

    public String p_SaveString() {
        return "";
    }

    /**
     * Returns a suffix that is appended to the name in save strings, for example ".3" for version
     * 3, but only when the panel flag is on.
     */
    public final String p_VersionString() {
        if (c_DebugPanel.m_includeVersionNumbersInSave) {
            return "." + String.valueOf(m_version);
        }
        return "";
    }

    public final c_TweakValue m_TweakValue_new() {
        return this;
    }
}
