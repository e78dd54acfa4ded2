/*
 * Numeric tweak that stores a raw value and derives its output from it. The value goes through
 * each dependency's p_Modify in list order, is clamped to [m_min, m_max] when those differ, and is
 * then multiplied by m_scale. Values register into a category when constructed, and static helpers
 * backed by c_Tweaks read and write them by name. In the debug panel, a shared template is cloned
 * on the first p_Show, and taps on the minus and plus elements step the raw value while the panel
 * is expanded. p_SaveString writes the raw value and scale, plus the bounds when a range is set.
 */
package uk.seltedor.newstarcricket;

class c_TweakValueFloat extends c_TweakValue {
    /**
     * Raw stored value, before dependencies, clamp and scale.
     */
    float m_value = 0.0f;
    static c_GGadget m_panelTemplate;
    float m_scale = 1.0f;
    float m_min = 0.0f;
    /**
     * When min equals max, including the default 0 and 0, no clamping is applied.
     */
    float m_max = 0.0f;

    public final c_TweakValueFloat m_TweakValueFloat_new(String t_cat, String t_ref) {
        super.m_TweakValue_new();
        c_TweakCategory t_category = c_Tweaks.m_GetOrAddCategory(t_cat);
        t_category.m_tweaks.p_Add7(t_ref, this);
        m_preallocated = true;
        return this;
    }

    public final c_TweakValueFloat m_TweakValueFloat_new2() {
        super.m_TweakValue_new();
        return this;
    }

    /**
     * Each dependency receives the previous result in list order. An empty list returns m_value
     * unchanged.
     */
    public final float p_ModifiedValue() {
        float t_val = m_value;
        c_Node18 t_node=m_dependencies.p_FirstNode();
        while(t_node!=null){
            t_val = t_node.p_Value().p_Modify(t_val);
            t_node=t_node.p_NextNode();
        }
        return t_val;
    }

    /**
     * Clamping happens before scaling. Example: value 12 with range 0..10 and scale 2 gives 20,
     * while min = max = 0 gives 24.
     */
    public float p_Output() {
        if (m_min == m_max) {
            return p_ModifiedValue() * m_scale;
        }
        return bb_math2.g_Clamp2(p_ModifiedValue(), m_min, m_max) * m_scale;
    }

    /**
     * Must run before any p_Show, because p_Show clones this template.
     */
    public static int m_Setup(c_GScreen t_scrn) {
        c_TweakValueFloat.m_panelTemplate = c_GGadget.m_CreateDurable(t_scrn, "FV", 0, 0);
        return 0;
    }

    public static c_TweakValueFloat m_Get(String t_cat, String t_name) {
        return bb_std_lang.as(c_TweakValueFloat.class, c_Tweaks.m_Get2(t_cat, t_name));
    }

    public static c_TweakValueFloat m_Get2(c_TweakCategory t_tc, String t_name) {
        return bb_std_lang.as(c_TweakValueFloat.class, c_Tweaks.m_Get(t_tc, t_name));
    }

    @Override
    public final int p_SetFrom(c_TweakValue t_t) {
        c_TweakValueString t_tvstring = bb_std_lang.as(c_TweakValueString.class, t_t);
        if (t_tvstring != null) {
            // A text source is evaluated by c_MathUtils.m_EvalFloat2. A float source copies its
            // raw value, not its output. Anything else resets the value to 0.
            m_value = c_MathUtils.m_EvalFloat2(t_tvstring.m_value, 0);
            return 0;
        }
        c_TweakValueFloat t_tvfloat = bb_std_lang.as(c_TweakValueFloat.class, t_t);
        if (t_tvfloat != null) {
            m_value = t_tvfloat.m_value;
            return 0;
        }
        m_value = 0.0f;
        return 0;
    }

    /**
     * Writes the raw value and always returns null rather than the tweak.
     */
    public static c_TweakValueFloat m_Set(String t_cat, String t_name, float t_val) {
        c_TweakValueFloat t_t = bb_std_lang.as(c_TweakValueFloat.class, c_Tweaks.m_Get2(t_cat, t_name));
        t_t.m_value = t_val;
        return null;
    }

    @Override
    public c_GGadget p_Show() {
        if (m_display == null) {
            m_display = c_TweakValueFloat.m_panelTemplate.p_CloneDurable();
        }
        // Shows the raw value cut to an int, plus the modified value in brackets when there are
        // dependencies. Scale and clamp are not shown. Example: 2.7 with a doubling dependency
        // shows "2 (5)".
        if (m_dependencies.p_Count() > 0) {
            m_display.p_SetElementText(7, String.valueOf((int)(m_value)) + " (" + String.valueOf((int)(p_ModifiedValue())) + ")");
        } else {
            m_display.p_SetElementText(7, String.valueOf((int)(m_value)));
        }
        m_display.p_SetElementText(3, m_displayName);
        return m_display;
    }

    @Override
    public final boolean p_OnTap(boolean t_held) {
        boolean t_result = super.p_OnTap(t_held);
        if (m_minimised) {
            return t_result;
        }
        // Element 5 steps the raw value down by 1 and element 6 steps it up by 1. The step is not
        // clamped here; the range applies only when the value is read.
        if (m_display.p_MouseOverElement(5) != 0) {
            m_value += -1.0f;
            return true;
        } else if (m_display.p_MouseOverElement(6) != 0) {
            m_value += 1.0f;
            return true;
        }
        return t_result;
    }

    @Override
    public String p_SaveString() {
        // The bounds are written only when a range is set, so a saved line has six fields or four.
        if (m_min != m_max) {
            return "   Float:(" + m_name + p_VersionString() + "," + m_displayName + "," + String.valueOf(m_value) + "," + String.valueOf(m_scale) + "," + String.valueOf(m_min) + "," + String.valueOf(m_max) + ") TT:" + m_ToolTip;
        }
        return "   Float:(" + m_name + p_VersionString() + "," + m_displayName + "," + String.valueOf(m_value) + "," + String.valueOf(m_scale) + ") TT:" + m_ToolTip;
    }
}
