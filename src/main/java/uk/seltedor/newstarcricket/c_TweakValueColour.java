/*
 * Colour tweak that the debug panel edits by dragging. m_Setup builds one shared template, which
 * each value clones on its first p_Show. The panel shows the name and the colour's string form
 * split into four two-character pieces. When the value is expanded, p_TakeOver finds a touch over
 * channel element 5 to 8, stores the channel and starting x in statics, and makes this value the
 * panel's touch override. p_HandleTouch then changes that channel while the touch is held and
 * releases the override when it lifts. Because the drag state is static, only one colour drag is
 * tracked at a time.
 */
package uk.seltedor.newstarcricket;

class c_TweakValueColour extends c_TweakValue {
    c_GColour m_col = new c_GColour().m_GColour_new5();
    static c_GTemplate m_panelTemplate;
    static float m_lastTouchX;
    static int m_channelToDrag;

    /**
     * Adds this value under t_ref in the category, creating the category if needed, and marks it
     * preallocated.
     */
    public final c_TweakValueColour m_TweakValueColour_new(String t_cat, String t_ref) {
        super.m_TweakValue_new();
        c_TweakCategory t_category = c_Tweaks.m_GetOrAddCategory(t_cat);
        t_category.m_tweaks.p_Add7(t_ref, this);
        m_preallocated = true;
        return this;
    }

    public final c_TweakValueColour m_TweakValueColour_new2() {
        super.m_TweakValue_new();
        return this;
    }

    /**
     * Must run before any p_Show, because p_Show clones this template.
     */
    public static int m_Setup(c_GScreen t_scrn) {
        c_TweakValueColour.m_panelTemplate = c_GTemplate.m_CreateDurable(t_scrn, "COL", 0, 0);
        return 0;
    }

    public static c_TweakValueColour m_Get(String t_cat, String t_name) {
        return bb_std_lang.as(c_TweakValueColour.class, c_Tweaks.m_Get2(t_cat, t_name));
    }

    @Override
    public final String p_SaveString() {
        return "   Colour:(" + m_name + p_VersionString() + "," + m_displayName + "," + m_col.p_ToString2() + ") TT:" + m_ToolTip;
    }

    @Override
    public final c_GGadget p_Show() {
        if (m_display == null) {
            m_display = c_TweakValueColour.m_panelTemplate.p_CloneDurable();
            // Element 9 gets the colour only when the gadget is first created.
            m_display.p_SetElementColour2(9, m_col);
        }
        m_display.p_SetElementText(3, m_displayName);
        // p_ToString2 is split into four two-character pieces, one each for elements 10 to 13.
        String t_numbers = m_col.p_ToString2();
        m_display.p_SetElementText(10, bb_std_lang.slice(t_numbers, 0, 2));
        m_display.p_SetElementText(11, bb_std_lang.slice(t_numbers, 2, 4));
        m_display.p_SetElementText(12, bb_std_lang.slice(t_numbers, 4, 6));
        m_display.p_SetElementText(13, bb_std_lang.slice(t_numbers, 6, 8));
        return m_display;
    }

    @Override
    public final boolean p_OnTap(boolean t_held) {
        // Adds nothing to the base tap handling; both paths return the base result.
        boolean t_result = super.p_OnTap(t_held);
        if (m_minimised) {
            return t_result;
        }
        return t_result;
    }

    @Override
    public final int p_TakeOver() {
        if (m_minimised) {
            return 0;
        }
        // Channels 0 to 3 map to elements 5 to 8, and the first element under the touch wins. With
        // no match, the override is not set.
        for (int t_channel = 0; t_channel <= 3; t_channel = t_channel + 1) {
            if (m_display.p_MouseOverElement(t_channel + 5) != 0) {
                c_DebugPanel.m_TouchOverride = this;
                c_TweakValueColour.m_lastTouchX = c_GUIInterface.m_Get().p_GetTouchPosition().m_x;
                c_TweakValueColour.m_channelToDrag = t_channel;
                break;
            }
        }
        return 0;
    }

    @Override
    public final boolean p_HandleTouch() {
        float t_val = 0.0f;
        // Alpha is scaled by 255 so that all four channels share the same 0 to 255 drag range.
        if (bb_touch.g_GTouchDown2(0, 1)) {
            if (c_TweakValueColour.m_channelToDrag == 0) {
                t_val = m_col.m_r;
            } else if (c_TweakValueColour.m_channelToDrag == 1) {
                t_val = m_col.m_g;
            } else if (c_TweakValueColour.m_channelToDrag == 2) {
                t_val = m_col.m_b;
            } else if (c_TweakValueColour.m_channelToDrag == 3) {
                t_val = m_col.m_a * 255.0f;
            }
            float t_mouseX = c_GUIInterface.m_Get().p_GetTouchPosition().m_x;
            // The movement is scaled by 0.2 and then squared with its sign kept, so fast drags
            // change the value more. Example: moving 10 units gives delta 2 and a change of +4,
            // and moving -10 gives -4.
            float t_delta = (t_mouseX - c_TweakValueColour.m_lastTouchX) * 0.2f;
            t_val += t_delta * bb_math2.g_Abs2(t_delta);
            t_val = bb_math2.g_Clamp2(t_val, 0.0f, 255.0f);
            if (c_TweakValueColour.m_channelToDrag == 0) {
                m_col.m_r = t_val;
            } else if (c_TweakValueColour.m_channelToDrag == 1) {
                m_col.m_g = t_val;
            } else if (c_TweakValueColour.m_channelToDrag == 2) {
                m_col.m_b = t_val;
            } else if (c_TweakValueColour.m_channelToDrag == 3) {
                // Alpha is divided back by 255 before it is stored.
                m_col.m_a = t_val / 255.0f;
            }
            // Storing this x means the next frame measures only new movement.
            c_TweakValueColour.m_lastTouchX = t_mouseX;
            p_Show();
            return true;
        }
        // Once the touch is up, the override is released so the panel handles touches normally
        // again.
        c_DebugPanel.m_TouchOverride = null;
        return false;
    }

    @Override
    public final int p_SetFrom(c_TweakValue t_tv) {
        // A string source is parsed into the colour and a colour source is copied. Any other type
        // resets the colour to white.
        c_TweakValueString t_tvstring = bb_std_lang.as(c_TweakValueString.class, t_tv);
        if (t_tvstring != null) {
            m_col.p_SetFromString(t_tvstring.m_value);
            return 0;
        }
        c_TweakValueColour t_tvcol = bb_std_lang.as(c_TweakValueColour.class, t_tv);
        if (t_tvcol != null) {
            m_col.p_Clone4(t_tvcol.m_col);
            return 0;
        }
        m_col.p_Clone4(c_GColour.m_White);
        return 0;
    }
}
